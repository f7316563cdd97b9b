/*
 * Sets up an RSA SignatureVerifier from the key material given to init. Every sign or verify call
 * restarts the signature, feeds all the data in one update, and then signs or verifies. The stream
 * forms first read the whole stream into memory. init must come before any signing, and finish
 * drops the key, verifier and digest state.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

// Signs and verifies data, streams and digests with the key material it is given.
public class AlgorithmSelector {
    public KeyMaterial keyMaterial;
    public SignatureVerifier signer;
    public Object processor;

    /**
     * Returns count random bytes from RandomBytes, without touching any instance state.
     */
    public static byte[] readBytes(int count) {
        return RandomBytes.randomBytes(count);
    }

    public void init(KeyMaterial keyMaterial) throws ProtocolException {
        this.keyMaterial = keyMaterial;
        this.signer = new SignatureVerifier("RSA");
        signer.process(keyMaterial);
    }

    public void finish() {
        keyMaterial = null;
        signer = null;
        processor = null;
    }

    // Starts a digest of the named algorithm; getData gives it after the last part.
    public void selectAlgorithm(String algorithm, int mode) {
        // Replaces any earlier processor.
        processor = new StreamProcessor(algorithm);
    }

    public byte[] getData() {
        // Reads the result of the processor that selectAlgorithm made. Called before
        // selectAlgorithm, it throws NullPointerException.
        return ((StreamProcessor) processor).result;
    }

    /**
     * Re-initialises the signer for signing (true) with the digest, the PSS choice and the salt
     * length, so an earlier sign or verify leaves no state behind.
     */
    public byte[] transform(byte[] data, String digest, boolean pss, String mgfDigest, int saltLength) throws ProtocolException {
        signer.initSignature(digest, true, pss, saltLength);
        signer.update(data, 0, data.length);
        return signer.sign();
    }

    public boolean transform(byte[] data, byte[] signature, String digest, boolean pss, String mgfDigest, int saltLength,
                             boolean raw) throws ProtocolException {
        // Verification mirrors signing, with the flag set to false.
        signer.initSignature(digest, false, pss, saltLength);
        signer.update(data, 0, data.length);
        return signer.verify(signature);
    }

    public byte[] processStream(InputStream in, String digest, boolean pss, int saltLength) throws ProtocolException {
        // The stream's digest name is also passed in the MGF digest position.
        return transform(readAll(in), digest, pss, digest, saltLength);
    }

    public boolean processStream(byte[] signature, InputStream in, String digest, boolean pss, int saltLength) throws ProtocolException {
        return transform(readAll(in), signature, digest, pss, digest, saltLength, false);
    }

    public byte[] readStream(InputStream in, String digest, boolean pss, int saltLength) throws ProtocolException {
        return processStream(in, digest, pss, saltLength);
    }

    // Signs the header followed by the data.
    public byte[] processWithLabels(byte[] data, boolean binary, byte[] header, String digest, String label) throws ProtocolException {
        // Always the non-PSS form, with a salt length of -1.
        return transform(RandomBytes.combine(header, data), digest, false, digest, -1);
    }

    /**
     * Buffers the stream in 8 KB chunks until read returns no bytes. An IOException becomes a
     * ProtocolException that carries its message.
     */
    private static byte[] readAll(InputStream in) throws ProtocolException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new ProtocolException(e.getMessage());
        }
    }
}
