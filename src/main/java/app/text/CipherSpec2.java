/*
 * Configures a cipher with 64-bit blocks and key, a 128-bit IV, mode 1 and padding 1. Encryption
 * goes through BlowfishEngine and decryption through TableBlockCipher, both built from the same
 * key, IV, mode, padding and block size.
 */
package app.text;

public class CipherSpec2 extends AbstractElement {
   public CipherSpec2() {
      super();
      // The low end of the encryption range depends on Util.flagC: 32 when it is set, otherwise
      // 112.
      encRanges = new Version[] {new Version(Util.flagC ? 32 : 112, 448, 1)};
      decRanges = new Version[] {new Version(64, 64, 0)};
      keySize = 64;
      blockSize = 64;
      ivSize = 128;
      mode = 1;
      padding = 1;
   }
   
   @Override
   public BlockTransform2 newCipher(byte[] key, byte[] iv)
         throws ProtocolException {
      return new BlowfishEngine(key, iv, mode, padding, blockSize);
   }
   
   @Override
   public void generateKey() throws ProtocolException {
      // keySize is in bits, so 64 yields 8 random bytes. The IV likewise gets 128 / 8 = 16.
      setKeyBytes(RandomBytes.random(keySize / 8));
   }
   
   @Override
   public BlockTransform2 createDecryptor(byte[] key, byte[] iv) throws ProtocolException {
      return new TableBlockCipher(key, iv, mode, padding, blockSize);
   }
   
   @Override
   public void generateIv() throws ProtocolException {
      super.setIvBytes(RandomBytes.random(ivSize / 8));
   }
   
   @Override
   public void setIvBytes(byte[] iv) throws ProtocolException {
      super.setIvBytes(iv);
   }
}
