package app.text;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that replays a ChunkBuffer's bytes once, then empties it. Position -1 means nothing
 * has been read yet; each read advances it first.
 */
public class BufferInputStream extends InputStream {
  public ChunkBuffer buffer = new ChunkBuffer();
  public int position = -1;

  @Override
  public int available() throws IOException {
    // Before the first read, every byte counts. Afterwards, with count 5 and position 1, 3 bytes
    // remain.
    if (this.position < 0) return this.buffer.count;
    return (this.buffer.count - this.position) - 1;
  }

  @Override
  public void close() throws IOException {
    this.buffer.reset();
    this.position = -1;
  }

  @Override
  public int read() throws IOException {
    this.position++;
    // Reaching the end also clears the buffer, so it can't be reread.
    if (this.position < 0 || this.position >= this.buffer.count) {
      this.position = -1;
      this.buffer.reset();
      return -1;
    }
    return this.buffer.data[this.position] & 0xff;
  }
}
