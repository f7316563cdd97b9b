package app.text;

import nts.StringDecoder;

public class StringInterner {

   public Node[] buckets = new Node[32];
   public int mask = 31;
   public int seed;
   public int size;


   public StringInterner() {
      this.seed = (int)StringDecoder.now();
   }

   public String intern(StringBuilder text, int start, int end) {
      int length = end - start;
      if(length <= 0) {
         return "";
      } else {
         byte firstBucket = 0;
         int seedOrMask = this.seed;
         int slot = seedOrMask + length;
         // shift-xor hash over the characters, folded down afterwards
         int hash = slot + (slot << 7 ^ text.charAt(start));

         int index;
         for(index = 1; start + index < end; ++index) {
            hash += hash << 7 ^ text.charAt(start + index);
         }

         int folded1 = hash - (hash >> 17);
         int folded2 = folded1 - (folded1 >> 11);
         int code = folded2 - (folded2 >> 5);
         Node node = this.buckets[this.mask & code];

         while(node != null) {
            if(node.hash == code) {
               String candidate = node.value;
               if(length == candidate.length()) {

                  for(index = 0; index < length; ++index) {
                     if(candidate.charAt(index) != text.charAt(start + index)) {
                        index = 0;
                        break;
                     }
                  }

                  if(index != 0) {
                     return node.value;
                  }
               }
            }

            node = node.next;
         }

         String result = text.substring(start, end);
         index = this.mask;
         Node entry = new Node(result, code, this.buckets[index & code]);
         Node[] table = this.buckets;
         slot = code & index;
         entry.next = table[slot];
         this.buckets[slot] = entry;
         ++this.size;
         // grow the table once the count before this insert reached the mask
         if(this.size - 1 != index) {
            return result;
         } else {
            int doubled = index << 1;
            seedOrMask = doubled + 1;
            Node[] grown = new Node[doubled + 2];

            Node[] oldTable;
            for(int bucket = firstBucket; bucket < (oldTable = this.buckets).length; ++bucket) {
               for(node = oldTable[bucket]; node != null; node = entry) {
                  index = seedOrMask & node.hash;
                  entry = node.next;
                  node.next = grown[index];
                  grown[index] = node;
               }
            }

            this.buckets = grown;
            this.mask = seedOrMask;
            return result;
         }
      }
   }

   public class Node {

      public String value;
      public int hash;
      public Node next;


      public Node(String value, int hash, Node next) {
         this.value = value;
         this.hash = hash;
         this.next = next;
      }
   }
}
