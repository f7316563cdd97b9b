package app.text;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class UdpConnection extends SocketOptions {
    // === Connection state ================================================
    public int state = 1;
    public DatagramSocket socket = null;
    public ReceiveThread receiver;

    public String remoteHost = "";
    public String description = "";
    public DatagramPacket packet;
    public boolean active = true;
    public boolean connected = false;
    public int mode = 1;
    public boolean addressResolved = false;

    /** the current connection mode */
    @Override
    public int getLevel() {
        return mode;
    }

    /** Sets the active flag and wakes up everything waiting on the lock. */
    public void setActive(boolean value) {
        synchronized (lock) {
            active = value;
            lock.notifyAll();
            return;
        }
    }

    /** Sets the remote host, nulls → "". In state 2 the packet's
     *  destination is re-targeted to the resolved address. */
    public void setHost(String host) throws ProtocolException2 {
        synchronized (lock) {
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
            try { setRunning(false); } catch (ProtocolException2 uf5f1) {}
            return;
        }
    }

    /** Sets the connection mode. */
    @Override
    public void setLevel(int newMode) {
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
        state = 1;
        if (receiver != null) {
            receiver.running = false;
            lock.notifyAll();
            receiver = null;
        }
        if (socket != null) socket.close();
        socket = null; packet = null;
    }

    /** Sends data to the current packet target. Fails with 109 unless in state 2. */
    public void send(byte[] datagram, int offset, int len) throws ProtocolException2 {
        if (datagram == null || len == 0) return;
        synchronized (lock) {
            if (state != 2) {
                throw new ProtocolException2(null, 109,
                        ReceiveThread.decode("",
                        450, 42, 13));
            }
            try {
                engine.writePacket(packet, datagram, offset, len);
                socket.send(packet);
                touchIfDue();
                return;
            } catch (IOException ioe) {
                throw new ProtocolException2(ioe, ProtocolException2.describe(ioe));
            }
        }
    }
}
