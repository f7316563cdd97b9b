package app.text;

import nts.StringDecoder;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

public class SocketSettings
{

	public boolean ready = false;
	public boolean loopback = false;
	public String localHost = "";
	public String remoteHost = "";

	public void setHosts(String hostA_iface, String hostB_target)
	{
		if (this.localHost.equals(hostA_iface) && this.remoteHost.equals(hostB_target))
			return;

		this.localHost = hostA_iface;
		this.remoteHost = hostB_target;

		boolean hasIfaceValue = hostA_iface.length() != 0;
		boolean flag_localIFaceIPv4 = isIpv4Address(hostA_iface);
		boolean flag_localIFaceHost = isHostname(hostA_iface);
		boolean flag_remoteTargetIPv4 = isIpv4Address(hostB_target);
		boolean flag_remoteTargetHost = isHostname(hostB_target);

		//no iface given: the target must be an IPv4 address or a hostname
		if (!hasIfaceValue && (flag_remoteTargetIPv4 || flag_remoteTargetHost))
		{
			this.ready = true;
			this.loopback = flag_remoteTargetHost;
		}
		else
			//can supply an iface as IPv4 or hostname, and the target as IPv4 or hostname
			if (hasIfaceValue && (flag_localIFaceIPv4 || flag_localIFaceHost
								  || flag_remoteTargetIPv4 || flag_remoteTargetHost))
			{
				this.ready = true;
				this.loopback = flag_localIFaceHost && flag_remoteTargetHost;
			}
			else
			{
				this.ready = false;
				this.loopback = true;
			}
	}

	public final boolean isHostname(String target)
	{
		if (ByteUtils.isEmpty(target) || !target.contains("")) return false;
		else
			for (int i = 0; i < target.length(); i++)
			{
				char ch = target.charAt(i);
				//allow ranges 0-9,A-Z,a-z
				if ((ch >= '0' && ch <= '9') ||
						(ch >= 'a' && ch <= 'z') ||
						(ch >= 'A' && ch <= 'Z') ||
						(ch == ':' || ch == '%'))  //allow : and % too
				{
				}
				else
					return false;
			}
		return true;
	}

	/**
	 * form a socket connection from localHost to remoteHost.
	 *
	 * @param portA        - 0 if ephemeral port desired, or a valid port number
	 * @param portB        - port of server (must exist or fail)
	 * @param reuseSocket  - if true, allow reusing port address
	 * @param detectProxy  - if true, attempt to bypass implicit proxy configuration
	 * @return a valid Socket object, or null on error.
	 */
	public Socket connect(int portA, int portB, boolean reuseSocket, boolean detectProxy)
	{
		Socket socket = null;
		try
		{
			InetAddress sourceAddressA = ByteUtils.isEmpty(localHost) ?
									  null : StringDecoder.resolveAddress(localHost, true);
			InetAddress targetAddressB = StringDecoder.resolveAddress(remoteHost, true);

			//a local port without a local host: pick a local address of the target's family
			if (sourceAddressA == null && portA != 0)

			{
				String loopback_host = targetAddressB.isLoopbackAddress() ? StringDecoder.xorDecode("", 1270, 9, 81) : InetAddress.getLocalHost().getHostName();

				InetAddress[] addresses = InetAddress.getAllByName(loopback_host);
				//try and ensure that the matching address is IPv4 or IPv6 as our target addr
				for (int i = 0; i < addresses.length; i++)
				{
					if (addresses[i].getClass() == targetAddressB.getClass())
					{
						sourceAddressA = addresses[i];
						break;
					}
				}
				if (sourceAddressA == null) throw new ProtocolException2(null,
						0x45e, StringDecoder.xorDecode("", 1279, 0x28, 0x5b));
			}

			//try connecting once
			socket = detectProxy ? new Socket(Proxy.NO_PROXY) : new Socket();
			if (reuseSocket) socket.setReuseAddress(true);
			if (sourceAddressA != null) socket.bind(new InetSocketAddress(sourceAddressA, portA));
			socket.connect(new InetSocketAddress(targetAddressB, portB), 300);
			this.loopback = true;
			this.ready = true;
			return socket;
		}
		catch (Exception x)
		{
			if (socket != null) try { socket.close(); } catch (Exception e) { }
		}
		this.loopback = false;
		return null;
	}

	public final boolean isIpv4Address(String targetHostname)
	{
		String[] elements = ByteUtils.split(targetHostname, "");
		if (elements.length != 4) return false;
		else
		{
			for (int i = 0; i < elements.length; i++)
			{
				try
				{
					long val = Long.parseLong(elements[i], 10);
					if (val < 0 || val > 255) return false;
				}
				catch (Exception x)
				{
					return false;
				}
			}
		}
		return true;
	}
}
