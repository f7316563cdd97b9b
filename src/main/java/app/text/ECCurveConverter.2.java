package app.text;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class ECCurveConverter extends KeyHolder {

    // Maps the checksum of the curve's parameters to a curve id; -1 when no known curve matches.
    public static int getCurveId(ECParameterSpec curveSpec) {
        if (curveSpec == null)
            return -1;
        ApduTemplate curve = new ApduTemplate(encodeInteger(((ECFieldFp)curveSpec.getCurve().getField()).getP()), encodeInteger(curveSpec.getCurve().getA()), encodeInteger(curveSpec.getCurve().getB()), encodeInteger(curveSpec.getGenerator().getAffineX()), encodeInteger(curveSpec.getGenerator().getAffineY()), encodeInteger(curveSpec.getOrder()), curveSpec.getCurve().getSeed());
        int checksum = curve.computeChecksum();
        String s = StringConstants4.text;
        switch (checksum) {
        case 0:
            return 0;

        case 1:
            return 1;

        case 2:
            return 2;

        case 10:
            return 8;

        case 64:
            return 11;

        case 66:
            return 12;

        case 68:
            return 13;

        case 70:
            return 14;

        case 72:
            return 15;

        case 74:
            return 16;

        case 76:
            return 17;

        case 65:
            return 18;

        case 67:
            return 19;

        case 69:
            return 20;

        case 71:
            return 21;

        case 73:
            return 22;

        case 75:
            return 23;

        case 77:
            return 24;

        case 12:
            return 9;

        case 7:
            return 7;

        case 14:
            return 10;

        default:
            return -1;
        }
    }

    public static byte[] encodeInteger(BigInteger data) {
        byte res[] = null;
        if (data == null)
            return null;
        res = data.toByteArray();
        return res;
    }

    public static ECParameterSpec getCurveSpec(int curveId)
            throws ProtocolException {
        curveId = StringConstants4.mapIndex(curveId);
        ApduTemplate curveData = (ApduTemplate) ApduTemplate.cache.get(curveId);
        if (curveData == null) {
            throw new ProtocolException(StringDecoder.xorDecode("", 0x52c4, 41, 57));
        }
        return new ECParameterSpec(new EllipticCurve(new ECFieldFp(new BigInteger(1, curveData.buffer)), new BigInteger(1, curveData.bytesTwo), new BigInteger(1, curveData.bytesThree), null), new ECPoint(new BigInteger(1, curveData.bytesFour), new BigInteger(1, curveData.bytesFive)), new BigInteger(1, curveData.bytesSix), curveData.blockType);
    }

}
