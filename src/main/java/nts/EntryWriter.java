package nts;

import app.text.ByteUtils;
import app.text.ChallengeUiHelper;
import app.text.CodedException;
import app.text.KeyStoreCertificates;
import app.text.CertificateSource;
import app.text.Peer;
import app.text.ProtocolException2;
import app.text.StringCodec;
import app.text.StringPool;
import app.text.DefaultValues;
import app.text.SampleListener;
import java.util.Vector;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class EntryWriter extends WriterBase {
    // Decoded once when the class is loaded.
    public static final String LABEL = StringDecoder.xorDecode("",
            0, 4, 98);

	public int offset = 0;
	public EntryRecord record = null;
	public int mode = 4;
	public byte[] sourceBytes;
	public String prefix;
	public StringBuffer logBuffer;
	public int validityDays;
	public int count;
	public String labelText;
	public String titleText;
	public int bufferSize;
	public String tag;
	public byte[] backupBytes;
	public boolean enabled8;
	public String text;
	public int index;
	public String suffix;
	public String markerText;
	public String secondaryText;
	public boolean closed9;
	public TokenHandler state;
	public int level;
	public SampleListener host;

	/**
	 * progressListener goes only to the superclass, while listener becomes host.
	 */
	public EntryWriter(Object listener, Object progressListener) {
		super(progressListener);
		sourceBytes = EMPTY_BYTES;
		prefix = "";
		logBuffer = new StringBuffer();
		validityDays = 365;
		count = 0;

		labelText = StringPool.get(4, 6, 37);
		titleText = StringPool.get(10, 3, 11);
		// The new Vector is created and dropped without being stored, so it has no effect on this
		// writer's state.
		new Vector<>();
		bufferSize = 2048;
		tag = "";
		backupBytes = EMPTY_BYTES;
		enabled8 = false;
		text = "";
		index = 0;
		suffix = "";
		markerText = StringPool.get(13, 3, 30);
		secondaryText = StringPool.get(16, 3, 124);
		closed9 = false;

		state = new TokenHandler();
		level = 1;

		host = null;
		// The cast throws ClassCastException unless listener is a SampleListener; a null listener
		// passes and leaves host null.
		host = (SampleListener) listener;
	}
  public final void close() {
    synchronized (lock) {
      // A non-zero state means the writer cannot be closed yet.
      if (mode2 != 0) {
        throw new StatusException(null, 143,
            StringCodec.xorDecode("",
            31, 29, 48));
      }

      throwPendingError();
    }
  }
	public int mode2 = 0;
	public Peer buffer12 = null;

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
	public void setValue(int value) {
		if (value == 20 || value == 23) {
			throw new CodedException(null, 702, ChallengeUiHelper.xorDecode("", 360, 61, 120));
		}
		mode = value;
	}

	// The store read in mode 2: the key store in sourceBytes with the password in prefix.
	public CertificateSource getCertificateSource() {
		KeyStoreCertificates store = new KeyStoreCertificates();
		store.setSecret(mode, sourceBytes, prefix);
		return store;
	}

	public void writeEntry(byte[] encoded, byte[] keyId, String subject, String creator, boolean hasKey) {
		synchronized (lock) {
			SampleListener pivot = this.host;
			if (pivot != null) {
				pivot.onSampleFlagged(encoded, ByteUtils.toHex(keyId), subject, creator, hasKey);
			}
			this.logBuffer.append(subject + "\t" + creator + "\t" + ByteUtils.toHex(keyId) + DefaultValues.getLineSeparator());
		}
	}

	public void addEntry(String fingerprint, String algorithm, String subject, String issuer, boolean hasKey) {
		synchronized (lock) {
			SampleListener pivot = this.host;
			if (pivot != null) {
				pivot.onSampleFlagged(ByteUtils.toBytes(fingerprint), algorithm, subject, issuer, hasKey);
			}
			this.logBuffer.append(subject + "\t" + issuer + "\t" + fingerprint + DefaultValues.getLineSeparator());
		}
	}

	public void log(int level, String message, String thread) {
		logMessage(level, message, thread);
	}
}
