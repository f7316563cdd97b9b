package nts;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class EntryWriter extends BaseWriter {
	public int mode2 = 0;
	public Peer buffer12 = null;
	public StringBuffer logBuffer;
	public int level;
	public SampleListener host;

	public void execute(int mode) {
		String error = null;
		try {
			if (mode == 0) {
				checkStatus();
				return;
			}
			synchronized (lock) {
				close();
				mode2 = mode;
			}
			Peer bs = buffer12;
			try {
				try {
					switch (mode) {
						case 2 :
							CertificateSource readRoot = getCertificateSource();
							try {
								readRoot.load(this);
							} catch (Exception e) {
								error = StringDecoder.decode("", 187, 29, 56) + ProtocolException2.messageOf(e);
								throw new ProtocolException2(null, 274, error);
							}
							break;
						case 3 :
							if (bs == null) {
								throw new ProtocolException2(null, 274, StringDecoder.decode("", 216, 64, 59));
							}
							Certificate[] serverRoot;
							try {
								serverRoot = bs.certificateBuilder != null ? bs.certificateBuilder.getCertificateChain(bs.info.EXTENSION_VALUE) : null;
							} catch (Exception e) {
								error = StringDecoder.decode("", 280, 30, 38) + ProtocolException2.messageOf(e);
								throw new ProtocolException2(null, 274, error);
							}
							// a missing chain fails here and is reported like any other error
							for (int i = 0; i < serverRoot.length; i++) {
								Certificate cert = serverRoot[i];
								if (cert instanceof X509Certificate) {
									X509Certificate x509 = (X509Certificate) cert;

									String subject = x509.getSubjectDN().getName();
									String issuer = x509.getIssuerDN().getName();
									String serial = x509.getSerialNumber().toString(16);
									this.recordCertificate(x509.getEncoded(), subject, issuer, serial, 0, 0);
								}
							}
							break;
						case 1 :
						case 4 :
							throw new ProtocolException2(null, 702, StringDecoder.decode("", 310, 27, 92));
						default :
							break;
					}
				} catch (Exception e) {
					recordError(e);
				}
			} finally {
				synchronized (lock) {
					buffer12 = bs;
					mode2 = 0;
					throwPendingError();
				}
			}
		}

		catch (Throwable E) {
			throw rethrow(E);
		}
	}

	public void recordCertificate(byte[] encoded, String subject, String issuer, String serial, int error, int i) {
		synchronized (lock) {
			SampleListener pivot = this.host;
			if (pivot != null) {
				pivot.onSample(encoded, subject, issuer, serial, error, i);
			}
			this.logBuffer.append(subject + "\t" + issuer + "\t" + serial + "\t" + Integer.toHexString(error) + "\t" + Integer.toHexString(i)
					+ DefaultValues.getLineSeparator());
		}
	}

	public void logMessage(int level, String message, String thread) {
		if (level > this.level) {
			return;
		}
		if (message.endsWith("\r\n")) {
			message = message.substring(0, message.length() - 2);
		}
		SampleListener p = this.host;
		if (p != null) {
			p.fireLog(level, message, thread);
		}
	}

}
