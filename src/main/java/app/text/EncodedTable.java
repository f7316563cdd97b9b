/*
 * Maps an algorithm name to one of this package's primitive objects. getLogReader picks a built-in
 * digest class from a fixed switch, while the other getters pass the name to a wrapper over the
 * platform (DigestHash, HmacSigner, SignatureVerifier, KeyStore, RandomSource). Every failed
 * lookup reaches the caller as the unchecked ProtocolException2, either thrown directly or
 * wrapping the checked cause.
 */
package app.text;

import java.security.KeyStore;

// The built-in provider of digests, MACs, signers, key stores and random sources, by algorithm
// name (case and dashes ignored).
public class EncodedTable extends DataProvider {
    // Encoded name of this provider; its data is not in this tree.
    public static final String decodedText = "";

    /**
     * Removes every dash and underscore and upper-cases the rest. So "sha-256", "SHA_256" and
     * "Sha256" all become "SHA256", "SHA3-224" becomes "SHA3224", and "SHA-512/224" keeps its
     * slash as "SHA512/224". A null name maps to a value that no case in getLogReader matches.
     */
    public static String normalize(String name) {
        return name == null ? "" : name.replace("-", "").replace("_", "").toUpperCase();
    }

    @Override
    public String getName() {
        return decodedText;
    }

    @Override
    public DigestBase getLogReader(String name) {
        // "SHA" and "SHA1" share one class. Any other name, null included, reaches the default and
        // throws code 702 with the name as the caller gave it, not its normalized form.
        switch (normalize(name)) {
            case "MD2": return new CodecE();
            case "MD4": return new Md4Digest();
            case "MD5": return new MD5Digest();
            case "SHA":
            case "SHA1": return new Sha1Digest();
            case "SHA224": return new Sha224Digest();
            case "SHA256": return new Sha256Digest();
            case "SHA384": return new CodecN();
            case "SHA512": return new CloneableCodecC();
            case "SHA512/224": return new Sha512_224Digest();
            case "SHA512/256": return new CodecK();
            case "SHA3224": return new Sha3224Digest();
            case "SHA3256": return new Sha3_256Digest();
            case "SHA3384": return new Digest384();
            case "SHA3512": return new BufferedCodec();
            case "SHAKE128": return new BufferSettings();
            case "SHAKE256": return new CodecH();
            case "RIPEMD160": return new CloneableCodecD();
            case "BLAKE2B": return new ByteSink();
            default: throw new ProtocolException2(null, 702, name);
        }
    }

    // A digest of the platform (JCA) by name.
    @Override
    public DigestBase getReader(String name) {
        try {
            return new DigestHash(name, null);
        } catch (ProtocolException e) {
            // The checked exception is kept as the cause and describe's rendering of it becomes
            // the message, so callers only ever see ProtocolException2.
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    @Override
    public DataBlock getWriter(String name) {
        try {
            return new HmacSigner(name);
        } catch (ProtocolException e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    @Override
    public CryptoBase getCache(String name) {
        return new SignatureVerifier(name);
    }

    @Override
    public ChallengeBlock getStore(String name) {
        try {
            // KeyStore.getInstance throws for a type that no installed provider offers; the catch
            // turns that, and anything ChallengeBlock's constructor throws, into
            // ProtocolException2.
            return new ChallengeBlock(KeyStore.getInstance(name));
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }

    @Override
    public ByteSource getSession(String name) {
        return new RandomSource(name);
    }
}
