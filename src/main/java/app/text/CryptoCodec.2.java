package app.text;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

public class CryptoCodec extends CertificateSession {

    public String keyType = "";

    @Override
    public PrivateKey getPrivateKey(String name) {
        Descriptor folder = findByName(name);
        if (folder == null) {
            throw new ProtocolException2(null, 289,
                    StringCipher.decode("",
                    718, 27, 58));
        }
        try {
            byte[] containerBytes;
            // The key container is either decoded from the policy's payload or taken from the descriptor
            PacketWriter container = folder.owner;
            if (folder.policy != null) {
                DecryptKeyParams def = folder.policy.first;
                container = null;
                containerBytes = extractBytes(folder.policy.second.value, def.headerFilter.header, def.activeFilter);
            }
            else {
                containerBytes = null;
            }
            if (container == null) {
                container = new PacketWriter();
                container.setBytes(containerBytes);
            }
            keyType = container.keyBlock.first.first;
            if (keyType.equals(CertAttr.KEY_TYPE_RSA)) {
                TbsCertificate rsaKey = new TbsCertificate();
                rsaKey.parse(container.macBlock.value);
                BigInteger modulus = new BigInteger(1, rsaKey.serialNumber.value);
                BigInteger publicExponent = new BigInteger(1, rsaKey.signature.value);
                BigInteger privateExponent = new BigInteger(1, rsaKey.issuer.value);
                BigInteger primeP = new BigInteger(1, rsaKey.validity.value);
                BigInteger primeQ = new BigInteger(1, rsaKey.subject.value);
                BigInteger primeExponentP = new BigInteger(1, rsaKey.subjectPublicKeyInfo.value);
                BigInteger primeExponentQ = new BigInteger(1, rsaKey.issuerUniqueId.value);
                BigInteger crtCoefficient = new BigInteger(1, rsaKey.subjectUniqueId.value);

                RSAPrivateCrtKeySpec spec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent,
                        primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient);
                KeyFactory kf = ByteUtils2.getKeyFactory(StringCipher.decode("",
                        745, 3, 89));
                return kf.generatePrivate(spec);
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_DSA)) {
                CompositeRecord dsaKey = new CompositeRecord();
                dsaKey.parse(container.keyBlock.body.toBytes());
                BinaryDecoder xPart = new DsaParams();
                xPart.setTag(container.macBlock.value);
                BigInteger x = new BigInteger(1, xPart.value);

                BigInteger p = new BigInteger(1, dsaKey.header.value);
                BigInteger q = new BigInteger(1, dsaKey.body.value);
                BigInteger g = new BigInteger(1, dsaKey.footer.value);
                DSAPrivateKeySpec spec = new DSAPrivateKeySpec(x, p, q, g);
                KeyFactory kf = ByteUtils2.getKeyFactory(StringCipher.decode("",
                        748, 3, 123));
                return kf.generatePrivate(spec);
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_FORMAT3)) {
                ByteStore mpiChunks = new ByteStore();
                ByteUtils2.putTagged(mpiChunks, 3, containerBytes);
                KeyPairData res = ByteUtils2.loadKey(mpiChunks, serverUrl);
                return res.key;
            }
            else if (keyType.equals(CertAttr.KEY_TYPE_FORMAT4) || keyType.equals(CertAttr.KEY_TYPE_FORMAT4_ALT)) {
                ByteStore mpiChunks = new ByteStore();
                ByteUtils2.putTagged(mpiChunks, 4, containerBytes);
                KeyPairData res = ByteUtils2.loadKey(mpiChunks, serverUrl);
                return res.key;
            }
        }
        catch (Exception e) {
            throw new ProtocolException2(null, 289,
                    StringCipher.decode("",
                    751, 27, 69));
        }

        return null;
    }
}
