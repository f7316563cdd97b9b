/*
 * Computes SHA-384 by running the SHA-512 core from its own initial values and keeping 48 output
 * bytes.
 */
package app.text;

// SHA-384: the SHA-512 core with its own initial values, truncated to 384 bits.
public class CodecN extends CloneableCodecC {
    public CodecN() {
        digestBits = 384;
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        System.arraycopy(INITIAL_STATE_384, 0, state, 0, 8);
    }
}
