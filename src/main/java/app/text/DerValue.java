/*
 * Converts between a dotted object identifier string in oid and its DER encoding under tag 6.
 * Encoding hands the parsed arcs to the writer. Decoding in onDecoded reads the base-128 content
 * bytes into arcs and splits the first value into two arcs.
 */
package app.text;

import nts.ByteWriter;
import nts.StringDecoder;

public class DerValue extends BinaryDecoder
{
  public String oid;

  public DerValue()
  {
    tag = 6;
  }

  @Override
  public void encodeTo(ByteWriter paramByteWriter)
    throws ProtocolException2
  {
    paramByteWriter.writeOidArcs(ByteWriter.parseArcs(oid), 6);
  }

  @Override
  public void onDecoded()
  {
    // Slot 0 is kept for the split first arc, so at most 254 arcs fit before the limit check below
    // throws.
    int[] arrayOfInt = new int[255];
    int k = this.length;
    if (k == 0)
      throw new ProtocolException2(null, 446, StringDecoder.xorDecode("", 162, 15, 48));
    int j = 0;
    // slot 0 is reserved for the first arc, which is split out of the first value below
    int i = 1;
    while (k > 0)
    {
      int m = 0;
      while (true)
      {
        byte i1 = this.value[j];
        j++;
        // If any of the top seven bits are set, the next shift by 7 would drop bits, so the arc is
        // rejected.
        if ((0xFE000000 & m) != 0)
          throw new ProtocolException2(null, 446, StringDecoder.xorDecode("", 177, 40, 124));
        m = (m << 7) + (i1 & 0x7F);
        k--;
        // A clear high bit marks the last byte of an arc; for example, 0x86 0x48 gives (6 << 7) +
        // 0x48 = 840.
        if ((i1 & 0x80) == 0)
          break;
      }
      if (i == 255)
        throw new ProtocolException2(null, 446, StringDecoder.xorDecode("", 217, 32, 3) + "" + StringDecoder.xorDecode("", 249, 19, 126));
      arrayOfInt[i] = m;
      i++;
    }
    int[] arrayOfInt1 = new int[i];
    System.arraycopy(arrayOfInt, 0, arrayOfInt1, 0, i);
    // The first encoded value packs two arcs as 40 * first + second; for example, 42 becomes 1 and
    // 2.
    int m = arrayOfInt1[1];
    arrayOfInt1[0]=m / 40;
    arrayOfInt1[1]=m % 40;
    StringBuffer localStringBuffer = new StringBuffer();
    int n = 0;
    while (n < i)
    {
      // The mask prints arcs whose top bit is set as unsigned numbers rather than negatives.
      localStringBuffer.append(0xFFFFFFFFL & arrayOfInt1[n]);
      if (n < i - 1)
        localStringBuffer.append('.');
      n++;
    }
    this.oid = localStringBuffer.toString();
  }
}
