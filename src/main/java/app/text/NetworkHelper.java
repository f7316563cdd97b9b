/*
 * Collects file, datagram and stream-socket operations behind one interface: opening a
 * random-access file of a given length, opening, connecting, checking and tuning datagram sockets,
 * filling packets, and setting timeouts and buffer sizes on both kinds of socket.
 */
package app.text;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

public interface NetworkHelper {
    RandomAccessFile openFile(String path, long length) throws IOException;

    DatagramSocket openDatagramSocket(
            InetAddress address, int port, boolean reuseAddress) throws IOException;

    void setPacketData(DatagramPacket packet, byte[] data, int offset, int length);

    void setDatagramTimeout(DatagramSocket socket, int timeout) throws SocketException;

    void connectDatagram(
            DatagramSocket socket, InetAddress address, int port) throws IllegalArgumentException, SecurityException;

    void setSocketTimeout(Socket socket, int timeout) throws SocketException;

    boolean isDatagramBound(DatagramSocket socket);

    void setDatagramBufferSize(DatagramSocket socket, int size) throws SocketException;

    void setSocketBufferSize(Socket socket, int size) throws SocketException;
}
