package app.text;
import java.util.Vector;

/** Reads certificate, key and policy entries from an encoded key store. */
public class CryptoCodec extends CertificateSession {
	public String keyType = "";
	public Vector children        = new Vector();

	@Override
	public boolean containsAlias(String alias) {
		return findByName(alias) != null;
	}
	@Override
	public String getAlias(String alias) {
		Descriptor child = findByName(alias);
		return child == null? "": child.description;
	}

	public final void parseEntries(byte[] inputData) {
		SequenceEncoder buffer 	= new SequenceEncoder();
		buffer.decode(inputData);
		Descriptor child;
		for (int i=0; i < buffer.items.size(); i++) {
			SequenceNode part 	= (SequenceNode)buffer.getChild(i);
			BinaryDecoder  subPart = part.buffer.header;
			if (subPart instanceof BlockRecord) {
				BlockRecord seq 	= (BlockRecord)subPart;
				if (seq.header.name.equals(CertAttr.stringConstant33)) {
					SigningContext owner		= new SigningContext();
					owner.setData(((PassThroughCodec)seq.payload.header).data);
					CertEntry  entry  	= new CertEntry();
					entry.name  	= findStringValue(part.trailer.buffer, CertAttr.stringConstant32);
					entry.value 	= findStringValue(part.trailer.buffer, CertAttr.stringConstant31);
					entry.owner = owner;
					entries.add(entry);
				}
			}
			else if (subPart instanceof SimpleSequence) {
				child = new Descriptor();
				child.label 		= findStringValue(part.trailer.buffer, CertAttr.stringConstant32);
				child.description 	= findStringValue(part.trailer.buffer, CertAttr.stringConstant31);
				child.policy  		= (SimpleSequence)part.buffer.header;
				children.add(child);
			}
			else if (subPart instanceof KeyedBase) {
				child = new Descriptor();
				child.label 		= findStringValue(part.trailer.buffer, CertAttr.stringConstant32);
				child.description 	= findStringValue(part.trailer.buffer, CertAttr.stringConstant31);
				child.owner 		= (KeyedBase)part.buffer.header;
				children.add(child);
			}
		}
	}
	public final void parseMessage(byte[] inputData) throws ProtocolException2 {
		PacketMessage parser	= new PacketMessage();
		parser.decode(inputData);
		NodeList outers 				= new NodeList();
		BinaryDecoder seq = parser.payload.buffer.header;
		if (seq instanceof ConstructedOctetString) {
			ConstructedOctetString seq2 = (ConstructedOctetString)seq;
			outers.decode(seq2.content);
		}
		for (int i=0; i < outers.items.size(); i++) {
			CipherInputFilter specs = (CipherInputFilter)outers.getChild(i);
			seq = specs.digest.header;
			if (seq instanceof ConstructedOctetString) {
				ConstructedOctetString sequence = (ConstructedOctetString)seq;
				parseEntries(sequence.content);
			}
			else if (seq instanceof IntegerPairSequence) {
				IntegerPairSequence seq2 = (IntegerPairSequence)seq;
				ChainedCodec link 		= seq2.secondPart;
				ContentDecoder user 	= link.bodyStage;
				String desc = user.headerFilter.name;
				// encrypted bag content is decrypted before parsing
				byte[] outer = extractBytes(link.tailStage.data, desc, user.activeFilter);
				parseEntries(outer);			
			}
		}
	}
	@Override
	public int size() {
		if (children.size() > 0) {
			SimpleSequence payload = ((Descriptor)children.get(0)).policy;
			ContentDecoder user 	= payload.first;
			String desc 		= user.headerFilter.name;
			BinaryDecoder filter = user.activeFilter;
			byte[] data 		= extractBytes(payload.second.data, desc, filter);
			PacketWriter privatekey2 	= new PacketWriter();
			privatekey2.decode(data);
			if ((keyType = privatekey2.keyBlock.name.name).equals(CertAttr.stringConstant2))  			return 1;
			if (keyType.equals(CertAttr.message)) return 2;
			if (keyType.equals(CertAttr.stringConstant14))  				return 3;
			if (keyType.equals(CertAttr.stringConstant22) || keyType.equals(CertAttr.stringConstant23))  				return 4;
		}
		return -1;
	}

	public boolean fallbackToFirst;
	public CryptoCodec(boolean fallbackToFirst) {
		this.fallbackToFirst = fallbackToFirst;
	}

	/** Decodes the data; if the result is malformed, retries once with the prefix reset and keeps the retry only if it is well formed. */
	public final byte[] extractBytes(byte[] inputData, String name, BinaryDecoder parser) {
		byte[] outputData = transform(inputData, name, parser);
		String current 	= prefix;
		String empty 	= "";
		if ((current.equals("") ||
		 prefix.equals(""))
		 && !ByteWriter.isWellFormed(outputData, false)) {
			String temp 	= prefix;
			try {
				prefix = temp.equals("")? "": empty;
				byte[] retryData = transform(inputData, name, parser);
				if (ByteWriter.isWellFormed(retryData, false)) 
					outputData = retryData;
			}
			catch (Exception e) {
				return outputData;
			}
			finally { prefix = temp; }
		}
		return outputData;
	}

	public final String findStringValue(Vector records, String name) {
		for (int i=0; i < records.size(); i++) {
			CompositeCodec record = (AttributeRecord)records.get(i);
			if (record.lengthField.name.equals(name)) {
				BinaryDecoder dataParser = record.tagField.getChild(0);
				byte[] output = dataParser.value;
				if (name.equals(CertAttr.stringConstant32) && dataParser.tag == 4)
					return "" + ByteUtils.encodeBytes(output, 0, output.length, false);
				else if (name.equals(CertAttr.stringConstant31)) {
					if (dataParser.tag == 30) {
						String result = ByteUtils.decodeString(output, StringDecoder.xorDecode("", 87, 8, 55));
						// strip trailing NUL characters
						while (result.length() > 0 && result.charAt(result.length()-1) == ((char)0))
							result = result.substring(0, result.length()-1);
						return result;
					}
				}
			}
		}
		return "";
	}
}
