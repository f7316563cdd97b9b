/*
 * Subclasses share one static Engine for datagram work: createSocket binds a socket after setting
 * its reuse flag, and the other Engine methods each wrap a single DatagramSocket or DatagramPacket
 * call. Each instance owns a lock, a log level, a stop flag and a last-traffic time, all plain
 * fields that callers set and read directly. The base answers every setting query with an empty
 * string and drops log output.
 */
package app.text;

import java.net.SocketException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Base of the network components: the lock all their state changes take, the logging level,
 * the time of the last traffic, the settings given as "name=value" lines, and the datagram
 * socket operations they share.
 */
public class SocketOptions {
    // Set when the platform offers the stored settings (preferences).
    public static Object runtimeTag;
    public static final Engine engine = new Engine();

    public final Object lock;
    public int level;
    public boolean stopRequested;
    public long lastTraffic;

    // The datagram socket operations.
    public static final class Engine {
        public DatagramSocket createSocket(InetAddress address, int port, boolean reuseAddress) throws SocketException {
            // The socket is created unbound so the reuse flag can be set first, because
            // DatagramSocket only honours SO_REUSEADDR when it is set before bind.
            DatagramSocket socket = new DatagramSocket(null);
            socket.setReuseAddress(reuseAddress);
            socket.bind(new InetSocketAddress(address, port));
            return socket;
        }

        // Returns whether the socket reuses its address.
        public boolean configure(DatagramSocket socket) throws SocketException {
            return socket.getReuseAddress();
        }

        public void connect(DatagramSocket socket, InetAddress address, int port) {
            socket.connect(address, port);
        }

        public void setSendBufferSize(DatagramSocket socket, int size) throws SocketException {
            socket.setSendBufferSize(size);
        }

        public void applySendBufferSize(DatagramSocket socket, int size) throws SocketException {
            setSendBufferSize(socket, size);
        }

        public void setReceiveBufferSize(DatagramSocket socket, int size) throws SocketException {
            socket.setReceiveBufferSize(size);
        }

        public void writePacket(DatagramPacket packet, byte[] data, int offset, int length) {
            packet.setData(data, offset, length);
        }
    }

    public SocketOptions(Object lock) {
        // A null lock is replaced by a private object, so code that synchronizes on lock never
        // meets null.
        this.lock = lock != null ? lock : new Object();
    }

    // The base knows no settings: each is answered with an empty value.
    public String execute(ParsedHeader header) throws CodedException {
        return "";
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void log(int severity, String message) {
    }

    public void signalStop() {
        stopRequested = true;
    }

    public void touchIfDue() {
        // Records the current wall-clock time in milliseconds, on every call.
        lastTraffic = System.currentTimeMillis();
    }
}
