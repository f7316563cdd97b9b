/*
 * Computes SHA-512/256 by generating its initial values once when the class is initialized. It
 * hashes the algorithm name with a variant of the SHA-512 core and loads the resulting words on
 * every reset.
 */
package app.text;

// SHA-512/256: the SHA-512 core with the initial values of the SHA-512/t generation function
// (FIPS 180-4 5.3.6), truncated to 256 bits.
public class CodecK extends CloneableCodecC {
    public static final long[] INITIAL_STATE_256 = new long[8];

    static {
        // The generator's reset XORs each initial word with the mask. Its constructor already runs
        // this reset, so the name is hashed from the masked values.
        CloneableCodecC generator = new CloneableCodecC() {
            @Override
            public void reset() {
                super.reset();
                for (int i = 0; i < 8; i++) state[i] ^= 0xa5a5a5a5a5a5a5a5L;
            }
        };
        byte[] name = {'S', 'H', 'A', '-', '5', '1', '2', '/', '2', '5', '6'};
        generator.update(name, 0, name.length);
        // The 64-byte digest is read back big-endian into eight words.
        byte[] digest = generator.finish();
        for (int i = 0; i < 8; i++) {
            long v = 0;
            for (int j = 0; j < 8; j++) v = (v << 8) | (digest[8 * i + j] & 255);
            INITIAL_STATE_256[i] = v;
        }
    }

    public CodecK() {
        digestBits = 256;
        reset();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        CodecK digest = new CodecK();
        // copyTo carries over digestBits, both arrays and the counters.
        copyTo(digest);
        return digest;
    }

    @Override
    public void reset() {
        super.reset();
        // The superclass constructor calls this reset before digestBits is 256. Class
        // initialization has already filled INITIAL_STATE_256, so the copy is valid even then.
        System.arraycopy(INITIAL_STATE_256, 0, state, 0, 8);
    }
}
