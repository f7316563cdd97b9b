/*
 * Pairs a source wrapper with a byte store; both fields start null.
 */
package app.text;

public class KeyPairHolder {
    public SourceWrapper firstPart = null;
    public ByteStore   secondPart = null;
}
