/*
 * Converts between a text field and a tagged binary element whose low four tag bits pick the
 * representation. encodeTo writes the text's bytes for types 1, 2 and 6, or four bytes parsed from
 * four parts for type 7, throws for any other type, then adds a header and appends the result to
 * the writer. decode reads the tag byte, hands the element to a type-specific BinaryDecoder and
 * turns that decoder's value back into text. The fields tag, tagType and text are shared between
 * the two directions.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class TextTlv extends BinaryDecoder {
    /**
     * Read by encodeTo and overwritten by a successful decode.
     */
    public String text = "";
    /**
     * Always tag & 15; each method recomputes it before use.
     */
    public int tagType = 0;

    public TextTlv() {
        // 160 is 0xA0, whose low nibble is 0, so encodeTo throws unless tag is changed first.
        this.tag = 160;
    }

    @Override // app.text.BinaryDecoder
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        byte[] encodedText;
        Vector<byte[]> children = new Vector<>();
        ByteArrayOutputStream out2 = new ByteArrayOutputStream();
        // For example, tag 0x86 gives tagType 6.
        this.tagType = this.tag & 15;
        switch (this.tagType) {
            case 0:
                throw new ProtocolException2(0, StringDecoder.decode("", 815, 15, 88) + this.tag + StringDecoder.decode("", 830, 15, 45));
            case 1:
            case 2:
            case 6:
                // getBytes uses the platform default charset, matching new String in decode.
                encodedText = this.text.getBytes();
                try {
                    out2.write(encodedText);
                    break;
                } catch (IOException e) {
                    throw new ProtocolException2(e, ProtocolException2.describe(e));
                }
            case 3:
            case 4:
            case 5:
            default:
                throw new ProtocolException2(0, StringDecoder.decode("", 815, 15, 88) + this.tag + StringDecoder.decode("", 830, 15, 45));
            case 7:
                String[] parts = ByteUtils.split(this.text, "");
                // Exactly four parts are required; any other count is rejected.
                if (parts.length != 4) {
                    throw new ProtocolException2(0, this.text + StringDecoder.decode("", 801, 14, 107));
                }
                byte[] t4 = new byte[4];
                // Each part is masked to its low eight bits, so 256 becomes 0 and -1 becomes 255;
                // a non-numeric part throws NumberFormatException from parseInt.
                t4[0] = (byte) (Integer.parseInt(parts[0]) & 255);
                t4[1] = (byte) (Integer.parseInt(parts[1]) & 255);
                t4[2] = (byte) (Integer.parseInt(parts[2]) & 255);
                t4[3] = (byte) (Integer.parseInt(parts[3]) & 255);
                try {
                    out2.write(t4);
                    break;
                } catch (IOException e2) {
                    throw new ProtocolException2(e2, ProtocolException2.describe(e2));
                }
        }
        EncodedElement ret = new EncodedElement();
        if (this.tag != 0) {
            ByteArrayOutputStream newByteStream = new ByteArrayOutputStream();
            try {
                // The header carries the tag and the content length taken from out2.
                ByteWriter.writeHeader(newByteStream, this.tag, out2.size());
                newByteStream.write(out2.toByteArray());
                if (ret.pos != 0) {
                    newByteStream.write(new byte[2]);
                }
                ret.data = newByteStream.toByteArray();
            } catch (IOException e3) {
                throw new ProtocolException2(e3, ProtocolException2.describe(e3));
            }
        } else {
            ret.data = out2.toByteArray();
            ret.pos = 0;
        }
        out.appendEncoded(ret);
    }

    @Override // app.text.BinaryDecoder
    public int decode(byte[] bytes, int p) {
        // Past the end nothing is consumed and p is returned unchanged.
        if (p >= bytes.length) {
            return p;
        }
        this.tagType = bytes[p] & 15;
        BinaryDecoder tlv = null;
        switch (this.tagType) {
            case 0:
                tlv = new AlgorithmIdentifier();
                break;
            case 1:
            case 2:
                tlv = new SessionPacket();
                break;
            case 6:
                tlv = new SessionPacket();
                break;
            case 7:
                tlv = new ExtRecord();
                break;
            default:
                throw new ProtocolException2(0, StringDecoder.decode("", 815, 15, 88) + (bytes[p] & 255) + StringDecoder.decode("", 830, 15, 45));
        }
        // Keeps only the type and bit 0x80, so a byte 0xA7 gives tag 0x87, while the inner decoder
        // keeps the full byte.
        this.tag = this.tagType | 0x80;
        tlv.tag = bytes[p] & 255;
        int p2 = tlv.decode(bytes, p);
        // An incomplete element consumes nothing, letting the caller retry from p with more bytes.
        if (!tlv.complete) {
            return p;
        }
        AlgorithmIdentifier by;
        // Only a type 0 element with the nonce OID is read from its parameters; other type 0
        // elements fall through to the raw value.
        if (this.tagType == 0 && (by = (AlgorithmIdentifier) tlv).algorithm.oid.equals(Global.OID_NONCE)) {
            int i = 0;
            byte[] nonceValue = by.parameters.inner.value;
            // Stops at the first zero byte, or at the end if none occurs.
            while (i < nonceValue.length && nonceValue[i] != 0) {
                i++;
            }
            this.text = new String(nonceValue, 0, i);
        } else if (this.tagType == 7) {
            // Type 7 must decode to exactly four value bytes.
            if (tlv.value.length != 4) {
                throw new ProtocolException2(null, 446, StringDecoder.decode("", 845, 15, 109));
            }
            this.text = "" + (tlv.value[0] & 255) + "" + (tlv.value[1] & 255) + "" + (tlv.value[2] & 255) + "" + (tlv.value[3] & 255);
        } else {
            this.text = new String(tlv.value);
        }
        this.headerLength = tlv.headerLength;
        this.length = tlv.length;
        // Returns the position after the element and any end-of-contents marker.
        return skipEndOfContents(bytes, p2);
    }
}
