/*
 * Picks and configures a cipher engine for one record, then builds this.cipher from it. Settings
 * go in a fixed order: engine choice, config entries, IV and key, then size overrides. The cipher
 * object is created only after all of them are applied.
 */
package app.text;

import nts.StringDecoder;

public class CipherSetup extends AbstractCipherTransform {

    @Override
    public void writeRecord(String cipherName, byte[] iv, byte[] key, boolean encryptMode, int keySize, int keyFactor, String cfg) throws ProtocolException {
        // Names are matched lower-cased, so any letter case selects the same engine class. An
        // unmatched name throws, and the message keeps the caller's original spelling.
        String cn = cipherName.toLowerCase();
        if (cn.equals(StringDecoder.xorDecode("", 0, 3, 55))
                || cn.equals(StringDecoder.xorDecode("", 3, 4, 71))
                || cn.equals(StringDecoder.xorDecode("", 7, 9, 17))) {
            this.engine = new CipherSpec3(cn, StringDecoder.xorDecode("", 16, 6, 54));
        } else if (cn.equals(StringDecoder.xorDecode("", 22, 7, 60))
                || cn.equals(StringDecoder.xorDecode("", 29, 6, 63))
                || cn.equals(StringDecoder.xorDecode("", 35, 7, 15))) {
            this.engine = new AeadCipher(cn, StringDecoder.xorDecode("", 42, 6, 100));
        } else {
            throw new ProtocolException(StringDecoder.xorDecode("", 48, 39, 72) + cipherName + StringDecoder.xorDecode("", 87, 16, 10));
        }

        int keyBits = 0;

        // An empty cfg leaves the engine's mode untouched and keyBits at zero.
        if (cfg.length() > 0) {
            String[] entries = cfg.split("");
            for (int i = 0; i < entries.length; i++) {
                String[] pair = entries[i].split("");
                // Entries that do not split into exactly a key and a value are skipped. Keys
                // compare ignoring case, and a key matching neither known name is ignored.
                if (pair.length == 2) {

                    StringBuffer key2 = new StringBuffer();
                    ByteBuf valueBuf = new ByteBuf();

                    String ks = pair[0];
                    if (ks == null) {
                        ks = "";
                    }
                    key2.setLength(0);
                    key2.append(ks);
                    valueBuf.set(pair[1]);
                    String mode = StringDecoder.xorDecode("", 103, 9, 62);

                    if (key2.toString().equalsIgnoreCase((mode != null) ? mode : "")) {
                        this.engine.setMode(valueBuf.toInt());
                    } else {
                        String lbl = StringDecoder.xorDecode("", 112, 12, 16);
                        if (key2.toString().equalsIgnoreCase((lbl != null) ? lbl : "")) {
                            keyBits = valueBuf.toInt();
                        }
                    }
                }
            }
        }

        this.engine.setIvBytes(iv);
        // The IV is always set, but an empty key array skips setKeyBytes. Likewise, zero or
        // negative keyBits, keySize and keyFactor leave the engine's own values unchanged.
        if (key.length > 0) {
            this.engine.setKeyBytes(key);
        }
        if (keyBits > 0) {
            this.engine.keyBits = keyBits;
        }

        if (keySize > 0) {
            this.engine.keySize = keySize;
        }
        if (keyFactor > 0) {
            this.engine.rounds = keyFactor;
        }

        this.encrypting = encryptMode;
        if (this.encrypting) {
            this.cipher = this.engine.createDecryptor();
        } else {
            this.cipher = this.engine.createEncryptor();
        }
    }
}
