/*
 * Opens datagram sockets and random-access files, and reports whether a datagram socket has
 * address reuse switched on.
 */
package app.text;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;

public class DefaultSocketFactory extends SocketAdapter implements NetworkHelper {
  @Override
  public boolean isDatagramBound(DatagramSocket socket) {
    // Any failure while querying the option is reported as false.
    try {
      return socket.getReuseAddress();
    } catch (Throwable e) {}
    return false;
  }
  
  @Override
  public DatagramSocket openDatagramSocket(InetAddress address, int port, boolean reuse) throws IOException {
    try {
      // The socket is created unbound so the reuse flag is set before bind; if any step throws,
      // the fallback below binds a plain socket to the same address and port without that flag.
      DatagramSocket socket = new DatagramSocket((SocketAddress) null);
      socket.setReuseAddress(reuse);
      socket.bind(new InetSocketAddress(address, port));
      return socket;
    } catch (Throwable e) {}
    return new DatagramSocket(port, address);
  }
  
  @Override
  public RandomAccessFile openFile(String file, long size) throws IOException {
    RandomAccessFile f = new RandomAccessFile(file, "");
    f.seek(size);
    f.setLength(size);
    return f;
  }
}
