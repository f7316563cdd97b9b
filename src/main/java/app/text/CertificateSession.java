/*
 * Keeps certificate entries in memory and answers lookups by alias or subject name. Every query
 * reparses the entry owner's bytes with the X.509 CertificateFactory instead of caching
 * certificates. findEntry is the shared lookup: a null or empty name matches the first entry,
 * otherwise an alias or subject name must be equal ignoring case. Results are left in fields such
 * as lastResult and lastResultData, and getCertificate reads lastResultData back, so the calls
 * that set it must come first. Parse failures surface as ProtocolException2.
 */
package app.text;

import nts.EntryWriter;

import java.io.ByteArrayInputStream;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * A store of certificates held in memory: the entries (CertEntry, each with its parsed
 * certificate as owner), the password and the last entry looked up.
 */
public class CertificateSession {
    /**
     * Holds CertEntry objects only; every lookup casts each element.
     */
    public Vector entries = new Vector();
    /**
     * Supplies the key for getPrivateKey and the has-key flag passed by load.
     */
    public KeyPairData cachedKeyHolder;
    public String currentAlias = "";
    /**
     * Subject name recorded by touchEntry.
     */
    public String currentSubject = "";
    /**
     * Bytes of the certificate returned by the latest findCertResult.
     */
    public byte[] lastResult;
    /**
     * Certificate bytes written by markUsed, setSecret and setCertificate, and parsed by
     * getCertificate.
     */
    public byte[] lastResultData;
    public String loadedPassword = "";
    public int mode;
    public String password = "";
    public String prefix = "";
    // The password the store is decrypted with.
    public String cipherName = "";
    public String serverUrl = "";
    public int version;

