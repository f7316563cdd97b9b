/*
 * Tracks a selected cipher block, a position and a running counter. loadBlock looks up the suite
 * by id in CipherSuiteInfo.suites and asks it for the encrypting or decrypting variant, as chosen
 * by encrypting.
 */
package app.text;

public class CodecCursor {
   public CipherSuiteInfo block;
   public int position;
   public boolean finished = false;
   public long counter = 0l;
   public boolean encrypting = true;
   
   public void loadBlock(int cipherId) throws Exception {
      boolean wantsEncrypt = this.encrypting;
      CipherSuiteInfo keyed = (CipherSuiteInfo) CipherSuiteInfo.suites.get(new Integer(cipherId));
      CipherSuiteInfo createdCodec = null;
      // An unknown id leaves block null.
      if (keyed != null) {
         createdCodec = keyed.forMode(wantsEncrypt);
      }
      this.block = createdCodec;
      return;
   }
   
   
   public long nextValue() {
      // Post-increment returns the old value, so the first call after reset gives 0.
      long v = counter++;
      return v;
   }
   
   public void reset() {
      this.finished = true;
      this.counter = 0l;
   }
}
