/*
 * verify never returns normally: every call throws ProtocolException2 with code 702. A null owner
 * throws NullPointerException while the message is being built.
 */
package app.text;

/**
 * The licence check of the client. No licence key is known to this tree, so no key is accepted:
 * every check fails with an exception.
 */
public class KeyTable {
    public static boolean verify(int productId, Class<?> owner, String key) {
        throw new ProtocolException2(null, 702,
                "No valid licence key for product " + productId + " (" + owner.getSimpleName() + ")");
    }
}
