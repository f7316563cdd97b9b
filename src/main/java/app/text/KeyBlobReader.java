package app.text;

import nts.ByteWriter;
import nts.CertAttr;

/**
 * Reader for key blob containers.
 *
 */
public class KeyBlobReader extends BinaryDecoder {
  
  public ContentDecoder headerCodec = new ContentDecoder();
  public Base64Decoder payloadCodec = new Base64Decoder();
  
  /**
   * Constructs a new KeyBlobReader
   */
  public KeyBlobReader() {
    tag = 0x30;
  }
  
  @Override
  public void encodeTo(ByteWriter log) throws ProtocolException2 {
    ByteWriter sub = new ByteWriter();
    headerCodec.encodeTo(sub);
    payloadCodec.encodeTo(sub);
    sub.wrapTag = tag;
    log.writeRaw(sub.encode());
  }

  /** The key value. */
  public BinaryDecoder keyReader = null;
  
  /**
   * Reads the content of this key blob
   * @param ba array from which to read
   * @param startPos offset in data array for start
   * @return offset after read
   */
  @Override
  public int readContent(byte[] ba, int startPos) {
    int pos1 = headerCodec.decode(ba, startPos);
    if (headerCodec.complete) {
      int pos2 = payloadCodec.decode(ba, pos1);
      if (payloadCodec.complete) {
        // The first payload byte must be zero
        if (payloadCodec.value[0] != 0)
          throw new ProtocolException2(null, 225, StringCodec.decode("", 342, 31, 120));
        // Copy the key data into new byte array, omitting first byte
        byte[] keyData = new byte[payloadCodec.value.length - 1];
        System.arraycopy(payloadCodec.value, 1, keyData, 0, keyData.length);
        if (headerCodec.headerFilter.oid.equals(CertAttr.SEQUENCE_KEY_OID)) {
          keyReader = new SequenceElement();
          // Parse as a sequence
          keyReader.decode(keyData, 0);
        } else if (headerCodec.headerFilter.oid.equals(CertAttr.INTEGER_KEY_OID)) {
          keyReader = new IntegerNode();
          // Parse as an integer
          keyReader.decode(keyData, 0);
        } else if (headerCodec.headerFilter.oid.equals(CertAttr.RAW_KEY_OID)) {
          // Keep the raw key bytes
          keyReader = new Base64Decoder(keyData);
        } else if (headerCodec.headerFilter.oid.equals(CertAttr.RAW_KEY_OID_2) || headerCodec.headerFilter.oid.equals(CertAttr.RAW_KEY_OID_3)) {
          // Keep the raw key bytes
          keyReader = new Base64Decoder(keyData);
        } else {
          throw new ProtocolException2(null, 225, StringCodec.decode("", 373, 43, 75) + headerCodec.headerFilter.oid + "");
        }
        return skipEndOfContents(ba,pos2);
      }
      return pos2;
    }
    return pos1;
  }
}
