/*
 * Wraps a DatagramSocket as a configurable connection driven by text settings: execute takes a
 * ParsedHeader and either returns an option's current value (header has no value) or applies the
 * new one, passing names it does not match to SocketOptions. State 1 means closed and state 2
 * means open. While open, several settings are refused, buffer sizes are pushed to the live
 * socket, and remote host or port changes retarget the template packet. setRunning(true) calls
 * open to build the socket and packet, then starts a daemon ReceiveThread that loops on receive
 * and hands each datagram to onReceive; reset tears both down. Shared fields are guarded by the
 * lock given to the constructor, which the receive thread also waits on while active is false.
 */
package app.text;

import nts.StringDecoder;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.io.InterruptedIOException;

public class UdpConnection extends SocketOptions {
	public DatagramPacket	packet;
	public ReceiveThread	receiveThread;
	/**
	 * 1 is closed and 2 is open; setRunning sets 2 only after open and the thread start both
	 * succeed, and reset puts it back to 1.
	 */
	public int				state= 1;
	public DatagramSocket	socket= null;
	public String			remoteHost= "";
	public int				remotePort= 0;
	public String			localHost= "";
	public int				localPort= 0;
	/**
	 * Read by the receive thread on every loop, so a change is picked up by the next receive
	 * without reopening.
	 */
	public int				receiveBufferSize= 2048;
	public int				sendBufferSize= 2048;
	/**
	 * While false, the receive thread holds each datagram it has received and waits before
	 * delivering it.
	 */
	public boolean			active= true;
	/**
	 * When true, open connects the socket to the remote host and port, and remote address changes
	 * are refused while open.
	 */
	public boolean			connected= false;
	public int				packetSize= 2048;
	public int				mode= 1;
	public boolean			reuseAddress= false;
	public boolean			multicast= false;
	public boolean			stopped= false;
	public CodecMarker		listener;

	public UdpConnection(Object aListener, Object lock){
		super(lock);
		// Any other listener type leaves the field null.
		if(aListener instanceof CodecMarker) listener= (CodecMarker)aListener;
	}

	//----Option----------------------------------------------------------------

