package app.text;

import java.math.BigInteger;

/**
 * Holds the curve coefficients and an algorithm id; the id set here drives getTag, and keySize is
 * fixed at 3 by the constructor.
 */
public class ECCurveConverter extends KeyHolder {

	public BigInteger integerA = null;
	public BigInteger integerB = null;
	public BigInteger integerC = null;
	public int algorithmId = -1;

	public ECCurveConverter() {

		keySize = 3;
	}

	/**
	 * Get algorithm Id for name
	 */

	public static int idForName(String algorithmName) {

		String firstSlice = StringConstants4.firstSlice;

		// Name match ignores case; a null name throws NullPointerException, and an unknown name
		// falls through to -1.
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
		// Ids 7 to 10 are assigned in reverse order here, so keep each constant paired with its
		// number rather than renumbering by position.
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

		// The local copy shadows the field, so the check and the size lookup read the same value.
		int algorithmId = this.algorithmId;

		if (algorithmId != -1) {

			String firstSlice = StringConstants4.firstSlice;

			// Id 2 is returned as 521 directly, since that size is not a whole number of bytes;
			// other ids scale a byte count, so 32 gives 256.
			return algorithmId == 2 ? 521 : 8 * StringConstants4.getBitSize(algorithmId);
		}

		// An unset id (-1) yields 0 instead of a size.
		return 0;
	}

}
