/*
 * Runs a cipher step by handing work to two StringConstants4 objects: session supplies input and
 * settings receives output, so both must be assigned before process, getData or setData is called.
 * process checks that both share a key length code, then picks one of two helper routines based on
 * the shared DataProvider's runtime type. The BigInteger setters and clearState do nothing.
 */
package nts;

import app.text.ChallengeUiHelper;
import app.text.CipherBase;
import app.text.CipherCore;
import app.text.ProtocolException2;
import app.text.RandomBytes;
import app.text.StringConstants4;
import app.text.StringTable;
import app.text.DataProvider;
import app.text.PatternMatcher;
import app.text.ProtocolException;
import app.text.SignatureVerifier;
import java.math.BigInteger;

public class RsaCipher extends CipherBase {
	public StringConstants4 session = null;
	public StringConstants4 settings = null;

	@Override
	public byte[] process() throws ProtocolException {
		StringConstants4 session = this.session;
		StringConstants4 settings = this.settings;
		PatternMatcher matcher = RandomBytes.defaultMatcher;
		// A missing session fails before the key length codes are compared.
		if (session == null) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 1568, 42, 84));
		} else {
			if (session.keyLengthCode != settings.keyLengthCode) {
				throw new ProtocolException(ChallengeUiHelper.xorDecode("", 1610, 41, 122));
			} else {
				// Only the runtime type of DataProvider.instance chooses the routine.
				return (DataProvider.instance instanceof StringTable)
						? SignatureVerifier.agreeSecret(session, settings, null, false, false, null)
						: CipherCore.applyKeys(session.getData(), settings, false);
			}
		}
	}

	@Override
	public byte[] getData() {
		// In any phase the raw buffer is returned as is; otherwise the session decodes it.
		return this.session.isAnyPhase() ? this.session.buffer : this.session.decode(false);
	}

	@Override
	public void setData(byte[] data) {
		if (this.settings.isAnyPhase()) {
			this.settings.buffer = data;
			// Bit length counts whole bytes, e.g. 16 bytes give 128.
			this.bitLength = data.length * 8;
		} else {
			this.settings.processHalves(data);
			byte[] left = this.settings.left;
			// Only the left half sets the length, and a null left half gives 0.
			this.bitLength = (left == null) ? 0 : left.length * 8;
		}

	}

    /**
     * Maps a numeric mode code (0-6) to its fixed value.
     * Throws {@link ProtocolException2} for unknown codes.
     */
    public static int bitWidthFor(int mode) {
        // Codes 3 and 5 share 29, and 4 and 6 share 30; any other code throws.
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
