/*
 * Reads and writes an algorithm identifier: an object identifier followed by parameters inside
 * context tag 0xa0, all wrapped in tag 48. Decoding reads the identifier first, then chooses the
 * parameter parser by comparing it with two known identifiers; for any other identifier the
 * parameters are not read. Each step returns the current position early when its part is not
 * complete, so a later call can resume.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;
import nts.StringDecoder;

public class AlgorithmIdentifier extends BinaryDecoder {
    
    public DerValue algorithm = new DerValue();
    public TaggedElement parameters = new TaggedElement(0xa0);
    
    public AlgorithmIdentifier() {
        this.tag = 48;
    }
    
    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter bw = new ByteWriter();
        algorithm.encodeTo(bw);
        this.parameters.encodeTo(bw);
        bw.wrapTag = this.tag;
        out.writeRaw(bw.encode());
    }
    
    @Override
    public int readContent(byte[] in, int pos) {
        pos = this.algorithm.decode(in, pos);
        // The parameter type cannot be chosen until the identifier is fully read.
        if (!this.algorithm.complete) {
            return pos;
        }
        // The identifier decides which element type parseInner fills.
        if (this.algorithm.oid.equals(CertAttr.utf8ParamsOid)) {
            pos = this.parameters.parseInner(in, pos, new Utf8Element());
            if (!this.parameters.complete) {
                return pos;
            }
        } else if (this.algorithm.oid.equals(CertAttr.extRecordParamsOid)) {
            pos = this.parameters.parseInner(in, pos, new ExtRecord());
            if (!this.parameters.complete) {
                return pos;
            }
        } else {
            // The exception is created but not thrown; decoding goes on.
            new ProtocolException2(
                    null, 0xe0, 
                    StringDecoder.xorDecode("", 860, 44, 0x6d) + this.algorithm.oid);
        }
        return super.skipEndOfContents(in, pos);
    }
}
