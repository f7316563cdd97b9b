/*
 * Wraps a buffered file stream that can move on to numbered files: open closes the current stream,
 * may put the counter into the name, and reopens. While counter mode is on, available and read
 * reopen the name once the current stream reports no bytes available, so reading continues across
 * the sequence. When a numbered file cannot be opened, input becomes null and reads report end of
 * stream. Mark, reset and skip go straight to the current stream.
 */
package app.text;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class RotatingFileInputStream extends InputStream {

  /**
   * Becomes null after a numbered file fails to open, which available and read treat as end of
   * data.
   */
  public InputStream input;
  public boolean useCounter = false;
  public int counter = 0;
  public String fileName;

  public RotatingFileInputStream(String name) throws ProtocolException2 {
    fileName = name;
    open(name);
  }

  @Override
  public int available() throws IOException {
    if (useCounter && input.available() == 0) {
      open(fileName);
    }
    return input == null ? 0 : input.available();
  }

  @Override
  public void close() throws IOException {
    if (input != null)
      input.close();
  }

  @Override
  public void mark(int readlimit) {
    input.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return input.markSupported();
  }

  @Override
  public int read() throws IOException {
    if (useCounter && available() == 0) {
      open(fileName);
    }
    return input == null ? -1 : input.read();
  }

  @Override
  public void reset() throws IOException {
    input.reset();
  }

  @Override
  public long skip(long count) throws IOException {
    return input.skip(count);
  }

  // Closes the current stream and opens the given file; a numbered placeholder in the name is replaced by the counter.
  public final void open(String name) throws ProtocolException2 {
    try {
      if (input != null)
        input.close();
    } catch (IOException e) {
      throw new ProtocolException2(null, 304, TextDecoder.decode("", 2154, 20, 81) + name + "");
    }
    int pos;
    int anz;
    if ((pos = name.indexOf("")) > 0) {
      useCounter = true;
      pos = name.indexOf("");
      // Counts the run of '?' characters starting at pos; anz is the width of the number to
      // insert.
      for (anz = 0; pos+anz < name.length() && name.charAt(pos+anz) == '?'; anz++) { }
      String nr = "" + counter;
      while (anz > nr.length()) {
        nr = "" + nr;
      }
      name = name.substring(0, pos) + nr + name.substring(pos+anz);
      // Advanced after the substitution so the next open uses the next number.
      counter++;
    }
    boolean existsFile = (new File(name)).exists();
    // Only with no number inserted (counter still 0) is a missing file an error here.
    if (counter == 0 && !existsFile) {
      throw new ProtocolException2(null, 4, TextDecoder.decode("", 2174, 6, 84) + name
          + TextDecoder.decode("", 2180, 17, 42));
    }
    try {
      input = new BufferedInputStream(new FileInputStream(name));
    } catch (IOException e) {
      if (counter <= 0) {
        throw new ProtocolException2(null, 4, TextDecoder.decode("", 2197, 18, 115) + name
            + TextDecoder.decode("", 2215, 14, 126));
      }
      // A failed later file ends the sequence: counter mode stops and counter steps back.
      input = null;
      useCounter = false;
      counter--;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  @Override
  public int read(byte[] buffer, int offset, int len) throws IOException {
    if (buffer == null)
      throw new NullPointerException();
    // The last test catches int overflow of len + offset.
    if (offset < 0 || offset > buffer.length || len < 0 || len + offset > buffer.length || len + offset < 0)
      throw new IndexOutOfBoundsException();
    if (len == 0)
      return 0;
    int c = read();
    if (c == -1)
      return -1;
    buffer[offset] = (byte) c;
    int i = 1;
    // Once one byte is stored, an IOException ends the loop and the count so far is returned, e.g.
    // len 10 failing on the fourth read returns 3.
    try {
      for (; i < len; i++) {
        c = read();
        if (c == -1)
          break; // no more bytes to read
        buffer[offset + i] = (byte) c;
      }
    } catch (IOException ee) {
    }
    return i;
  }

}
