/*
 * init must run before transform. It sets the round count, where zero or negative means the
 * standard 20, and the first block counter: counterStart 1 with offset 4 starts at block 5.
 */
package app.text;

/**
 * The key-stream core of the stream-cipher suite (GcmParameters): ChaCha with the given number
 * of rounds; the first block counter is counterStart + offset. transform XORs the key stream
 * into a block of data.
 */
public class EngineCore {
    public final ChaCha20 cipher = new ChaCha20();

    public void init(byte[] key, byte[] nonce, long offset, int rounds, int counterStart) {
        this.cipher.rounds = rounds > 0 ? rounds : 20;
        this.cipher.initialize(key, nonce, counterStart + offset);
    }

    public void transform(byte[] block) {
        this.cipher.update(block);
    }
}
