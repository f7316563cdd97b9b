/*
 * Supplies random bytes from two lazily created SecureRandom instances shared by all RandomSource
 * objects. fill uses the default instance when algorithm matches one fixed name and the strong
 * instance otherwise, and generateRandomBytes uses the default instance.
 */
package app.text;

import nts.StringDecoder;
import java.security.SecureRandom;

public class RandomSource extends ByteSource {
    public static SecureRandom defaultRandom;
    public static SecureRandom strongRandom;
    public byte[] seed = null;
    public String algorithm;

    public RandomSource(String algorithm) {
        // Stored upper-cased, and fill compares this form.
        this.algorithm = algorithm.toUpperCase();
    }

    public static byte[] generateRandomBytes(int length) {
        if(defaultRandom == null) {
            defaultRandom = getSecureRandom(StringDecoder.xorDecode("", 0, 10, 65));
        }

        byte[] bytes = new byte[length];
        defaultRandom.nextBytes(bytes);
        return bytes;
    }

    @Override
    public void fill(byte[] bytes) {
        SecureRandom random;
        if(this.algorithm.equals(StringDecoder.xorDecode("", 17, 10, 29))) {
            if(defaultRandom == null) {
                defaultRandom = getSecureRandom(StringDecoder.xorDecode("", 27, 10, 102));
            }

            random = defaultRandom;
        } else {
            if(strongRandom == null) {
                strongRandom = getSecureRandom(StringDecoder.xorDecode("", 37, 7, 112));
                // The seed is applied only when the strong instance is first created, and only
                // from the RandomSource that creates it.
                if(this.seed != null && this.seed.length > 0) {
                    strongRandom.setSeed(this.seed);
                }
            }

            random = strongRandom;
        }

        random.nextBytes(bytes);
    }

    public static SecureRandom getSecureRandom(String algorithm) {
        try {
            return SecureRandom.getInstance(algorithm, StringDecoder.xorDecode("", 44, 6, 58));
        } catch (Exception e) {
            throw new ProtocolException2(0, e.getMessage());
        }
    }
}
