/*
 * A Keccak512Digest set to a 256-bit digest and a 168-byte block length.
 */
package app.text;

public class BufferSettings extends Keccak512Digest {

  public BufferSettings() {
    digestBits = 256;
    blockLength = 168;
  }
}
