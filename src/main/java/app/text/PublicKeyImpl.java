/*
 * Holds raw public-key bytes with a KeyParams2 and serializes them on request. equals compares
 * only keyBytes by content, so instances with different params can be equal. getEncoded builds an
 * outer constructed element that holds an inner element with an OID chosen by params.type,
 * followed by a bit string of the key.
 */
package app.text;

import nts.ByteWriter;
import nts.CertAttr;
import java.security.PublicKey;

public class PublicKeyImpl implements PublicKey
    {
    public KeyParams2 params;
    public byte[] keyBytes;
    public PublicKeyImpl(final byte[] keyBytes, KeyParams2 params)
        {
        this.params = params;
        this.keyBytes = keyBytes;
        }
    @Override
    public boolean equals(final Object o)
        {
        return o instanceof PublicKeyImpl && ChunkBuffer.contentEquals(this.keyBytes, ((PublicKeyImpl)o).keyBytes);
        }
    @Override
    public String getAlgorithm()
        {
        return Peer.ALIAS_SEPARATOR;
        }
    @Override
    public byte [] getEncoded()
        {
        String str = "";
        // Only types 3 and 4 pick an OID constant; any other type keeps str as initialized before
        // writeOid is called.
        switch (this.params.type)
            {
            case 3:
                {
                str = CertAttr.stringConstant22;
                break;
                }
            case 4:
                {
                str = CertAttr.stringConstant23;
                break;
                }
            }
        final ByteWriter reverseCredentials = new ByteWriter();
        final ByteWriter credentials = new ByteWriter();
        credentials.beginConstructed(48);
        credentials.beginConstructed(48);
        credentials.writeOid(str);
        credentials.endConstructed(false);
        credentials.writeBitString(this.keyBytes, 3);
        credentials.endConstructed(false);
        // The finished structure is copied into a second writer, and that writer's encoded bytes
        // are returned.
        reverseCredentials.appendEncoded(credentials.encode());
        return reverseCredentials.encode().data;
        }
    @Override
    public int hashCode()
        {
        return super.hashCode();
        }
    @Override
    public String getFormat()
        {
        return "";
        }
    }
