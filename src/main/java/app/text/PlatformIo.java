/*
 * Supplies NetworkHelper operations: datagram sockets are bound to the given port and address,
 * packet data is copied in, and the buffer, timeout and connect hooks leave sockets untouched.
 * openFile positions a random-access file at filepointer, first keeping at most that many leading
 * bytes by copying through a temporary file.
 */
package app.text;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

public class PlatformIo implements NetworkHelper {
    /**
     * Temporary-name suffix, shared by all instances and bumped per truncating open.
     */
    public static int backupCounter = 0;

    @Override
    public DatagramSocket openDatagramSocket(InetAddress addr, int port, boolean broadcast) throws IOException {
        return new DatagramSocket(port, addr);
    }

    @Override
    public void setSocketBufferSize(Socket socket, int size) throws SocketException {
        // no-op
    }

    @Override
    public void setDatagramBufferSize(DatagramSocket socket, int size) throws SocketException {
        // no-op
    }

    @Override
    public void setSocketTimeout(Socket socket, int millis) throws SocketException {
        // no-op
    }

    @Override
    public void setDatagramTimeout(DatagramSocket socket, int millis) throws SocketException {
        // no-op
    }

    @Override
    public void connectDatagram(DatagramSocket socket, InetAddress addr, int port) throws IllegalArgumentException, SecurityException {
        // no-op
    }

    @Override
    public boolean isDatagramBound(DatagramSocket socket) {
        return false;
    }

    @Override
    public void setPacketData(DatagramPacket packet, byte[] data, int off, int len) {
        // copy the given range into a new array
        byte[] copy = new byte[len];
        System.arraycopy(data, off, copy, 0, len);
        // The packet gets its own copy, so later changes to data do not reach it.
        packet.setData(copy);
        packet.setLength(len);
    }
    
	@Override
	public RandomAccessFile openFile(String filename, long filepointer) throws IOException {
		File f = new File(filename);
		
		if (filepointer == 0) {
			// If filepointer is zero truncate the file to zero length
			RandomAccessFile raf = null;
			
			if (f.exists()) {
				f.delete();
			}
			
			raf = new RandomAccessFile(filename,"");
			
			return raf;
		}
		
		// Otherwise keep only the first filepointer bytes of an existing file
		
		if (f.exists()) {
			// The original is renamed aside, its head copied back under the old name, then
			// deleted. Example: filepointer 5000 with 4096-byte reads writes 4096 bytes, then 904
			// of the next read, and stops.
			File tmp = new File(filename + backupCounter++);
			f.renameTo(tmp);
			
			FileInputStream fis = new FileInputStream(tmp);
			FileOutputStream fos = new FileOutputStream(filename);
			byte buf[] = new byte[4096];
			boolean eof = false;
			long remaining = filepointer;
			
			while (eof == false) {
				int len = fis.read(buf);
				
				if (len == -1) {
					break;
				}
				
				if (len >= remaining) {
					eof = true;
					len = (int) remaining;
				}
				
				fos.write(buf,0,len);
				remaining -= len;
			}
			
			fos.close();
			fis.close();
			
			tmp.delete();
		}
		
		RandomAccessFile raf = new RandomAccessFile(filename,"");
		// A file shorter than filepointer is kept whole and the seek lands past its end.
		raf.seek(filepointer);
		return raf;
	}
}
