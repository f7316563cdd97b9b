package app.text;

public class KeyParams {
   public byte[] key;
   public byte[] iv;
   public byte[] salt;
   public byte[] tag;
   public byte[] extra;
   
   public KeyParams() {
      super();
      key = null;
      iv = null;
      salt = null;
      tag = null;
      extra = null;
   }
}
