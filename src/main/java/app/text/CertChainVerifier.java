/*
 * Checks a peer's certificate chain. validate runs an EntryWriter over the connection and reads
 * back the status, subject and issuer that onSample records, and the certificate onSample matched
 * against the certificates vector, if any. Unless a match or a nonzero status arrived, validate
 * then walks issuer names through buildChain. loadTrustedCertificates fills a static, process-wide
 * list of trusted issuers, either through an EntryWriter fed from a source named by system
 * properties or, on macOS, from the JVM default trust manager. onSampleFlagged turns each reported
 * distinguished name into DER bytes cached per name, and appends parsed certificates to the
 * trusted list while the first load runs.
 */
package app.text;

import nts.ByteWriter;
import nts.EntryWriter;
import nts.StringDecoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Receives certificate callbacks as a SampleListener and keeps the state of a validation in public
 * fields.
 */
public class CertChainVerifier implements SampleListener {
    /**
     * Each constant is decoded once at class load; they are the values of attributeTypes, are
     * written as OID arcs in onSampleFlagged and choose the string tag there.
     */
    public static final String ATTR_COUNTRY = StringDecoder.xorDecode("", 0, 7, 111);
    public static final String ATTR_ORGANIZATION = StringDecoder.xorDecode("", 7, 7, 112);
    public static final String ATTR_LOCALITY = StringDecoder.xorDecode("", 14, 7, 33);
    public static final String ATTR_STATE = StringDecoder.xorDecode("", 21, 7, 17);
    public static final String ATTR_ORG_UNIT = StringDecoder.xorDecode("", 28, 7, 88);
    public static final String ATTR_EMAIL = StringDecoder.xorDecode("", 35, 7, 46);
    public static final String ATTR_COMMON_NAME = StringDecoder.xorDecode("", 42, 8, 60);
    public static final String ATTR_TITLE = StringDecoder.xorDecode("", 50, 8, 95);
    public static final String ATTR_STREET = StringDecoder.xorDecode("", 58, 8, 22);
    public static final String ATTR_GIVEN_NAME = StringDecoder.xorDecode("", 66, 8, 56);
    /**
     * Assigned in the static block below rather than at declaration.
     */
    public static final String ATTR_UID;
    public static final String ATTR_PSEUDONYM;
    public static final String ATTR_DOMAIN_COMPONENT;
    public static final String ATTR_SERIAL_NUMBER;
    public static final String ATTR_PRINTABLE_TYPE;
    /**
     * Guards the lazy load and copy of trustedCertificates in buildChain.
     */
    public static Object LOCK = new Object();
    /**
     * Shared by all instances; filled by loadTrustedCertificates and searched by buildChain when
     * no certificates vector is given.
     */
    public static Vector trustedCertificates = null;
    /**
     * Bit flags: onSample copies them from the reported value and buildChain sets 0 or 32; bit 32
     * is cleared whenever a certificate is accepted.
     */
    public int status = 0;
    /**
     * Maps a distinguished name string to its DER encoding; it stays null until
     * loadTrustedCertificates runs, and onSampleFlagged needs it to be non-null.
     */
    public Hashtable certificateCache = null;
    /**
     * Bits 1 and 16 are tested in onSample and buildChain.
     */
    public int options = 0;
    /**
     * Searched by onSample and buildChain; when null, buildChain uses the trusted list instead.
     */
    public Vector certificates = null;
    /**
     * Once true, onSample ignores further calls and validate skips buildChain.
     */
    public boolean verified = false;
    public Hashtable attributeTypes;
    /**
     * Tells onSampleFlagged to add parsed certificates to trustedCertificates.
     */
    public boolean loadingTrusted = false;
    /**
     * Subject and issuer from the latest onSample before verification; buildChain starts from the
     * issuer.
     */
    public String subjectName2 = "";
    public String issuerName2 = "";

