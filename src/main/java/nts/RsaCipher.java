package nts;

public class RsaCipher extends CipherBase {
	public StringConstants4 session = null;
	public StringConstants4 settings = null;

	@Override
	public byte[] process() throws ProtocolException {
		StringConstants4 session = this.session;
		StringConstants4 settings = this.settings;
		PatternMatcher matcher = RandomBytes.defaultMatcher;
		if (session == null) {
			throw new ProtocolException(ChallengeUiHelper.xorDecode("", 1568, 42, 84));
		} else {
			if (session.keyLengthCode != settings.keyLengthCode) {
				throw new ProtocolException(ChallengeUiHelper.xorDecode("", 1610, 41, 122));
			} else {
				return (DataProvider.instance instanceof StringTable)
						? SignatureVerifier.agreeSecret(session, settings, null, false, false, null)
						: CipherCore.applyKeys(session.getData(), settings, false);
			}
		}
	}

	@Override
	public byte[] getData() {
		return this.session.isAnyPhase() ? this.session.buffer : this.session.decode(false);
	}

	@Override
	public void setData(byte[] data) {
		if (this.settings.isAnyPhase()) {
			this.settings.buffer = data;
			this.bitLength = data.length * 8;
		} else {
			this.settings.processHalves(data);
			byte[] left = this.settings.left;
			this.bitLength = (left == null) ? 0 : left.length * 8;
		}

	}
}
