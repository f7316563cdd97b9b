package app.text;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

// UDP socket settings and the thread that receives incoming datagrams.
public class UdpConnection extends SocketOptions {

    /** Connection state; 2 means the socket is open. */
    public int state = 1;

    public DatagramSocket socket = null;

    public int lastError = 0;

    public int receiveBufferSize = 2048;

    public int sendBufferSize = 2048;

    /** Received datagrams are held back while this is false. */
    public boolean active4 = true;

    /** When true, the socket is reopened after an unreachable-network receive error. */
    public boolean multicast = false;

    public void setTimeout(int ms) throws ProtocolException2 {
        synchronized (lock) {
            if (state == 2) {
                throw new ProtocolException2(null, 106,
                        StringDecoder.xorDecode("", 608, 52, 10));
            }
            this.lastError = ms;
            return;
        }
    }

    public void setSendBufferSize(int bytes) throws ProtocolException2 {
        synchronized (lock) {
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

    public class ReceiveThread extends Thread {

        public boolean running = true;

        public ReceiveThread(boolean isDaemon) {
            setDaemon(isDaemon);
        }

        @Override
        public void run() {
            int sz;
            DatagramPacket pkt;
            DatagramSocket sock;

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
                        if (rb < sz) {
                            pkt.setLength(rb);
                        } else if (rb > sz) {
                            pkt.setData(new byte[rb]);
                            sz = receiveBufferSize;
                        }
                    }
                    sock.receive(pkt);
                    int size = pkt.getLength();
                    byte[] data = new byte[size];
                    System.arraycopy(pkt.getData(), 0, data, 0, size);
                    touchIfDue();
                    pkt.setLength(receiveBufferSize);

                    synchronized (lock) {
                        while (running && !active4) {
                            try {
                                lock.wait(100L);
                            } catch (InterruptedException ex) {
                                // fall through and re-check the flags
                            }
                        }
                        onReceive(data, pkt.getAddress().getHostAddress(), pkt.getPort());
                        if (!running) {
                            return;
                        }
                    }
                } catch (InterruptedIOException ex) {
                    // receive timed out; keep reading
                } catch (IOException ex) {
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
