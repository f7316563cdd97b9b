/*
 * Decodes a sequence of an OID element, a value whose parser is picked by that OID and wrapped in
 * a tag-160 element, and an optional set with tag 49. encodeTo writes the same parts inside the
 * sequence tag 48. Each part resumes its own decode, so readContent returns early while any part
 * is incomplete.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;
import nts.StringDecoder;

//Sequence of an OID, a value chosen by that OID and an optional set
public class SequenceNode extends BinaryDecoder {

  public SocketBase header      = new SocketBase();
  public TaggedElement buffer  = new TaggedElement(160);
  public SetElement trailer   = new SetElement();
  /**
   * Records that trailer presence was decided, so retried calls don't re-read the next tag byte.
   */
  public boolean lengthDetermined = false;

  public SequenceNode() {
		super();
    tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter writer) throws ProtocolException2 {
    ByteWriter          ms = new ByteWriter();

    ms.writeOidArcs(ByteWriter.parseArcs(header.oid), 6);
    buffer.encodeTo(ms);
    if (trailer.present) {
      // Forces the set tag before writing.
      trailer.tag = 49;
      trailer.encodeTo(ms);
    }
    ms.wrapTag = tag;
    writer.appendEncoded(ms.encode());
  }

  @Override
  public int readContent(byte A[], int charpos) {
    int     pos = charpos;

    pos = header.decode(A, pos);
    if (!header.complete) {
      return pos;
    }

		if (header.oid.equals(CertAttr.SIMPLE_SEQUENCE_OID)) {
      pos = buffer.parseInner(A, pos, new SimpleSequence());
      if (!buffer.complete) {
				return pos;
			}
    }
    else if (header.oid.equals(CertAttr.BLOCK_RECORD_OID)) {
			pos = buffer.parseInner(A, pos, new BlockRecord());
      if (!buffer.complete) {
				return pos;
			}
    }
    else if (header.oid.equals(CertAttr.KEYED_BASE_OID)) {
			pos = buffer.parseInner(A, pos, new KeyedBase());
      if (!buffer.complete) {
				return pos;
			}
    }
    else {
			throw new ProtocolException2(
							null, 224, StringDecoder.xorDecode(
															"", 76, 44, 30) + header.oid);
		}

    if (pos < A.length) {
			if (!lengthDetermined) {
				// A next tag byte of 49 marks the optional set; any other byte means it is absent.
				if ((A[pos] & 0xff) == 49) {
					trailer.present = true;
				}
				else {
					trailer.present = false;
				}
				lengthDetermined = true;
			}
    	if (trailer.present) {
				pos = trailer.decode(A, pos);
			}
    }

    return skipEndOfContents(A, pos);
  }
}