    static {
        StringDecoder.xorDecode("", 74, 25, 40);
        ATTR_UID = StringDecoder.xorDecode("", 99, 25, 34);
        ATTR_PSEUDONYM = StringDecoder.xorDecode("", 124, 20, 93);
        ATTR_DOMAIN_COMPONENT = StringDecoder.xorDecode("", 144, 28, 22);
        ATTR_SERIAL_NUMBER = StringDecoder.xorDecode("", 172, 20, 38);
        ATTR_PRINTABLE_TYPE = StringDecoder.xorDecode("", 192, 20, 104);
    }

    /**
     * Returns the status left by the callbacks and buildChain, where 0 means accepted. status and
     * verified are read right after execute(3); in this class only onSample and buildChain set
     * them.
     */
    public int validate(Peer connection, String hostName, int options2) {
        this.options = options2;
        EntryWriter connector = new EntryWriter(this, this);
        // If no onSample call arrives, buildChain gets an empty issuer name and throws a
        // ProtocolException2 with code 32.
        this.subjectName2 = "";
        this.issuerName2 = "";
        connector.buffer12 = connection;
        connector.logBuffer = new StringBuffer();
        connector.execute(3);
        connector.logBuffer.toString();
        // Runs buildChain only when status is still 0 and no certificate matched. Example: status
        // 32 from onSample skips the walk, and validate returns 32.
        if (!(this.status != 0 || this.verified)) {
            buildChain(this.issuerName2, this.certificates);
        }
        return this.status;
    }

