/*
 * Encodes and decodes the to-be-signed part of a certificate with tag 0x30, as nine fields in a
 * fixed order followed by optional extensions. Decoding walks the fields in that order and returns
 * the current position as soon as one is incomplete, so a later call resumes where it stopped.
 * Extensions are decoded only when the byte after the last unique id is 0x30, and explicitTagSeen
 * records that this look-ahead has been done. Encoding writes the version as an integer under its
 * own tag and appends the extensions only when they are present.
 */
package app.text;

import nts.ByteWriter;

public class TbsCertificate extends BinaryDecoder {

    public HeaderStage version = new HeaderStage();
    public IntegerNode serialNumber = new IntegerNode();
    public IntegerNode signature = new IntegerNode();
    public IntegerNode issuer = new IntegerNode();
    public IntegerNode validity = new IntegerNode();
    public IntegerNode subject = new IntegerNode();
    public IntegerNode subjectPublicKeyInfo = new IntegerNode();
    public IntegerNode issuerUniqueId = new IntegerNode();
    public IntegerNode subjectUniqueId = new IntegerNode();
    public ExplicitTag extensions = new ExplicitTag();

    /**
     * Set once the look-ahead byte has been checked, so a resumed decode does not test a different
     * byte.
     */
    public boolean explicitTagSeen = false;

    public TbsCertificate() {
        this.tag = 0x30;
        // Extensions start absent and are only written when marked present.
        this.extensions.setPresent(false);
    }

    @Override
    public void encodeTo(ByteWriter bw) throws ProtocolException2 {
        ByteWriter inner = new ByteWriter();
        inner.writeInteger(this.version.value2, version.tag);
        this.serialNumber.encodeTo(inner);
        this.signature.encodeTo(inner);
        this.issuer.encodeTo(inner);
        this.validity.encodeTo(inner);
        this.subject.encodeTo(inner);
        this.subjectPublicKeyInfo.encodeTo(inner);
        this.issuerUniqueId.encodeTo(inner);
        this.subjectUniqueId.encodeTo(inner);
        if (this.extensions.present) {
            // The tag is forced to 0x30 before the extensions are written, whatever it held.
            this.extensions.tag = 0x30;
            this.extensions.encodeTo(inner);
        }
        inner.wrapTag = this.tag;
        bw.writeRaw(inner.encode());
    }

    @Override
    public int readContent(byte[] in, int pos) {
        pos = this.version.decode(in, pos);
        if (this.version.complete) {
            pos = this.serialNumber.decode(in, pos);
        } else {
            return pos;
        }

        if (serialNumber.complete) {
            pos = this.signature.decode(in, pos);
        } else {
            return pos;
        }

        if (signature.complete) {
            pos = this.issuer.decode(in, pos);
        } else {
            return pos;
        }

        if (issuer.complete) {
            pos = this.validity.decode(in, pos);
        } else {
            return pos;
        }

        if (validity.complete) {
            pos = this.subject.decode(in, pos);
        } else {
            return pos;
        }

        if (subject.complete) {
            pos = this.subjectPublicKeyInfo.decode(in, pos);
        } else {
            return pos;
        }

        if (subjectPublicKeyInfo.complete) {
            pos = this.issuerUniqueId.decode(in, pos);
        } else {
            return pos;
        }

        if (issuerUniqueId.complete) {
            pos = this.subjectUniqueId.decode(in, pos);
        } else {
            return pos;
        }
        if (!subjectUniqueId.complete) {
            return pos;
        }
        if (!explicitTagSeen) {
            // With no bytes left after the unique ids, the extensions are treated as absent, and
            // explicitTagSeen stays false so a later call can still look.
            if (pos >= in.length) {
                return skipEndOfContents(in, pos);
            }
            int b = in[pos] & 0xff;
            if (b == 0x30) {
                this.extensions.present = true;
            }
            explicitTagSeen = true;
        }
        if (this.extensions.present) {
            pos = this.extensions.decode(in, pos);
        }
        return skipEndOfContents(in, pos);
    }
}
