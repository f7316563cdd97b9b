package app.text;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECParameterSpec;
import javax.crypto.KeyAgreement;

public class SignatureVerifier extends CryptoBase {
    public static byte[] agreeSecret(StringConstants4 ownKey, StringConstants4 peerKey, String algorithmPart, boolean selectFirst, boolean withParameters, byte[] parameterData) throws BerException {
        try {
            String curveName = StringConstants4.nameForIndex(ownKey.keyLengthCode);
            ECParameterSpec curveSpec = ECCurveConverter.getCurveSpec(ownKey.keyLengthCode);
            ECPrivateKeyImpl privateKey = new ECPrivateKeyImpl(toBigInteger(ownKey.getData()), toBigInteger(ownKey.left), toBigInteger(ownKey.macKey), curveSpec, curveName);
            EcPublicKey publicKey = new EcPublicKey(toBigInteger(peerKey.left), toBigInteger(peerKey.macKey), curveSpec, curveName);
            int nameLength = 5;
            KeyAgreement agreement;
            if (withParameters) {
                // The algorithm name is built around the caller's part; the parameter spec class is loaded by name
                agreement = KeyAgreement.getInstance(StringDecoder.xorDecode("", 998, 9, 9) + algorithmPart + StringDecoder.xorDecode("", 1007, 4, 5), StringDecoder.xorDecode("", 1011, 6, 27));
                agreement.init(privateKey, (AlgorithmParameterSpec) Class.forName(StringDecoder.xorDecode("", 1044, 51, 122)).getConstructor(byte[].class).newInstance(new Object[]{parameterData}));
            } else {
                int nameOffset;
                int nameKey;
                if (selectFirst) {
                    nameOffset = 1017;
                    nameKey = 111;
                } else {
                    nameOffset = 1022;
                    nameKey = 63;
                    nameLength = 4;
                }

                agreement = KeyAgreement.getInstance(StringDecoder.xorDecode("", nameOffset, nameLength, nameKey), StringDecoder.xorDecode("", 1026, 6, 122));
                agreement.init(privateKey);
            }

            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (Exception e) {
            throw new BerException(e.getMessage());
        }
    }
}
