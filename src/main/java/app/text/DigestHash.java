/*
 * Wraps a java.security.MessageDigest behind the DigestBase interface, turning failures from
 * update and reset into ProtocolException. The two-argument constructor records the provider and
 * bit size, upper-cases the algorithm name and calls reset, which builds the MessageDigest. The
 * digest field is null until reset succeeds.
 */
package app.text;

import java.security.MessageDigest;

public class DigestHash extends DigestBase {

    public String algorithm;
    public String provider;
    public MessageDigest digest = null;

    public DigestHash() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        DigestHash copy = new DigestHash();
        copy.algorithm = this.algorithm;
        copy.provider = this.provider;
        // The bit size is looked up again from the stored, already upper-cased algorithm name.
        copy.digestBits = RandomBytes.digestBitsOf(copy.algorithm);
        // MessageDigest.clone copies the running state, so the copy and this object can then be
        // fed separately.
        copy.digest = (MessageDigest) this.digest.clone();
        return copy;
    }

    @Override
    public byte[] finish() throws ProtocolException {
        // MessageDigest.digest returns the hash and resets that digest for reuse.
        return digest.digest();
    }

    @Override
    public void update(byte[] src, int off, int len) throws ProtocolException {
        try {
            digest.update(src, off, len);
        } catch (Exception e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    @Override
    public void reset() throws ProtocolException {
        try {
            // A null provider uses the default provider lookup; otherwise only the named provider
            // is asked.
            if (provider == null)
                digest = MessageDigest.getInstance(algorithm);
            else
                digest = MessageDigest.getInstance(algorithm, provider);
        } catch (Exception e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    public DigestHash(String algorithm, String provider) throws ProtocolException {
        this.provider = provider;
        // The bit size is looked up from the name as passed in, before it is upper-cased.
        this.digestBits = RandomBytes.digestBitsOf(algorithm);
        this.algorithm = algorithm.toUpperCase();
        reset();
    }
}