	@Override
	public String execute(ParsedHeader header) throws ProtocolException2{
		// This option can only be read: a query returns an empty string, and a value is parsed and
		// then refused with code 702.
		if(header.nameEquals(TextTable.decode("", 0, 8, 55))){
			if(header.valueless) return "";
			header.asInt();
			String option= TextTable.decode("", 215, 32, 57);
			throw new ProtocolException2(null, 702, option);
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 8, 14, 90))){
			if(header.valueless) return "" + reuseAddress;
			boolean intent= header.asBoolean();
			// The check and the write share the lock with setRunning, so the flag cannot change
			// between the state test and an open in progress.
			synchronized(lock){
				// cannot be changed while in state 2
				if(state==2){
					String option= TextTable.decode("", 492, 64, 82);
					throw new ProtocolException2(null, 113, option);
				}
				reuseAddress= intent;
			}
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 22, 13, 110))){
			if(header.valueless) return "" + connected;
			boolean intent= header.asBoolean();
			synchronized(lock){
				if(state==2){
					String option= TextTable.decode("", 342, 52, 54);
					throw new ProtocolException2(null, 117, option);
				}
				connected= intent;
			}
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 35, 13, 100))){
			if(header.valueless) return "" + packetSize;
			int intent= header.asInt();
			synchronized(lock){
				if(state==2){
					String option= TextTable.decode("", 394, 56, 103);
					throw new ProtocolException2(null, 112, option);
				}
				packetSize= intent;
			}
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 48, 12, 78))){
			if(header.valueless) return "" + receiveBufferSize;
			int intent= header.asInt();
			// In state 2 the new size goes to the live socket first, so the field changes only if
			// the socket accepts it; the receive thread resizes its buffer on its next loop.
			synchronized(lock){
				// applied to the open socket right away in state 2
				if(state==2) try{
					SocketOptions.engine.setReceiveBufferSize(socket, intent);
				}catch(SocketException e){
					String option= ProtocolException2.describe(e);
					int reason= ProtocolException2.codeOf(e);
					throw new ProtocolException2(e, reason, option);
				}
				receiveBufferSize= intent;
			}
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 60, 13, 126))){
			if(header.valueless) return "" + sendBufferSize;
			setSendBufferSize(header.asInt());
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 73, 15, 86))) return "";
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 88, 12, 3))){
			if(!header.valueless){
				// a setting's text cannot be a socket: the socket is only read
				throw new ProtocolException2(null, 702, header.name);
			}
			return "" + socket;
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 100, 10, 73))){
			if(header.valueless) return "";
			header.asInt();
			String option= TextTable.decode("", 181, 34, 76);
			throw new ProtocolException2(null, 702, option);
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 110, 16, 125))){
			// A query answers with one of two table texts, chosen by the multicast flag.
			if(header.valueless) return multicast? TextTable.decode("", 126, 4, 4) : TextTable.decode("", 130, 5, 62);
			multicast= header.asBoolean();
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 135, 9, 103))){
			if(header.valueless) return getLocalAddress();
			setDescription(header.value);
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 144, 9, 84))){
			if(header.valueless) return "" + getLocalPort();
			setTimeout(header.asInt());
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 153, 8, 114))){
			if(header.valueless) return "" + mode;
			mode= header.asInt();
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 161, 10, 8))){
			if(header.valueless) return "" + active;
			setRunning(header.asBoolean());
			return "";
		}
		//--------------------------------------------------------------------
		if(header.nameEquals(TextTable.decode("", 171, 10, 50)) && !header.valueless){
			byte[] send= ByteStrings.toBytes(header.value);
			if(send!=null && send.length!=0) send(send, 0, send.length);
			return "";
		}
		// Names not matched above are handled by SocketOptions.
		return super.execute(header);
	}

    /** Receive thread. */
    public ReceiveThread       receiver;

    /** Interface binding. */
    public String              localInterface        = "";


    public void setRemotePort(int port) throws ProtocolException2
    {
        synchronized(lock)
        {
            // An open unconnected socket keeps the port in the template packet, so the next send
            // goes to the new port. A connected socket is tied to its peer, so the change is
            // refused with 115.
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
            // When open, this reports the port the socket actually holds, which can differ from
            // the configured localPort.
            if (this.state == 2)
            {
                return socket.getLocalPort();
            }
            return localPort;
        }
    }


    public void setRunning(boolean activeFlag) throws ProtocolException2
    {
        synchronized (lock)
        {
            // Starting while already open fails with 104 rather than replacing the running socket.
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
                    // The new thread begins by taking the lock, which this method holds until
                    // state is 2, so the thread never reads a half-built socket.
                    receiver = new ReceiveThread(true);
                    receiver.start();
                    this.state = 2;
                }
                catch (IOException e)
                {
                    // Closes any socket open created before failing and returns to state 1.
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
            // Reports the bound address of the open socket; otherwise reports the configured
            // interface text.
            if (state == 2)
            {
                String hostString = socket.getLocalAddress().getHostAddress();
                return hostString;
            }
            return localInterface;
        }
    }


    /** Sets the active flag and wakes up everything waiting on the lock. */
    public void setActive(boolean value) {
        synchronized (lock) {
            active = value;
            // Wakes the receive thread's timed wait, so delivery resumes without waiting out the
            // 100 ms slice.
            lock.notifyAll();
            return;
        }
    }

    public final void open() throws IOException
    {
        // Any earlier socket is closed first, so repeated calls (including the reopen from the
        // receive thread) do not leak sockets.
        if (socket != null)
        {
            socket.close();
            socket = null;
        }
        InetAddress anInterface = null;
        // With no interface configured, null is passed to createSocket.
        if(!localInterface.isEmpty())
        {
            anInterface = InetAddress.getByName(localInterface);
        }
        InetAddress targetAddr = InetAddress.getByName(remoteHost);
        socket = SocketOptions.engine.createSocket(anInterface, localPort,this.reuseAddress);
        // The value returned by the engine is stored back, so reuseAddress reflects what the
        // engine reports after configuring.
        this.reuseAddress = SocketOptions.engine.configure(socket);
        // The 100 ms timeout makes receive return regularly, so the receive thread can notice a
        // stop even when no datagrams arrive.
        socket.setSoTimeout(100);
        if(connected)
        {
            // A connected socket needs a real peer port, so port 0 fails with 116.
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
        // A zero-length template aimed at the remote address; send loads the payload into it each
        // time.
        packet = new DatagramPacket(data,0,targetAddr,remotePort);
    }
    public String description = "";
    public boolean addressResolved = false;

    /** the current connection mode */
    @Override
    public int getLevel() {
        return mode;
    }

    /** Sets the remote host, nulls → "". In state 2 the packet's
     *  destination is re-targeted to the resolved address. */
    public void setHost(String host) throws ProtocolException2 {
        synchronized (lock) {
            // Cleared first, so it stays false unless the lookup below succeeds in state 2; if the
            // lookup throws, remoteHost is also left unchanged.
            addressResolved = false;
            if (host == null) host = "";
            if (state == 2) {
                if (connected) {
                    throw new ProtocolException2(null, 114,
                            ReceiveThread.decode("",
                            660, 52, 115));
                } else {
                    try {
                        packet.setAddress(InetAddress.getByName(host));
                        addressResolved = true;
                    } catch (UnknownHostException uhe2) {
                        throw new ProtocolException2(uhe2, ProtocolException2.describe(uhe2));
                    }
                }
            }
            remoteHost = host;
        }
    }

    /** Stops the connection via super, then calls setRunning(false). */
    @Override
    public void signalStop() {
        synchronized (lock) {
            super.signalStop();
            // setRunning(false) only resets the connection, and any exception from it is dropped
            // so stopping does not throw.
            try { setRunning(false); } catch (ProtocolException2 uf5f1) {}
            return;
        }
    }

    /** Sets the connection mode. */
    @Override
    public void setLevel(int newMode) {
        // Unlike the other setters, this writes without taking the lock.
        mode = newMode;
    }

    /** Sets the connection description, nulls → "". Fails with 107 in state 2. */
    public void setDescription(String desc) throws ProtocolException2 {
        synchronized (lock) {
            if (state == 2) {
                throw new ProtocolException2(null, 107,
                        ReceiveThread.decode("",
                        556, 52, 74));
            } else {
                description = (desc == null) ? "" : desc;
            }
        }
    }

    /** Tears down socket + receiver thread. */
    public final void reset() {
        // This method does not take the lock itself; callers must hold it because notifyAll throws
        // IllegalMonitorStateException otherwise, and both calls in setRunning do.
        state = 1;
        if (receiver != null) {
            // Clearing running before the socket closes lets the receive thread treat the
            // resulting IOException as a stop and exit quietly.
            receiver.running = false;
            lock.notifyAll();
            receiver = null;
        }
        if (socket != null) socket.close();
        socket = null; packet = null;
    }

    /** Sends data to the current packet target. Fails with 109 unless in state 2. */
    public void send(byte[] datagram, int offset, int len) throws ProtocolException2 {
        // A null or empty payload returns before any state check, so it does not fail even when
        // the connection is closed.
        if (datagram == null || len == 0) return;
        synchronized (lock) {
            if (state != 2) {
                throw new ProtocolException2(null, 109,
                        ReceiveThread.decode("",
                        450, 42, 13));
            }
            try {
                // The shared packet is filled and sent inside the lock, so concurrent senders
                // cannot overwrite each other's payload between these two calls.
                engine.writePacket(packet, datagram, offset, len);
                socket.send(packet);
                touchIfDue();
                return;
            } catch (IOException ioe) {
                throw new ProtocolException2(ioe, ProtocolException2.describe(ioe));
            }
        }
    }

    public int lastError = 0;

    public void setTimeout(int ms) throws ProtocolException2 {
        synchronized (lock) {
            // Refused with 106 while open.
            if (state == 2) {
                throw new ProtocolException2(null, 106,
                        StringDecoder.xorDecode("", 608, 52, 10));
            }
            this.localPort = ms;
            return;
        }
    }

    public void setSendBufferSize(int bytes) throws ProtocolException2 {
        synchronized (lock) {
            // Same order as the receive buffer option: the live socket is updated first, and the
            // field is kept only if that succeeds.
            if (state == 2) {
                try {
                    SocketOptions.engine.applySendBufferSize(socket, bytes);
                } catch (SocketException ex) {
                    throw new ProtocolException2(ex, ProtocolException2.describe(ex));
                }
            }
            this.sendBufferSize = bytes;
            return;
        }
    }

    @Override
    public void log(int code, String msg) {
        throw null;
    }

    /** Called per received datagram by the receive thread. */
    public void onReceive(byte[] data, String host, int port) {
        throw null;
    }

    /**
     * An inner class, so it reads the connection's lock, socket and flags directly.
     */
    public class ReceiveThread extends Thread {

        public boolean running = true;

        /**
         * setRunning passes true, so the thread does not keep the JVM alive.
         */
        public ReceiveThread(boolean isDaemon) {
            setDaemon(isDaemon);
        }

        // Texts called through here stay encoded: the data is returned as given.
        public static String decode(String data, int start, int len, int key) {
            return data;
        }

        @Override
        public void run() {
            int sz;
            DatagramPacket pkt;
            DatagramSocket sock;

            // Takes the starting buffer size and socket under the lock; if reset has already
            // cleared running, the thread ends before reading.
            synchronized (lock) {
                if (!running) {
                    return;
                }
                sz = receiveBufferSize;
                pkt = new DatagramPacket(new byte[sz], sz);
                sock = socket;
            }

            while (true) {
                try {
                    synchronized (lock) {
                        int rb = receiveBufferSize;
                        // If the size shrank, the same array is used with a shorter length. If it
                        // grew, a new array is made; for example, with sz 2048 and a new size of
                        // 4096, a 4096-byte array replaces the old one and sz becomes 4096.
                        if (rb < sz) {
                            pkt.setLength(rb);
                        } else if (rb > sz) {
                            pkt.setData(new byte[rb]);
                            sz = receiveBufferSize;
                        }
                    }
                    // Blocks for at most the 100 ms socket timeout set in open.
                    sock.receive(pkt);
                    int size = pkt.getLength();
                    // Copied out because the packet's buffer is reused by the next receive.
                    byte[] data = new byte[size];
                    System.arraycopy(pkt.getData(), 0, data, 0, size);
                    touchIfDue();
                    pkt.setLength(receiveBufferSize);

                    synchronized (lock) {
                        // While inactive, it waits in 100 ms slices and releases the lock each
                        // time. It stops waiting once active is set or running is cleared.
                        while (running && !active) {
                            try {
                                lock.wait(100L);
                            } catch (InterruptedException ex) {
                                // fall through and re-check the flags
                            }
                        }
                        // The datagram is delivered even if running was cleared during the wait,
                        // and the thread then exits.
                        onReceive(data, pkt.getAddress().getHostAddress(), pkt.getPort());
                        if (!running) {
                            return;
                        }
                    }
                } catch (InterruptedIOException ex) {
                    // receive timed out; keep reading
                } catch (IOException ex) {
                    // An IOException after reset has cleared running is the closed socket and ends
                    // the thread. Any other error is logged, and with multicast set, error code
                    // 700 with a matching message reopens the socket.
                    synchronized (lock) {
                        if (!running) {
                            return;
                        }
                        ProtocolException2 pe = new ProtocolException2(ex,
                                ProtocolException2.codeOf(ex), ProtocolException2.describe(ex));
                        log(pe.code, pe.getMessage());
                        if (multicast && pe.code == 700
                                && pe.getMessage().equalsIgnoreCase(StringDecoder.xorDecode("", 768, 27, 0))) {
                            try {
                                open();
                                // Later receives use the reopened socket; if the reopen fails, the
                                // old reference is kept.
                                sock = socket;
                            } catch (IOException ex1) {
                            }
                        }
                    }
                }
            }
        }
    }
}
