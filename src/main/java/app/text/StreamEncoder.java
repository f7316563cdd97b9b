/*
 * Compresses and decompresses data chunk by chunk in one of three formats chosen by mode: 2 uses
 * the GzipOutput/PushbackStreamDecoder pair, 1 the ZlibOutputStream/StreamingDecoder pair, and 0
 * the CompressingOutputStream/DecompressingInputStream pair. Callers put a chunk in inputBuffer
 * and then call process to decode it or finish to encode it. Both methods consume the chunk and
 * set the field back to null. Decoded bytes go to listener.writeBytes, encoded bytes go to
 * listener.readBytes, and when hashEnabled is set both also go to hasher. The encoder and the
 * decoding stream are built lazily on first use and kept across calls, so state carries from one
 * chunk to the next.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class StreamEncoder extends SocketOptions
{
    public static final int ZERO = 0;
    /**
     * Read each time a stream or decoder is created, so changing it after the first process or
     * finish call has no effect on the objects already built.
     */
    public int mode = 0;
    /**
     * Pending chunk for the next process or finish call; both methods set it back to null once
     * they have used it.
     */
    public byte[] inputBuffer = null;
    public DataSink2 listener = null;
    public java.io.ByteArrayOutputStream outputBytes = null;
    public java.io.OutputStream output = null;
    public BufferInputStream source = null;
    public RawDecoder decoder;
    public DecompressingInputStream decodingStream = null;
    public boolean hashEnabled = false;
    public ChunkBuffer hasher = new ChunkBuffer();
    /**
     * Compression level applied by wrapStream; values outside 1..6 are clamped, and the default 4
     * selects levels[3].
     */
    public int level3 = 4;


    public StreamEncoder(Object owner, Object config)
    {
        // The config object goes to SocketOptions.
        super(config);
    }


    /**
     * Returns outputStream wrapped in the encoder for the current mode; any other mode yields
     * null.
     */
    public final OutputStream wrapStream(OutputStream outputStream)
    {
        java.io.OutputStream toStream = null;
        if (2 == this.mode)
        {
            toStream = new GzipOutput(outputStream, "", (GzipMetadata)null);
        }
        else if (1 == this.mode)
        {
            toStream = new ZlibOutputStream(outputStream);
        }
        else if (0 == this.mode)
        {
            toStream = new CompressingOutputStream(outputStream);
        }

        if (toStream != null)
        {
            TappedOutputStream compressed = null;
            if (toStream instanceof CompressingOutputStream)
            {
                CompressingOutputStream csos = (CompressingOutputStream)toStream;
                compressed = csos.sink;
            }

            if (compressed != null)
            {
                // Resets the flag on the sink inside the compressing stream so a freshly wrapped
                // stream starts out open.
                compressed.closed = false;
            }

            if (toStream instanceof CompressingOutputStream)
            {
                CompressingOutputStream csos = (CompressingOutputStream)toStream;
                int level = this.level3;

                DeflateStream se = csos.engine;
                Codec codec = se.input;
                if (codec instanceof LevelCodec)
                {
                    LevelCodec cntCodec = (LevelCodec)codec;
                    // clamp the compression level to 1..6
                    if (level < 1)
                    {
                        level = 1;
                    }

                    if (level > 6)
                    {
                        level = 6;
                    }

                    // The level is 1-based and the array is 0-based, so level 0 becomes 1 and
                    // picks levels[0], and level 9 becomes 6 and picks levels[5].
                    cntCodec.current = cntCodec.levels[level - 1];
                }
            }
        }

        return toStream;
    }


    public void process() throws ProtocolException2
    {
        try
        {
            if (this.source == null)
            {
                this.source = new BufferInputStream();
            }

            if (this.decoder == null)
            {
                if (2 == this.mode)
                {
                    this.decoder = new AdaptiveDecoder();
                }
                else if (1 == this.mode)
                {
                    this.decoder = new CounterReset();
                }
                else
                {
                    this.decoder = new RawDecoder();
                }
            }

            int cnt = 0;
            // A nonzero status means the decoder is still consuming a prefix; if it stays nonzero,
            // the whole chunk was absorbed by the decoder and nothing reaches source yet.
            if (this.decoder.status != 0)
            {
                cnt = decoder.decodeInto(inputBuffer, 0, inputBuffer.length);
                if (this.decoder.status != ZERO)
                {
                    this.inputBuffer = null;
                    return;
                }
                // Appends the part of the chunk after the cnt bytes the decoder consumed.
                this.source.buffer.append(inputBuffer, cnt, inputBuffer.length);
                this.inputBuffer = null;
            }

            if (this.inputBuffer != null && this.inputBuffer.length > 0)
            {
                this.source.buffer.append(inputBuffer);
                this.inputBuffer = null;
            }
            // Built once over source, so later calls only append to source and keep reading where
            // the stream stopped.
            if (this.decodingStream == null)
            {
                DecompressingInputStream decStream = null;
                try
                {
                    if (2 == this.mode)
                    {
                        decStream = new PushbackStreamDecoder(this.source);
                    }
                    else if (1 == this.mode)
                    {
                        decStream = new StreamingDecoder(this.source, false);
                        ((StreamingDecoder)decStream).flag = true;
                    }
                    else if (0 == this.mode)
                    {
                        decStream = new DecompressingInputStream(this.source);
                    }

                    if (decStream != null)
                    {
                        decStream.closeStream = false;
                    }
                }
                catch (IOException ex)
                {
                    // Keeps the cause and adds the code and text taken from it, as the outer
                    // handler does.
                    throw new ProtocolException2(ex, ProtocolException2.codeOf(ex),
                                                 ProtocolException2.describe(ex));
                }

                this.decodingStream = decStream;
                this.decodingStream.eager = true;
                this.decodingStream.endOfInput = true;
            }


            // Decoded bytes are pulled in chunks of up to 1 MiB, and each chunk is copied into an
            // array of exactly read bytes so listeners and hasher get no stale tail.
            byte[] buf = new byte[1048576];
            int read = 0;
            while (this.decodingStream.available() > 0 &&
                   (read = this.decodingStream.read(buf, 0, buf.length)) > 0)
            {
                if (read > 0)
                {
                    byte[] dtat = new byte[read];
                    System.arraycopy(buf, 0, dtat, 0, read);

                    if (hashEnabled)
                    {
                        hasher.append(dtat);
                    }

                    if (this.listener != null)
                    {
                        this.listener.writeBytes(dtat);
                    }
                }
            }
            // drop the already consumed part of the source buffer
            if (source.position >= 0 && source.buffer.count > 0)
            {
                // Deletes everything up to and including position, for example the first 10 bytes
                // when position is 9, then marks that nothing is consumed.
                source.buffer.delete(0, source.position + 1);
                source.position = -1;
            }
        }
        catch (IOException ex)
        {
            throw new ProtocolException2(ex, ProtocolException2.codeOf(ex),
                                         ProtocolException2.describe(ex));
        }
    }


    public void finish(boolean doClose) throws ProtocolException2
    {
        try
        {
            // Built lazily over outputBytes, so everything the encoder writes ends up in that
            // in-memory buffer.
            if (this.output == null)
            {
                if (this.outputBytes == null)
                {
                    this.outputBytes = new java.
                            io.ByteArrayOutputStream();
                }
                this.output = wrapStream(this.outputBytes);
            }

            if (this.inputBuffer != null && this.inputBuffer.length > 0)
            {
                output.write(inputBuffer, 0, inputBuffer.length);
                inputBuffer = null;
            }
            if(doClose)
            {

                // Closing lets the encoder write its remaining bytes into outputBytes before the
                // snapshot is taken below.
                this.output.flush();
                this.output.close();
                this.output = null;
            }
            // Holds all encoded bytes produced since the previous finish call.
            byte[] pblock = this.outputBytes.toByteArray();
            if (pblock != null && pblock.length > 0)
            {
                if (hashEnabled)
                {
                    hasher.append(pblock);
                }

                if (this.listener != null)
                {
                    this.listener.readBytes(pblock);
                }
            }
            // After a close both fields are null, so the next finish builds a new buffer and
            // encoder; otherwise the buffer is emptied and reused.
            if (doClose)
            {
                this.outputBytes = null;
            }
            else
            {
                this.outputBytes.reset();
            }
        }
        catch (IOException ex)
        {
            // Unlike process, this form passes no code taken from the exception.
            throw new ProtocolException2(ex, ProtocolException2.describe(ex));
        }
    }

    @Override
    public void log(int severity, String message)
    {
        // Status messages are dropped when no listener is set.
        if (this.listener != null)
        {
            this.listener.onStatus(severity, message);
        }
    }

    // The compression format used when none is chosen (0 = raw DEFLATE).
    public static int defaultMode = 0;
}
