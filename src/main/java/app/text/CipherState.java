package app.text;

public class CipherState extends BaseRecord2 {
   public int index;
   public int offset;
   public int size;
   public boolean strict;
   public boolean dirty;
   public boolean ready;
   public ByteBuf buffer = new ByteBuf();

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
