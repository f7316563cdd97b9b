/*
 * Subclasses override getData and process; getBytes and getBytesChecked go only through those two
 * methods. In the base, getBytesChecked always throws, because process does.
 */
package app.text;

import java.math.BigInteger;

/**
 * Base of the key-exchange parties (RsaCipher, SessionKeyCipher, CipherSettings): our public
 * value (getData / getBytes), the peer's public value (setData), the shared secret (process /
 * getBytesChecked), and for finite-field groups the modulus and generator. The base holds no
 * key: it has no public value and computes no secret.
 */
public class CipherBase {
    public int keyBits;
    // The size of the peer's public value in bits.
    public int bitLength;
    public int mode;
    public BigInteger modulus;
    public BigInteger exponent;

    public void clearState() {
        // Only the peer size is cleared; modulus, exponent, keyBits and mode keep their values.
        this.bitLength = 0;
    }

    // The shared secret, checked.
    public byte[] getBytesChecked() throws ProtocolException {
        return process();
    }

    // Our public value as sent to the peer.
    public byte[] getBytes() {
        return getData();
    }

    public byte[] getData() {
        return DefaultValues.EMPTY_BYTES;
    }

    // Called when the party's role or group changes; the base only records it.
    public void onStateChange(int mode) throws ProtocolException {
        this.mode = mode;
    }

    public byte[] process() throws ProtocolException {
        throw new ProtocolException("No key exchange");
    }

    public void setData(byte[] data) {
        // The value is recorded in bits. For example, a 65-byte peer value gives 520, and null
        // gives 0.
        this.bitLength = data == null ? 0 : data.length * 8;
    }

    public void setExponent(BigInteger exponent) {
        this.exponent = exponent;
    }

    public void setModulus(BigInteger modulus) {
        this.modulus = modulus;
        // keyBits follows the modulus. For example, a 2048-bit prime gives 2048, and null gives 0.
        this.keyBits = modulus == null ? 0 : modulus.bitLength();
    }
}
