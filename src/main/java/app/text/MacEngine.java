/*
 * Computes an HMAC of a byte array with a configured algorithm name and key. The key must be set
 * before compute() is called; a fresh Mac is built and keyed on every call, so nothing is reused
 * between calls.
 */
package app.text;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The record MAC of a cipher state (HMAC with the state's digest). */
public class MacEngine {
    public String algorithm;
    public byte[] key;

    public MacEngine(String algorithm) {
        this.algorithm = algorithm;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] compute(byte[] data) {
        try {
            Mac mac = Mac.getInstance(this.algorithm);
            // The same name serves as both the Mac algorithm and the key algorithm, for example
            // HmacSHA256. A null key makes SecretKeySpec throw, and that error is wrapped below.
            mac.init(new SecretKeySpec(this.key, this.algorithm));
            return mac.doFinal(data);
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
