/*
 * Loads a Java key store and answers certificate, key and alias lookups from it. setSecret opens a
 * store of type 2 to 5, either from a file path or from inline bytes that are first decoded when
 * every byte looks like text. It then records the type in version, the contents in data and the
 * password in loadedPassword. The overriding lookup methods check version first and hand version 6
 * and above to CertificateSession; below that they walk keyStore aliases. When keyStore is null,
 * findCertificate and load fall back to the single certificate field. getSecretKey resolves a
 * certificate into that field and describes it in a CertResult.
 */
package app.text;

import nts.EntryWriter;
import nts.StringDecoder;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * CertificateSource provider for access to jks private keys.
 */
public class KeyStoreCertificates extends CertificateSession implements
		CertificateSource {
	/**
	 * Set to null at the start of setSecret and by setActive3(true); while null, findCertificate
	 * and load use only the certificate field.
	 */
	public KeyStore keyStore = null;

	/**
	 * Most recently resolved certificate.
	 */
	public X509Certificate certificate = null;

	public String password = "";

	/**
	 * Contents from the last successful setSecret below type 6, after any text decoding;
	 * getEntries passes them to each Peer it builds.
	 */
	public byte[] data = CommonConstants.EMPTY_BYTES;

	public KeyStoreCertificates() {
		new Vector<String>();
	}

	@Override
	public Certificate[] getCertificateChain(final String dn)
	{
		// Below version 6 the chain comes straight from the key store, with dn used as the alias;
		// any failure, including a null keyStore, yields null.
		if (version >= 6) {
			return super.getCertificateChain(dn);
		}
		try {
			return keyStore.getCertificateChain(dn);
		} catch (final Exception e) {
			return null;
		}
	}

	@Override
	public Peer[] getEntries(final String dn)
	{
		if (version >= 6) {
			return super.getEntries(dn);
		}
		// collect entries
		final Vector<Peer> entries = new Vector<Peer>();

		final Certificate[] chain = getCertificateChain(dn);
		// A missing chain gives an empty array rather than an error; non-X509 entries in the chain
		// are skipped.
		final int length = chain == null ? 0 : chain.length;
		for (int i = 0; i < length; i++) {
			if (chain[i] instanceof X509Certificate) {
				try {
					entries.add(new Peer(version, data, loadedPassword, ((X509Certificate) chain[i])
							.getSubjectDN().getName(), DefaultValues.EMPTY_BYTES));
				} catch (final ProtocolException2 e) {
					// On code 272 the entry is rebuilt from the encoded certificate alone; any
					// other code propagates unchanged.
					if (e.code == 272) {
						try {
							entries.add(new Peer(((X509Certificate) chain[i]).getEncoded()));
						} catch (final Exception x) {
							throw new ProtocolException2(x, ProtocolException2.detailOf(x));
						}
					} else {
						throw e;
					}
				}
			}
		}

		// return
		return (Peer[]) entries.toArray(new Peer[0]);
	}

	/**
	 * Sets the selected X509 certificate.
	 */
	@Override
	public void setCertificate(final X509Certificate certificate)
	{
		this.certificate = certificate;
	}


	/**
	 * Gets the private key stored under the given alias.
	 */
	@Override
	public PrivateKey getPrivateKey(final String alias) {
		if (version >= 6) {
			// Version 6 and up returns the key cached by the superclass, or null when nothing is
			// cached.
			return cachedKeyHolder != null ? cachedKeyHolder.key : null;
		}
		try {
			if (alias == null || !keyStore.isKeyEntry(alias)) {
				return null;
			}
			// A null or empty stored password becomes an empty char array, not null, for the
			// getKey call.
			final char[] ac = loadedPassword != null && loadedPassword.length() > 0 ? loadedPassword
					.toCharArray()
					: CommonConstants.EMPTY_CHARS;
					return (PrivateKey) keyStore.getKey(alias, ac);
		} catch (final UnrecoverableKeyException e) {
			// Only store types 4 and 5 report a wrong key password, as code 289; other types, and
			// every other exception, fall through to a null return.
			if(version == 4 || version == 5){
				throw new ProtocolException2(null,
						289, ByteUtils2.ERROR_PREFIX
						+ StringDecoder.xorDecode("", 380, 25, 2) + e.getMessage());
			}
		} catch (final Exception e) {}

		// not found
		return null;
	}

	/**
	 * Convenience method, returns last queried certificate.
	 */
	@Override
	public X509Certificate getCertificate()
	{
		// The certificate is rebuilt lazily from lastResultData, which getSecretKey sets from its
		// param, and is then kept for later calls.
		if (certificate == null && lastResultData != null && lastResultData.length > 0) {
			certificate = ByteUtils2.toCertificate(lastResultData);
		}
		return certificate;
	}

	/**
	 * CertificateSource required implementation, returns the key store alias
	 * of the certificate found under the given name.
	 */
	@Override
	public String getAlias(final String certSerialNumberHex)
	{
		if (version >= 6) {
			return "";
		}
		// The argument is used as a key store alias; the result is the alias the store reports for
		// that entry's certificate. It is null when no store is loaded or the lookup fails.
		try {
			if (keyStore != null) {
				final Certificate certificate = keyStore.getCertificate(certSerialNumberHex);
				return keyStore.getCertificateAlias(certificate);
			}
		} catch (final Exception e) {}
		return null;
	}


	@Override
	public String getKeyDigest(final String algorithm, final byte[] data)
	{
		if (version >= 6) {
			return super.getKeyDigest(algorithm, data);
		}
		// The algorithm argument is passed as the subject to search for. With a store loaded,
		// findCertificate throws code 272 instead of returning null, so the empty-key path is
		// reached only without a store.
		final X509Certificate x509cert = findCertificate("", "", 
				algorithm, data);
		PublicKey publicKey = null;
		if (x509cert != null) {
			publicKey = x509cert.getPublicKey();
		}
		final byte[] encoded = publicKey != null ? publicKey.getEncoded() : CommonConstants.EMPTY_BYTES;
		return new String(ByteUtils.transform(encoded, StringDecoder.xorDecode("", 370, 10, 42)));
	}


	
	/**
	 * Never null: an unset password reads as an empty string.
	 */
	public String getPassword() { return this.loadedPassword != null ? this.loadedPassword : ""; }

	
	@Override
	public CertResult getSecretKey(final String alias, final byte[] param)
	{
		// Recorded before the version split, so getCertificate can rebuild a certificate later on
		// either path.
		currentSubject = alias;
		lastResultData = ByteUtils.encode(param);

		// delegate to super on version 6 and up
		if (version >= 6) {
			return findCertResult("", "", alias, param, null);
		}
		String shortName = "";
		// The alias is searched as a subject name and param as encoded bytes; the match also
		// becomes the current certificate for getCertificate, size and getPublicKey.
		certificate = findCertificate("", "", alias, param);
		final CertResult result = new CertResult();
		if (certificate != null) {
			byte[] certBytes = CommonConstants.EMPTY_BYTES;
			try {
				certBytes = certificate.getEncoded();
			} catch (Exception e) {}
			result.data = ByteUtils.encode(certBytes);

			// fingerprint
			ByteUtils2.digest(StringDecoder.xorDecode(shortName, 343, 3, 98), certBytes);
			// modDate and trapped hold digests of the DER-encoded certificate.
			result.modDate = ByteUtils2.digest(StringDecoder.xorDecode(shortName, 346, 4, 99), certBytes);
			result.trapped = ByteUtils2.digest(StringDecoder.xorDecode(shortName, 350, 6, 54), certBytes);

			// set dates
			result.name = DateFormatter.formatDate(certificate.getNotBefore(), DateFormatter.ZONE_PATTERN);
			result.title = DateFormatter.formatDate(certificate.getNotAfter(), DateFormatter.ZONE_PATTERN);

			// extensions

			final Vector<NamedBytes> extensions = new Vector<NamedBytes>();
			// Critical extensions are added first, each flagged true, then non-critical ones
			// flagged false. Each value is the raw DER-encoded octet string from
			// getExtensionValue.
			final Set oids = certificate.getCriticalExtensionOIDs();
			if (oids != null) {
				final Iterator iterator = oids.iterator();
				while (iterator.hasNext()) {
					final String oid = (String) iterator.next();
					extensions.add(new NamedBytes(oid, certificate.getExtensionValue(oid), true));
				}
			}
			final Set oids2 = certificate.getNonCriticalExtensionOIDs();
			if (oids2 != null) {
				final Iterator iterator = oids2.iterator();
				while (iterator.hasNext()) {
					final String oid = (String) iterator.next();
					extensions.add(new NamedBytes(oid, certificate.getExtensionValue(oid), false));
				}
			}
			result.items = extensions;
			result.author = certificate.getIssuerDN().toString();
			result.version = certificate.getIssuerX500Principal().getName(StringDecoder
					.xorDecode(shortName, 356, 7, 17));
			try {
				if (keyStore != null) {
					// subject is the alias under which the store holds this certificate, or null
					// when the store does not contain it.
					result.subject = keyStore.getCertificateAlias(certificate);
					if (keyStore.getProvider() != null
							&& "".equals(keyStore.getProvider().getName())) {
						final Enumeration<String> enumeration = keyStore.aliases();
						if (enumeration.hasMoreElements()) {
							result.subject = (String) enumeration.nextElement();
						}
					}
				}
			} catch (final Exception e) {}

			final PublicKey publicKey = certificate.getPublicKey();
			if (publicKey != null) {
				publicKey.getEncoded();
			}
			// The key algorithm name, for example RSA, or an empty string when the certificate has
			// no public key.
			result.keywords = (publicKey != null ? publicKey.getAlgorithm() : shortName);

			// key length
			final PublicKey keyForLength = certificate.getPublicKey();
			if (keyForLength instanceof RSAPublicKey) {
				((RSAPublicKey) keyForLength).getModulus().bitLength();
			} else if (keyForLength instanceof DSAPublicKey) {
				((DSAPublicKey) keyForLength).getY().bitLength();
			}

			// serial number
			if (certificate.getSerialNumber().signum() < 0) {
				// A negative serial is reread as unsigned. For example, the bytes FF 01 (-255)
				// become ff01 rather than -ff.
				result.creator = new BigInteger(1, certificate.getSerialNumber().toByteArray())
				.toString(16);
			} else {
				result.creator = certificate.getSerialNumber().toString(16);
			}

			// signature algorithm
			result.producer = certificate.getSigAlgName();

			// subject

			result.subjectDn = certificate.getSubjectDN().getName();

			// subject principal
			result.language = certificate.getSubjectX500Principal().getName(StringDecoder
					.xorDecode(shortName, 363, 7, 59));

			// version
			Integer.toString(certificate.getVersion());

		}
		return result;
	}


	@Override
	public int size()
	{
		// delegate to super on version 6 and up
		if (version >= 6) {
			return super.size();
		}
		return certificate != null ? -1 : 0;
	}

	/**
	 * Loads a key store of the given type; types 6 and above are handled by
	 * the superclass.
	 */
	@Override
	public void setSecret(final int type, byte[] contents, final String password)
	{
		// Types 6 and above go wholly to the superclass, leaving keyStore and certificate
		// untouched.
		if (type >= 6) {
			super.setSecret(type, contents, password);
			return;
		}
		// The previous store and certificate are dropped before validation, so a failed call
		// leaves no certificate selected.
		keyStore = null;
		certificate = null;
		// Types below 2 are rejected with code 702.
		if (type < 2) {
			final String message = StringDecoder.xorDecode("",24, 65, 65) + type
					+ StringDecoder.xorDecode("",89, 10, 116);
			throw new ProtocolException2(null, 702, message);
		}

		// open the input
		InputStream inputStream = null;
		switch (type) {
		// Types 2 and 4 treat contents as a file path; failing to open it is code 271.
		case 2:
		case 4:
			try {
				inputStream = new FileInputStream(ByteUtils.toPath(contents));
			} catch (final Exception e) {
				final String message = StringDecoder.xorDecode("", 99, 31, 71) + ProtocolException2.messageOf(e);
				throw new ProtocolException2(null, 271, message);
			}
			break;

		case 3:
		case 5:
			// decode the contents when every byte is printable text
			int index = 0;
			while (true) {
				if (index >= contents.length) {
					contents = ByteUtils.decode(1, contents);
					break;
				}
				final int value = contents[index] & 0xff;
				if (value < 43 && value != 32 && value != 13 && value != 10 && value != 9 || value > 122) {
					break;
				}
				index++;
			}
			inputStream = new ByteArrayInputStream(contents);
			break;
		}

		try {
			// open store
			keyStore = ByteUtils2.openStore(type, serverUrl);

			final char[] ac;
			// Types 2 and 3 require a non-empty password; types 4 and 5 load with a null password.
			if (password != null && password.length() > 0) {
				ac = password.toCharArray();
			} else {
				if (type == 2 || type == 3) {
					throw new ProtocolException2(null, 271,
							StringDecoder.xorDecode("", 130, 113, 51));
				}
				ac = null;
			}

					// load contents
					keyStore.load(inputStream, ac);
		} catch (final Exception e) {
			// Any failure opening or loading the store, including the missing-password error
			// above, is rethrown as code 271.
			final String message = StringDecoder.xorDecode("", 243, 31, 122) + ProtocolException2.messageOf(e);
			throw new ProtocolException2(null, 271, message);
		} finally {
			// The stream is closed on every path, and close errors are ignored.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (final IOException e) {}
			}
		}

		// assign
		version = type;
		// State is committed only after a successful load, so version, data and loadedPassword
		// keep their old values when loading fails.
		data = contents;
		loadedPassword = password;
		serverUrl = serverUrl;
	}


	@Override
	public boolean containsAlias(final String alias)
	{
		if (version >= 6) {
			return super.containsAlias(alias);
		}

		try {
			// True only for key entries; certificate-only aliases and any failure, including a
			// null keyStore, give false.
			return keyStore.isKeyEntry(alias);
		} catch (final Exception e) {
			return false;
		}
	}


	@Override
	public void setActive3(final boolean active)
	{
		// Clearing keyStore switches findCertificate and load to the certificate-field fallback,
		// and clearing certificate makes that fallback empty. Passing false changes nothing.
		if (active) {
			keyStore = null;
			certificate = null;
		}
	}

	/**
	 * Finds a certificate in the key store by issuer and serial number,
	 * by subject name or by its encoded bytes.
	 */
	public X509Certificate findCertificate(String certParentDnString, String certSerialNumberHex, String certSubject, byte[] certPrincipalNameBinary )
	{
		// without a key store only the current certificate can match
		if (keyStore == null) {
			// Without a store, the current certificate matches only on an exact subject name with
			// the other three criteria empty, which requires all of them non-null.
			if (certificate != null && certificate.getSubjectDN().getName().equals(certSubject)
					&& certParentDnString.length() == 0 && certSerialNumberHex.length() == 0
					&& certPrincipalNameBinary.length == 0) {
				return certificate;
			}
			return null;
		}

		// nothing to search for
		if (!(certParentDnString.length() != 0 && certSerialNumberHex.length() != 0
				|| certSubject != null && certSubject.length() != 0
				|| certPrincipalNameBinary != null && certPrincipalNameBinary.length != 0)) {
			// Accepted criteria are issuer plus serial together, a subject, or encoded bytes. With
			// none of them, null is returned instead of the not-found exception.
			return null;
		}

		// process comparisons
		String certSubjectDnLowerCase = null;
		if (certSubject != null) {
			// The subject is normalized and lowercased once, so each candidate can be matched by
			// case-insensitive substring.
			certSubjectDnLowerCase = ByteUtils2.normalize(certSubject).toLowerCase();
		}
		try {
			final Enumeration<String> enumeration = keyStore.aliases();
			while (enumeration.hasMoreElements()) {
				final String alias = (String) enumeration.nextElement();
				// Key entries and trusted-certificate entries are both searched, in the store's
				// alias order, and the first match wins.
				if (keyStore.isKeyEntry(alias) || keyStore.isCertificateEntry(alias)) {
					final Certificate candidateCertificate = keyStore.getCertificate(alias);
					if (candidateCertificate != null) {
						if (!(candidateCertificate instanceof X509Certificate)) {
							continue;
						}
						final X509Certificate candidateX509Certificate = (X509Certificate) candidateCertificate;

						// compare certificate based on distinguished names
						if (certParentDnString.length() > 0 && certSerialNumberHex.length() > 0) {
							// check if cert parent dn string and serial number are equal
							if (certParentDnString.equals(candidateX509Certificate.getIssuerDN().toString())
									&& certSerialNumberHex.equals(candidateX509Certificate.getSerialNumber()
											.toString(16))) {
								// The issuer DN must match exactly, and the serial is compared as
								// signed lowercase hex from toString(16); for example, 255 is ff.
								return candidateX509Certificate;
							}
						}

						// compare certificate based on distinguished name
						else if (certSubjectDnLowerCase != null && certSubjectDnLowerCase.length() > 0) {

							if ("".equals(certSubjectDnLowerCase)) {
								return candidateX509Certificate;
							}

							// compare subject dn from certificate hit
							if (ByteUtils2.normalize(candidateX509Certificate.getSubjectDN().getName())
									.toLowerCase().indexOf(certSubjectDnLowerCase) >= 0) {
								// Substring matching means a partial name selects the first alias
								// whose normalized subject contains it.
								return candidateX509Certificate;
							}
						}

						// compare certificate based on binary
						if (ByteUtils.contentEquals(candidateX509Certificate.getEncoded(),
								certPrincipalNameBinary)) {
							return candidateX509Certificate;
						}

						if (ChunkBuffer.contentEquals(candidateX509Certificate.getEncoded(),
								certPrincipalNameBinary)) {
							return candidateX509Certificate;
						}
					}
				}
			}
		} catch (final Exception e) {
			final String error = StringDecoder.xorDecode("", 274, 35, 98) + ProtocolException2.messageOf(e);
			// Store access failures use code 272, the same code as not found, so callers cannot
			// tell them apart by code.
			throw new ProtocolException2(null, 272, error);
		}

		// not found
		throw new ProtocolException2(null, 272,
				StringDecoder.xorDecode("", 309, 34, 5));
	}

	@Override
	public void load(final EntryWriter out) throws Exception
	{
		// delegate to super on version 6 and up
		if (version >= 6) {
			super.load(out);
			return;
		}

		final Enumeration enumeration;
		// With a store, aliases are enumerated; otherwise a one-element or empty enumeration of
		// the current certificate is used, so elements are either Strings or Certificates.
		if (keyStore != null) {
			enumeration = keyStore.aliases();
		} else {
			final Vector vector = new Vector();
			if (certificate != null) {
				vector.addElement(certificate);
			}
			enumeration = vector.elements();
		}
		while (true) {
			if (!enumeration.hasMoreElements()) {
				break;
			}

			// fetch cert: a key store alias, else the certificate set
			final Object element = enumeration.nextElement();
			final String alias = element instanceof String ? (String) element : null;
			Certificate certificate = element instanceof Certificate ? (Certificate) element : null;
			if (keyStore != null) {
				// With a store, the certificate is always fetched by alias, replacing the element.
				certificate = keyStore.getCertificate(alias);
			}
			if (!(certificate instanceof X509Certificate)) {
				continue;
			}

			// Each X509 certificate is wrapped in a type-7 Peer to derive the encoded form, alias
			// and subject that are written out.
			final Peer peer = new Peer(7, certificate.getEncoded(), "", "",
					DefaultValues.EMPTY_BYTES, "");

			// resolve the key password
			char[] passwordChars = CommonConstants.EMPTY_CHARS;
			if (getPassword() != null && getPassword().length() > 0) {
				passwordChars = getPassword().toCharArray();
			}
			// The final flag is true only when a store is loaded and getKey returns a key under
			// this alias with the stored password. A getKey exception ends load.
			out.writeEntry(peer.getEncoded(), peer.getAlias(), peer.getSubjectName(), peer.info == null ? "" : peer.info.creator, keyStore != null && keyStore.getKey(alias, passwordChars) != null);
		}
	}


	@Override
	public PublicKey getPublicKey(String certParentDnString, byte[] certPrincipalNameBinary)
	{
		// delegate to super on version 6 and up
		if (version >= 6) {
			return super.getPublicKey(certParentDnString, certPrincipalNameBinary);
		}

		// Below version 6 both arguments are ignored, and the key of the current certificate is
		// returned, or null.
		return certificate != null ? certificate.getPublicKey() : null;
	}
}
