/*
 * Writes a DER SEQUENCE (tag 48) that holds a nested SEQUENCE of a fixed type OID and the name
 * OID, followed by the bits as a bit string.
 */
package app.text;

import nts.ByteWriter;

public class OidBitsSequence extends BinaryDecoder
{
  public byte[] bits;
  public String name;

  public OidBitsSequence()
  {
    tag = 48;
  }

  @Override
  public void encodeTo(ByteWriter paramByteWriter)
    throws ProtocolException2
  {
    ByteWriter localByteWriter1 = new ByteWriter();
    localByteWriter1.wrapTag = 48;
    localByteWriter1.writeOid(OidConstants.TYPE_OID);
    localByteWriter1.writeOid(name);
    ByteWriter localByteWriter2 = new ByteWriter();
    localByteWriter2.wrapTag = 48;
    // The inner sequence is fully encoded first and embedded as raw bytes, so it nests inside the
    // outer sequence ahead of the bit string.
    localByteWriter2.writeRaw(localByteWriter1.encode());
    localByteWriter2.writeBitString(bits, 3);
    paramByteWriter.writeRaw(localByteWriter2.encode());
  }
}
