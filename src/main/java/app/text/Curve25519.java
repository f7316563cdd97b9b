/*
 * Does arithmetic modulo P = 2^448 - 2^224 - 1 on elements held as int arrays of sixteen 28-bit
 * limbs. Every operation converts its operands with toBig, computes with BigInteger and writes the
 * reduced result back with fromBig. Because both operands are read before anything is written, out
 * may be the same array as a or b, and every result comes out canonical. copy moves single limb
 * arrays or whole five-slot points; setup loads two fixed coordinates.
 */
package app.text;

import java.math.BigInteger;

/**
 * Field arithmetic of the Ed448-Goldilocks curve (RFC 7748 / RFC 8032), the curve whose points
 * BasePointTable works with: an element of GF(p), p = 2^448 - 2^224 - 1, is sixteen 28-bit
 * limbs, least significant first. setup gives the affine coordinates of the base point
 * (RFC 8032 5.2).
 */
public final class Curve25519 {
    private Curve25519() {
    }

    public static final BigInteger P = BigInteger.ONE.shiftLeft(448).subtract(BigInteger.ONE.shiftLeft(224)).subtract(BigInteger.ONE);
    private static final BigInteger BASE_X = new BigInteger(
            "224580040295924300187604334099896036246789641632564134246125461686950415467406032909029192869357953282578032075146446173674602635247710");
    private static final BigInteger BASE_Y = new BigInteger(
            "298819210078481492676017930443930673437544040154080242095928241372331506189835876003536878655418784733982303233503462500531545062832660");
    /**
     * The low 28 bits, the width of one limb.
     */
    private static final int MASK = (1 << 28) - 1;

    static BigInteger toBig(int[] a) {
        BigInteger v = BigInteger.ZERO;
        // Builds the value from the most significant limb down; the 0xFFFFFFFFL mask reads each
        // limb as unsigned, so no sign is extended.
        for (int i = 15; i >= 0; i--) {
            v = v.shiftLeft(28).or(BigInteger.valueOf(a[i] & 0xFFFFFFFFL));
        }
        return v.mod(P);
    }

    static void fromBig(int[] out, BigInteger v) {
        // mod gives 0 <= v < P even for negative input, so a sub like 1 - 2 yields P - 1. Sixteen
        // 28-bit limbs hold 448 bits, which is enough because P < 2^448.
        v = v.mod(P);
        for (int i = 0; i < 16; i++) {
            out[i] = v.intValue() & MASK;
            v = v.shiftRight(28);
        }
    }

    public static void add(int[] out, int[] a, int[] b) {
        fromBig(out, toBig(a).add(toBig(b)));
    }

    public static void sub(int[] out, int[] a, int[] b) {
        fromBig(out, toBig(a).subtract(toBig(b)));
    }

    public static void mul(int[] out, int[] a, int[] b) {
        fromBig(out, toBig(a).multiply(toBig(b)));
    }

    // Brings an element to its canonical form.
    public static void reduce(int[] a) {
        fromBig(a, toBig(a));
    }

    public static void copy(int[] out, int[] a) {
        System.arraycopy(a, 0, out, 0, 16);
    }

    /**
     * Copies all five slots, 16 limbs each; every slot array must have at least 16 entries.
     */
    public static void copy(ScalarOps out, StateBlock point) {
        copy(out.slotA, point.slotA);
        copy(out.slotB, point.slotB);
        copy(out.slotC, point.slotC);
        copy(out.slotD, point.slotD);
        copy(out.slotE, point.slotE);
    }

    // The base point: x in wordsA, y in wordsB.
    public static void setup(WordPair point) {
        fromBig(point.wordsA, BASE_X);
        fromBig(point.wordsB, BASE_Y);
    }
}