    /**
     * Returns the DER names held in certificateCache. Loading happens only while certificateCache
     * is null, and the cache is created before loading, so after a failed load later calls skip
     * loading and return whatever is cached.
     */
    public Vector loadTrustedCertificates() {
        if (this.certificateCache == null) {
            // Maps name labels to the ATTR constants; onSampleFlagged looks labels up here.
            this.attributeTypes = new Hashtable();
            this.attributeTypes.put("", ATTR_PSEUDONYM);
            this.attributeTypes.put("", ATTR_DOMAIN_COMPONENT);
            this.attributeTypes.put("", ATTR_COUNTRY);
            this.attributeTypes.put("", ATTR_LOCALITY);
            this.attributeTypes.put("", ATTR_STATE);
            this.attributeTypes.put("", ATTR_ORG_UNIT);
            this.attributeTypes.put(StringDecoder.xorDecode("", 297, 6, 56), ATTR_EMAIL);
            this.attributeTypes.put("", ATTR_COMMON_NAME);
            this.attributeTypes.put("", ATTR_TITLE);
            this.attributeTypes.put("", ATTR_STREET);
            this.attributeTypes.put(StringDecoder.xorDecode("", 303, 10, 118), ATTR_GIVEN_NAME);
            this.attributeTypes.put(StringDecoder.xorDecode("", 313, 12, 82), ATTR_ORGANIZATION);
            this.attributeTypes.put(StringDecoder.xorDecode("", 325, 16, 12), ATTR_SERIAL_NUMBER);
            this.attributeTypes.put(StringDecoder.xorDecode("", 341, 19, 85), ATTR_SERIAL_NUMBER);
            EntryWriter connector = new EntryWriter(this, this);
            this.certificateCache = new Hashtable();
            // Outside macOS the issuers are parsed by an EntryWriter from a source named by system
            // properties; on macOS they come from the JVM default trust manager.
            if (!PlatformConstants.isMacOs) {
                if (trustedCertificates == null) {
                    // Set only when this call creates the shared list, so onSampleFlagged appends
                    // certificates during the first load only.
                    this.loadingTrusted = true;
                    trustedCertificates = new Vector();
                }
                try {
                    String caPath = System.getProperty(StringDecoder.xorDecode("", 212, 24, 4));
                    String trustPassword = System.getProperty(StringDecoder.xorDecode("", 236, 32, 105));
                    // With no path property, the path is built from another system property joined
                    // with a fixed relative part.
                    if (ByteUtils.isEmpty(caPath)) {
                        caPath = ZoneIdDecoder.joinPath(System.getProperty(StringDecoder.xorDecode("", 268, 9, 53)), StringDecoder.xorDecode("", 277, 20, 109));
                    }
                    byte[] ksBytes = ByteUtils.toBytes(caPath);
                    connector.sourceBytes = ByteUtils.toText(ksBytes, 0, ksBytes.length);
                    // A password is passed only when its property is non-empty.
                    if (!ByteUtils.isEmpty(trustPassword)) {
                        connector.prefix = trustPassword;
                    }
                    try {
                        // Parses with setValue(4) first; any exception retries with setValue(2) on
                        // the same connector and source bytes, and an exception from the retry
                        // reaches the outer catch.
                        connector.setValue(4);
                        connector.logBuffer = new StringBuffer();
                        connector.execute(2);
                        connector.logBuffer.toString();
                    } catch (Exception e) {
                        connector.setValue(2);
                        connector.logBuffer = new StringBuffer();
                        connector.execute(2);
                        connector.logBuffer.toString();
                    }
                } catch (Exception e2) {
                    // Any failure returns an empty vector, but trustedCertificates keeps the
                    // entries added before the failure.
                    return new Vector();
                } finally {
                    // Reset even on failure, so later onSampleFlagged calls stop adding to the
                    // shared list.
                    this.loadingTrusted = false;
                }
            } else {
                if (trustedCertificates == null) {
                    trustedCertificates = new Vector();
                }
                try {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the JVM default trust store; only the
                    // first trust manager's accepted issuers are kept, and nothing in this branch
                    // fills certificateCache.
                    tmf.init((KeyStore) null);
                    TrustManager[] tms = tmf.getTrustManagers();
                    if (tms.length > 0) {
                        X509Certificate[] trustedIssuers = ((X509TrustManager) tms[0]).getAcceptedIssuers();
                        for (int i = 0; i < trustedIssuers.length; i++) {
                            trustedCertificates.add(trustedIssuers[i]);
                        }
                    }
                } catch (Exception e3) {
                    return new Vector();
                }
            }
        }
        // Copies the cached values into a new vector, in the key iterator's order.
        Vector allCerts = new Vector();
        IteratorCursor it = StringDecoder.keyIterator(this.certificateCache);
        while (it.advance()) {
            allCerts.add(this.certificateCache.get(it.current));
        }
        return allCerts;
    }

