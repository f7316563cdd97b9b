/*
 * Input stream that returns the gzip-compressed form of the initial bytes followed by everything
 * read from `source`. Compressed output collects in `baous`. `fillBuffer` moves it into `buffer`,
 * and the read methods drain that buffer through `bufferPos` and `bufferEnd`. When `source` ends,
 * the compressor is finished, its remaining output becomes the last buffer, and `finished` stops
 * any further reads from the source.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

public class GzipInputStream extends InputStream
{
	public InputStream source = null;
	public boolean finished = false;
	public ByteArrayOutputStream baous = new ByteArrayOutputStream();
	public byte[] buffer = MscUtils.EMPTY_BYTES;
	public int bufferEnd = 0;
	public int bufferPos = 0;
	public GZIPOutputStream gzos = null;

	public GzipInputStream(byte[] initialbytes, InputStream source)
	{
		this.source = source;
		try
		{
			gzos = new GZIPOutputStream(baous);
			if(initialbytes != null && initialbytes.length > 0)
			{
				gzos.write(initialbytes, 0, initialbytes.length);
			}
		}
		catch(Exception e)
		{

		}
	}

	@Override
	public int available() throws IOException
	{
		int buffer_available = available2();
		// The source count is of uncompressed bytes, so the total is only an estimate of the
		// output still to come.
		int source_available = source.available();
		int total = buffer_available + source_available;
		if(total <= 0)
		{
			return 0;
		}
		return total;
	}

	@Override
	public void close() throws IOException
	{
		source.close();
		source = null;
	}

	@Override
	public int read() throws IOException
	{
		if(available2() == 0)
		{
			fillBuffer();
			if(available2() == 0)
			{
				return -1;
			}
		}
		return buffer[bufferPos++] & 0xff;

	}

	public final int available2()
	{
		return bufferEnd - bufferPos;
	}

	public final void fillBuffer() throws IOException
	{
		if(finished)
		{
			return;
		}
		// The compressor can take input without producing output yet, so 4096-byte chunks keep
		// being fed in until some output appears.
		while(available2() == 0)
		{
			byte[] tmp = new byte[4096];
			int n_read = source.read(tmp, 0, tmp.length);
			// A read of 0 or -1 from the source is treated as its end.
			if(n_read <= 0)
			{
				// Finishing flushes the data still held by the compressor plus the gzip trailer
				// into `baous`.
				gzos.finish();
				gzos.close();
				finished = true;
				buffer = baous.toByteArray();
				bufferPos = 0;
				bufferEnd = buffer.length;
				return;
			}
			gzos.write(tmp, 0, n_read);
			if(baous.size() > 0)
			{
				// make the buffer
				byte[] newbuffer = baous.toByteArray();
				buffer = newbuffer;
				bufferPos = 0;
				bufferEnd = newbuffer.length;
				// Clearing `baous` keeps bytes already moved into `buffer` from being returned
				// twice.
				baous.reset();
			}
		}
	}

	@Override
	public int read(byte[] b) throws IOException
	{
		return read(b, 0, b.length);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException
	{
		int nread = 0;
		while(nread < len)
		{
			if(available2() == 0)
			{
				fillBuffer();
			}
			if(available2() == 0)
			{
				break;
			}
			int nwanted = len - nread;
			int navailabe = available2();
			int n_to_copy = Math.min(nwanted, navailabe);
			System.arraycopy(buffer, bufferPos, b, off + nread, n_to_copy);
			nread += n_to_copy;
			bufferPos += n_to_copy;
		}
		// Returns -1 only when nothing was copied and bytes were asked for; for example, asking
		// for 10 bytes when only 4 remain before the end returns 4, and a `len` of 0 returns 0.
		return nread == 0 && len > 0 ? -1 : nread;
	}

}
