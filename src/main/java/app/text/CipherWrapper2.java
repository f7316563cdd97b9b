/*
 * Keeps one open HMAC across calls until a call with last true returns the result.
 */
package app.text;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HMAC of the AES-CBC-HMAC-SHA2 content encryption (AuthenticatedCipher.encrypt):
 * mode 13 is HMAC-SHA-256, 14 HMAC-SHA-384, 15 HMAC-SHA-512. The key is in aadBuffer;
 * process feeds data and, when last is true, returns the MAC.
 */
public class CipherWrapper2 {
    public final TextBuffer aadBuffer = new TextBuffer();
    /**
     * Neither process nor setMode reads firstBlock, owner or lock.
     */
    public boolean firstBlock = true;
    public int mode = 13;
    public final Object owner;
    public final Object lock;
    private Mac mac;

    public CipherWrapper2(Object owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Dropping the MAC discards data already fed; the next process call starts again under the
        // new algorithm.
        this.mac = null;
    }

    public String algorithmName() {
        switch (this.mode) {
            case 14:
                return "HmacSHA384";
            case 15:
                return "HmacSHA512";
            default:
                // Mode 13 and any code other than 14 or 15 use SHA-256.
                return "HmacSHA256";
        }
    }

    public byte[] process(byte[] data, boolean last) {
        try {
            // Created on first use, with aadBuffer's bytes read at that moment as the key. Changes
            // to aadBuffer after this apply only to the next MAC.
            if (this.mac == null) {
                this.mac = Mac.getInstance(algorithmName());
                this.mac.init(new SecretKeySpec(this.aadBuffer.toBytes(), algorithmName()));
            }
            // Null data lets a call only finish, as in process(null, true).
            if (data != null) {
                this.mac.update(data);
            }
            if (!last) {
                return null;
            }
            byte[] result = this.mac.doFinal();
            // Cleared after each result, so the next call builds and rekeys a new MAC.
            this.mac = null;
            return result;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
