/*
 * Holds one public listener reference, which is null until assigned; it declares no methods.
 */
package app.text;

/** Base of the secure-channel helpers: the listener told about the server's certificate and the channel's status. */
public class SslStatusNotifier {
    public SslEventListener owner;
}
