/*
 * A Record subclass that adds only a payload array, which is null until assigned.
 */
package app.text;

// A long-header record with a token before its protected payload.
public class PayloadRecord2 extends Record {
    public byte[] payload;
}
