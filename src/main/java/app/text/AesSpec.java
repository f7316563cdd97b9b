/*
 * Describes a cipher configuration and builds its encryptor and decryptor from the same fields, so
 * both directions share key length, block size, mode and variant. The constructor fixes those
 * fields. newCipher and createDecryptor convert the key size from bits to bytes before passing it
 * on. generateKey and generateIv fill the key and IV with random bytes through base-class setters.
 */
package app.text;

public class AesSpec extends AbstractElement {

    public AesSpec() {
        this.encRanges = new Version[]{new Version(128, 256, 64)};
        this.decRanges = new Version[]{new Version(128, 256, 64)};
        this.keyBits = 128; // key size in bits
        this.blockBits = 128; // block size in bits
        this.ivBits = 256; // IV size in bits
        this.mode = 1;
        this.variant = 1;
    }

    @Override
    public BlockTransform2 newCipher(byte[] key, byte[] iv) throws ProtocolException {
        return new AesEncryptor(key, iv, this.mode, this.variant, this.keyBits / 8, this.blockBits);
    }

    @Override
    public void generateKey() throws ProtocolException {
        // keyBits / 8 turns 128 bits into 16 random key bytes. In the same way, generateIv asks
        // for 256 / 8 = 32 bytes.
        setKeyBytes(RandomBytes.generate(this.keyBits / 8));
    }

    @Override
    public BlockTransform2 createDecryptor(byte[] key, byte[] iv) throws ProtocolException {
        return new AesDecryptor(key, iv, this.mode, this.variant, this.keyBits / 8, this.blockBits);
    }

    @Override
    public void generateIv() throws ProtocolException {
        setIvBytes(RandomBytes.generate(this.ivBits / 8));
    }
}
