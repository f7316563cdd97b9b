/*
 * Decodes one BER-style tag-length-value element from a byte array in steps that can resume as
 * more bytes arrive, and encodes it back through ByteWriter. decode runs parseHeader, then
 * readContent, which ends in skipEndOfContents. Each returns the position it reached, or the
 * starting position when bytes are short. The headerParsed, indefinite and complete fields carry
 * progress between calls, and subclasses change the tag, override readContent or encodeTo, and
 * hook onDecoded.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class BinaryDecoder {

	public int tag = 5;
  public byte value[] = new byte[0];

  public boolean strictTag = true;
  public boolean present = true;
  public int headerLength = 0;
  public int rawTag = 0;
  public int length = 0;
  public boolean indefinite = false;
  public boolean headerParsed  = false;
  public boolean complete = false;

  public BinaryDecoder() {
  }

  public void setTag(int val) {
  	tag = val;
  }

  public void setStrictTag(boolean val) {
  	strictTag = val;
  }

  public void setPresent(boolean val) {
  	present = val;
  }

  //consumes the two zero bytes that end an indefinite-length value
  public int skipEndOfContents(byte A[], int charpos) {
    int     pos = charpos;

    if (indefinite) {
      // With fewer than two bytes left, complete stays false and the caller retries later.
      if (pos + 1 >= A.length) {
				return pos;
			}
      if ((A[pos++] & 0xff) != 0 || readByte(A, pos++) != 0) {
        throw new ProtocolException2(
										null, 446,
										StringDecoder.xorDecode("", 101, 15, 51));
      }
    }
    complete = true;
    return pos;
  }

  public int parseHeader(byte A[], int charpos) {
    int     pos = charpos, value = 0;

    if (A.length - pos < 2) {
			return pos;
		}
    rawTag = readByte(A, pos++);
    // Low five bits of 31 mark the multi-byte tag form, which is rejected.
    if ((rawTag & 0x1f) == 31) {
      throw new ProtocolException2(
							null, 305,
							StringDecoder.xorDecode("", 29, 20, 13));
    }
    value = readByte(A, pos++);
    // Tag and length bytes that are both zero, apart from the 0x20 bit, make an empty element that
    // completes right here.
    complete = ((rawTag & ~0x20) == 0 && (value & ~0x20) == 0);
    if (complete) {
			return pos;
		}


    // Long form: the low seven bits count the length bytes, e.g. 0x82 0x01 0x00 gives two bytes,
    // length 256 and headerLength 4.
    if ((value & 0x80) > 0) {
      value = (byte) (value & ~0x80);
      indefinite = (value == 0);
      if (indefinite) {
      	headerParsed = true;
      	return pos;
      }
      if (value > 4) {
        throw new ProtocolException2(
												null, 446, StringDecoder.xorDecode(
																				"", 49, 15, 85));
      }
      length = 0;
      if (pos + value > A.length) {
				// Returns the start so the whole header is read again once more bytes exist.
				return charpos;
			}
      for (int i = 0; i < value; i++) {
        length = length << 8 | readByte(A, pos++);
      }
      headerLength = 2 + value;
    }
    else {
    	// Short form: a length byte of 0x05 is the length 5 itself.
    	length = value;
    	headerLength = 2;
    }
    headerParsed  = true;
    return pos;
  }

  public int readContent(byte A[], int charpos) {
    int pos = charpos;

    if (indefinite) {
			throw new ProtocolException2(
											null, 702,
											StringDecoder.xorDecode("", 13, 16, 38));
		}
    // Content is taken only when all length bytes are present; otherwise the position is left
    // unchanged.
    if (!headerParsed || pos + length > A.length) {
			return charpos;
		}
    value = ByteUtils.copyRange(A, pos, length);
    pos = pos + length;
    complete = true;
    return skipEndOfContents(A, pos);
  }

  public int readByte(byte A[], int charpos) {
    return A[charpos] & 0xff;
  }

  public int decode(byte A[], int charpos) throws ProtocolException2 {
    int pos = charpos;

    if (complete) {
			return pos;
		}

    if (!headerParsed) {
      pos = parseHeader(A, pos);
      if (!headerParsed) {
				return pos;
			}
      // An empty definite element completes without the tag check or onDecoded.
      if ((indefinite || length != 0)) {
				// The comparison ignores the 0x20 constructed bit.
				if (strictTag && (rawTag & ~0x20) != (tag & ~0x20)) {
        	throw new ProtocolException2(
											null, 222,
											StringDecoder.xorDecode("", 64, 29, 25)
											+ tag + StringDecoder.xorDecode("", 93, 8, 85)
											+ rawTag);
      	}
			}
      else {
				complete = true;
				return pos;
			}
    }
    pos = readContent(A, pos);
    if (complete) {
			onDecoded();
		}
    return pos;
  }

  public void encodeTo(ByteWriter writer) throws ProtocolException2 {
    writer.writeTagged(value, tag);
  }

  public byte[] toBytes() {
    ByteWriter writer = new ByteWriter();
    encodeTo(writer);
    return writer.encode().data;
  }

  public void decodeAll(byte A[]) throws ProtocolException2 {
    decode(A, 0);
    if (complete) {
			return;
		}
    // Reaching here means the buffer held less than one whole element.
    throw new ProtocolException2(null, 447, StringDecoder.xorDecode("", 0, 13, 48));
  }

  // Decodes a whole encoding of this element (the names the subclasses use).
  public void parse(byte[] encoded) throws ProtocolException2 {
    decodeAll(encoded);
  }

  public void load(byte[] encoded) throws ProtocolException2 {
    decodeAll(encoded);
  }

  // Decodes a whole encoding of this element.
  public void setValue(byte[] encoded) throws ProtocolException2 {
    decodeAll(encoded);
  }

  public void onDecoded() {

  }
}