    /**
     * Parses the owner's encoded bytes afresh on each call; a parse failure becomes
     * ProtocolException2.
     */
    public static X509Certificate certificateOf(SigningContext owner) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(owner.toBytes()));
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    // The subject name of the certificate, which is also its name in the store.
    public static String nameOf(SigningContext owner) {
        // getName gives the RFC 2253 form, so name comparisons elsewhere depend on that spelling.
        return certificateOf(owner).getSubjectX500Principal().getName();
    }

    public static String encodeKey(SigningContext owner) {
        return ByteUtils.toHex(certificateOf(owner).getPublicKey().getEncoded());
    }

    public String subjectOf(SigningContext owner) {
        return nameOf(owner);
    }

    public String issuerOf(SigningContext owner) {
        return certificateOf(owner).getIssuerX500Principal().getName();
    }

    public String creatorOf(SigningContext owner) {
        return certificateOf(owner).getSigAlgName();
    }

    // The serial number in hex.
    public String keywordsOf(SigningContext owner) {
        // toString(16) gives lowercase digits without leading zeros; for example, serial 255
        // becomes "ff".
        return certificateOf(owner).getSerialNumber().toString(16);
    }

    public PublicKey publicKeyOf(SigningContext owner) {
        return certificateOf(owner).getPublicKey();
    }

    // The certificates of the store, starting with the given one.
    public Vector buildCertList(SigningContext owner) {
        // The given certificate always comes first, then the others in entry order. Owners are
        // skipped by identity, so an equal but distinct owner object appears twice.
        Vector list = new Vector();
        list.add(certificateOf(owner));
        for (Object entry : entries) {
            SigningContext other = ((CertEntry) entry).owner;
            if (other != owner) list.add(certificateOf(other));
        }
        return list;
    }

    // The entry last looked up becomes the current one.
    public void touchEntry(SigningContext owner) {
        currentSubject = subjectOf(owner);
    }

    public void markUsed(SigningContext owner) {
        lastResultData = owner.toBytes();
    }

    public CertEntry findEntry(String name) {
        for (Object entry : entries) {
            CertEntry e = (CertEntry) entry;
            // A null or empty name matches the first entry. Otherwise the alias or the subject
            // name must equal the name ignoring case, and the first match in entry order wins.
            if (name == null || name.length() == 0 || e.name.equalsIgnoreCase(name) || nameOf(e.owner).equalsIgnoreCase(name)) {
                return e;
            }
        }
        return null;
    }

    public CertResult findCertResult(String subject, String issuer, String alias, byte[] data, Object extra) {
        CertEntry entry = findEntry(alias);
        if (entry == null) return null;
        CertResult result = new CertResult();
        result.data = entry.owner.toBytes();
        result.subject = subjectOf(entry.owner);
        result.author = issuerOf(entry.owner);
        result.keywords = keywordsOf(entry.owner);
        result.creator = creatorOf(entry.owner);
        result.alias = entry.name;
        // Keeps the bytes of the certificate just returned.
        lastResult = result.data;
        return result;
    }

    public CertResult getSecretKey(String alias, byte[] data) {
        return findCertResult("", "", alias, data, null);
    }

    /**
     * Stores the type in version and puts the contents where getCertificate parses them.
     */
    public void setSecret(int type, byte[] contents, String password) {
        this.version = type;
        this.lastResultData = contents;
        this.password = password;
    }

    public boolean containsAlias(String alias) {
        return findEntry(alias) != null;
    }

    public String getAlias(String name) {
        CertEntry entry = findEntry(name);
        return entry == null ? "" : entry.name;
    }

    public Certificate[] getCertificateChain(String name) {
        CertEntry entry = findEntry(name);
        if (entry == null) return null;
        Vector list = buildCertList(entry.owner);
        // Holds X509Certificate objects with the named entry first; an unknown name gives null,
        // not an empty array.
        return (Certificate[]) list.toArray(new Certificate[0]);
    }

    public Peer[] getEntries(String name) {
        Vector peers = new Vector();
        for (Object entry : entries) {
            CertEntry e = (CertEntry) entry;
            // A null or empty name selects every entry; otherwise only subject names are compared,
            // ignoring case, and aliases are not.
            if (name == null || name.length() == 0 || nameOf(e.owner).equalsIgnoreCase(name)) {
                peers.add(new Peer(e.owner.toBytes()));
            }
        }
        return (Peer[]) peers.toArray(new Peer[0]);
    }

    public X509Certificate getCertificate() {
        // Null or empty bytes give null instead of a parse error.
        return lastResultData == null || lastResultData.length == 0 ? null : ByteUtils2.toCertificate(lastResultData);
    }

    public void setCertificate(X509Certificate certificate) {
        try {
            lastResultData = certificate.getEncoded();
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    public PrivateKey getPrivateKey(String name) {
        // Returns the same cached key whatever the name, or null while no key is cached.
        return cachedKeyHolder == null ? null : cachedKeyHolder.key;
    }

    public PublicKey getPublicKey(String issuer, byte[] name) {
        CertEntry entry = findEntry(issuer);
        // The issuer goes through findEntry like any name, so an empty issuer gives the first
        // entry's key.
        return entry == null ? null : publicKeyOf(entry.owner);
    }

    public String getKeyDigest(String algorithm, byte[] data) {
        return ByteUtils.bytesToString(ByteUtils.transform(data, algorithm));
    }

    public void setActive3(boolean active) {
        // True empties the store; false leaves it as it is.
        if (active) {
            entries.clear();
        }
    }

    public int size() {
        return entries.size();
    }

    // Reports every entry of the store to the writer.
    public void load(EntryWriter writer) throws Exception {
        for (Object entry : entries) {
            CertEntry e = (CertEntry) entry;
            // The last argument tells the writer whether a private key is cached, and it is the
            // same for every entry.
            writer.writeEntry(e.owner.toBytes(), DefaultValues.EMPTY_BYTES, subjectOf(e.owner), issuerOf(e.owner),
                    cachedKeyHolder != null);
        }
    }
}
