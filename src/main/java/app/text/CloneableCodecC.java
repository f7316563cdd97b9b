/*
 * Computes SHA-512 and, through digestBits, the truncated variants that share its core. A static
 * block derives the round constants and both sets of initial values from the first 80 primes.
 * Callers feed bytes with update, which compresses each full 128-byte block into state through
 * processBlock. finish pads the message, appends its bit length, emits the big-endian state cut to
 * digestBits/8 bytes, and resets, so the same object can hash again. Subclasses change only
 * digestBits and the initial values that reset loads.
 */
package app.text;

import java.math.BigInteger;

// SHA-512 (FIPS 180-4); digestBits truncates the output for the variants.
public class CloneableCodecC extends DigestBase {
    // K: the first 64 bits of the fractional parts of the cube roots of the first 80 primes.
    public static final long[] ROUND_CONSTANTS = new long[80];
    // The initial values: the fractional parts of the square roots of the first 8 primes.
    public static final long[] INITIAL_STATE = new long[8];
    // The same for primes 9 to 16 (the SHA-384 initial values).
    public static final long[] INITIAL_STATE_384 = new long[8];

    static {
        // Trial division over n = 2, 3, 4, ... collects the first 80 primes, the last being 409.
        // The round constants need all 80; the initial values need only the first 16.
        int[] primes = new int[80];
        for (int n = 2, count = 0; count < 80; n++) {
            boolean prime = true;
            for (int d = 2; d * d <= n; d++) if (n % d == 0) { prime = false; break; }
            if (prime) primes[count++] = n;
        }
        for (int i = 0; i < 80; i++) ROUND_CONSTANTS[i] = fraction(primes[i], 3);
        for (int i = 0; i < 8; i++) {
            INITIAL_STATE[i] = fraction(primes[i], 2);
            // The SHA-384 set uses primes[8] to primes[15], that is 23 through 53.
            INITIAL_STATE_384[i] = fraction(primes[i + 8], 2);
        }
    }

    // The first 64 bits of the fractional part of the root of n.
    private static long fraction(int n, int root) {
        // Shifting n left by 64·root makes the integer root of scaled equal to floor(root-th root
        // of n times 2^64), whose low 64 bits are exactly the first 64 fractional bits.
        BigInteger scaled = BigInteger.valueOf(n).shiftLeft(64 * root);
        // hi = 2^72 bounds roots below 256, well above any root taken here. The loop keeps lo^root
        // ≤ scaled < hi^root and halves the gap until hi = lo + 1.
        BigInteger lo = BigInteger.ZERO, hi = BigInteger.ONE.shiftLeft(64 + 8);
        while (hi.subtract(lo).compareTo(BigInteger.ONE) > 0) {
            BigInteger mid = lo.add(hi).shiftRight(1);
            if (mid.pow(root).compareTo(scaled) <= 0) lo = mid; else hi = mid;
        }
        // longValue keeps only the low 64 bits, which drops the integer part. For n = 2 and root
        // 2, lo is 2^64 plus the fraction bits, and the 2^64 term falls away.
        return lo.longValue();
    }

    /**
     * These are the eight 64-bit chaining words. buffer holds the bufferCount bytes not yet
     * compressed, and byteCount counts every input byte for the length field.
     */
    public long[] state = new long[8];
    public byte[] buffer = new byte[128];
    public int bufferCount;
    public long byteCount;

    public CloneableCodecC() {
        digestBits = 512;
        reset();
    }

    @Override
    public void reset() {
        // This choice lets SHA-384 start from its own values when digestBits is 384; every other
        // width starts from the SHA-512 values.
        System.arraycopy(digestBits == 384 ? INITIAL_STATE_384 : INITIAL_STATE, 0, state, 0, 8);
        bufferCount = 0;
        byteCount = 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The new object's constructor sets 512 bits, so copyTo must overwrite digestBits as well.
        CloneableCodecC copy = new CloneableCodecC();
        copyTo(copy);
        return copy;
    }

    public void copyTo(CloneableCodecC other) {
        other.digestBits = digestBits;
        // The arrays are cloned rather than shared, so the copy and this digest advance
        // independently.
        other.state = state.clone();
        other.buffer = buffer.clone();
        other.bufferCount = bufferCount;
        other.byteCount = byteCount;
    }

    @Override
    public void update(byte[] data, int offset, int length) {
        for (int i = 0; i < length; i++) {
            // Bytes are taken one at a time. Each full block is compressed at once and bufferCount
            // returns to 0, so between calls it always stays below 128.
            buffer[bufferCount++] = data[offset + i];
            byteCount++;
            if (bufferCount == 128) {
                processBlock(buffer);
                bufferCount = 0;
            }
        }
    }

    @Override
    public byte[] finish() {
        // The bit length is taken before the padding goes through update, which would otherwise
        // count the pad bytes too.
        long bits = byteCount * 8;
        // The pad needs the 0x80 byte plus a 16-byte length, so a buffer holding 112 bytes or more
        // spills into a second block. bufferCount 3 gives 125 pad bytes, ending at 128;
        // bufferCount 115 gives 141, ending at 256.
        byte[] pad = new byte[(bufferCount < 112 ? 112 : 240) - bufferCount + 16];
        pad[0] = (byte) 0x80;
        // Only the low 8 of the 16 length bytes are written, big-endian; the upper 8 stay zero.
        for (int i = 0; i < 8; i++) pad[pad.length - 1 - i] = (byte) (bits >>> (8 * i));
        update(pad, 0, pad.length);
        byte[] out = new byte[digestBits / 8];
        // Byte i is byte i % 8 of state[i / 8], counted from the high end. The output is 64 bytes
        // for 512 bits, 48 for 384 and 32 for 256.
        for (int i = 0; i < out.length; i++) out[i] = (byte) (state[i / 8] >>> (56 - 8 * (i % 8)));
        digestValue = out;
        reset();
        return out;
    }

    private void processBlock(byte[] block) {
        long[] w = new long[80];
        // Message words are read big-endian, 8 bytes each.
        for (int t = 0; t < 16; t++) {
            long v = 0;
            for (int j = 0; j < 8; j++) v = (v << 8) | (block[8 * t + j] & 255);
            w[t] = v;
        }
        for (int t = 16; t < 80; t++) {
            long s0 = Long.rotateRight(w[t - 15], 1) ^ Long.rotateRight(w[t - 15], 8) ^ (w[t - 15] >>> 7);
            long s1 = Long.rotateRight(w[t - 2], 19) ^ Long.rotateRight(w[t - 2], 61) ^ (w[t - 2] >>> 6);
            w[t] = w[t - 16] + s0 + w[t - 7] + s1;
        }
        long a = state[0], b = state[1], c = state[2], d = state[3], e = state[4], f = state[5], g = state[6], h = state[7];
        // Each round shifts the working variables down one place; only e and a take new values.
        for (int t = 0; t < 80; t++) {
            long t1 = h + (Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41))
                    + ((e & f) ^ (~e & g)) + ROUND_CONSTANTS[t] + w[t];
            long t2 = (Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39)) + ((a & b) ^ (a & c) ^ (b & c));
            h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
        }
        // The working variables are added back into the state modulo 2^64, since long addition
        // wraps.
        state[0] += a; state[1] += b; state[2] += c; state[3] += d;
        state[4] += e; state[5] += f; state[6] += g; state[7] += h;
    }
}
