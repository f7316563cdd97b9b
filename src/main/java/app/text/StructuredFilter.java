/*
 * readContent walks the SignedData SEQUENCE one element at a time, decoding the [0] set into
 * tagByte160, whose items are SigningContext objects, and every other element into a throwaway
 * decoder. It returns the position reached.
 */
package app.text;

/**
 * A PKCS#7 SignedData (RFC 2315 9.1) as far as the certificate loaders need it: the
 * certificates ([0] IMPLICIT SET OF Certificate) are kept in tagByte160; the other parts are
 * read and skipped.
 */
public class StructuredFilter extends BinaryDecoder {
    /** The certificates of the SignedData. */
    public static class CertificateSet extends Container {
        public CertificateSet() {
            this.tag = 0xA0;
        }

        @Override
        public BinaryDecoder createItem() {
            return new SigningContext();
        }

        public BinaryDecoder elementAt(int index) {
            return getChild(index);
        }

        public BinaryDecoder getElement(int index) {
            return getChild(index);
        }
    }

    public final ByteConsumer consumer;
    public CertificateSet tagByte160 = new CertificateSet();

    public StructuredFilter(ByteConsumer consumer) {
        this.consumer = consumer;
        this.tag = 48;
    }

    @Override
    public int readContent(byte[] in, int pos) {
        // Nothing is consumed until the header is parsed and, for a definite length, the whole
        // content is in the buffer.
        if (!this.headerParsed || (!this.indefinite && pos + this.length > in.length)) {
            return pos;
        }
        int end = this.indefinite ? in.length : pos + this.length;
        while (pos < end) {
            // Indefinite-length content ends at the 00 00 end-of-contents marker.
            if (this.indefinite && pos + 1 < in.length && in[pos] == 0 && in[pos + 1] == 0) {
                break;
            }
            BinaryDecoder part = (in[pos] & 0xFF) == 0xA0 ? this.tagByte160 : new BinaryDecoder();
            part.setStrictTag(false);
            int next = part.decode(in, pos);
            // A part that is incomplete or consumed nothing stops the walk at its own start, which
            // also keeps the loop from spinning.
            if (!part.complete || next == pos) {
                return pos;
            }
            pos = next;
        }
        return skipEndOfContents(in, pos);
    }
}
