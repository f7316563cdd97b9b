/*
 * Loads a byte payload through a cipher filter, copies the elements of its structured inner digest
 * into items, normalizes them, and wraps the first one as result.
 */
package app.text;

import nts.StringDecoder;
import java.util.Vector;

public class PayloadParser {
    public Vector items = new Vector<>();

    public SourceWrapper result;

    { 
        byte[] bytes = Constants.EMPTY_BYTES;
        result = null;
    }

    public void parse(byte[] data) {
        CipherInputFilter filter = new CipherInputFilter();
        filter.load(data);

        // Any other inner type is rejected with protocol error code 271.
        if (filter.digest.inner instanceof StructuredFilter) {
            StructuredFilter context = (StructuredFilter) filter.digest.inner;

            for (int i = 0; i < context.tagByte160.elements.size(); i++) {
                items.add(context.tagByte160.getElement(i));
            }
            ByteUtils2.normalize(items);
            // Items is never cleared, so repeated calls append and result wraps the earliest
            // remaining item, or stays null when none remain.
            result = items.size() == 0 ? null : new SourceWrapper((SigningContext) items.get(0));
        } else {
            throw new ProtocolException2(null, 271, StringDecoder.xorDecode("",20104,38, 4));
        }
    }
}
