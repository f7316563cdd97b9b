package app.text;
import java.security.PublicKey;
import java.util.Vector;

public class CryptoCodec extends CertificateSession {

    /**
     * Writes one row per entry: fingerprint, key description, subject, issuer
     * and whether an entry is registered under the entry's name.
     */
    @Override
    public void load(EntryWriter writer) throws Exception {

        for (int i = 0; i < entries.size(); i++) {

            SigningContext cert = ((CertEntry) entries.get(i)).owner;

            writer.addEntry(ByteUtils.hex(ByteUtils.fingerprint(cert.encoded()), StringDecoder.xorDecode("", 778, 11, 42)),
                    ByteUtils2.describe(cert.sequenceParser.body.keyInfo.algorithm),
                    subjectOf(cert),
                    issuerOf(cert),
                    findByName(((CertEntry) entries.get(i)).name) != null);
        }

    }

    @Override
    public PublicKey getPublicKey(String username, byte[] serialNo) {

        Vector nodes = this.entries;
        int[] guide = ByteUtils2.sortOrder;

        // Extract SigningContext from CertEntry
        Vector owners = new Vector();

        Vector origNodes = new Vector();

        for (int i = 0; i < nodes.size(); i++) {
            owners.add(((CertEntry) nodes.get(i)).owner);
            origNodes.add(nodes.get(i));
        }

        // Sort owners
        ByteUtils2.sort(owners);

        // Reorder the entries to match the sorted owners
        for (int i = 0; i < nodes.size(); i++) {
            int idx = owners.indexOf(((CertEntry) origNodes.get(i)).owner);
            nodes.setElementAt(origNodes.get(i), idx);
        }

        // The last entry matching the name or the serial number wins
        CertEntry cs = null;
        for (int i = 0; i < entries.size(); i++) {
            CertEntry c = (CertEntry) entries.get(i);
            if ((username.equals("")) || (CertificateSession.nameOf(c.owner).indexOf(username) > -1)) {
                cs = c;
            }

            if (ByteUtils.equal(serialNo, ByteUtils.fingerprint(c.owner.encoded()))) {
                cs = c;
            }
        }
        if (cs == null) {
            return null;
        }

        return publicKeyOf(cs.owner);

    }

}
