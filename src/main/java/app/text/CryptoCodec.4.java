package app.text;

public class CryptoCodec extends CertificateSession {

	    @Override
	    public String getKeyDigest(String alias, byte[] data) {
	        CertEntry match = null;
	        for (int i = 0; i < entries.size(); i++) {
	        	CertEntry entry = (CertEntry) entries.get(i);
	            if (alias.equals("") || ByteUtils2.encodeString(CertificateSession.encodeKey(entry.owner)).indexOf(ByteUtils2.encodeString(alias)) > -1) {
	            	match = entry;
	            }
	            if (ByteUtils.equalsBytes(data, ByteUtils.decodeBytes(entry.owner.toBytes()))) {
	            	match = entry;
	            }
	        }
	        BinaryDecoder root;
	        root = match.owner.holder.holder.rootNode;
	        int[] tab = ByteUtils2.lookupTable;
	        byte[] payload = ByteUtils.concat(root.toBytes(),
	                StringDecoder.xorDecode("",
	                6810, 10, 118));
	        return new String(payload);
	    }
	}
