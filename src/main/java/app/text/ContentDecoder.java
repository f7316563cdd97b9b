/*
 * Decodes and encodes a SEQUENCE of an identifier followed by an optional element of any tag.
 * readContent fills both parts and marks the optional part absent when no bytes are left. encodeTo
 * writes it only while present is set.
 */
package app.text;

import nts.ByteWriter;

/**
 * An AlgorithmIdentifier-like SEQUENCE { OBJECT IDENTIFIER, parameters OPTIONAL }: headerFilter
 * is the identifier, activeFilter the parameters (any element; absent when its present flag is
 * cleared).
 */
public class ContentDecoder extends BinaryDecoder {
    public DerValue headerFilter = new DerValue();
    public BinaryDecoder activeFilter = new BinaryDecoder();

    public ContentDecoder() {
        // 48 is 0x30, the DER tag of a constructed SEQUENCE.
        this.tag = 48;
        this.activeFilter.strictTag = false;
    }

    @Override
    public void encodeTo(ByteWriter out) throws ProtocolException2 {
        ByteWriter content = new ByteWriter();
        this.headerFilter.encodeTo(content);
        if (this.activeFilter != null && this.activeFilter.present) {
            this.activeFilter.encodeTo(content);
        }
        content.wrapTag = this.tag;
        out.writeRaw(content.encode());
    }

    @Override
    public int readContent(byte[] data, int offset) {
        // end is taken from this value's header length.
        int end = offset + this.length;
        int pos = this.headerFilter.decode(data, offset);
        if (!this.headerFilter.complete) {
            return pos;
        }
        if (pos < end) {
            // A fresh decoder replaces one that already completed, so a new decode never builds on
            // an earlier value.
            if (this.activeFilter == null || this.activeFilter.complete) {
                this.activeFilter = new BinaryDecoder();
                this.activeFilter.strictTag = false;
            }
            pos = this.activeFilter.decode(data, pos);
            if (!this.activeFilter.complete) {
                return pos;
            }
            // Copying rawTag makes re-encoding write the tag that was actually read.
            this.activeFilter.tag = this.activeFilter.rawTag;
        } else if (this.activeFilter != null && !this.activeFilter.complete) {
            // Without remaining bytes, the parameters are marked absent unless they were already
            // complete.
            this.activeFilter.present = false;
        }
        return skipEndOfContents(data, pos);
    }

    // Decodes a whole encoding.
    public void decodeFrom(byte[] data) {
        decodeAll(data);
    }

    public int decodeAt(byte[] data, short offset) {
        // The short parameter limits offsets to 32767.
        return decode(data, offset);
    }
}
