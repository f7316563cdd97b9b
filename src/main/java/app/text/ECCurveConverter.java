/*
 * Converts between curve names, numeric curve ids and Java ECParameterSpec objects for prime-field
 * elliptic curves. idForName turns a name into an id, and getTag turns the algorithmId field into
 * a bit length. getCurveId goes from a spec to an id by packing the spec's parameters into an
 * ApduTemplate and switching on its checksum. getCurveSpec goes the other way, remapping the id
 * and rebuilding the spec from cached ApduTemplate byte arrays.
 */
package app.text;

import nts.StringDecoder;
import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class ECCurveConverter extends KeyHolder {

	public BigInteger integerA = null;
	public BigInteger integerB = null;
	public BigInteger integerC = null;
	/**
	 * Stays -1 until a caller assigns an id; getTag returns 0 while it is -1.
	 */
	public int algorithmId = -1;

	public ECCurveConverter() {

		// The inherited keySize is fixed at 3 for every instance.
		keySize = 3;
	}

	/**
	 * Get algorithm Id for name
	 */

	public static int idForName(String algorithmName) {

		String firstSlice = StringConstants4.firstSlice;

		// Names are matched case-insensitively and in order: ids 0 to 2 each accept two names, the
		// others one, and an unmatched name gives -1. Ids do not follow the order of the checks;
		// firstText2 gives 10 before secondText3 gives 9. A null name throws NullPointerException
		// at this first call.
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText7) ||
				algorithmName.equalsIgnoreCase(StringConstants4.secondText9)) return 0;
		if (algorithmName.equalsIgnoreCase(StringConstants4.stringOne) ||
				algorithmName.equalsIgnoreCase(StringConstants4.stringTwo)) return 1;
		if (algorithmName.equalsIgnoreCase(StringConstants4.textOne) ||
				algorithmName.equalsIgnoreCase(StringConstants4.textTwo)) return 2;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText9)) return 3;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText6)) return 4;
		if (algorithmName.equalsIgnoreCase(StringConstants4.encodedValueFirst)) return 5;
		if (algorithmName.equalsIgnoreCase(StringConstants4.encodedValueSecond)) return 6;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText2)) return 10;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText3)) return 9;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText4)) return 8;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText5)) return 7;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText8)) return 11;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText7)) return 12;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText5)) return 13;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText4)) return 14;
		if (algorithmName.equalsIgnoreCase(StringConstants4.primaryText2)) return 15;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondaryText)) return 16;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText)) return 17;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText)) return 18;
		if (algorithmName.equalsIgnoreCase(StringConstants4.encodedStringOne)) return 19;
		if (algorithmName.equalsIgnoreCase(StringConstants4.encodedStringTwo)) return 20;
		if (algorithmName.equalsIgnoreCase(StringConstants4.firstText6)) return 21;
		if (algorithmName.equalsIgnoreCase(StringConstants4.secondText8)) return 22;
		if (algorithmName.equalsIgnoreCase(StringConstants4.FIRST_TOKEN)) return 23;
		if (algorithmName.equalsIgnoreCase(StringConstants4.SECOND_TOKEN)) return 24;

		return -1;
	}

	@Override
	public int getTag() {

		int algorithmId = this.algorithmId;

		if (algorithmId != -1) {

			String firstSlice = StringConstants4.firstSlice;

			// Id 2 returns 521 directly, because 521 is not a multiple of 8 and so cannot come
			// from the product; for other ids a getBitSize result of 32 gives 256.
			return algorithmId == 2 ? 521 : 8 * StringConstants4.getBitSize(algorithmId);
		}

		return 0;
	}

    // Maps the checksum of the curve's parameters to a curve id; -1 when no known curve matches.
    public static int getCurveId(ECParameterSpec curveSpec) {
        if (curveSpec == null)
            return -1;
        // Parameters go in as p, a, b, generator x, generator y, order, then seed, which may be
        // null. The cast throws ClassCastException for a curve that is not over a prime field.
        ApduTemplate curve = new ApduTemplate(encodeInteger(((ECFieldFp)curveSpec.getCurve().getField()).getP()), encodeInteger(curveSpec.getCurve().getA()), encodeInteger(curveSpec.getCurve().getB()), encodeInteger(curveSpec.getGenerator().getAffineX()), encodeInteger(curveSpec.getGenerator().getAffineY()), encodeInteger(curveSpec.getOrder()), curveSpec.getCurve().getSeed());
        int checksum = curve.computeChecksum();
        String s = StringConstants4.text;
        // Checksums map to ids that are not always equal, for example 10 to 8, 12 to 9, 14 to 10
        // and 65 to 18; any other checksum gives -1.
        switch (checksum) {
        case 0:
            return 0;

        case 1:
            return 1;

        case 2:
            return 2;

        case 10:
            return 8;

        case 64:
            return 11;

        case 66:
            return 12;

        case 68:
            return 13;

        case 70:
            return 14;

        case 72:
            return 15;

        case 74:
            return 16;

        case 76:
            return 17;

        case 65:
            return 18;

        case 67:
            return 19;

        case 69:
            return 20;

        case 71:
            return 21;

        case 73:
            return 22;

        case 75:
            return 23;

        case 77:
            return 24;

        case 12:
            return 9;

        case 7:
            return 7;

        case 14:
            return 10;

        default:
            return -1;
        }
    }

    /**
     * Null input gives null. Otherwise the result is minimal big-endian two's complement, so 255
     * becomes the two bytes 0x00, 0xFF.
     */
    public static byte[] encodeInteger(BigInteger data) {
        byte res[] = null;
        if (data == null)
            return null;
        res = data.toByteArray();
        return res;
    }

    public static ECParameterSpec getCurveSpec(int curveId)
            throws ProtocolException {
        // The cache is keyed by the mapped value, not by the id the caller passed in.
        curveId = StringConstants4.mapIndex(curveId);
        ApduTemplate curveData = (ApduTemplate) ApduTemplate.cache.get(curveId);
        // A curve with no cached entry ends in ProtocolException instead of a partial spec.
        if (curveData == null) {
            throw new ProtocolException(StringDecoder.xorDecode("", 0x52c4, 41, 57));
        }
        // Each array is read with signum 1 as a positive magnitude, so the leading zero byte added
        // by encodeInteger does no harm. The curve is built without a seed, and blockType is
        // passed as the cofactor.
        return new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(1, curveData.buffer)), new BigInteger(1, curveData.bytesTwo), new BigInteger(1, curveData.bytesThree), null), new ECPoint(new BigInteger(1, curveData.bytesFour), new BigInteger(1, curveData.bytesFive)), new BigInteger(1, curveData.bytesSix), curveData.blockType);
    }

}
