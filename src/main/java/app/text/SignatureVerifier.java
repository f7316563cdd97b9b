/*
 * Holds one asymmetric key pair and runs the signing, verification, key-wrapping and key-agreement
 * operations on it through the Java security and crypto APIs. Keys reach the publicKey and
 * privateKey fields either from importKey (through process or setParameters) or from
 * getOrCreateKeyPair. toKeyParams exports them again as parameter holders. initSignature then
 * selects and initialises the shared Signature, update feeds it data, and sign or verify finishes
 * it. wrapKey and unwrapKey share one cached Cipher that is recreated whenever the transformation
 * changes. Failures are rethrown as ProtocolException, CryptoException or BerException carrying
 * only the original message.
 */
package app.text;
import nts.StringDecoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.Cipher;
import java.math.BigInteger;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.MGF1ParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;
import java.security.KeyFactory;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.AlgorithmParameterSpec;
import javax.crypto.KeyAgreement;

/**
 * Instances keep mutable state across calls (keys, curveId, mode, the cached Signature and
 * Cipher), so one object serves one key and one operation sequence at a time.
 */
public class SignatureVerifier extends CryptoBase {

    /**
     * The five arrays below are what bytesFor returns for its recognised names; callers feed them
     * to the signature ahead of the data.
     */
    public static final byte[] EMPTY       = {};
    public static final byte[] ARRAY_ONE   = {};
    public static final byte[] ARRAY_TWO   = {};
    public static final byte[] ARRAY_THREE = {};
    public static final byte[] ARRAY_FOUR  = {};

    /**
     * Shared by initSignature, update, sign, verify, sign(byte[],String,boolean) and
     * verifySignature; whichever of them last created or initialised it decides the algorithm and
     * direction the others use.
     */
    public Signature  signature;
    /**
     * Shared by wrapKey and unwrapKey; each compares getAlgorithm() with the transformation it
     * needs and builds a new instance only on a mismatch.
     */
    public Cipher     cipher;
    public PublicKey  publicKey;  // 非对称密钥
    public PrivateKey privateKey;
    /**
     * Curve selector used when generating EC keys, when exporting EC coordinates and when padding
     * signatures; importKey overwrites it with the imported key's code.
     */
    public int        curveId;
    /**
     * Signature padding in both sign methods is applied only while this stays 0, its default.
     */
    public int        mode = 0;

    public String     algorithm;       // 算法

    /**
     * algorithm must be non-null because it is upper-cased before comparison, so matching is
     * case-insensitive; names that match neither branch leave versions and keySize untouched.
     */
    public SignatureVerifier(String algorithm) {

        if( (this.algorithm = algorithm.toUpperCase()).equals( StringTable.get(0, 3, 5) ) ){
            versions = new Version[] {new Version(384, 4096, 8)};
            keySize = 2048;
        }
        else if( this.algorithm.equals( StringTable.get(3, 3, 104) ) ){
            versions = new Version[] {new Version(512, 4096, 64)};
            keySize = 2048;
        }
    }

