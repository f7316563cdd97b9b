/*
 * Five byte arrays, all null after construction; each must be set before it is read.
 */
package app.text;

public class CipherParams {
   public byte[] key;
   public byte[] iv;
   public byte[] salt;
   public byte[] tag;
   public byte[] extra;
   
   public CipherParams() {
      super();
      key = null;
      iv = null;
      salt = null;
      tag = null;
      extra = null;
   }
}
