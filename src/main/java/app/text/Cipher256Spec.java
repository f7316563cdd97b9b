/*
 * Cipher spec with 128-bit keys and blocks and a 256-bit IV. Mode 7 selects CmacEngine for both
 * directions; other modes get distinct encrypt and decrypt transforms.
 */
package app.text;

public class Cipher256Spec extends AbstractElement {

  public Cipher256Spec() {
    this.encRanges = new Version[] { new Version(128, 256, 64) };
    this.decRanges = new Version[] { new Version(128, 128, 0) };
    this.keyBits = 128;
    this.blockBits = 128;
    this.ivBits = 256;
    this.mode = 1;
    this.padding = 1;
  }

  @Override
  public BlockTransform2 newCipher(byte[] key, byte[] iv)
      throws ProtocolException {
    if (this.mode == 7) {
      // The false flag here and the true flag in newDecryptor give the only difference between the
      // two CmacEngine directions.
      return new CmacEngine(key, false);
    }
    return new KeyedBlockCipher2(key, iv, this.mode, this.padding,
        this.blockBits);
  }

  @Override
  public void generateKey() throws ProtocolException {
    // A 128-bit key gives 16 random bytes.
    setKeyBytes(RandomBytes.randomBytes(this.keyBits / 8));
  }

  @Override
  public BlockTransform2 newDecryptor(byte[] key, byte[] iv)
      throws ProtocolException {
    if (this.mode == 7) {
      return new CmacEngine(key, true);
    }
    return new RoundKeyCipher(key, iv, this.mode, this.padding,
        this.blockBits);
  }

  @Override
  public void generateIv() throws ProtocolException {
    // A 256-bit IV gives 32 random bytes.
    setIvBytes(RandomBytes.randomBytes(this.ivBits / 8));
  }
}
