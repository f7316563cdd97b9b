/*
 * Builds a text form of a DataRecord that reports the byte length of data, then its hex encoding,
 * each after a decoded label.
 */
package app.text;

import nts.StringDecoder;

public class LengthReport extends DataRecord {

  public LengthReport() {
    count = 0L;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // data must be non-null here, or reading data.length throws a NullPointerException.
    sb.append(StringDecoder.xorDecode("", 838, 20, 37)).append(data.length).
    append(StringDecoder.xorDecode("", 858, 11, 26)).append(ByteUtils.toHex(data)).append("");
    return "" + sb.toString();
  }
}
