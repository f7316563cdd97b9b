package app.text;

public class BufferSettings extends Keccak512Digest {

  public BufferSettings() {
    bufferSize = 256;
    blockLength = 168;
  }
}
