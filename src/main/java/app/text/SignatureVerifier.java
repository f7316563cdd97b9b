package app.text;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;

import javax.crypto.Cipher;

public class SignatureVerifier extends CryptoBase {

    public static final byte[] EMPTY       = {};
    public static final byte[] ARRAY_ONE   = {};
    public static final byte[] ARRAY_TWO   = {};
    public static final byte[] ARRAY_THREE = {};
    public static final byte[] ARRAY_FOUR  = {};

    public Signature  signature;
    public Cipher     cipher;
    public PublicKey  publicKey;  // 非对称密钥
    public PrivateKey privateKey;
    public int        curveId;
    public int        mode = 0;

    public String     algorithm;       // 算法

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
        PublicKey  pub  = this.publicKey;
        PrivateKey none = null;
        if( pub == null ){
            KeyPairGenerator generator;
            if( !this.algorithm.equals( EncodedStrings.decode("", 125, 4, 111) )
             && !this.algorithm.equals( EncodedStrings.decode("", 129, 5, 102) ) ){
                if( this.algorithm.equals( EncodedStrings.decode("", 153, 3, 25) ) ){
                    RSAKeyGenParameterSpec spec = new RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4);
                    try {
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
            KeyPair pair = generator.generateKeyPair();
            this.privateKey = pair.getPrivate();
            this.publicKey  = pair.getPublic();
        }
        return keyPairObject( withPrivate ? this.privateKey : none, this.publicKey );
    }
}