    @Override
    public void onSample(byte[] data, String startSeq, String endSeq, String signature, int issuerHash, int subjectHash) {
        if (!this.verified) {
            // The issuerHash argument is taken as the status bits, and the masks below clear flags
            // the options allow. Example: 33 with options 17 for a self-named certificate gives 33
            // & ~32 = 1, then 1 & ~1 = 0.
            this.status = issuerHash;
            // startSeq is compared with certificate subjects and endSeq with issuers below, so
            // these keep the reported subject and issuer for buildChain.
            this.issuerName2 = endSeq;
            this.subjectName2 = startSeq;
            // Options bit 16 accepts a certificate whose subject equals its issuer by clearing
            // status bit 32.
            if ((this.options & 16) == 16 && startSeq.equals(endSeq)) {
                this.status &= -33;
            }
            // Options bit 1 clears status bit 1 whatever the names are.
            if ((this.options & 1) == 1) {
                this.status &= -2;
            }
            if (this.certificates != null && !this.verified) {
                // Each entry is first matched exactly by subject, issuer, serial number text and
                // encoded bytes; failing that, an entry whose subject is the reported issuer is
                // tried as its signer through ByteUtils2.verify.
                for (int i = 0; i < this.certificates.size(); i++) {
                    X509Certificate cert = (X509Certificate) this.certificates.get(i);
                    // A failure while reading or checking one entry is swallowed, and the loop
                    // moves on to the next entry.
                    try {
                        String expectedEndSeq = cert.getSubjectDN().getName();
                        String expectedStartSeq = cert.getIssuerDN().getName();
                        String serial = cert.getSerialNumber().toString();
                        if (startSeq.equals(expectedEndSeq) && endSeq.equals(expectedStartSeq) && signature.equals(serial) && ByteUtils.bytesMatch(data, cert.getEncoded())) {
                            this.verified = true;
                            this.status &= -33;
                            return;
                        }
                        // The first entry named as the issuer ends the loop whether or not the
                        // check passes, so later entries with that name are never tried. A
                        // self-named issuer must also pass ByteUtils2.verify against its own
                        // encoding.
                        if (cert.getSubjectDN().getName().equals(endSeq) && ByteUtils2.verify(data, cert.getEncoded())) {
                            if (!cert.getSubjectDN().getName().equals(cert.getIssuerDN().getName()) || ByteUtils2.verify(cert.getEncoded(), cert.getEncoded())) {
                                this.verified = true;
                                this.status &= -33;
                            }
                            return;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    /**
     * Encodes the distinguished name as a DER sequence of attribute sets and caches it under that name.
     */
    @Override
    public void onSampleFlagged(byte[] data, String subjectName3, String issuerName3, String serialNumber, boolean flagged) {
        // Names already cached are skipped entirely, including the trusted-list add, so a
        // duplicate name is encoded once.
        if (!this.certificateCache.containsKey(subjectName3)) {
            ByteArrayOutputStream parts = new ByteArrayOutputStream();
            StringBuffer currentLabel = new StringBuffer();
            StringBuffer currentValue = new StringBuffer();
            // inLabel collects the label up to '=', inQuote keeps commas inside double quotes, and
            // matched marks a finished attribute. Example: CN=Foo, O="A,B" yields CN with Foo and
            // O with A,B, without the quotes.
            boolean inLabel = true;
            boolean inQuote = false;
            boolean matched = false;
            for (int i = 0; i < subjectName3.length(); i++) {
                char ch = subjectName3.charAt(i);
                if (inLabel) {
                    if (ch == '=') {
                        inLabel = false;
                    } else if (ch != ' ') {
                        currentLabel.append(ch);
                    }
                } else {
                    if (inQuote) {
                        if (ch == '\"') {
                            inQuote = false;
                        } else {
                            currentValue.append(ch);
                        }
                    } else if (ch == '\"') {
                        inQuote = true;
                    } else if (ch == ',') {
                        inLabel = true;
                        matched = true;
                    } else {
                        currentValue.append(ch);
                    }
                    // The last character closes the final attribute; a trailing label with no '='
                    // is dropped, because this check runs only while a value is being read.
                    if (i == subjectName3.length() - 1) {
                        matched = true;
                    }
                    if (matched) {
                        String lbl = currentLabel.toString();
                        String val = currentValue.toString();
                        ByteWriter asn = new ByteWriter();
                        // A known label is replaced by its mapped constant; any other label goes
                        // to parseArcs unchanged.
                        String oid = (String) this.attributeTypes.get(lbl);
                        if (oid != null) {
                            lbl = oid;
                        }
                        // Tag 6 is the DER OBJECT IDENTIFIER tag, written before the value string.
                        asn.writeOidArcs(ByteWriter.parseArcs(lbl), 6);
                        // 19: PrintableString, 22: IA5String, 12: UTF8String
                        asn.writeTagged(ByteUtils.encodeText(val), (lbl.equals(ATTR_LOCALITY) || lbl.equals(ATTR_ORGANIZATION) || lbl.equals(ATTR_PRINTABLE_TYPE)) ? 19 : (lbl.equals(ATTR_PSEUDONYM) || lbl.equals(ATTR_DOMAIN_COMPONENT) || lbl.equals(ATTR_UID) || lbl.equals(ATTR_SERIAL_NUMBER)) ? 22 : 12);
                        // Tag 48 wraps type and value as a DER SEQUENCE whose header length is the
                        // size of asn.output.
                        asn.wrapTag = 48;
                        ByteArrayOutputStream attribute = new ByteArrayOutputStream();
                        try {
                            int wrapTag = asn.wrapTag;
                            if (wrapTag != 0) {
                                ByteWriter.writeHeader(attribute, wrapTag, asn.output.size());
                            }
                            attribute.write(asn.output.toByteArray());
                        } catch (IOException e) {
                            // ByteArrayOutputStream writes declare IOException, which is rethrown
                            // unchecked as ProtocolException2.
                            throw new ProtocolException2(e, ProtocolException2.describe(e));
                        }
                        try {
                            // Each attribute sequence goes into its own SET (tag 49), so every
                            // attribute becomes a separate relative distinguished name, in string
                            // order.
                            ByteWriter.writeHeader(parts, 49, attribute.size());
                            parts.write(attribute.toByteArray());
                        } catch (IOException e) {
                            throw new ProtocolException2(e, ProtocolException2.describe(e));
                        }
                        currentValue.setLength(0);
                        currentLabel.setLength(0);
                        matched = false;
                    }
                }
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] encoded;
            try {
                // The outer SEQUENCE of all sets is the encoded name; an empty name string gives
                // only a header of length 0.
                ByteWriter.writeHeader(output, 48, parts.size());
                output.write(parts.toByteArray());
                encoded = output.toByteArray();
            } catch (IOException e2) {
                throw new ProtocolException2(e2, ProtocolException2.describe(e2));
            }
            this.certificateCache.put(subjectName3, encoded);
            // During the first trusted load, the raw bytes are also parsed as a certificate for
            // the shared list that buildChain searches.
            if (this.loadingTrusted) {
                trustedCertificates.add(ByteUtils2.parseCertificate(data));
            }
        }
    }

    /**
     * Finds a certificate whose subject matches name, ignoring case, and recurses on its issuer
     * until a self-named certificate ends the walk with status unchanged. Example: for name Int,
     * with Int issued by Root and Root self-named, Int is removed, Root matches itself and status
     * stays as it was.
     */
    public final void buildChain(String name, Vector certs) {
        // An empty name fails at once with code 32 instead of searching.
        if (name.length() == 0) {
            throw new ProtocolException2(null, 32, StringDecoder.xorDecode("", 360, 30, 94));
        }
        // With no vector, the shared list is loaded once under LOCK and copied, so removals below
        // never change the shared list.
        if (certs == null) {
            synchronized (LOCK) {
                if (trustedCertificates == null) {
                    try {
                        loadTrustedCertificates();
                    } catch (Exception e) {
                    }
                }
                certs = new Vector();
                certs.addAll(trustedCertificates);
            }
        }
        for (int i = 0; i < certs.size(); i++) {
            X509Certificate cert = (X509Certificate) certs.get(i);
            String caDN = cert.getSubjectDN().getName();
            if (caDN.equalsIgnoreCase(name)) {
                String parentDN = cert.getIssuerDN().getName();
                if (parentDN.equalsIgnoreCase(caDN)) {
                    return;
                }
                // Removing the matched entry before recursing stops a loop of issuer names from
                // recursing forever; when a vector is passed in, this changes that vector.
                certs.remove(i);
                buildChain(parentDN, certs);
                return;
            }
        }
        // Reached when the current name has no certificate, at any depth; options bit 16 accepts a
        // leaf whose subject equals its issuer.
        if ((this.options & 16) == 16 && this.subjectName2.equals(this.issuerName2)) {
            this.status = 0;
        } else {
            this.status = 32;
        }
    }

    /**
     * Log callbacks are ignored.
     */
    @Override
    public void fireLog(int level, String message, String timestamp) {
    }
}
