package app.text;

public class EncryptedStream2 extends FeedbackModeCipher {

   public EngineCore cipher;


   public EncryptedStream2(byte[] key, byte[] iv, int mode, int padding, long nonce, int rounds, int flags) throws ProtocolException {
      super(iv, 64, 64, mode, padding, 64);
      this.cipher = new EngineCore();
      this.cipher.init(key, iv, nonce, rounds, flags);
      this.bypass = true;
      this.finished = true;
   }

   @Override
   public void transformBlock() throws Exception {
      this.cipher.transform(this.workBlock);
   }
}
