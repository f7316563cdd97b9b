/*
 * Sets a 384-bit output and a 104-byte block on BufferedCodec before the first reset.
 */
package app.text;

// SHA3-384.
public class Digest384 extends BufferedCodec {
    public Digest384() {
        digestBits = 384;
        blockLength = 104;
        reset();
    }
}
