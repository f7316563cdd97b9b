package app.text;

public class ObjectList {

   public Node head = null;
   public Node tail = null;


   public Node insertAfter(Node position, Object item) {
      Node created = new Node(item);
      if(position == this.tail) {
         Node last = this.head;
         if(last == null) {
            this.head = this.tail = created;
         } else if(last == this.tail) {
            this.tail = created;
            last.next = created;
            created.prev = last;
         } else {
            last = this.tail;
            last.next = created;
            created.prev = last;
            this.tail = created;
         }
      } else {
         item = position.next;
         position.next = created;
         created.prev = position;
         created.next = (Node)item;
         ((Node)item).prev = created;
      }

      return created;
   }


   public Object remove(Node node) {
      if(node == this.head) {
         this.head = node.next;
         if(this.head == null) {
            this.tail = null;
         } else {
            this.head.prev = null;
         }
      } else if(node == this.tail) {
         this.tail = node.prev;
         if(this.tail == null) {
            this.head = null;
         } else {
            this.tail.next = null;
         }
      } else {
         Node before = node.prev;
         before.next = node.next;
         before.next.prev = before;
      }

      node.next = null;
      node.prev = null;
      return node.value;
   }

   public class Node {

      public Node prev;
      public Node next;
      public Object extra;
      public Object value;


      public Node(Object item) {
         this.prev = (Node)(this.next = (Node)(this.extra = (Object)null));
         this.value = item;
      }
   }
}
