package app.text;

/** The OCTET STRING of a CertBag that holds an encoded certificate. */
public class PassThroughCodec extends ExtRecord {
}
