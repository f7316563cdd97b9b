/*
 * Wraps an elliptic-curve private scalar together with its curve order, cofactor, parameter spec
 * and curve identifier, and exposes them through the standard ECPrivateKey interface. The
 * algorithm name comes from Peer.ATTR_NAME. The encoded form is produced by filling a
 * StringConstants4 record and serialising it with KeyInfoEncoder.
 */
package app.text;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;

public class ECPrivateKeyImpl implements ECPrivateKey {

   public BigInteger s;
   public BigInteger order;
   public BigInteger cofactor;
   public ECParameterSpec params;
   public String curveOid;

   public ECPrivateKeyImpl(BigInteger s, BigInteger n, BigInteger h, ECParameterSpec params, String oid) {
      this.s = s;
      this.order = n;
      this.cofactor = h;
      this.params = params;
      this.curveOid = oid;
   }

   @Override
   public String getAlgorithm() {
      return Peer.ATTR_NAME;
   }

   @Override
   public String getFormat() {
      return "";
   }

   @Override
   public byte[] getEncoded() {
      KeyInfoEncoder ki = new KeyInfoEncoder();
      ki.keyParams = new StringConstants4();
      // The curve identifier picks the algorithm code, and that code in turn sets the bit size
      // used for all three fields below.
      ki.keyParams.keyLengthCode = StringConstants4.algorithmId(this.curveOid);
      byte[] priv = this.s.toByteArray();
      // toByteArray may add a leading sign byte or give fewer bytes than the field size, so each
      // value is passed through padToLength with that size.
      ki.keyParams.message = StringConstants4.padToLength(priv, StringConstants4.getBitSize(ki.keyParams.keyLengthCode));
      byte[] n0 = this.order.toByteArray();
      ki.keyParams.left = StringConstants4.padToLength(n0, StringConstants4.getBitSize(ki.keyParams.keyLengthCode));
      byte[] b = this.cofactor.toByteArray();
      ki.keyParams.macKey = StringConstants4.padToLength(b, StringConstants4.getBitSize(ki.keyParams.keyLengthCode));
      return ki.toBytes();
   }

   @Override
   public ECParameterSpec getParams() {
      return this.params;
   }

   @Override
   public BigInteger getS() {
      return this.s;
   }
}
