/*
 * Mutable record of three counters, three flags, a byte buffer and a key/value label. reset, which
 * the constructor also runs, zeroes the counters and flags and empties the buffer in place, but
 * leaves label and passwordToggle unchanged.
 */
package app.text;

public class CipherState extends BaseRecord2 {
   public int index;
   public int offset;
   public int size;
   public boolean strict;
   public boolean dirty;
   public boolean ready;
   public ByteBuf buffer = new ByteBuf();
   public KeyValue label = new KeyValue("", "");
   // Whether the field offers the show/hide password toggle.
   public boolean passwordToggle;

   @Override
   public Object clone() throws CloneNotSupportedException {
      CipherState copy = (CipherState) super.clone();
      // The copy gets new buffer and label objects filled from this one's content, so later edits
      // to either object stay separate.
      copy.buffer = new ByteBuf();
      copy.buffer.set(this.buffer.toString());
      copy.label = new KeyValue(this.label.key, this.label.value);
      return copy;
   }

   public CipherState() {
      this.reset();
   }

   public void reset() {
      this.index = 0;
      this.offset = 0;
      this.size = 0;
      this.strict = false;
      this.dirty = false;
      this.ready = false;
      this.buffer.reset();
   }
}
