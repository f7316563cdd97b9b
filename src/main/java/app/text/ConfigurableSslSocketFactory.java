package app.text;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * A ConfigurableSslSocketFactory wraps a SSLSocketFactory and restricts the cipher suites and the SSL protocol
 * versions of every socket it creates. Whatever is not configured is left as the wrapped factory sets it.
 */
public class ConfigurableSslSocketFactory extends javax.net.ssl.SSLSocketFactory {
	
	public SSLSocketFactory factory = null;
	public String[] suites = null;
	public int flags = 0;

	/**
	 * Wraps the given factory, or the default one when it is null. An empty suites string or zero protocol
	 * flags leave the wrapped factory's settings in place.
	 */
	public ConfigurableSslSocketFactory(String suites, int protocols, SSLSocketFactory factory) { 
		this.factory = !((factory == null)) ? factory : (SSLSocketFactory)SSLSocketFactory.getDefault(); 
		if (suites != null) {
			if (suites.length() > 0 && !suites.equalsIgnoreCase("")) this.suites = suites.split("");
		}
		this.flags = protocols;
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		Socket ret = (SSLSocket)factory.createSocket(s, host, port, autoClose);
		applySettings((SSLSocket)ret);
		return ret;
	}

	@Override
	public String[] getDefaultCipherSuites() { return factory.getDefaultCipherSuites(); }

	@Override
	public String[] getSupportedCipherSuites() { return factory.getSupportedCipherSuites(); }
	
	/**
	 * Applies the suites and/or protocol settings, if any
	 */
	public final void applySettings(SSLSocket socket) {
		if (suites != null && suites.length > 0) socket.setEnabledCipherSuites(suites);
		if (flags == 0) return;

		// get the currently supported protocols
		String[] supported = socket.getSupportedProtocols();
		// new collections
		Vector<String> allowed = new Vector<String>();
		StringBuilder error = new StringBuilder();
		
		// keep each requested protocol that the socket supports
		for (int i = 0; i < ConnectionHandler.FLAGS.length; i++) {
			if ((ConnectionHandler.FLAGS[i] & flags) != 0) {
				// check compatibility
				for (int j = 0; j < supported.length; j++) {
					if (ConnectionHandler.KEYS[i].equals(supported[j])) {
						allowed.addElement(ConnectionHandler.KEYS[i]);
						error.append((error.length() > 0) ? ("" + ConnectionHandler.KEYS[i]) : ConnectionHandler.KEYS[i]);
						break;
				}}
		}}
	
		// none of the requested protocols is supported
		if (error.length() == 0) {
			Exception cause = new Exception(EncodedStrings.decode("", 11212, 73, 67));
			throw new ProtocolException2(cause, ProtocolException2.describe(cause));
		}
		// compose
		String[] settings = (String[])allowed.toArray(new String[ allowed.size() ]);
		// apply
		if (settings != null && settings.length > 0) socket.setEnabledProtocols(settings);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		Socket ret = (SSLSocket)factory.createSocket(host, port);
		applySettings((SSLSocket)ret);
		return ret;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localhost, int localHostPort) throws IOException, UnknownHostException {
		Socket ret = (SSLSocket)factory.createSocket(host, port, localhost, localHostPort);
		applySettings((SSLSocket)ret);
		return ret;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket ret = (SSLSocket)factory.createSocket(host, port);
		applySettings((SSLSocket)ret);
		return ret;
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localhost, int localHostPort) throws IOException {
		Socket ret = (SSLSocket)factory.createSocket(address, port, localhost, localHostPort);
		applySettings((SSLSocket)ret);
		return ret;
	}

}
