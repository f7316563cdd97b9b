package app.text;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * UDP connection.
 */
public class UdpConnection extends SocketOptions
{

    /** Packet used for sending to the remote host. */
    public DatagramPacket      packet;

    /** Receive thread. */
    public ReceiveThread       receiver;

    /** Connection state; 2 while the socket is open. */
    public int                 state                 = 1;

    /** Socket to read from. */
    public DatagramSocket      socket                = null;

    /** Host name. */
    public String              remoteHost            = "";

    /** Port number. */
    public int                 remotePort            = 0;

    /** Interface binding. */
    public String              localInterface        = "";

    /** Interface (local) port. */
    public int                 localPort             = 0;

    /** Size of receive buffer. */
    public int                 receiveBufferSize     = 2048;

    /** Size of send buffer. */
    public int                 sendBufferSize        = 2048;

    /** Connected socket flag. */
    public boolean             connected             = false;

    /** Address reuse flag. */
    public boolean             reuseAddress          = false;


    public void setRemotePort(int port) throws ProtocolException2
    {
        synchronized(lock)
        {
            if(state == 2)
            {
                if(this.connected)
                {
                    throw new ProtocolException2(null,115,StringDecoder.decode("",
                            712, 56, 27));
                }
                else
                {
                    packet.setPort(port);
                }
            }
            this.remotePort = port;
        }
    }


    public int getLocalPort()
    {
        synchronized (lock)
        {
            if (this.state == 2)
            {
                return socket.getLocalPort();
            }
            return localPort;
        }
    }


    public void setActive(boolean activeFlag) throws ProtocolException2
    {
        synchronized (lock)
        {
            if (activeFlag)
            {
                if (this.state == 2)
                {
                    throw new ProtocolException2(null,104,StringDecoder.decode("",
                            247, 26, 69));
                }

                try
                {
                    open();
                    receiver = new ReceiveThread(listener);
                    receiver.start();
                    this.state = 2;
                }
                catch (IOException e)
                {
                    reset();
                    throw new ProtocolException2(e, ProtocolException2.describe(e));
                }
            }
            else if (this.state == 2)
            {
                reset();
            }
        }
    }


    public String getLocalAddress()
    {
        synchronized (lock)
        {
            if (state == 2)
            {
                String hostString = socket.getLocalAddress().getHostAddress();
                return hostString;
            }
            return localInterface;
        }
    }


    public final void open() throws IOException
    {
        if (socket != null)
        {
            socket.close();
            socket = null;
        }
        InetAddress anInterface = null;
        if(!localInterface.isEmpty())
        {
            anInterface = InetAddress.getByName(localInterface);
        }
        InetAddress targetAddr = InetAddress.getByName(remoteHost);
        socket = SocketOptions.engine.createSocket(anInterface, localPort,this.reuseAddress);
        this.reuseAddress = SocketOptions.engine.configure(socket);
        socket.setSoTimeout(100);
        if(connected)
        {
            if(remotePort == 0)
            {
                throw new ProtocolException2(null,116,StringDecoder.decode("",
                        273, 69, 113));
            }
            SocketOptions.engine.connect(socket, targetAddr, remotePort);
        }
        SocketOptions.engine.setSendBufferSize(socket,sendBufferSize);
        SocketOptions.engine.setReceiveBufferSize(socket, receiveBufferSize);
        byte[] data = Logging.EMPTY_BYTES;
        packet = new DatagramPacket(data,0,targetAddr,remotePort);
    }

}
