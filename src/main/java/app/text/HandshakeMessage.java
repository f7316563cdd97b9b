/*
 * Decodes and encodes the certificate body by delegating each field to its own element object.
 * readContent passes the input to the parts in order and returns the current position early
 * whenever a part is still incomplete. encodeTo writes the present parts into a scratch writer and
 * wraps the result in this element's tag. Optional fields carry a present flag that decoding sets
 * when their tag appears and encoding checks; extensionList is attached to extensions only at
 * encode time.
 */
package app.text;

import nts.ByteWriter;

/**
 * The TBSCertificate of an X.509 certificate (RFC 5280 4.1): version [0], serial number,
 * signature algorithm, issuer, validity, subject, subject public key info, the optional unique
 * identifiers [1]/[2] and the extensions [3].
 */
public class HandshakeMessage extends BinaryDecoder {
    public TaggedElement version = new TaggedElement(0xA0);
    public BinaryDecoder serialNumber = new BinaryDecoder();
    public ContentDecoder signature = new ContentDecoder();
    public NameElement issuer = new NameElement();
    public TimeRange validity = new TimeRange();
    public NameElement subject = new NameElement();
    public PublicKeyInfo keyInfo = new PublicKeyInfo();
    public BinaryDecoder issuerUniqueId = new BinaryDecoder();
    public BinaryDecoder subjectUniqueId = new BinaryDecoder();
    public TaggedElement extensions = new TaggedElement(0xA3);
    // The Extensions SEQUENCE inside [3].
    public Container extensionList = new Container();

    public HandshakeMessage() {
        this.tag = 48;
        // Tag 2 is INTEGER. The unique ids use context tags 0x81 and 0x82 with strict matching
        // off, so the constructed forms 0xA1 and 0xA2, which readContent also accepts, decode into
        // the same fields.
        this.serialNumber.tag = 2;
        this.issuerUniqueId.tag = 0x81;
        this.subjectUniqueId.tag = 0x82;
        this.issuerUniqueId.setStrictTag(false);
        this.subjectUniqueId.setStrictTag(false);
        this.extensionList.tag = 48;
        // Every optional part starts absent, so a freshly built object encodes without a version,
        // unique ids or extensions.
        this.version.present = false;
        this.issuerUniqueId.present = false;
        this.subjectUniqueId.present = false;
        this.extensions.present = false;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();
        // The version is skipped both when it is absent and when it has no inner value set.
        if (this.version.present && this.version.inner != null) {
            this.version.encodeTo(content);
        }
        this.serialNumber.encodeTo(content);
        this.signature.encodeTo(content);
        this.issuer.encodeTo(content);
        this.validity.encodeTo(content);
        this.subject.encodeTo(content);
        this.keyInfo.encodeTo(content);
        if (this.issuerUniqueId.present) {
            // Unique ids are written from their stored value under their own tag, not through
            // encodeTo.
            content.writeTagged(this.issuerUniqueId.value, this.issuerUniqueId.tag);
        }
        if (this.subjectUniqueId.present) {
            content.writeTagged(this.subjectUniqueId.value, this.subjectUniqueId.tag);
        }
        if (this.extensions.present) {
            this.extensions.inner = this.extensionList;
            this.extensions.encodeTo(content);
        }
        content.wrapTag = this.tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] in, int pos) {
        int end = pos + this.length;
        // The version is recognised only by a leading 0xA0 byte; without one, decoding goes
        // straight to the serial number. The complete check means a version that has already
        // finished is not parsed again.
        if (!this.version.complete && pos < in.length && (in[pos] & 0xFF) == 0xA0) {
            this.version.present = true;
            pos = this.version.parseInner(in, pos, new BigEndianInt());
            if (!this.version.complete) {
                return pos;
            }
        }
        BinaryDecoder[] parts = {this.serialNumber, this.signature, this.issuer, this.validity, this.subject, this.keyInfo};
        for (BinaryDecoder part : parts) {
            pos = part.decode(in, pos);
            if (!part.complete) {
                return pos;
            }
        }
        // The optional trailing fields are matched by tag byte, in any order, until end. The first
        // other tag stops the loop, and those bytes are left to skipEndOfContents.
        while (pos < end && pos < in.length) {
            int tagByte = in[pos] & 0xFF;
            if (tagByte == 0x81 || tagByte == 0xA1) {
                this.issuerUniqueId.present = true;
                pos = this.issuerUniqueId.decode(in, pos);
                if (!this.issuerUniqueId.complete) {
                    return pos;
                }
            } else if (tagByte == 0x82 || tagByte == 0xA2) {
                this.subjectUniqueId.present = true;
                pos = this.subjectUniqueId.decode(in, pos);
                if (!this.subjectUniqueId.complete) {
                    return pos;
                }
            } else if (tagByte == 0xA3) {
                this.extensions.present = true;
                pos = this.extensions.parseInner(in, pos, this.extensionList);
                if (!this.extensions.complete) {
                    return pos;
                }
            } else {
                break;
            }
        }
        return skipEndOfContents(in, pos);
    }
}
