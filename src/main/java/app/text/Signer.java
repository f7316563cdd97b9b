/*
 * Declares a signing and verification contract built around a StringConstants4 parameter set,
 * which is supplied to init and can be read back. Every operation except reset and getParams may
 * throw ProtocolException.
 */
package app.text;

public interface Signer {

   public void init(StringConstants4 p) throws ProtocolException;

   public byte[] signWithCurve(StringConstants4 p, String sigAlg, byte[] digestOid, byte[] nonce, byte[] hash1, byte[] hash2, byte[] signature) throws ProtocolException;

   public byte[] sign(StringConstants4 p, int part, byte[] message, byte[] signature, byte[] digestOid) throws ProtocolException;

   public boolean verify(byte[] message, byte[] signature) throws ProtocolException;

   public boolean verify(byte[] signature, byte[] message, boolean verbose, byte[] digestOid) throws ProtocolException;

   public void reset();

   public StringConstants4 getParams();

}
