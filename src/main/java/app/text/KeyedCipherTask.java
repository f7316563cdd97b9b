/*
 * Feedback-mode cipher task whose per-block step XORs the work block with keystream taken from an
 * engine loaded with the key.
 */
package app.text;

public class KeyedCipherTask extends FeedbackModeBase {

    public BinaryReader engine;

    public KeyedCipherTask(byte[] key, byte[] iv, int mode, int param) {
        super(iv, 8, 8, mode, param, 8);
        engine = new BinaryReader();
        // The engine must be loaded with the key before transformBlock runs, because each block
        // uses it.
        engine.load(key);
        bypass = true;
        finished = true;
    }


    @Override
    public void transformBlock() throws Exception {
        BlockCipherSpec.xorWithKeystream(workBlock, engine);
    }
}