    // * 密钥对只生成一次, 之后复用; withPrivate 为 false 时不带私钥
    public Object getOrCreateKeyPair(boolean withPrivate) throws CryptoException {
        // Generation happens only while publicKey is null, so a key already imported or generated
        // earlier is reused and never replaced here.
        PublicKey  pub  = this.publicKey;
        PrivateKey none = null;
        if( pub == null ){
            KeyPairGenerator generator;
            // The two names tested here both lead to the elliptic-curve branch below; every other
            // name falls through to the RSA or keySize-based branches.
            if( !this.algorithm.equals( EncodedStrings.decode("", 125, 4, 111) )
             && !this.algorithm.equals( EncodedStrings.decode("", 129, 5, 102) ) ){
                if( this.algorithm.equals( EncodedStrings.decode("", 153, 3, 25) ) ){
                    // F4 is the public exponent 65537, and the modulus length comes from keySize,
                    // 2048 for both names the constructor recognises.
                    RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4);
                    try {
                        // Each branch names an explicit provider and SecureRandom algorithm; any
                        // lookup or initialisation failure is rethrown as CryptoException with
                        // only its message.
                        generator = KeyPairGenerator.getInstance( this.algorithm,
                                        EncodedStrings.decode("", 156, 6, 88) );
                        generator.initialize( spec,
                                SecureRandom.getInstance( EncodedStrings.decode("", 162, 7, 23),
                                                          EncodedStrings.decode("", 169, 6, 50) ) );
                    } catch (Exception e) {
                        throw new CryptoException(e.getMessage());
                    }
                }
                else if( this.algorithm.equals( EncodedStrings.decode("", 175, 3, 26) ) ){
                    try {
                        generator = KeyPairGenerator.getInstance( this.algorithm,
                                        EncodedStrings.decode("", 178, 6, 74) );
                        generator.initialize( keySize,
                                SecureRandom.getInstance( EncodedStrings.decode("", 184, 7, 119),
                                                          EncodedStrings.decode("", 191, 6, 15) ) );
                    } catch (Exception e) {
                        throw new CryptoException(e.getMessage());
                    }
                }
                else {
                    generator = null;
                }
            }
            else {
                // * 按 curveId 选择椭圆曲线
                int id;
                // curveId values 0, 1, 2, 7, 8, 9 and 10 each select their own curve name; any
                // other id yields an empty name.
                ECGenParameterSpec spec = new ECGenParameterSpec( (id = this.curveId) == 0
                        ? EncodedStrings.decode("", 602, 9, 80)
                        : id == 1
                        ? EncodedStrings.decode("", 611, 9, 24)
                        : id == 2
                        ? EncodedStrings.decode("", 620, 9, 53)
                        : id == 10
                        ? EncodedStrings.decode("", 629, 9, 70)
                        : id == 9
                        ? EncodedStrings.decode("", 638, 9, 62)
                        : id == 8
                        ? EncodedStrings.decode("", 647, 9, 100)
                        : id == 7
                        ? EncodedStrings.decode("", 656, 9, 86) : "" );
                try {
                    generator = KeyPairGenerator.getInstance( this.algorithm,
                                    EncodedStrings.decode("", 134, 6, 22) );
                    generator.initialize( spec,
                            SecureRandom.getInstance( EncodedStrings.decode("", 140, 7, 23),
                                                      EncodedStrings.decode("", 147, 6, 56) ) );
                } catch (Exception e) {
                    throw new CryptoException(e.getMessage());
                }
            }
            // Both keys come from one generated pair, so the private and public fields always
            // match after generation.
            KeyPair pair = generator.generateKeyPair();
            this.privateKey = pair.getPrivate();
            this.publicKey  = pair.getPublic();
        }
        // The private key is withheld when withPrivate is false, but it stays stored in the field
        // and remains usable for signing and unwrapping.
        return keyPairObject( withPrivate ? this.privateKey : none, this.publicKey );
    }
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Needs a prior initSignature with sign false and the data fed through update; it completes
     * that verification.
     */
    public boolean verify(byte[] signature) throws ProtocolException {
        try {
            // for two specific algorithms, a signature not already in the expected encoding is converted first
            boolean prefixSplit = (algorithm.equals(StringDecoder.xorDecode("", 413, 5, 54)) || algorithm.equals(StringDecoder.xorDecode("", 418, 3, 61)))
                    && !SignatureFormat.isEncodedPair(signature, new ByteArrayPair());

            // When prefixSplit is true, combineHalves converts the raw value before verification;
            // otherwise the bytes pass through unchanged.
            return this.signature.verify(prefixSplit ? StringConstants4.combineHalves(signature) : signature);
        }
        catch (SignatureException ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }

    /**
     * Routes any exception from importKey into ProtocolException, so callers see a single
     * exception type whatever key type failed.
     */
    public void process(Object key) throws ProtocolException {
        try {
            importKey(key);
        }
        catch (Exception ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }

    /**
     * Signum 1 reads the bytes as an unsigned big-endian magnitude: {0xFF} gives 255 rather than
     * -1, and a leading zero byte from BigInteger.toByteArray is harmless. Null or empty input
     * gives null.
     */
    public static BigInteger toBigInteger(byte[] bytes) {
        if (isEmpty(bytes))
            return null;

        return new BigInteger(1, bytes);
    }

    // Maps a name (upper-cased unless empty) to one of the constant byte arrays; null yields EMPTY,
    // an unrecognised name throws.
    public final byte[] bytesFor(final String algorithm) throws ProtocolException {
        String digestName;
        // Upper-casing makes the name match case-insensitive.
        if (!ByteUtils.isEmpty(algorithm))
            digestName = algorithm.toUpperCase();
        else
            digestName = algorithm;
        if (digestName == null || digestName.equals(StringDecoder.xorDecode("", 557, 4, 60)))
            return EMPTY;
        if (digestName.equals(StringDecoder.xorDecode("", 561, 6, 57)))
            return ARRAY_ONE;
        if (digestName.equals(StringDecoder.xorDecode("", 567, 6, 115)))
            return ARRAY_TWO;
        if (digestName.equals(StringDecoder.xorDecode("", 573, 6, 126)))
            return ARRAY_THREE;
        if (digestName.equals(StringDecoder.xorDecode("", 579, 6, 40)))
            return ARRAY_FOUR;
        else
            throw new ProtocolException(StringDecoder.xorDecode("", 585, 17, 50));
    }

    /**
     * Wraps the given secret key bytes with the public key, optionally using OAEP padding.
     */
    public byte[] wrapKey(byte[] keyBytes, boolean useOAEP, byte[] label, Object oaepSpec, String digestName) throws ProtocolException {
        if (!algorithm.equals(StringDecoder.xorDecode("",726,3,17))) {
            throw new ProtocolException(StringDecoder.xorDecode("",729,25,51));
        }

        // Both branches accept only the configured algorithm name checked above and use Cipher
        // mode 3, which is Cipher.WRAP_MODE, with the stored public key.
        if (useOAEP) {
            try {
                StringBuilder transformationName = new StringBuilder();
                transformationName.append(StringDecoder.xorDecode("",754,17,95));
                transformationName.append(digestName);
                transformationName.append(StringDecoder.xorDecode("",771,14,98));

                // The transformation embeds digestName, so a different digest creates a new Cipher
                // instead of reusing one built for another digest.
                if (cipher == null || !transformationName.toString().equals(cipher.getAlgorithm())) {
                    cipher = Cipher.getInstance(transformationName.toString(), StringDecoder.xorDecode("",785,6,49));
                }

                if (oaepSpec == null) {
                    // Without oaepSpec the provider's default OAEP parameters for this
                    // transformation apply, and label is ignored.
                    cipher.init(3, publicKey);
                } else {
                    // oaepSpec's text, after normalizeAlias, names the OAEP digest, and digestName
                    // names the MGF1 digest. PSource.PSpecified rejects a null label, so label is
                    // required on this path.
                    cipher.init(3, publicKey, new OAEPParameterSpec(normalizeAlias(oaepSpec.toString()), StringDecoder.xorDecode("",791,4,70),
                            new MGF1ParameterSpec(normalizeAlias(digestName)), new PSource.PSpecified(label)));
                }

                // Only the raw keyBytes are wrapped; the key algorithm name given to SecretKeySpec
                // does not alter the bytes produced.
                return cipher.wrap(new SecretKeySpec(keyBytes, StringDecoder.xorDecode("",795,3,40)));

            } catch (Exception ex) {
                throw new ProtocolException(ex.getMessage());
            }
        } else {
            try {
                // This fixed transformation differs from the OAEP ones, so alternating padded and
                // unpadded calls replaces the cached Cipher each time.
                if (cipher == null || !StringDecoder.xorDecode("",798,21,46).equals(cipher.getAlgorithm())) {
                    cipher = Cipher.getInstance(StringDecoder.xorDecode("",798,21,46), StringDecoder.xorDecode("",819,6,32));
                }
                cipher.init(3, publicKey);
                return cipher.wrap(new SecretKeySpec(keyBytes, StringDecoder.xorDecode("",825,3,8)));
            } catch (Exception e) {
                throw new ProtocolException(e.getMessage());
            }
        }
    }

    /**
     * Copies the components of an EC, RSA or DSA key pair into the matching parameter holder.
     */
    public final Object toKeyParams(PrivateKey privateKey, PublicKey publicKey) {
        // Returns null when neither key is given. A private key without a public key also ends in
        // null, because every branch is chosen by the public key's type.
        if (privateKey == null && publicKey == null) {
            return null;
        }

        // EC export uses this.curveId, not the key's own parameters, to size the values, so
        // curveId must describe the key being exported.
        if (publicKey instanceof ECPublicKey) {
            StringConstants4 ecKey = new StringConstants4();
            if (privateKey != null) {
                // The private scalar S is stored in message, and the affine X and Y go to left and
                // macKey, each passed through transformKey at the bit size for curveId.
                ecKey.message = StringConstants4.transformKey(((ECPrivateKey) privateKey).getS().toByteArray(), StringConstants4.getBitSize(curveId));
            }
            ECPublicKey ecPublic = (ECPublicKey) publicKey;
            ecKey.left = StringConstants4.transformKey(ecPublic.getW().getAffineX().toByteArray(), StringConstants4.getBitSize(curveId));
            ecKey.macKey = StringConstants4.transformKey(ecPublic.getW().getAffineY().toByteArray(), StringConstants4.getBitSize(curveId));
            ecKey.keyLengthCode = curveId;
            return ecKey;
        } else if (publicKey instanceof RSAPublicKey) {
            // RSA mapping that importKey reads back: plaintext is d, iv is p, mac is q, nonce is
            // dP, tag is dQ, ciphertext is qInv, secret is e, and salt is the modulus.
            KeyMaterial rsaKey = new KeyMaterial();
            if (privateKey != null) {
                // The CRT fields are filled only when the private key exposes them; otherwise only
                // d is exported.
                rsaKey.plaintext = ((RSAPrivateKey) privateKey).getPrivateExponent().toByteArray();
                if (privateKey instanceof RSAPrivateCrtKey) {
                    RSAPrivateCrtKey rsaCrt = (RSAPrivateCrtKey) privateKey;
                    rsaKey.iv = rsaCrt.getPrimeP().toByteArray();
                    rsaKey.mac = rsaCrt.getPrimeQ().toByteArray();
                    rsaKey.nonce = rsaCrt.getPrimeExponentP().toByteArray();
                    rsaKey.tag = rsaCrt.getPrimeExponentQ().toByteArray();
                    rsaKey.ciphertext = rsaCrt.getCrtCoefficient().toByteArray();
                }
            }
            RSAPublicKey rsaPublic = (RSAPublicKey) publicKey;
            rsaKey.secret = rsaPublic.getPublicExponent().toByteArray();
            rsaKey.salt = rsaPublic.getModulus().toByteArray();
            return rsaKey;
        }

        // DSA mapping: key is p, iv is q, salt is g, tag is y, and extra is x when a private key
        // is given.
        CipherParams dsaKey = null;
        if (publicKey instanceof DSAPublicKey) {
            dsaKey = new CipherParams();
            DSAPublicKey dsaPublic = (DSAPublicKey) publicKey;
            DSAParams dsaParams = dsaPublic.getParams();
            dsaKey.key = dsaParams.getP().toByteArray();
            dsaKey.iv = dsaParams.getQ().toByteArray();
            dsaKey.salt = dsaParams.getG().toByteArray();
            dsaKey.tag = dsaPublic.getY().toByteArray();
            if (privateKey != null) {
                dsaKey.extra = ((DSAPrivateKey) privateKey).getX().toByteArray();
            }
        }
        // Null here means the public key was neither EC, RSA nor DSA.
        return dsaKey;
    }

    // Builds the public and/or private key from RSA, EC or DSA key material.
    public final void importKey(Object keyData) throws Exception {
        KeyFactory keyFactory;
        KeySpec publicSpec;
        KeySpec privateSpec;
        // Null input changes nothing; an unrecognised type also reaches the end with no specs and
        // leaves both key fields as they were.
        if (keyData == null) {
            return;
        }
        if (keyData instanceof KeyMaterial) {
            KeyMaterial keyMaterial = (KeyMaterial) keyData;
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 197, 3, 30),
                    StringDecoder.xorDecode("", 200, 6, 126));
            // A public key is built only when the exponent (secret) is present, using salt as the
            // modulus.
            if (!isEmpty(keyMaterial.secret)) {
                publicSpec = new RSAPublicKeySpec(toBigInteger(keyMaterial.salt), toBigInteger(keyMaterial.secret));
            } else {
                publicSpec = null;
            }
            if (!isEmpty(keyMaterial.plaintext)) {
                // Without e, p or q a CRT key cannot be formed, so a plain modulus and d key is
                // built instead.
                if (isEmpty(keyMaterial.secret) || isEmpty(keyMaterial.iv) || isEmpty(keyMaterial.mac)) {
                    privateSpec = new RSAPrivateKeySpec(toBigInteger(keyMaterial.salt), toBigInteger(keyMaterial.plaintext));
                } else {
                    // Missing CRT values are derived. For p=11, q=13, e=7, d=103, this gives dP =
                    // 103 mod 10 = 3, dQ = 103 mod 12 = 7, and qInv = 13⁻¹ mod 11 = 6.
                    BigInteger privateExponent = toBigInteger(keyMaterial.plaintext);
                    BigInteger primeP = toBigInteger(keyMaterial.iv);
                    BigInteger primeQ = toBigInteger(keyMaterial.mac);
                    BigInteger primeExponentP;
                    if (!isEmpty(keyMaterial.nonce)) {
                        primeExponentP = toBigInteger(keyMaterial.nonce);
                    } else {
                        // dP is d mod (p−1), so it is recomputed only when nonce is absent or
                        // empty.
                        primeExponentP = privateExponent.mod(primeP.subtract(BigInteger.ONE));
                    }
                    BigInteger primeExponentQ = !isEmpty(keyMaterial.tag) ? toBigInteger(keyMaterial.tag) : privateExponent.mod(primeQ.subtract(BigInteger.ONE));
                    // qInv satisfies q·qInv ≡ 1 (mod p); modInverse throws if q has no inverse mod
                    // p.
                    BigInteger crtCoefficient = !isEmpty(keyMaterial.ciphertext) ? toBigInteger(keyMaterial.ciphertext) : primeQ.modInverse(primeP);
                    privateSpec = new RSAPrivateCrtKeySpec(toBigInteger(keyMaterial.salt), toBigInteger(keyMaterial.secret), privateExponent, primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
                }
            } else {
                privateSpec = null;
            }
        } else if (keyData instanceof StringConstants4) {
            StringConstants4 ecKey = (StringConstants4) keyData;
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 206, 5, 29),
                    StringDecoder.xorDecode("", 211, 6, 43));
            BigInteger pointX;
            BigInteger pointY;
            // Both coordinates are needed for a public point; if either is empty, both are treated
            // as absent.
            if (!isEmpty(ecKey.left) && !isEmpty(ecKey.macKey)) {
                pointX = toBigInteger(ecKey.left);
                pointY = toBigInteger(ecKey.macKey);
            } else {
                pointX = null;
                pointY = null;
            }
            BigInteger privateValue;
            if (!isEmpty(ecKey.message)) {
                privateValue = toBigInteger(ecKey.message);
            } else {
                privateValue = null;
            }
            // At least a full public point or a private value is required; otherwise import fails
            // before any curve lookup.
            if ((pointX == null || pointY == null) && privateValue == null) {
                throw new ProtocolException(
                        StringDecoder.xorDecode("", 217, 50, 89));
            }
            // Curve parameters come from keyLengthCode, so the coordinates must belong to that
            // curve.
            ECParameterSpec curveSpec = ECCurveConverter.getCurveSpec(ecKey.keyLengthCode);
            if (pointX == null || pointY == null) {
                publicSpec = null;
            } else {
                publicSpec = new ECPublicKeySpec(new ECPoint(pointX, pointY), curveSpec);
            }
            if (privateValue != null) {
                privateSpec = new ECPrivateKeySpec(privateValue, curveSpec);
            } else {
                privateSpec = null;
            }
            // curveId is updated before the key factory runs, so it changes even if key generation
            // below throws.
            this.curveId = ecKey.keyLengthCode;
        } else if (keyData instanceof KeyBundle) {
            KeyBundle keyBundle = (KeyBundle) keyData;
            BigInteger prime = !isEmpty(keyBundle.key) ? toBigInteger(keyBundle.key) : null;
            BigInteger subPrime = !isEmpty(keyBundle.iv) ? toBigInteger(keyBundle.iv) : null;
            BigInteger base = !isEmpty(keyBundle.salt) ? toBigInteger(keyBundle.salt) : null;
            BigInteger publicValue = !isEmpty(keyBundle.tag) ? toBigInteger(keyBundle.tag) : null;
            BigInteger privateValue = !isEmpty(keyBundle.extra) ? toBigInteger(keyBundle.extra) : null;
            // The domain parameters p, q and g are mandatory; a missing one fails before any key
            // is built.
            if (prime == null || subPrime == null || base == null) {
                throw new ProtocolException(StringDecoder.xorDecode("", 267, 47, 127));
            }
            if (publicValue == null && privateValue == null) {
                throw new ProtocolException(StringDecoder.xorDecode("", 314, 51, 40));
            }
            // A missing y is derived as g^x mod p: for p=23, g=4 and x=3, y = 64 mod 23 = 18.
            if (publicValue == null) {
                publicValue = base.modPow(privateValue, prime);
            }
            keyFactory = KeyFactory.getInstance(
                    StringDecoder.xorDecode("", 365, 3, 99),
                    StringDecoder.xorDecode("", 368, 6, 51));
            publicSpec = new DSAPublicKeySpec(publicValue, prime, subPrime, base);
            if (privateValue != null) {
                privateSpec = new DSAPrivateKeySpec(privateValue, prime, subPrime, base);
            } else {
                privateSpec = null;
            }
        } else {
            keyFactory = null;
            publicSpec = null;
            privateSpec = null;
        }
        // Only the keys whose spec was built are replaced; importing public-only material keeps
        // any private key set earlier, and the reverse also holds.
        if (publicSpec != null) {
            this.publicKey = keyFactory.generatePublic(publicSpec);
        }
        if (privateSpec != null) {
            this.privateKey = keyFactory.generatePrivate(privateSpec);
        }
    }

	/**
	 * Must follow key import or generation and precede update, sign or verify; sign chooses
	 * between private-key signing and public-key verification.
	 */
	public void initSignature(String digest, boolean sign, boolean seal,
			int sLen) throws ProtocolException {
		try {
			// seal selects the PSS path, whose Signature name is the digest plus a fixed suffix
			// and does not depend on algorithm.
			if (seal) {
				String name = digest + StringDecoder.xorDecode("", 374, 14, 28);
				if (signature == null || !name.equals(signature.getAlgorithm())) {
					signature = Signature.getInstance(name, StringDecoder.xorDecode("", 388, 6, 78));
				}
				// a negative salt length means: use the digest length in bytes
				if (sLen < 0) {
					// For example, if Defaults.keySize(digest) returns 256, the salt length
					// becomes 32.
					sLen = Defaults.keySize(digest) / 8;
				}
				// The same digest serves the message hash and MGF1; trailer field 1 is the
				// standard PSS trailer.
				signature.setParameter(new PSSParameterSpec(digest, StringDecoder.xorDecode("", 394, 4, 108),
						new MGF1ParameterSpec(digest), sLen, 1));
			} else {
				// The non-PSS name combines the digest and the configured algorithm, and the
				// cached instance is reused when the name matches.
				String name = digest + StringDecoder.xorDecode("", 398, 4, 100) + algorithm;
				if (signature == null || !name.equals(signature.getAlgorithm())) {
					signature = Signature.getInstance(name, StringDecoder.xorDecode("", 402, 6, 34));
				}
			}
			// Re-initialising resets any data fed to the Signature earlier.
			if (sign)
				signature.initSign(privateKey);
			else
				signature.initVerify(publicKey);
		} catch (Exception e) {
			throw new ProtocolException(e.getMessage());
		}
	}
    
    /**
     * Updates the signature using the specified array of bytes, starting at the specified offset.
     * @param input the array of bytes.
     * @param offset the offset to start from in the array of bytes.
     * @param len the number of bytes to use, starting at offset.
     * @throws ProtocolException if the signature update fails
     */
    public void update(byte[] input, int offset, int len) throws ProtocolException {
        // Valid only after initSignature; offset and len must lie within input.
        try {
            signature.update(input, offset, len);
        } catch (SignatureException e) {
            throw new ProtocolException(e.getMessage());
        }
    }
    

    /**
     * Produces the signature; for the matching algorithm in mode 0 the result is padded.
     * @return the signature bytes
     * @throws ProtocolException if signing fails
     */
    public byte[] sign() throws ProtocolException {
        // Completes a signing session opened by initSignature with sign true and fed by update.
        try {
            byte[] sig = signature.sign();
            if (algorithm.equals(StringCodec.decode("",
                    408, 5, 95)) && mode == 0) {
                // The padding depends on curveId, so it must match the signing key.
                sig = KeyPairCrypt.pad(sig, curveId);
            }
            return sig;
        } catch (SignatureException e) {
            throw new ProtocolException(e.getMessage());
        }
    }

    /**
     * Null and zero-length arrays count alike, so an absent field and an empty one take the same
     * path throughout the import code.
     */
    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }
    /**
     * Name part used only by sign(byte[],String,boolean), both to build the Signature name and to
     * choose its branches; it must be set before that call.
     */
    public String type;

    // Sign the given data with the private key given earlier; for one algorithm the context string
    // is fed to the signature before the data
    public byte[] sign(byte[] data, String context, boolean updateRequired) throws ProtocolException
    {
        byte sig[];

        try
        {
            // An instance is created only when none exists; one left by initSignature or an
            // earlier call is reused as it is.
            if (signature == null)
            {
                signature = Signature.getInstance(StringDecoder.xorDecode("", 426, 8, 89) + type,
                        StringDecoder.xorDecode("", 434, 6, 88));
            }

            signature.initSign(privateKey);

            // For this type the context bytes enter the signature before the data, so the result
            // covers the two in that order. An unrecognised context name makes bytesFor throw.
            if (type.equals(StringDecoder.xorDecode("", 440, 3, 25)))
            {
                if (updateRequired)
                {
                    throw new ProtocolException(StringDecoder.xorDecode("", 443, 41, 64));
                }
                // updateRequired must be false on this path, because it throws above otherwise.
                signature.update(bytesFor(context));
            }

            // Every exception, including the ProtocolException thrown above, is rewrapped with
            // only its message.
            signature.update(data);

            sig = signature.sign();

            // for this algorithm in mode 0 the signature is padded according to curveId
            if (type.equals(StringDecoder.xorDecode("", 484, 5, 14)) && mode == 0)
                sig = StringConstants4.pad(sig, curveId);
        }
        catch (Exception e)
        {
            throw new ProtocolException(e.getMessage());
        }

        return sig;
    }

    public boolean verifySignature(byte[] data, String digestAlgorithm, byte[] signatureBytes, boolean data_is_digest) throws ProtocolException {
        try {
            // Creates the instance only when none exists, naming it by a fixed prefix plus
            // algorithm; any existing instance is reinitialised for verification with the public
            // key.
            if (signature == null) signature = Signature.getInstance(StringDecoder.xorDecode("", 489, 8, 9) + algorithm, StringDecoder.xorDecode("", 497, 6, 78));
            signature.initVerify(publicKey);
            // For this algorithm the digest name's bytes are fed before the data, matching the
            // signing order; a pre-hashed input (data_is_digest) is rejected.
            if (algorithm.equals(StringDecoder.xorDecode("", 503, 3, 121))) {
                if (data_is_digest) throw new ProtocolException(StringDecoder.xorDecode("", 506, 43, 37));
                else signature.update(bytesFor(digestAlgorithm));
            }
            // For the two named algorithms, a signature that does not match the pair layout is
            // first merged by combineHalves; every other signature passes unchanged.
            byte[] sigBytes = !((algorithm.equals(StringDecoder.xorDecode("", 549, 5, 78)) || algorithm.equals(StringDecoder.xorDecode("", 554, 3, 95))) && !RandomBytes.matchesPair(signatureBytes, new ByteArrayPair())) ? signatureBytes : StringConstants4.combineHalves(signatureBytes);
            signature.update(data);
            // convertSignature is applied to every signature, converted or not, just before the
            // final check.
            return signature.verify(RandomBytes.convertSignature(sigBytes));
        } catch (Exception ex) {
            throw new ProtocolException(ex.getMessage());
        }
    }
    // Upper-cases the alias and swaps a few known values for their replacements.
    public static String normalizeAlias(String alias) {
        // Used for the OAEP and MGF1 digest names, so any of the five recognised inputs is
        // replaced and every other input is returned upper-cased.
        String upper = alias.toUpperCase();
        if (upper.equals(StringDecoder.xorDecode("", 0x299, 4, 0x2C)))
            return StringDecoder.xorDecode("", 0x29D, 5, 0x26);
        if (upper.equals(StringDecoder.xorDecode("", 0x2A2, 6, 0x7B)))
            return StringDecoder.xorDecode("", 0x2A8, 7, 0x39);
        if (upper.equals(StringDecoder.xorDecode("", 0x2AF, 6, 0x36)))
            return StringDecoder.xorDecode("", 0x2B5, 7, 0x33);
        if (upper.equals(StringDecoder.xorDecode("", 0x2BC, 6, 0x41)))
            return StringDecoder.xorDecode("", 0x2C2, 7, 0x57);
        if (upper.equals(StringDecoder.xorDecode("", 0x2C9, 6, 0x67)))
            return StringDecoder.xorDecode("", 0x2CF, 7, 0x27);
        return upper;
    }

    public byte[] unwrapKey(byte[] wrappedKeyBytes, boolean oaepPadding, byte[] oaepLabelBytes, Object oaep, String oaepMgf) throws ProtocolException {
        // Only the configured algorithm name is accepted; any other value throws before any Cipher
        // is touched.
        if (algorithm.equals(StringDecoder.xorDecode("", 828, 3, 108))) {
            if (oaepPadding) {
                try {
                    String transform = StringDecoder.xorDecode("", 856, 17, 3) + oaepMgf + StringDecoder.xorDecode("", 873, 14, 71);

                    // Reuse the cached cipher only when it was created for the same transformation
                    if ((this.cipher == null)||!(transform.equals(this.cipher.getAlgorithm()))) {
                        this.cipher = Cipher.getInstance(transform, StringDecoder.xorDecode("", 887, 6, 71));
                    }

                    if (oaep == null) {
                        // Uses the private key, mirroring wrapKey's public-key use; oaepMgf serves
                        // both as the transformation digest and as the MGF1 digest.
                        this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey);
                    } else {
                        this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey, new OAEPParameterSpec(normalizeAlias(oaep.toString()), StringDecoder.xorDecode("", 893, 4, 41), new MGF1ParameterSpec(normalizeAlias(oaepMgf)), new PSource.PSpecified(oaepLabelBytes)));
                    }

                    // unwrap rebuilds a secret key, and getEncoded returns its raw bytes to the
                    // caller.
                    return this.cipher.unwrap(wrappedKeyBytes, StringDecoder.xorDecode("", 897, 3, 111), Cipher.SECRET_KEY).getEncoded();
                } catch (Exception e) {
                    throw new ProtocolException(e.getMessage());
                }
            } else {
                try {
                    // The fixed non-OAEP transformation shares the cached Cipher with the OAEP
                    // path and replaces it on a mismatch.
                    if ((this.cipher == null)||!(StringDecoder.xorDecode("", 900, 21, 59).equals(this.cipher.getAlgorithm()))) {
                        this.cipher = Cipher.getInstance(StringDecoder.xorDecode("", 900, 21, 59), StringDecoder.xorDecode("", 921, 6, 92));
                    }
                    this.cipher.init(Cipher.UNWRAP_MODE, this.privateKey);
                    return this.cipher.unwrap(wrappedKeyBytes, StringDecoder.xorDecode("", 927, 3, 87), Cipher.SECRET_KEY).getEncoded();
                } catch (Exception e) {
                    throw new ProtocolException(e.getMessage());
                }
            }
        } else {
            throw new ProtocolException(StringDecoder.xorDecode("", 831, 25, 41));
        }
    }
    public static byte[] agreeSecret(StringConstants4 ownKey, StringConstants4 peerKey, String algorithmPart, boolean selectFirst, boolean withParameters, byte[] parameterData) throws BerException {
        try {
            // The curve comes from ownKey alone, so peerKey's coordinates must lie on the same
            // curve.
            String curveName = StringConstants4.nameForIndex(ownKey.keyLengthCode);
            ECParameterSpec curveSpec = ECCurveConverter.getCurveSpec(ownKey.keyLengthCode);
            // The private key combines ownKey's data with its own public coordinates, while the
            // public key uses only peerKey's coordinates.
            ECPrivateKeyImpl privateKey = new ECPrivateKeyImpl(toBigInteger(ownKey.getData()), toBigInteger(ownKey.left), toBigInteger(ownKey.macKey), curveSpec, curveName);
            EcPublicKey publicKey = new EcPublicKey(toBigInteger(peerKey.left), toBigInteger(peerKey.macKey), curveSpec, curveName);
            int nameLength = 5;
            KeyAgreement agreement;
            if (withParameters) {
                // The algorithm name is built around the caller's part; the parameter spec class is loaded by name
                agreement = KeyAgreement.getInstance(StringDecoder.xorDecode("", 998, 9, 9) + algorithmPart + StringDecoder.xorDecode("", 1007, 4, 5), StringDecoder.xorDecode("", 1011, 6, 27));
                // The parameter spec class is looked up by name and must have a public constructor
                // taking one byte[], which receives parameterData.
                agreement.init(privateKey, (AlgorithmParameterSpec) Class.forName(StringDecoder.xorDecode("", 1044, 51, 122)).getConstructor(byte[].class).newInstance(new Object[]{parameterData}));
            } else {
                int nameOffset;
                int nameKey;
                // selectFirst picks between two fixed agreement names, one five characters long
                // and one four, by setting the offset, length and key passed to the decoder.
                if (selectFirst) {
                    nameOffset = 1017;
                    nameKey = 111;
                } else {
                    nameOffset = 1022;
                    nameKey = 63;
                    nameLength = 4;
                }

                agreement = KeyAgreement.getInstance(StringDecoder.xorDecode("", nameOffset, nameLength, nameKey), StringDecoder.xorDecode("", 1026, 6, 122));
                agreement.init(privateKey);
            }

            // A single doPhase with lastPhase true completes a two-party agreement, and
            // generateSecret then returns the shared secret bytes.
            agreement.doPhase(publicKey, true);
            return agreement.generateSecret();
        } catch (Exception e) {
            throw new BerException(e.getMessage());
        }
    }
    // Same as wrapKey.
    public byte[] encrypt(byte[] data, boolean useOaep, byte[] label, String oaep, String digestName) throws ProtocolException {
        // The String oaep is passed where wrapKey takes an Object, and wrapKey uses only its
        // toString() value.
        return wrapKey(data, useOaep, label, oaep, digestName);
    }

    // Same as unwrapKey.
    public byte[] decrypt(byte[] data, boolean oaepPadding, byte[] oaepLabel, String oaep, String oaepMgf) throws ProtocolException {
        // Every argument passes straight through, so the same algorithm check and Cipher caching
        // apply.
        return unwrapKey(data, oaepPadding, oaepLabel, oaep, oaepMgf);
    }

    // The key pair (made once) as key parameters: StringConstants4, KeyMaterial or CipherParams.
    public Object getKey(boolean withPrivate) throws CryptoException {
        // Its return value is dropped; the key fields it fills or leaves in place are what
        // toKeyParams reads next.
        getOrCreateKeyPair(withPrivate);
        return toKeyParams(withPrivate ? this.privateKey : null, this.publicKey);
    }

    /**
     * Goes through process, so import failures surface as ProtocolException; a KeyMaterial
     * argument always takes the RSA import path.
     */
    public void setParameters(KeyMaterial key) throws ProtocolException {
        process(key);
    }
}
