package nts;

import app.text.ECCurveConverter;
import app.text.Peer;
import app.text.StringConstants4;

import java.security.interfaces.ECPublicKey;

// Reads the key state of a certificate.
public class Frame {
    // The curve and public point of the certificate's EC key.
    public static FrameResult parseResult(Peer peer) {
        FrameResult result = new FrameResult();
        if (peer.getPublicKey() instanceof ECPublicKey) {
            ECPublicKey key = (ECPublicKey) peer.getPublicKey();
            result.keyLengthCode = ECCurveConverter.getCurveId(key.getParams());
            int size = StringConstants4.getBitSize(result.keyLengthCode);
            result.left = StringConstants4.transformKey(key.getW().getAffineX().toByteArray(), size);
            result.macKey = StringConstants4.transformKey(key.getW().getAffineY().toByteArray(), size);
        }
        return result;
    }
}
