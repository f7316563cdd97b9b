/*
 * Cipher spec with 64-bit keys and blocks and a 128-bit IV, building separate encrypt and decrypt
 * transforms from the same mode and padding.
 */
package app.text;

public class Cipher128Spec extends AbstractElement {

  public Cipher128Spec() {
    // The lower bound of the encryption range depends on Settings.flagC: it is 40 when the flag is
    // set and 112 otherwise.
    this.encRanges = new Version[] { new Version(Settings.flagC ? 40 : 112, 128, 8) };
    this.decRanges = new Version[] { new Version(64, 64, 0) };
    this.keyBits = 64;
    this.blockBits = 64;
    this.ivBits = 128;
    this.mode = 1;
    this.padding = 1;
  }

  @Override
  public BlockTransform2 newCipher(byte[] key, byte[] iv)
      throws ProtocolException {
    return new KeyedBlockCipher5(key, iv, this.mode, this.padding,
        this.blockBits);
  }

  @Override
  public void generateKey() throws ProtocolException {
    // A 64-bit key gives 8 random bytes.
    setKeyBytes(RandomBytes.randomBytes(this.keyBits / 8));
  }

  @Override
  public BlockTransform2 newDecryptor(byte[] key, byte[] iv)
      throws ProtocolException {
    return new SimpleCipher(key, iv, this.mode, this.padding,
        this.blockBits);
  }

  @Override
  public void generateIv() throws ProtocolException {
    // A 128-bit IV gives 16 random bytes, stored through the parent setter.
    super.setIvBytes(RandomBytes.randomBytes(this.ivBits / 8));
  }

  @Override
  public void setIvBytes(byte[] bArr) throws ProtocolException {
    super.setIvBytes(bArr);
  }
}
