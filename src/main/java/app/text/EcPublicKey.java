/*
 * Exposes an elliptic-curve public point as a JCA ECPublicKey, together with its parameter spec
 * and curve name. Two keys are equal when X, Y and curve name match, whatever their params, and
 * hashCode uses the same point and name. getFormat returns an empty string.
 */
package app.text;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;

public class EcPublicKey implements ECPublicKey 
{
	public ECPoint point;
	public ECParameterSpec params;
	public String curveName;

	public EcPublicKey(BigInteger affineX, BigInteger affineY, ECParameterSpec params, String curveName)
	{
		super();

		point = new ECPoint(affineX, affineY);
		this.params = params;
		this.curveName = curveName;
	}

	public boolean equals(Object src)
	{
		if (!(src instanceof EcPublicKey))
		{
			return false;
		}

		EcPublicKey k = (EcPublicKey) src;
		return point.getAffineX().equals(k.point.getAffineX()) && point.getAffineY().equals(k.point.getAffineY()) && curveName.equals(k.curveName);
	}

	public String getAlgorithm()
	{
		return Peer.ATTR_NAME;
	}

	public byte[] getEncoded()
	{
		StringConstants4 key = new StringConstants4();
		// The curve name selects a code whose bit size sets the length each coordinate is fitted
		// to; crypt(false) then combines both, and the result is wrapped with the curve name.
		key.keyLengthCode = StringConstants4.algorithmId(curveName);

		byte tmp[] = point.getAffineX().toByteArray();
		key.left = StringConstants4.transformKey(tmp, StringConstants4.getBitSize(key.keyLengthCode));

		tmp = point.getAffineY().toByteArray();
		key.macKey = StringConstants4.transformKey(tmp, StringConstants4.getBitSize(key.keyLengthCode));

		byte bits[] = key.crypt(false);

		OidBitsSequence keyObj = new OidBitsSequence();
		keyObj.name = curveName;
		keyObj.bits = bits;

		return keyObj.toBytes();
	}

	public String getFormat()
	{
		return "";
	}

	public ECParameterSpec getParams()
	{
		return params;
	}

	public ECPoint getW()
	{
		return point;
	}

	public int hashCode()
	{
		return java.util.Objects.hash(point, curveName);
	}

}
