/*
 * A new, unconfigured CipherBuilder is returned on every call; the name is only stored.
 */
package app.text;

/** Makes cipher builders by algorithm name. */
public final class CipherFactory {
    private CipherFactory() {
    }

    public static CipherBuilder builder(String name) {
        return new CipherBuilder(name);
    }
}
