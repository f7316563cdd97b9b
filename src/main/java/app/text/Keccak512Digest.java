/*
 * Finishes a sponge hash with a 136-byte rate. digest() pads the buffered tail and absorbs it with
 * the inherited absorbBlock. It then reads output bytes from the first 17 lanes, absorbing
 * all-zero blocks until 64 bytes are filled.
 */
package app.text;

/**
 * Keccak sponge with a 136-byte rate that squeezes 512 bits of output.
 */
public class Keccak512Digest extends BufferedCodec {

    public Keccak512Digest() {
        digestBits = 512;
        blockLength = 136;
    }

    @Override
    public byte[] digest() {
        // Padding: 0x1F pad byte, 0x80 final bit
        byte[] padded = new byte[bufferCount + blockLength - (bufferCount % blockLength)];
        System.arraycopy(buffer, 0, padded, 0, bufferCount);
        // The pad byte follows the data and 0x80 is XORed into byte 135, so with 135 buffered
        // bytes that byte becomes 0x9F.
        padded[bufferCount] = (byte) 0x1F;
        padded[blockLength - 1] ^= (byte) 0x80;

        digestValue = new byte[digestBits / 8];
        int outPos = 0;

        while (outPos < digestBits / 8) {
            absorbBlock(padded, blockLength);

            for (int y = 0; y < 5; y++) {
                for (int x = 0; x < 5; x++) {
                    // Only lanes 0 through 16 (136 / 8) carry rate bytes; x varies fastest.
                    if (y * 5 + x >= blockLength / 8) continue;

                    // Emit lane bytes least significant first
                    long lane = lanes[x][y];
                    for (int b = 0; b < 8; b++) {
                        if (outPos < digestBits / 8) {
                            digestValue[outPos++] = (byte) lane;
                            lane >>= 8;
                        }
                    }
                }
            }
            padded = new byte[blockLength];
        }
        return digestValue;
    }
}
