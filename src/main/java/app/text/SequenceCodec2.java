/*
 * Encodes and decodes a tag 0x30 sequence made of an integer header that selects one of two
 * alternatives, a trailer, an optional [0] element, a gap element, a tagged tail value and an
 * optional [1] element. Encoding writes these in that order into a temporary buffer, which is then
 * wrapped with the sequence tag. Decoding can resume: each part's complete flag lets a later call,
 * made when more data has arrived, carry on from where the previous call stopped.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class SequenceCodec2 extends BinaryDecoder {

    public HeaderStage header = new HeaderStage();
    public ChainedFilter items = new ChainedFilter();
    public ImplicitElement alternate = new ImplicitElement();
    public ChildElement trailer = new ChildElement();
    public SequenceOf flagA = new SequenceOf();
    public ContentDecoder gap = new ChildElement();
    public CipherSuite3 tail = new CipherSuite3();
    public ResettableFlag flagB = new ResettableFlag();

    public boolean checkedA = false;
    public boolean checkedB = false;

    /**
     * Both optional parts start absent, so encoding leaves them out until present is set.
     */
    public SequenceCodec2() {
        tag = 0x30;
        flagA.setPresent(false);
        flagB.setPresent(false);
        flagA.tag = 0xa0;
        flagB.tag = 0xa1;
    }

    @Override
    public void encodeTo(ByteWriter byteWriter) throws ProtocolException2 {
        ByteWriter bw = new ByteWriter();
        HeaderStage ber = header;
        bw.writeInteger(ber.value2, ber.tag);
        // A header value of 1 selects items, and 3 selects alternate under implicit tag 0x80; any
        // other value writes no alternative.
        int i = header.value2;
        if(i == 1)
            items.encodeTo(bw);
        else
        if(i == 3) {
            alternate.tag = 0x80;
            bw.writeTagged(alternate.value, 0x80);
        }
        trailer.encodeTo(bw);
        SequenceOf derOptional = flagA;
        if(derOptional.present) {
            derOptional.tag = 0xa0;
            derOptional.encodeTo(bw);
        }
        gap.encodeTo(bw);
        bw.writeTagged(tail.value, tail.tag);
        BinaryDecoder derTaggedOptional = flagB;
        if(derTaggedOptional.present) {
            derTaggedOptional.tag = 0xa1;
            bw.writeTagged(derTaggedOptional.value, 0xa1);
        }
        bw.wrapTag = tag;
        byteWriter.writeRaw(bw.encode());
    }

    @Override
    public int readContent(byte abyte0[], int i) {
        // Each step returns the current position whenever its part is still incomplete, so a later
        // call picks up at that same part.
        if(!header.complete) {
            i = header.decode(abyte0, i);
            if(!header.complete)
                return i;
        }
        int j = header.value2;
        if(j == 1) {
            if(!items.complete) {
                i = items.decode(abyte0, i);
                if(!items.complete)
                    return i;
            }
        } else
        if(j == 3) {
            if(!alternate.complete) {
                i = alternate.decode(abyte0, i);
                if(!alternate.complete)
                    return i;
            }
        } else {
            // A header value other than 1 or 3 cannot be decoded and raises ProtocolException2.
            throw new ProtocolException2(null, 446, StringDecoder.xorDecode("", 664, 28, 112));
        }
        if(!trailer.complete) {
            i = trailer.decode(abyte0, i);
            if(!trailer.complete)
                return i;
        }
        // Presence of the [0] element is decided once, by peeking for tag byte 160 (0xa0); if no
        // byte is left yet, the check waits for a later call.
        if(!checkedA) {
            if(i >= abyte0.length)
                return i;
            if((abyte0[i] & 0xff) == 160)
                flagA.present = true;
            else
                flagA.present = false;
            checkedA = true;
        }
        if(flagA.present && !flagA.complete) {
            i = flagA.decode(abyte0, i);
            if(!flagA.complete)
                return i;
        }
        if(!gap.complete) {
            i = gap.decode(abyte0, i);
            if(!gap.complete)
                return i;
        }
        if(!tail.complete) {
            i = tail.decode(abyte0, i);
            if(!tail.complete)
                return i;
        }
        // the trailing optional element is only looked for while bytes remain
        if(i < abyte0.length) {
            if (!checkedB) {
                if ((abyte0[i] & 0xa0) == 160)
                    flagB.present = true;
                else
                    flagB.present = false;
                checkedB = true;
            }
            if(flagB.present && !flagB.complete) {
                i = flagB.decode(abyte0, i);
                if(!flagB.complete)
                    return i;
            }
        }
        // Once every part is done, skipEndOfContents gives the final position.
        return skipEndOfContents(abyte0, i);
    }



}
