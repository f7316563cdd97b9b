/*
 * Reads a container secret and turns it into in-memory lists, then serves key, certificate and
 * alias lookups from them. setSecret normalizes the input bytes and calls parseMessage, which
 * walks the outer content and hands each plain or decrypted part to parseEntries. parseEntries
 * files certificates into the inherited entries vector and key bags into children as Descriptor
 * objects. getPrivateKey, size, containsAlias and getAlias read children, while load, getKeyDigest
 * and getPublicKey read entries. Encrypted parts go through extractBytes and transform, which use
 * the inherited password and prefix. The lookups only see data once setSecret has run, and nothing
 * here clears either vector, so each parse appends to what is already held.
 */
package app.text;
import nts.ByteWriter;
import nts.CertAttr;
import nts.EntryWriter;
import nts.StringDecoder;
import java.util.Vector;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.PublicKey;

/**
 * Holds a list of child descriptors and decodes an incoming secret before parsing it as a message.
 */
public class CryptoCodec extends CertificateSession {

	/**
	 * Holds the key-type identifier of the last key that getPrivateKey or size inspected; both
	 * methods overwrite it as a side effect.
	 */
	public String keyType = "";

	/**
	 * Holds one Descriptor per key bag in parse order, appended by parseEntries and never cleared
	 * in this class.
	 */
	public Vector children = new Vector();
	
	/**
	 * Field initializers run before this body, so fallbackToFirst is already false here and the
	 * assignment keeps it that way.
	 */
	public CryptoCodec() {
		super();
		fallbackToFirst = false;
	}

	/** When true, findByName falls back to the first child if no label matches. */
	public boolean fallbackToFirst = false;

	/** Finds a child descriptor by its label; returns null if none matches and there is no fallback. */
	public final Descriptor findByName(String name) {
		// The first child whose label matches wins, so a later duplicate label can never be found
		// by name.
		for (int i = 0; i < children.size(); i++) {
			Descriptor child = (Descriptor) children.get(i);
			if (child.label.equals(name)) return child;
		}
		// With the fallback on and at least one child, every unknown name resolves to child 0; for
		// example, with a single child labelled "a", looking up "b" still returns it.
		if (fallbackToFirst && children.size() > 0) {
			return (Descriptor) children.get(0);
		}
		return null;
	}

