/*
 * Runs a socket handshake on its own thread and reports the outcome to the owning connection. On
 * success, handleHandshakeCompleted receives a null error. On IOException it receives a
 * ProtocolException2 with code 13003, whose message ends with the I/O message. The flags array is
 * handed on as given.
 */
package app.text;

import nts.StringDecoder;
import java.io.IOException;

public class HandshakeThread extends Thread
    {
    public final ConnectionHandler connection;
    public final boolean[] flags;
    public HandshakeThread(ConnectionHandler connection, boolean[] flags)
        {
        super();
        this.connection = connection;
        this.flags = flags;
        }
    @Override
    public void run()
        {
        try
            {
            this.connection.sslSocket.startHandshake();
            // The blocking handshake runs without the lock; only the completion callback holds
            // connection.lock.
            synchronized(this.connection.lock)
                {
                this.connection.handleHandshakeCompleted(null, this.flags);
                }
            }
        catch (IOException ioException)
            {
            synchronized (this.connection.lock)
                {
                String message = StringDecoder.xorDecode("", 649, 38, 79) + ioException.getMessage() + "";
                ProtocolException2 exception3 = new ProtocolException2(null, 13003, message);
                this.connection.handleHandshakeCompleted(exception3, this.flags);
                }
            }
        }
    }
