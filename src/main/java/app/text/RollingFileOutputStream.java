package app.text;

import nts.StringDecoder;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Rolling file output stream with optional overwrite.
 *
 * Use a path with ? marks in it to make numbered files.
 *
 * NOTE : synchronization (for concurrency) is the responsibility of the app
 * using this; this class does not synchronize.
 *
 */
public class RollingFileOutputStream extends OutputStream {

    public OutputStream out = null;
    public long bytesWritten = 0;
    public long maxBytes; // rollover after writing this many bytes; 0 = never
    public String filePath;
    public int fileIndex = 0;
    public boolean overwrite;

    /**
     * Ctor. Use a path with ?s in it to make numbered files.
     *
     * @param fPath the path/filename
     * @param maxF the number of bytes allowed before rollover; 0 means no
     * rollover
     * @param ow if true, the file may be overwritten
     */
    public RollingFileOutputStream(final String fPath, final long maxF, final boolean ow)
            throws ProtocolException2 {
        maxBytes = maxF;
        filePath = fPath;
        overwrite = ow;
        openFile(fPath);
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void write(final byte[] buf) throws IOException {
        write(buf, 0, buf.length);
    }

    public final void openFile(String path)
            throws ProtocolException2 {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            throw new ProtocolException2(null, 304, StringDecoder.xorDecode("", 2049, 20, 35) + path + "");
        }
        bytesWritten = 0;

        if (maxBytes > 0 && path.indexOf("") > 0) {
            final int pos = path.indexOf("");
            String numStr;
            int i, index;

            // count the run of ? marks that the file number replaces
            for (index = 0, i = pos; i < path.length(); i++) {
                if (path.charAt(i) == '?') {
                    ++index;
                } else {
                    break;
                }
            }
            for (numStr = fileIndex + ""; index > numStr.length(); numStr = "" + numStr) {
                ;
            }
            path = path.substring(0, pos) + numStr + path.substring(pos + index);
            ++fileIndex;
        }

        final boolean exists = new File(path).exists();
        if (!overwrite && exists) {
            throw new ProtocolException2(null, 8, StringDecoder.xorDecode("", 2069, 6, 6) + path + StringDecoder.xorDecode("", 2075, 39, 26));
        }

        try {
            out = new BufferedOutputStream(new FileOutputStream(path));
        } catch (IOException e) {
            throw new ProtocolException2(null, 3, StringDecoder.xorDecode("", 2114, 20, 57) + path + "");
        }
    }

    @Override
    public void write(final byte[] buf, int off, int len) throws IOException {

        if (buf == null) {
            throw new NullPointerException();
        }
        if (off < 0 || off > buf.length || len < 0 || off + len > buf.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return;
        }

        while (len > 0) {
            final int n = (maxBytes > 0) ? (int) Math.min(len, maxBytes - bytesWritten) : len;
            out.write(buf, off, n);
            off += n;
            len -= n;
            bytesWritten += n;
            if (maxBytes > 0 && bytesWritten >= maxBytes) {
                openFile(filePath);
            }
        }
    }

    @Override
    public void write(final int c) throws ProtocolException2 {

        if (maxBytes > 0 && bytesWritten >= maxBytes) {
            openFile(filePath);
        }

        try {
            out.write(c);
        } catch (IOException e) {
            throw new ProtocolException2(null, 3, StringDecoder.xorDecode("", 2134, 20, 41) + filePath + "");
        }
        ++bytesWritten;
    }
}
