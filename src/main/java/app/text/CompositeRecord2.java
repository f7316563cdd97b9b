/*
 * Encodes and decodes a record made of three parts in fixed order: a SequenceCodec header, a
 * ZipEntryBase data part and a Base64Decoder footer, all under tag 48. Encoding writes the three
 * parts into a scratch writer, then emits that writer's output wrapped under this record's tag.
 * Decoding moves through the parts in the same order. It stops at the first part that is not
 * complete and returns the offset reached so far.
 */
package app.text;

import nts.ByteWriter;

public class CompositeRecord2 extends BinaryDecoder {
    public SequenceCodec headerPart;
    public ZipEntryBase dataPart;
    public Base64Decoder footerPart;

    @Override
    public void encodeTo(ByteWriter byteWriter) throws ProtocolException2 {
        ByteWriter byteWriter2 = new ByteWriter();
        this.headerPart.encodeTo(byteWriter2);
        this.dataPart.encodeTo(byteWriter2);
        this.footerPart.encodeTo(byteWriter2);
        // Setting wrapTag before encode makes the buffered parts come out as a single value under
        // this record's tag.
        byteWriter2.wrapTag = this.tag;
        byte[] bArrEncode = byteWriter2.encode().data;
        byteWriter.writeRaw(bArrEncode);
    }

    @Override
    public int readContent(byte[] bArr, int i) {
        int iDecode = this.headerPart.decode(bArr, i);
        if (!this.headerPart.complete) {
            return iDecode;
        }
        int iDecode2 = this.dataPart.decode(bArr, iDecode);
        if (!this.dataPart.complete) {
            return iDecode2;
        }
        int iDecode3 = this.footerPart.decode(bArr, iDecode2);
        if (!this.footerPart.complete) {
            return iDecode3;
        }
        // This trailing step runs only after all three parts report complete.
        return skipEndOfContents(bArr, iDecode3);
    }

    public CompositeRecord2() {
        this.headerPart = new SequenceCodec();
        this.dataPart = new ZipEntryBase();
        this.footerPart = new Base64Decoder();
        this.tag = 48;
    }
}
