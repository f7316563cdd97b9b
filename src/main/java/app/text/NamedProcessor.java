/*
 * On setName, replaces the engine with a DigestHash built from the given name and a fixed second
 * argument, then resets the new engine.
 */
package app.text;

import nts.StringDecoder;

public class NamedProcessor extends LegacyEngine {
    @Override
    public void setName(String str) throws ProtocolException {
        this.engine = new DigestHash(str, StringDecoder.xorDecode("", 0, 6, 102));
        this.engine.reset();
    }
}