	/**
	 * A format of 2 means the secret is text and is converted to raw bytes; any other format uses
	 * the bytes as given. cipherName and mode are stored before the emptiness checks, so an empty
	 * secret returns early with those fields set and nothing parsed.
	 */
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
		// Input that is not already packed is packed with argument 1 before parsing; packed input
		// passes through unchanged.
		byte[] shorted = ByteUtils.isPacked(raw) ? raw : ByteUtils.pack(1, raw);
		try {
			parseMessage(shorted);
		} catch (ProtocolException2 message) {
            // Errors with code 4001 propagate unchanged; any other parse error is wrapped with the
            // same code and a fixed message, keeping the original as the cause.
            if (message.code == 4001) throw message;
            String text = Strings.decode("",
                    0, 87, 123);
            throw new ProtocolException2(message, ProtocolException2.codeOf(message), text);
        }
	}

    /**
     * Looks up the key bag by name, gets the container bytes, and builds a PrivateKey chosen by
     * the container's key-type identifier. A missing name and any failure inside the build both
     * raise code 289. If the type matches none of the handled identifiers, the result is null.
     */
    @Override
    public PrivateKey getPrivateKey(String name) {
        Descriptor folder = findByName(name);
        if (folder == null) {
            throw new ProtocolException2(null, 289,
                    StringCipher.decode("",
                    718, 27, 58));
        }
        try {
            byte[] containerBytes;
            // The key container is either decoded from the policy's payload or taken from the descriptor
            PacketWriter container = folder.owner;
            // An encrypted bag is decrypted with extractBytes, using the policy's algorithm
            // identifier and parameters; without a policy the descriptor's own owner container is
            // used and containerBytes stays null.
            if (folder.policy != null) {
                ContentDecoder def = folder.policy.first;
                container = null;
                containerBytes = extractBytes(folder.policy.second.value, def.headerFilter.oid, def.activeFilter);
            }
            else {
                containerBytes = null;
            }
            // A container exists at this point only when the bag had no policy; decrypted bytes
            // are always wrapped in a fresh PacketWriter.
            if (container == null) {
                container = new PacketWriter();
                container.setBytes(containerBytes);
            }
            keyType = container.keyBlock.headerFilter.oid;
            if (keyType.equals(CertAttr.KEY_TYPE_RSA)) {
                TbsCertificate rsaKey = new TbsCertificate();
                rsaKey.parse(container.macBlock.value);
                // The sign argument 1 makes each component an unsigned magnitude, so a first byte
                // of 0x80 or above never produces a negative number. The eight values are read
                // from the parsed record's fields in CRT order.
                BigInteger modulus = new BigInteger(1, rsaKey.serialNumber.value);
                BigInteger publicExponent = new BigInteger(1, rsaKey.signature.value);
                BigInteger privateExponent = new BigInteger(1, rsaKey.issuer.value);
                BigInteger primeP = new BigInteger(1, rsaKey.validity.value);
                BigInteger primeQ = new BigInteger(1, rsaKey.subject.value);
                BigInteger primeExponentP = new BigInteger(1, rsaKey.subjectPublicKeyInfo.value);
                BigInteger primeExponentQ = new BigInteger(1, rsaKey.issuerUniqueId.value);
                BigInteger crtCoefficient = new BigInteger(1, rsaKey.subjectUniqueId.value);

                RSAPrivateCrtKeySpec spec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                        primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
                KeyFactory kf = ByteUtils2.getKeyFactory(StringCipher.decode("",
                        745, 3, 89));
                return kf.generatePrivate(spec);
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_DSA)) {
                // For this type, p, q and g come from the key block's parameters, while the
                // private value x comes from the MAC block's bytes.
                CompositeRecord dsaKey = new CompositeRecord();
                dsaKey.parse(container.keyBlock.activeFilter.toBytes());
                BinaryDecoder xPart = new DsaParams();
                xPart.setValue(container.macBlock.value);
                BigInteger x = new BigInteger(1, xPart.value);

                BigInteger p = new BigInteger(1, dsaKey.header.value);
                BigInteger q = new BigInteger(1, dsaKey.body.value);
                BigInteger g = new BigInteger(1, dsaKey.footer.value);
                DSAPrivateKeySpec spec = new DSAPrivateKeySpec(x, p, q, g);
                KeyFactory kf = ByteUtils2.getKeyFactory(StringCipher.decode("",
                        748, 3, 123));
                return kf.generatePrivate(spec);
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_FORMAT3)) {
                // For this type and the type below, the container bytes are wrapped in a store
                // tagged 3 or 4 and loaded together with serverUrl; only the key from the result
                // is returned.
                ByteStore mpiChunks = new ByteStore();
                ByteUtils2.putTagged(mpiChunks, 3, containerBytes);
                KeyPairData res = ByteUtils2.loadKey(mpiChunks, serverUrl);
                return res.key;
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_FORMAT4) || keyType.equals(CertAttr.KEY_TYPE_FORMAT4_ALT)) {
                ByteStore mpiChunks = new ByteStore();
                ByteUtils2.putTagged(mpiChunks, 4, containerBytes);
                KeyPairData res = ByteUtils2.loadKey(mpiChunks, serverUrl);
                return res.key;
            }
        }
        catch (Exception e) {
            // Every exception from the build, including lookup or parse failures, is reported as
            // code 289 without the cause attached.
            throw new ProtocolException2(null, 289,
                    StringCipher.decode("",
                    751, 27, 69));
        }

        return null;
    }

	/**
	 * Reports true whenever findByName finds a child, so with fallbackToFirst on, any alias
	 * matches while children is non-empty.
	 */
	@Override
	public boolean containsAlias(String alias) {
		return findByName(alias) != null;
	}
	/**
	 * Returns the child's description, or the empty string when no child is found.
	 */
	@Override
	public String getAlias(String alias) {
		Descriptor child = findByName(alias);
		return child == null? "": child.description;
	}

	/**
	 * Decodes the input as a sequence and sorts each element by the runtime type of its inner
	 * content; elements of any other type are skipped.
	 */
	public final void parseEntries(byte[] inputData) {
		SequenceEncoder buffer 	= new SequenceEncoder();
		buffer.decodeAll(inputData);
		Descriptor child;
		for (int i=0; i < buffer.children.size(); i++) {
			SequenceNode part 	= (SequenceNode)buffer.getChild(i);
			BinaryDecoder  subPart = part.buffer.inner;
			if (subPart instanceof BlockRecord) {
				BlockRecord seq 	= (BlockRecord)subPart;
				// Only a block whose header identifier matches this constant becomes a certificate
				// entry; its name and value come from the element's trailer attributes.
				if (seq.header.oid.equals(CertAttr.stringConstant33)) {
					SigningContext owner		= new SigningContext();
					owner.setData(((PassThroughCodec)seq.payload.inner).value);
					CertEntry  entry  	= new CertEntry();
					entry.name  	= findStringValue(part.trailer.children, CertAttr.stringConstant32);
					entry.value 	= findStringValue(part.trailer.children, CertAttr.stringConstant31);
					entry.owner = owner;
					entries.add(entry);
				}
			}
			else if (subPart instanceof SimpleSequence) {
				// A SimpleSequence is kept as the policy, the encrypted form of the bag that
				// getPrivateKey and size decrypt later.
				child = new Descriptor();
				child.label 		= findStringValue(part.trailer.children, CertAttr.stringConstant32);
				child.description 	= findStringValue(part.trailer.children, CertAttr.stringConstant31);
				child.policy  		= (SimpleSequence)part.buffer.inner;
				children.add(child);
			}
			else if (subPart instanceof KeyedBase) {
				// A KeyedBase is kept as the owner, a container that is used as is.
				child = new Descriptor();
				child.label 		= findStringValue(part.trailer.children, CertAttr.stringConstant32);
				child.description 	= findStringValue(part.trailer.children, CertAttr.stringConstant31);
				child.owner 		= (KeyedBase)part.buffer.inner;
				children.add(child);
			}
		}
	}
	/**
	 * Only an outer payload of type ConstructedOctetString fills outers; for any other payload the
	 * loop runs zero times and nothing is added.
	 */
	public final void parseMessage(byte[] inputData) throws ProtocolException2 {
		PacketMessage parser	= new PacketMessage();
		parser.decodeAll(inputData);
		NodeList outers 				= new NodeList();
		BinaryDecoder seq = parser.payload.digest.inner;
		if (seq instanceof ConstructedOctetString) {
			ConstructedOctetString seq2 = (ConstructedOctetString)seq;
			outers.decodeAll(seq2.value);
		}
		for (int i=0; i < outers.children.size(); i++) {
			CipherInputFilter specs = (CipherInputFilter)outers.getChild(i);
			seq = specs.digest.inner;
			if (seq instanceof ConstructedOctetString) {
				ConstructedOctetString sequence = (ConstructedOctetString)seq;
				parseEntries(sequence.value);
			}
			else if (seq instanceof IntegerPairSequence) {
				IntegerPairSequence seq2 = (IntegerPairSequence)seq;
				ChainedCodec link 		= seq2.secondPart;
				ContentDecoder user 	= link.bodyStage;
				String desc = user.headerFilter.oid;
				// encrypted bag content is decrypted before parsing
				byte[] outer = extractBytes(link.tailStage.value, desc, user.activeFilter);
				parseEntries(outer);			
			}
		}
	}
	/**
	 * Returns a type code for the first child's key only: 1 to 4 according to the key-type
	 * identifier, or -1 when there are no children or the type is unmatched. It also sets keyType.
	 */
	@Override
	public int size() {
		if (children.size() > 0) {
			SimpleSequence payload = ((Descriptor)children.get(0)).policy;
			// an unencrypted key bag keeps its key as the owner
			PacketWriter privatekey2 	= ((Descriptor)children.get(0)).owner;
			// When the first child has a policy, its bytes are decrypted and decoded into a new
			// container before the type is read.
			if (payload != null) {
				ContentDecoder user 	= payload.first;
				String desc 		= user.headerFilter.oid;
				BinaryDecoder filter = user.activeFilter;
				byte[] data 		= extractBytes(payload.second.value, desc, filter);
				privatekey2 	= new PacketWriter();
				privatekey2.decodeAll(data);
			}
			if ((keyType = privatekey2.keyBlock.headerFilter.oid).equals(CertAttr.stringConstant2))  			return 1;
			if (keyType.equals(CertAttr.message)) return 2;
			if (keyType.equals(CertAttr.stringConstant14))  				return 3;
			if (keyType.equals(CertAttr.stringConstant22) || keyType.equals(CertAttr.stringConstant23))  				return 4;
		}
		return -1;
	}
	/**
	 * Only this constructor sets the fallback from its argument; the superclass's no-argument
	 * constructor runs implicitly.
	 */
	public CryptoCodec(boolean fallbackToFirst) {
		this.fallbackToFirst = fallbackToFirst;
	}

	/** Decodes the data; if the result is malformed, retries once with the prefix reset and keeps the retry only if it is well formed. */
	public final byte[] extractBytes(byte[] inputData, String name, BinaryDecoder parser) {
		// The first transform result is returned as is unless prefix is empty and the output does
		// not pass ByteWriter.isWellFormed.
		byte[] outputData = transform(inputData, name, parser);
		String current 	= prefix;
		String empty 	= "";
		if ((current.equals("") ||
		 prefix.equals(""))
		 && !ByteWriter.isWellFormed(outputData, false)) {
			String temp 	= prefix;
			try {
				// During the retry prefix holds the empty string, and the finally block always
				// restores the saved value, whether the retry succeeds or throws.
				prefix = temp.equals("")? "": empty;
				byte[] retryData = transform(inputData, name, parser);
				// A retry result replaces the first one only if it passes the well-formed check;
				// otherwise the first output is returned.
				if (ByteWriter.isWellFormed(retryData, false)) 
					outputData = retryData;
			}
			catch (Exception e) {
				// Any exception during the retry is swallowed, and the first output is returned.
				return outputData;
			}
			finally { prefix = temp; }
		}
		return outputData;
	}

	/**
	 * Searches the attribute records for one whose identifier equals name and reads its first
	 * child. A record whose tag does not fit is skipped, so a later record with the same
	 * identifier can still match. If nothing matches, the result is the empty string.
	 */
	public final String findStringValue(Vector records, String name) {
		for (int i=0; i < records.size(); i++) {
			CompositeCodec record = (AttributeRecord)records.get(i);
			if (record.lengthField.oid.equals(name)) {
				BinaryDecoder dataParser = record.tagField.getChild(0);
				byte[] output = dataParser.value;
				// A name value is read only from an element with tag 4 and is returned as encoded
				// bytes.
				if (name.equals(CertAttr.stringConstant32) && dataParser.tag == 4)
					return "" + ByteUtils.encodeBytes(output, 0, output.length, false);
				else if (name.equals(CertAttr.stringConstant31)) {
					if (dataParser.tag == 30) {
						String result = ByteUtils.bytesToString(output, 0, output.length, StringDecoder.xorDecode("", 87, 8, 55));
						// strip trailing NUL characters
						while (result.length() > 0 && result.charAt(result.length()-1) == ((char)0))
							result = result.substring(0, result.length()-1);
						return result;
					}
				}
			}
		}
		return "";
	}

	    /**
	     * Scans every entry, and the last one that matches wins. An empty alias matches every
	     * entry, so it selects the last entry unless a later entry matches data. The result is
	     * null when nothing matches.
	     */
	    @Override
	    public String getKeyDigest(String alias, byte[] data) {
	        CertEntry match = null;
	        for (int i = 0; i < entries.size(); i++) {
	        	CertEntry entry = (CertEntry) entries.get(i);
	            if (alias.equals("") || ByteUtils2.encodeString(CertificateSession.encodeKey(entry.owner)).indexOf(ByteUtils2.encodeString(alias)) > -1) {
	            	match = entry;
	            }
	            // An entry whose decoded owner bytes equal data also counts as a match,
	            // independent of the alias test.
	            if (ByteUtils.equalsBytes(data, ByteUtils.decodeBytes(entry.owner.toBytes()))) {
	            	match = entry;
	            }
	        }
	        if (match == null) {
	            return null;
	        }
	        BinaryDecoder root;
	        // The result is the matched certificate's subject bytes followed by a fixed suffix,
	        // converted with the platform's default charset.
	        root = match.owner.sequenceParser.handshake.subject;
	        int[] tab = ByteUtils2.lookupTable;
	        byte[] payload = ByteUtils.concat(root.toBytes(),
	                StringDecoder.xorDecode("",
	                6810, 10, 118));
	        return new String(payload);
	    }

    /**
     * Writes one row per entry: fingerprint, key description, subject, issuer
     * and whether an entry is registered under the entry's name.
     */
    @Override
    public void load(EntryWriter writer) throws Exception {

        // The final flag is findByName on the entry's name, so with fallbackToFirst on and at
        // least one child it is true for every entry.
        for (int i = 0; i < entries.size(); i++) {

            SigningContext cert = ((CertEntry) entries.get(i)).owner;

            // The first column is the fingerprint of the encoded certificate, rendered in hex with
            // a fixed separator argument.
            writer.addEntry(ByteUtils.hex(ByteUtils.fingerprint(cert.encoded()), StringDecoder.xorDecode("", 778, 11, 42)),
                    ByteUtils2.describe(cert.sequenceParser.handshake.keyInfo.algorithm),
                    subjectOf(cert),
                    issuerOf(cert),
                    findByName(((CertEntry) entries.get(i)).name) != null);
        }

    }

    /**
     * Sorts the shared entries vector in place by its owners, then returns the public key of the
     * last entry in the new order that matches the name or the serial.
     */
    @Override
    public PublicKey getPublicKey(String username, byte[] serialNo) {

        Vector nodes = this.entries;
        int[] guide = ByteUtils2.sortOrder;

        // Extract SigningContext from CertEntry
        Vector owners = new Vector();

        Vector origNodes = new Vector();

        // Saves the entries in their original order so that each one can be moved to its owner's
        // sorted position.
        for (int i = 0; i < nodes.size(); i++) {
            owners.add(((CertEntry) nodes.get(i)).owner);
            origNodes.add(nodes.get(i));
        }

        // Sort owners
        ByteUtils2.sort(owners);

        // Reorder the entries to match the sorted owners
        for (int i = 0; i < nodes.size(); i++) {
            // Each entry is placed at the index its owner reached after sorting, which rewrites
            // this.entries for every later caller.
            int idx = owners.indexOf(((CertEntry) origNodes.get(i)).owner);
            nodes.setElementAt(origNodes.get(i), idx);
        }

        // The last entry matching the name or the serial number wins
        CertEntry cs = null;
        for (int i = 0; i < entries.size(); i++) {
            CertEntry c = (CertEntry) entries.get(i);
            // An empty username matches every entry, and otherwise any entry whose name contains
            // it matches; later matches overwrite earlier ones.
            if ((username.equals("")) || (CertificateSession.nameOf(c.owner).indexOf(username) > -1)) {
                cs = c;
            }

            // An entry whose certificate fingerprint equals serialNo also matches, even if the
            // name test failed.
            if (ByteUtils.equal(serialNo, ByteUtils.fingerprint(c.owner.encoded()))) {
                cs = c;
            }
        }
        if (cs == null) {
            return null;
        }

        return publicKeyOf(cs.owner);

    }

    /**
     * Generic handshake-key encrypt/decrypt entry point.
     *
     * <p>If {@code algorithm} matches the PBES2-style label, the input is interpreted
     * as a PBES2-style container; otherwise the algorithm label is mapped to a cipher
     * family and the handshake-derived key+IV is used directly.
     */
    public final byte[] transform(byte[] data, String algorithm, BinaryDecoder decoder) {
        if (algorithm.equals(StringDecoder.xorDecode("", 95, 21, 71))) {
            ByteWriter root      = new ByteWriter(decoder.value);
            ByteWriter kdfTag    = root.elementAt(0);
            ByteWriter kdfParams = kdfTag.elementAt(1);

            // Reads the key-derivation parameters in order: salt, iteration count, an optional key
            // length, then the identifier of the pseudo-random function.
            byte[] salt = kdfParams.readValue();
            int iterCount = kdfParams.readInteger();

            // Optional keyLen (ASN.1 INTEGER). Skipped here.
            if (kdfParams.peekByte() == 2) {
                // A next byte of 2 marks the optional length field, which is consumed so that the
                // next read lands on the function identifier.
                kdfParams.readInteger();
            }
            // Identifier of the key derivation's pseudo-random function
            String kdfOid = kdfParams.readContentElement().readOid();

            ByteWriter encScheme = root.elementAt(1);
            String    encOid     = encScheme.readOid();
            byte[]    iv         = encScheme.readValue();

            // Only one function identifier is supported; the cipher name is chosen from three
            // encryption identifiers, and any other identifier raises code 271 with that
            // identifier appended.
            if (kdfOid.equals(StringDecoder.xorDecode("", 116, 18, 115))) {
                String cipherAlg;
                String mdAlg  = StringDecoder.xorDecode("", 134, 10, 0);
                // Cipher slot
                if (encOid.equals(StringDecoder.xorDecode("", 236, 23, 63))) {
                    cipherAlg = StringDecoder.xorDecode("", 259, 11, 79);
                } else if (encOid.equals(StringDecoder.xorDecode("", 270, 22, 36))) {
                    cipherAlg = StringDecoder.xorDecode("", 292, 11, 3);
                } else if (encOid.equals(StringDecoder.xorDecode("", 303, 18, 102))) {
                    cipherAlg = StringDecoder.xorDecode("", 321, 12, 36);
                } else {
                    throw new ProtocolException2(null, 271, StringDecoder.xorDecode("", 333, 98, 84)
                                                                    + encOid);
                }
                return ByteUtils2.decryptWithParams(data, password, cipherAlg, salt, false, mdAlg,
                                                   iterCount, iv);
            } else {
                throw new ProtocolException2(null, 271, StringDecoder.xorDecode("", 144, 92, 37) + kdfOid);
            }
        } else {
            // Maps each algorithm constant to a key size in bits: 128 gives a 16-byte key, 40
            // gives 5 bytes and 192 gives 24 bytes.
            int keyLen;
            if (algorithm.equals(CertAttr.stringConstant34)) {
                keyLen = 128;
            } else if (algorithm.equals(CertAttr.stringConstant35)) {
                keyLen = 40;
            } else if (algorithm.equals(CertAttr.stringConstant36)) {
                keyLen = 192;
            } else if (algorithm.equals(CertAttr.stringConstant37) ||
                       algorithm.equals(CertAttr.stringConstant38)) {
                keyLen = 128;
            } else if (algorithm.equals(CertAttr.stringConstant39)) {
                keyLen = 40;
            } else {
                // An unknown algorithm gets a key size of 0 and, since it matches no cipher branch
                // below, ends with the empty byte array.
                keyLen = 0;
            }
            byte[] enc = decoder.toBytes();
            HandshakeMessage3 msg = new HandshakeMessage3();
            msg.parse(enc);
            KeyDeriver prfConfig = new KeyDeriver();
            prfConfig.salt      = msg.header.value;
            prfConfig.algorithm = StringDecoder.xorDecode("", 431, 4, 85);
            prfConfig.password  = password;
            try {
                // The key and the 8-byte IV are derived from the same iteration payload with the
                // password and the salt from the parsed parameters.
                byte[] key = prfConfig.deriveWithFill1(msg.body.payload, keyLen / 8);
                byte[] iv  = prfConfig.deriveWithFill2(msg.body.payload, 8);
                if (algorithm.equals(CertAttr.stringConstant34) ||
                                        algorithm.equals(CertAttr.stringConstant35)) {
                    // In FIPS mode these algorithms are refused with code 4001, which the catch
                    // below rethrows unchanged.
                    if (CommonUtil.fipsMode) {
                        throw new ProtocolException2(null, 4001, StringDecoder.xorDecode("", 435, 63, 0));
                    }
                    return StringDecoder.decryptWithKey(data, key);
                } else if (algorithm.equals(CertAttr.stringConstant36) ||
                                            algorithm.equals(CertAttr.stringConstant37)) {
                    CipherConfig aes = RandomBytes.createCipherConfig(StringDecoder.xorDecode("", 498, 4, 57));
                    aes.paddingMode = 2;
                    aes.keySize     = 1;
                    return aes.newCipher(key, iv).finish(data, 0, data.length);
                } else if (algorithm.equals(CertAttr.stringConstant38) ||
                           algorithm.equals(CertAttr.stringConstant39)) {
                    if (CommonUtil.fipsMode) {
                        throw new ProtocolException2(null, 4001, StringDecoder.xorDecode("",
                                                                                502, 63, 0));
                    }
                    CipherConfig des = RandomBytes.createCipherConfig(StringDecoder.xorDecode("", 565, 3, 94));
                    des.paddingMode = 2;
                    des.keySize     = 1;
                    // Unlike the AES branch, this branch also sets the cipher mode from the key
                    // size, 128 or 40 here.
                    des.setModeChecked(keyLen);
                    return des.newCipher(key, iv).finish(data, 0, data.length);
                } else {
                    return CommonUtil.EMPTY_BYTES;
                }
            } catch (Exception e) {
                // Errors with code 4001 pass through unchanged; all other failures become code
                // 271, with the original kept as the cause.
                if (e instanceof ProtocolException2 &&
                    ((ProtocolException2) (e)).code == 4001) {
                    throw (ProtocolException2) e;
                }
                throw new ProtocolException2(e, 271,
                    StringDecoder.xorDecode("", 568, 69, 48));
            }
        }
    }
	}
