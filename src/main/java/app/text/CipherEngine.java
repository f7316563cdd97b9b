/*
 * Adapts a SignatureVerifier to the Signer interface. init replaces the verifier, feeds it the
 * parameters and keeps them for getParams. sign and signWithCurve both build key parameters from
 * the verifier's private and public keys and agree a secret with the peer parameters. sign passes
 * that secret to RandomBytes.encrypt, while signWithCurve returns the secret itself, cut to the
 * curve's size.
 */
package app.text;

import nts.StringDecoder;

public class CipherEngine implements Signer {
    public SignatureVerifier core = new SignatureVerifier(
            IntFormatter2.formatIntsAlt(0, 5, 90));
    public StringConstants4 params = new StringConstants4();

    @Override
    public void init(StringConstants4 params) throws ProtocolException {
        core = new SignatureVerifier(StringDecoder.xorDecode("",5,5,53));
        core.process(params);
        this.params = params;
    }

    @Override
    public StringConstants4 getParams() {
        return params;
    }

    @Override
    public void reset() {
        // Only the verifier's keys are cleared; the stored params stay as they were.
        core.privateKey = null;
        core.publicKey = null;
    }

    @Override
    public boolean verify(byte[] message, byte[] sig) throws ProtocolException {
        return core.verifySignature(message,"",sig, false);
    }

    @Override
    public boolean verify(byte[] message, byte[] sig, boolean asnSig, byte[] grade)
            throws ProtocolException {
        // This overload always throws, so only the two-argument verify checks a signature.
        throw new ProtocolException(
                StringDecoder.xorDecode("",54,44,29));
    }

    @Override
    public byte[] sign(StringConstants4 peerParams, int algorithm, byte[] subjectDn,
                       byte[] grade, byte[] data) throws ProtocolException {
        // Algorithm 12 is rejected before any key agreement takes place.
        if (algorithm == 12) {
            throw new ProtocolException(StringDecoder.xorDecode("",968,30,101));
        }
        StringConstants4 peerKey = (StringConstants4) core.toKeyParams(
                core.privateKey, core.publicKey);
        byte[] secret = SignatureVerifier.agreeSecret(peerKey, peerParams,"",false,false,null);
        return RandomBytes.encrypt(algorithm, subjectDn, secret, grade, data);
    }

    @Override
    public byte[] signWithCurve(StringConstants4 peerParams, String curveOid,
                                byte[] subjectDn, byte[] grade, byte[] random,
                                byte[] label, byte[] ptSig) throws ProtocolException {
        // The context fields are merged into one array and passed to agreeSecret along with the
        // curve OID.
        byte[] extra = StringConstants4.combine(subjectDn, grade, random, label, ptSig);
        StringConstants4 peerKey = (StringConstants4) core.toKeyParams(
                core.privateKey, core.publicKey);
        byte[] secret = SignatureVerifier.agreeSecret(peerKey, peerParams, curveOid,false,true, extra);
        // The byte length is the curve's bit size divided by 8, rounded down. For a 256-bit curve
        // this is 32, so a 31-byte secret is rejected and a 33-byte secret keeps its first 32
        // bytes.
        int expectedLen = RandomBytes.bitSize(curveOid) / 8;
        if (expectedLen > secret.length) {
            throw new ProtocolException(StringDecoder.xorDecode("",930,38,89));
        }
        if (expectedLen != secret.length) {
            byte[] trimmed = new byte[expectedLen];
            System.arraycopy( secret,0,trimmed,0,expectedLen);
            secret = trimmed;
        }
        return secret;
    }
}
