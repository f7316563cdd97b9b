/*
 * Generates an RC4 keystream: load runs the key schedule over the 256-entry permutation and zeroes
 * both indices, and after that each nextByte call moves them on and returns one keystream byte.
 */
package app.text;

// The state of the RC4 keystream generator.
public class BinaryReader {
    public int[] state = new int[256];
    public int i;
    public int j;

    // The RC4 key schedule.
    public void load(byte[] key) {
        for (int n = 0; n < 256; n++) state[n] = n;
        int k = 0;
        for (int n = 0; n < 256; n++) {
            // The key repeats cyclically over the 256 steps, so it must not be empty, because n %
            // key.length would divide by zero.
            k = (k + state[n] + (key[n % key.length] & 255)) & 255;
            int t = state[n];
            state[n] = state[k];
            state[k] = t;
        }
        i = 0;
        j = 0;
    }

    public int nextByte() {
        i = (i + 1) & 255;
        j = (j + state[i]) & 255;
        int t = state[i];
        state[i] = state[j];
        state[j] = t;
        return state[(state[i] + state[j]) & 255];
    }
}
