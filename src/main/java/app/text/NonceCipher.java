/*
 * A feedback-mode cipher that runs each work block through ChaCha20, keyed with key, nonce and
 * starting counter. bypass and finished are set true at construction.
 */
package app.text;

public class NonceCipher extends FeedbackModeCipher {
   public ChaCha20 cipher;
   
   public NonceCipher(byte[] key, byte[] nonce, int keySize, int blockSize,
         long counter) {
      super(nonce, 64, 64, keySize, blockSize, 64);
      cipher = new ChaCha20();
      cipher.initialize(key, nonce, counter);
      bypass = true;
      finished = true;
   }
   
   @Override
   public void transformBlock() throws Exception {
      cipher.update(workBlock);
   }
}
