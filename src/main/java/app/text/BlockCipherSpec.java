/*
 * XORs a byte block in place with the RC4 keystream of a BinaryReader, which advances the engine's
 * state.
 */
package app.text;

public class BlockCipherSpec {
    // XORs the block with the next bytes of the engine's keystream.
    public static void xorWithKeystream(byte[] block, BinaryReader engine) {
        for (int n = 0; n < block.length; n++) {
            block[n] ^= (byte) engine.nextByte();
        }
    }
}
