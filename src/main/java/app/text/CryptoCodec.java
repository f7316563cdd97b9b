package app.text;
import java.util.Vector;

/**
 * Holds a list of child descriptors and decodes an incoming secret before parsing it as a message.
 */
public class CryptoCodec extends CertificateSession {

	public String keyType = "";

	public Vector children = new Vector();
	
	public CryptoCodec() {
		super();
		fallbackToFirst = false;
	}

	/** When true, findByName falls back to the first child if no label matches. */
	public boolean fallbackToFirst = false;

	/** Finds a child descriptor by its label; returns null if none matches and there is no fallback. */
	public final Descriptor findByName(String name) {
		for (int i = 0; i < children.size(); i++) {
			Descriptor child = (Descriptor) children.get(i);
			if (child.label.equals(name)) return child;
		}
		if (fallbackToFirst && children.size() > 0) {
			return (Descriptor) children.get(0);
		}
		return null;
	}

	@Override
	public void setSecret(int format, byte[] secret, String cipherName) {
		this.cipherName = cipherName;
		ByteUtils.prepare(secret);
		mode = format;
		byte[] raw;
		if (format == 2) {
			// Text input is converted to raw key bytes first.
			raw = ByteUtils2.fromText(ByteUtils.toText(secret));
			if(raw.length==0)return;
		} else {
			 if(secret.length==0)return;
			raw = secret;
		}
		byte[] shorted = ByteUtils.isPacked(raw) ? raw : ByteUtils.pack(1, raw);
		try {
			parseMessage(shorted);
		} catch (ProtocolException2 message) {
            if (message.code == 4001) throw message;
            String text = Strings.decode("",
                    0, 87, 123);
            throw new ProtocolException2(message, ProtocolException2.codeOf(message), text);
        }
	}
	}
