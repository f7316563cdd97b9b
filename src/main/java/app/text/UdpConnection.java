package app.text;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

public class UdpConnection extends SocketOptions {
	public DatagramPacket	packet;
	public ReceiveThread	receiveThread;
	public int				state= 1;
	public DatagramSocket	socket= null;
	public String			remoteHost= "";
	public int				remotePort= 0;
	public String			localHost= "";
	public int				localPort= 0;
	public int				receiveBufferSize= 2048;
	public int				sendBufferSize= 2048;
	public boolean			active= true;
	public boolean			connected= false;
	public int				packetSize= 2048;
	public int				mode= 1;
	public boolean			reuseAddress= false;
	public boolean			multicast= false;
	public boolean			stopped= false;
	public CodecMarker		listener;

	public UdpConnection(Object aListener, Object lock){
		super(lock);
		if(aListener instanceof CodecMarker) listener= (CodecMarker)aListener;
	}

	//----Option----------------------------------------------------------------

	@Override
	public String execute(ParsedHeader header) throws ProtocolException2{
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
				socket= (DatagramSocket)(Object)header.value;
				return "";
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
		return super.execute(header);
	}
}
