package nts;

import java.math.BigInteger;

public class RsaCipher extends CipherBase {

    /**
     * Maps a numeric mode code (0-6) to its fixed value.
     * Throws {@link ProtocolException2} for unknown codes.
     */
    public static int bitWidthFor(int mode) {
        switch (mode) {
            case 0: return 23;
            case 1: return 24;
            case 2: return 25;
            case 3:
            case 5: return 29;
            case 4:
            case 6: return 30;
            default:
                throw new ProtocolException2(0, ChallengeUiHelper.xorDecode("", 12544, 28, 44));
        }
    }

    @Override
    public void clearState() {}

    @Override
    public void setModulus(BigInteger bigInteger) {}

    @Override
    public void setExponent(BigInteger bigInteger) {}
}
