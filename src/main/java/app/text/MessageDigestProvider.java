/*
 * Builds an Hmac from the key and a name from TextUtil.formatDetail, and obtains its digests by
 * name through DataProvider.instance.getReader.
 */
package app.text;

public class MessageDigestProvider extends Hmac {
    public MessageDigestProvider(byte[] key) throws ProtocolException {
        super(TextUtil.formatDetail(467, 3, 10), key);
    }

    @Override
    public DigestBase createDigest(String name) {
        PatternMatcher pm = RandomBytes.source;
        DigestBase md = DataProvider.instance.getReader(name);
        return md;
    }
}
