/*
 * Verifies DSA-style signatures over a precomputed hash, using key parameters held in public
 * BigInteger fields. setKey must run before verify: it loads the modulus, subgroup order,
 * generator and public value from a CipherParams. verify throws a ProtocolException while the
 * generator is still null. It accepts the signature as either a DER SEQUENCE of two INTEGERs or
 * raw r followed by s, checks both halves against the subgroup order, and recomputes r from the
 * group values.
 */
package app.text;

import java.math.BigInteger;

public class DsaVerifier extends AbstractHandler {
    public static BigInteger bound;
    public BigInteger modulus;
    public BigInteger subgroupOrder;
    public BigInteger generator;
    public BigInteger publicValue;
    public BigInteger auxValue;
    public int mode;
    /**
     * When true, setKey rejects a modulus whose bit length KeySizePolicy does not support for the
     * versions list.
     */
    public boolean strict;

    static {
        (DsaVerifier.bound = BigInteger.valueOf(2L)).pow(160);
    }

    public DsaVerifier() {
        this(false);
    }

    /**
     * Needs key (modulus), iv (subgroup order) and salt (generator) to be non-null, plus at least
     * one of tag or extra; any other shape ends in the ProtocolException at the bottom. So does a
     * modulus or order whose low 32 bits are all zero. Every byte array is read as an unsigned
     * big-endian number.
     */
    public void setKey(final CipherParams keyMaterial) throws ProtocolException {
        if (keyMaterial.key != null) {
            final BigInteger value = new BigInteger(1, keyMaterial.key);
            if (value.intValue() != 0) {
                if (keyMaterial.iv != null) {
                    final BigInteger value2 = new BigInteger(1, keyMaterial.iv);
                    if (value2.intValue() != 0) {
                        if (keyMaterial.salt != null) {
                            if (keyMaterial.tag != null || keyMaterial.extra != null) {
                                if (this.strict && !KeySizePolicy.isSupported(this.versions, value.bitLength())) {
                                    KeySizePolicy.reject(this.versions);
                                    throw null;
                                }
                                // keyBits follows the loaded modulus, so a 1024-bit p gives 1024.
                                this.keyBits = value.bitLength();
                                this.modulus = value;
                                this.subgroupOrder = value2;
                                this.generator = new BigInteger(1, keyMaterial.salt);
                                if (keyMaterial.tag != null) {
                                    this.publicValue = new BigInteger(1, keyMaterial.tag);
                                }
                                if (keyMaterial.extra != null) {
                                    this.auxValue = new BigInteger(1, keyMaterial.extra);
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new ProtocolException(StringCipher.decrypt("", 88, 37, 55));
    }

    /**
     * Starts with a single Version(512, 4096, 64) entry and assumes 1024-bit keys until setKey
     * replaces keyBits.
     */
    public DsaVerifier(final boolean strict) {
        new Sha1Digest();
        this.modulus = null;
        this.subgroupOrder = null;
        this.generator = null;
        this.publicValue = null;
        this.auxValue = null;
        this.mode = 0;
        this.strict = strict;
        this.versions = new Version[] { new Version(512, 4096, 64) };
        this.keyBits = 1024;
    }

    /**
     * array is the message hash, s an algorithm name that must match one of a fixed set of
     * accepted names, and array2 the signature.
     */
    public boolean verify(final byte[] array, final String s, final byte[] array2) throws ProtocolException {
        if (array == null) {
            throw new Asn1Exception(StringCipher.decrypt("", 344, 7, 60));
        }
        if (s == null || (!s.equals(StringCipher.decrypt("", 351, 4, 93)) && !s.equals(StringCipher.decrypt("", 355, 13, 16)) && !s.equals(StringCipher.decrypt("", 368, 6, 86)) && !s.equals(StringCipher.decrypt("", 374, 22, 75)) && !s.equals(StringCipher.decrypt("", 396, 6, 81)) && !s.equals(StringCipher.decrypt("", 402, 22, 15)) && !s.equals(StringCipher.decrypt("", 424, 6, 26)) && !s.equals(StringCipher.decrypt("", 430, 22, 75)) && !s.equals(StringCipher.decrypt("", 452, 6, 113)) && !s.equals(StringCipher.decrypt("", 458, 22, 95)) && !s.equals(StringCipher.decrypt("", 480, 9, 122)))) {
            throw new ProtocolException(StringCipher.decrypt("", 489, 74, 48));
        }
        if (array2 == null) {
            throw new Asn1Exception(StringCipher.decrypt("", 570, 12, 110));
        }
        if (this.generator != null) {
            // In the raw layout r takes exactly hash-length bytes, so a shorter signature cannot
            // hold both halves.
            if (array2.length < array.length) {
                return false;
            }
            byte[] copy;
            byte[] copy2;
            // Signature is either a DER SEQUENCE of two INTEGERs (r, s) or the raw concatenation r || s
            if (array2.length < 6 || array2[0] != 48 || (array2[1] & 0xFF) + 1 > array2.length || array2[2] != 2 || (array2[3] & 0xFF) + 4 >= array2.length || array2[4 + (array2[3] & 0xFF)] != 2 || (array2[5 + (array2[3] & 0xFF)] & 0xFF) + 5 + (array2[3] & 0xFF) >= array2.length) {
                // Raw layout: with a 20-byte hash and a 40-byte signature, r is bytes 0 to 19 and
                // s is bytes 20 to 39.
                copy = new byte[array.length];
                System.arraycopy(array2, 0, copy, 0, array.length);
                final int n = array2.length - array.length;
                if (n <= 0) {
                    return false;
                }
                copy2 = new byte[n];
                System.arraycopy(array2, array.length, copy2, 0, array2.length - array.length);
            }
            else {
                // DER layout, e.g. 30 2C 02 14 followed by 20 bytes of r, then 02 14 followed by
                // 20 bytes of s: r starts at offset 4, and s's length sits at 5 + 20 = 25.
                final int rLength = array2[3] & 0xFF;
                copy = new byte[rLength];
                System.arraycopy(array2, 4, copy, 0, rLength);
                final byte sLength = array2[5 + rLength];
                // sLength is a signed byte, so an s length of 128 or more reads as negative and
                // fails here.
                if (sLength <= 0) {
                    return false;
                }
                copy2 = new byte[sLength];
                System.arraycopy(array2, rLength + 6, copy2, 0, copy2.length);
                // The outer SEQUENCE length must equal both bodies plus their two 2-byte headers,
                // e.g. 20 + 20 + 4 = 44 (0x2C).
                if (array2[1] != copy.length + copy2.length + 4) {
                    return false;
                }
            }
            final BigInteger bigInteger = new BigInteger(1, copy);
            final BigInteger bigInteger2 = new BigInteger(1, copy2);
            final BigInteger zero = BigInteger.ZERO;
            // DSA requires 0 < r < q and 0 < s < q; any value outside that range fails before
            // modular arithmetic.
            if (zero.compareTo(bigInteger) >= 0 || this.subgroupOrder.compareTo(bigInteger) <= 0 || zero.compareTo(bigInteger2) >= 0 || this.subgroupOrder.compareTo(bigInteger2) <= 0) {
                return false;
            }
            final BigInteger bigInteger3 = new BigInteger(1, array);
            // With w = s⁻¹ mod q, this computes v = (g^(h·w mod q) · y^(r·w mod q) mod p) mod q,
            // and the signature is valid only when v equals r.
            final BigInteger mod = this.generator.modPow(bigInteger3.multiply(bigInteger2.modInverse(this.subgroupOrder)).mod(this.subgroupOrder), this.modulus).multiply(this.publicValue.modPow(bigInteger.multiply(bigInteger2.modInverse(this.subgroupOrder)).mod(this.subgroupOrder), this.modulus)).mod(this.modulus).mod(this.subgroupOrder);
            return mod.equals(bigInteger);
        }
        throw new ProtocolException(StringCipher.decrypt("", 582, 23, 21));
    }
}
