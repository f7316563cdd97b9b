/*
 * Connects a ForwardingLogger-based connection to the TLS layer. Inbound data is passed straight
 * to the connection once state is 2 and is held in inboundBuffer before that. SSL events are
 * forwarded to the target listener of the connection, read as a StreamSession. The class also sets
 * sequence numbers on per-direction Decryptor pairs, builds the pending pair lazily from
 * cipherParams, parses a tagged settings blob into a ByteQueue2, and records a single close
 * request with its deadline and reason.
 */
package app.text;

import nts.StringDecoder;

public class ReadContext implements TransportLayer, SslEventListener, ResultSink {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] EMPTY_RECORD = new byte[0];
    public static final byte[] EMPTY_INPUT = new byte[0];
    public ForwardingLogger connection;
    public String peerName = "";
    public Receiver cipherParams = null;
    public ChunkBuffer inboundBuffer = new ChunkBuffer();
    public ChunkBuffer outboundBuffer = new ChunkBuffer();
    /**
     * Selects how init handles inbound data: 2 forwards it to the connection, and any other value
     * buffers it in inboundBuffer.
     */
    public int state = 0;
    public Decryptor readTimer = null;
    public Decryptor writeTimer = null;
    public Decryptor retryReadTimer = null;
    public Decryptor retryWriteTimer = null;
    public Decryptor pendingReadTimer = null;
    public Decryptor pendingWriteTimer = null;
    /**
     * These start as shared zero-length arrays instead of null, so code reading them always gets
     * an array.
     */
    public byte[] pendingInput = EMPTY_INPUT;
    public byte[] pendingOutput = EMPTY_BYTES;
    public byte[] pendingHandshake = EMPTY_RECORD;
    public byte[] lastRecord = Support.EMPTY_BYTES;
    /**
     * Set once by startClose; a second startClose call throws while this is true.
     */
    public boolean closing = false;
    public int reasonCode = 0;
    public long deadline = 0L;
    public Decryptor idleTimer = null;
    public long timeoutMillis = -1L;

    public ReadContext(ForwardingLogger connection) {
        this.connection = connection;
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(byte[] data) {
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ProtocolException2 {
        return 0;
    }

    @Override
    public void init(byte[] data, int arg1, int arg2, int arg3, int arg4) throws ProtocolException2 {
        if(this.state == 2){
            this.connection.packChunk(data);
        } else {
            this.inboundBuffer.append(data);
        }
    }

    @Override
    public void close() {
        this.connection.setPhase(2);
    }

    @Override
    public void setErrorHandler(ProtocolException2 error) {
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void fireSSLServerAuthentication(byte[] certificate, String host, String subject, String issuer, boolean[] accept) {
        new Peer(9, certificate, "", "", DefaultValues.EMPTY_BYTES, "");
        SslEventListener listener = ((StreamSession) this.connection).target;
        if(listener != null) {
            listener.fireSSLServerAuthentication(certificate, host, subject, issuer, accept);
        }

    }

    @Override
    public void fireSSLStatus(String status) {
        SslEventListener listener = ((StreamSession) this.connection).target;
        if(listener != null) {
            listener.fireSSLStatus(status);
        }

    }

    @Override
    public void record(String host, byte[] certificate, String subject, String issuer, String status, boolean[] accept) {
        this.connection.getClass();
    }

    @Override
    public void record(String protocol, String cipher, String keyExchange, int[] strengths, String[] names, String[] values, String[] extras) {
        this.connection.getClass();
    }

    /**
     * kind picks a Decryptor pair: 0 is the read/write pair, 1 the retry pair and 2 the pending
     * pair. read picks the direction. The chosen timer must already exist, and kind must be 0 to
     * 2, or timer stays null and the assignment below throws. Example: setTimerValue(1, false, 5L)
     * sets retryWriteTimer.sequence to 5.
     */
    public void setTimerValue(int kind, boolean read, long value) {
        Decryptor timer = null;
        switch(kind) {
            case 0:
                if(read) {
                    this.connection.getClass();
                    timer = this.readTimer;
                } else {
                    this.connection.getClass();
                    timer = this.writeTimer;
                }
                break;
            case 1:
                if(read) {
                    this.connection.getClass();
                    timer = this.retryReadTimer;
                } else {
                    this.connection.getClass();
                    timer = this.retryWriteTimer;
                }
                break;
            case 2:
                if(read) {
                    this.connection.getClass();
                    timer = this.pendingReadTimer;
                } else {
                    this.connection.getClass();
                    timer = this.pendingWriteTimer;
                }
        }

        timer.sequence = value;
    }

    /**
     * Returns null when cipherParams holds no settings bytes. cipherParams itself must be
     * non-null.
     */
    public ByteQueue2 decodeSettings() {
        byte[] bytes = this.cipherParams.settingsBytes;
        if(bytes == null){
            return null;
        } else {
            ByteQueue2 settings = new ByteQueue2();
            ByteStream stream = new ByteStream(bytes);
            // Fields with no matching tag in the stream keep these defaults.
            settings.version = 0;
            settings.maxRecordSize = 65527;
            settings.minVersion = 0;
            settings.maxVersion = 0;
            settings.keySize = 0;
            settings.macSize = 0;
            settings.ivSize = 0;
            settings.flags = 0;
            settings.level = 0;

            // Tagged entries: each starts with a tag; unknown tags are skipped by their length
            while(true) {
                while(stream.remaining() > 0) {
                    // Tags and byte lengths are read with readPacked, and numeric values with
                    // readLong. Example: tag 3 followed by a long of 1024 sets maxRecordSize to
                    // 1024. A later repeat of a tag overwrites the earlier value.
                    switch((int)stream.readPacked((int[])null)) {
                        case 0:
                            settings.keyExchange = stream.readBytes((int)stream.readPacked((int[])null));
                            break;
                        case 1:
                            settings.version = (int)stream.readLong();
                            break;
                        case 2:
                            settings.cipherSuite = stream.readBytes((int)stream.readPacked((int[])null));
                            break;
                        case 3:
                            settings.maxRecordSize = (int)stream.readLong();
                            break;
                        case 4:
                            settings.minVersion = (int)stream.readLong();
                            break;
                        case 5:
                            settings.maxVersion = (int)stream.readLong();
                            break;
                        case 6:
                            settings.keySize = (int)stream.readLong();
                            break;
                        case 7:
                            settings.macSize = (int)stream.readLong();
                            break;
                        case 8:
                            settings.ivSize = (int)stream.readLong();
                            break;
                        case 9:
                            settings.flags = (int)stream.readLong();
                            break;
                        case 10:
                            settings.extra1 = (int)stream.readLong();
                            break;
                        case 11:
                            settings.extra2 = (int)stream.readLong();
                            break;
                        case 12:
                            // Tag 12 carries a packed value that must be zero; any other value
                            // aborts the whole parse with ProtocolException2.
                            if(stream.readPacked((int[])null) != 0L) {
                                throw new ProtocolException2(null, -1, StringDecoder.xorDecode("",3053,41,115));
                            }

                            settings.enabled = true;
                            break;
                        case 13:
                            // Tag 13 and unknown tags are skipped by reading and discarding their
                            // length-prefixed bytes.
                            stream.readBytes((int)stream.readPacked((int[])null));
                            break;
                        case 14:
                            settings.level = (int)stream.readLong();
                            break;
                        default:
                            stream.readBytes((int)stream.readPacked((int[])null));
                    }
                }

                // The outer loop never repeats: once the stream is drained, the settings are
                // returned.
                return settings;
            }
        }
    }

    public void initTimers() throws Exception {
        // Both pending decryptors are built together, so checking the read one alone is enough to
        // keep this to one creation. cipherParams must be set first, and a failure in
        // Decryptor.create propagates as Exception.
        if(this.pendingReadTimer == null) {
            this.pendingReadTimer = Decryptor.create(this.cipherParams.readKey, this.cipherParams.getParams());
            this.pendingWriteTimer = Decryptor.create(this.cipherParams.writeKey, this.cipherParams.getParams());
        }

    }

    public void startClose(long timeout, int reason) {
        if(this.closing) {
            throw new ProtocolException2(0, StringDecoder.xorDecode("",152,39,11));
        } else {
            this.closing = true;
            // The deadline comes from the connection's own timeout, not from the timeout argument;
            // that argument is only stored and logged. Example: a connection timeout of 3000 ms
            // gives a deadline of now plus 3000.
            this.deadline = System.currentTimeMillis() + this.connection.buffer8.getTimeoutMillis(0L);
            this.timeoutMillis = timeout;
            this.reasonCode = reason;
            this.connection.logWarning(StringDecoder.xorDecode("",191,24,4) + timeout + StringDecoder.xorDecode("",215,12,51) + reason + "");
        }
    }
    public Decryptor decryptor;
    public int pendingCloseReason;
}
