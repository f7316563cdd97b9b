package app.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * <code>PushbackStreamDecoder</code> decodes an <code>InputStream</code>
 * read through a pushback stream with a 4096-byte buffer.
 */
public class PushbackStreamDecoder extends DecompressingInputStream {
  /**
   * Creates a <code>PushbackStreamDecoder</code> decoding <code>input</code>.
   * @param input the <code>InputStream</code> to decode through other
   * supplied components
   * @throws IOException on IO error
   */
  public PushbackStreamDecoder( final InputStream input ) throws IOException {
    super( wrap( input, 4096 ), new DecodeState(), 4096 );
    setCloseStream( true );
  }

  public static PushbackInputStream wrap( final InputStream stream, final int size ) {
    return stream instanceof PushbackInputStream ? (PushbackInputStream) stream : new PushbackInputStream( stream, size );
  }

  @Override public void close() throws IOException {
    if( this.closed ) {
      return;
    }
    if( this.closeStream ) {
      this.sourceStream.close();
    }
    this.closed = true;
  }

  // Reads the 8-byte gzip trailer (CRC-32 and length of the data) and checks it.
  @Override public void finish() throws IOException {
    byte[] bytes = this.readBytes( 8 );

    long crc = assembleLittleEndian( bytes, 0, 4);
    long size = assembleLittleEndian( bytes, 4, 4);

    if( crc != this.checksum.getValue() || size != (this.totalOut & 0xFFFFFFFFL) ) {
      throw new java.io.IOException( "gzip trailer check failed" );
    }
    super.finish();
  }
}
