/*
 * Encodes keyParams as nested DER: an outer sequence holding the integer 0, an algorithm sequence
 * of two object identifiers, and an octet string. That octet string wraps an inner sequence of the
 * integer 1, message as an octet string and an optional public key.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;

public class KeyInfoEncoder extends BinaryDecoder {
    public StringConstants4 keyParams;

    public KeyInfoEncoder() {
        this.tag = 48;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter algorithm = new ByteWriter();
        algorithm.tag = 48;
        algorithm.writeOid(CertAttr.stringConstant14);
        algorithm.writeOid(StringConstants4.nameForIndex(this.keyParams.keyLengthCode));
        ByteWriter keyData = new ByteWriter();
        keyData.tag = 48;
        keyData.writeInteger(1, 2);
        keyData.writeTagged(this.keyParams.message, 4);
        // The public key is added as a bit string under context tag 161 only when left and macKey
        // are both non-null and non-empty; crypt(false) produces its bytes.
        if (this.keyParams.left != null && this.keyParams.macKey != null && this.keyParams.left.length > 0 && this.keyParams.macKey.length > 0) {
            byte[] publicKey = this.keyParams.crypt(false);
            ByteWriter publicKeyField = new ByteWriter();
            publicKeyField.beginConstructed(161);
            publicKeyField.writeBitString(publicKey, 3);
            publicKeyField.endConstructed(false);
            keyData.appendElement(publicKeyField);
        }

        ByteWriter info = new ByteWriter();
        info.tag = 48;
        info.writeInteger(0, 2);
        info.appendEncoded(algorithm.encode());
        info.writeTagged(keyData.encode().data, 4);
        out.appendEncoded(info.encode());
    }
}
