/*
 * Adds nothing to ContentDecoder, so it behaves exactly like its parent.
 */
package app.text;

import nts.ByteWriter;

public class FallbackCodec extends ContentDecoder {
}
