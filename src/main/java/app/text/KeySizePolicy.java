/*
 * isSupported tests a bit size against a list of ranges. reject always throws, naming each range
 * by its two ends.
 */
package app.text;

/**
 * The key sizes a key handler accepts: each range is (smallest, largest, step), a zero step
 * meaning only the two ends (as CipherConfig reads the ranges).
 */
public final class KeySizePolicy {
    private KeySizePolicy() {
    }

    public static boolean isSupported(Version[] ranges, int bits) {
        if (ranges == null) {
            // A null list accepts every size, while an empty list accepts none.
            return true;
        }
        for (Version range : ranges) {
            if (range.patch > 0) {
                // For example, range (128, 256, 64) accepts 128, 192 and 256 but not 200, since
                // 200 - 128 = 72 is not a multiple of 64.
                if (bits >= range.major && bits <= range.minor && (bits - range.major) % range.patch == 0) {
                    return true;
                }
            } else if (bits == range.major || bits == range.minor) {
                return true;
            }
        }
        return false;
    }

    public static void reject(Version[] ranges) throws ProtocolException {
        StringBuilder sizes = new StringBuilder();
        for (Version range : ranges) {
            if (sizes.length() > 0) {
                sizes.append(", ");
            }
            // The step is left out, so (128, 256, 64) is listed as 128-256.
            sizes.append(range.major).append('-').append(range.minor);
        }
        throw new ProtocolException("Unsupported key size; supported sizes: " + sizes);
    }
}
