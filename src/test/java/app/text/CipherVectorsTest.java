package app.text;

import static app.text.DigestVectorsTest.hex;
import static app.text.DigestVectorsTest.unhex;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import nts.EntryWriter;
import nts.StringDecoder;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.engines.BlowfishEngine;
import org.bouncycastle.crypto.engines.CAST5Engine;
import org.bouncycastle.crypto.engines.IDEAEngine;
import org.bouncycastle.crypto.engines.TwofishEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.junit.Test;

/**
 * The toolkit's ciphers against published vectors: AES-GCM (the GCM specification's test cases
 * 2 and 4), ChaCha20 (RFC 8439 2.4.2) and ChaCha20-Poly1305 (2.8.2), CAST-128 (RFC 2144 B.1),
 * Twofish (its paper's zero-key vector); Blowfish, Twofish and CAST-128 also against BouncyCastle
 * on random data, IDEA with a generated key against BouncyCastle, FixedBigInteger's right
 * shift against java.math.BigInteger, a password-protected private key read back from a
 * JDK key store, a certificate set without a key store listed by load, TEA and XXTEA with
 * generated keys decrypting what they encrypt, ChaCha20-Poly1305 with a generated nonce and
 * with a 96-bit tag opening what it seals, ChaCha20-Poly1305 without associated data against
 * BouncyCastle, Twofish-CBC with a generated IV decrypted by
 * BouncyCastle, text that is not base64url failing to decrypt, and every certificate of a
 * peer recorded.
 */
public class CipherVectorsTest {

    static byte[][] gcmEncrypt(byte[] key, byte[] iv, byte[] aad, byte[] plain) throws Exception {
        AesCipherFactory factory = new AesCipherFactory();
        factory.setOffset(128);
        DataHolder encryptor = factory.createEncryptor(key, iv, aad);
        byte[] cipher = encryptor.finish(plain, 0, plain.length);
        return new byte[][]{cipher, encryptor.getData()};
    }

    @Test
    public void aesGcmTestCase2() throws Exception {
        byte[][] out = gcmEncrypt(new byte[16], new byte[12], new byte[0], new byte[16]);
        assertEquals("0388dace60b6a392f328c2b971b2fe78", hex(out[0]));
        assertEquals("ab6e47d42cec13bdf53a67b21257bddf", hex(out[1]));
    }

    @Test
    public void aesGcmTestCase4() throws Exception {
        byte[] key = unhex("feffe9928665731c6d6a8f9467308308");
        byte[] plain = unhex("d9313225f88406e5a55909c5aff5269a86a7a9531534f7da2e4c303d8a318a72"
                + "1c3c0c95956809532fcf0e2449a6b525b16aedf5aa0de657ba637b39");
        byte[] aad = unhex("feedfacedeadbeeffeedfacedeadbeefabaddad2");
        byte[] iv = unhex("cafebabefacedbaddecaf888");
        byte[][] out = gcmEncrypt(key, iv, aad, plain);
        assertEquals("42831ec2217774244b7221b784d0d49ce3aa212f2c02a4e035c17e2329aca12e"
                + "21d514b25466931c7d8f6a5aac84aa051ba30b396a0aac973d58e091", hex(out[0]));
        assertEquals("5bc94fbc3221a5db94fae95ae7121a47", hex(out[1]));

        AesCipherFactory factory = new AesCipherFactory();
        factory.setOffset(128);
        DataHolder decryptor = factory.createDecryptor(key, iv, aad, out[1]);
        assertArrayEquals(plain, decryptor.finish(out[0], 0, out[0].length));
    }

    @Test
    public void aesBlockMatchesThePlatform() throws Exception {
        Random random = new Random(1);
        for (int keyLength : new int[]{16, 24, 32}) {
            byte[] key = new byte[keyLength];
            byte[] block = new byte[16];
            random.nextBytes(key);
            random.nextBytes(block);
            int[] keys = new int[64];
            int rounds = AesCipher.expandKey(key, 0, key.length, keys, new int[64]);
            byte[] mine = block.clone();
            AesCipher.encryptBlock(mine, keys, rounds);
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            assertArrayEquals(aes.doFinal(block), mine);
            AesCipher.decryptBlock(mine, keys, rounds);
            assertArrayEquals(block, mine);
        }
    }

    @Test
    public void chaCha20Rfc8439() {
        byte[] key = new byte[32];
        for (int i = 0; i < 32; i++) {
            key[i] = (byte) i;
        }
        byte[] nonce = unhex("000000000000004a00000000");
        byte[] text = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the future, "
                + "sunscreen would be it.").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        ChaCha20 chacha = new ChaCha20();
        chacha.initialize(key, nonce, 1);
        chacha.update(text);
        assertEquals("6e2e359a2568f98041ba0728dd0d6981e97e7aec1d4360c20a27afccfd9fae0b"
                + "f91b65c5524733ab8f593dabcd62b3571639d624e65152ab8f530c359f0861d8"
                + "07ca0dbf500d6a6156a38e088a22b65e52bc514d16ccf806818ce91ab7793736"
                + "5af90bbf74a35be6b40b8eedf2785e42874d", hex(text));
    }

    @Test
    public void chaCha20Poly1305Rfc8439ThroughTheTransform() throws Exception {
        byte[] key = unhex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
        byte[] aad = unhex("50515253c0c1c2c3c4c5c6c7");
        byte[] plain = ("Ladies and Gentlemen of the class of '99: If I could offer you only one tip for the future, "
                + "sunscreen would be it.").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        String sealed = "d31a8d34648e60db7b86afbc53ef7ec2a4aded51296e08fea9e2b5a736ee62d63dbea45e8ca9671282fafb69da92728b"
                + "1a71de0a9e060b2905d6a5b67ecd3b3692ddbd7f2d778b8c9803aee328091b58fab324e4fad675945585808b4831d7bc3ff4"
                + "def08e4b7a9de576d26586cec64b6116" + "1ae10b594f09e26a7e902ecbd0600691";
        CipherSetup transform = new CipherSetup();
        transform.engine = new AeadCipherSpec();
        transform.engine.ivBytes = unhex("070000004041424344454647");
        transform.encrypting = true;
        transform.sign(key, 16, aad);
        assertEquals(sealed, hex(transform.encryptBlock(plain, 0, plain.length, true)));
        transform.encrypting = false;
        transform.sign(key, 16, aad);
        assertArrayEquals(plain, transform.decrypt(unhex(sealed), 0, sealed.length() / 2, true));
    }

    @Test
    public void chaCha20Poly1305GeneratedKeyMatchesBouncyCastle() throws Exception {
        if (RandomSource.defaultRandom == null) {
            RandomSource.defaultRandom = new java.security.SecureRandom();
        }
        AeadCipherSpec spec = new AeadCipherSpec();
        spec.generateKey();
        byte[] nonce = new byte[12];
        byte[] plain = "a generated key".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        DataHolder encryptor = spec.createEncryptor(spec.keyBytes, nonce, new byte[0]);
        byte[] mine = encryptor.finish(plain, 0, plain.length);
        ChaCha20Poly1305 reference = new ChaCha20Poly1305();
        reference.init(true, new AEADParameters(new KeyParameter(spec.keyBytes), 128, nonce));
        byte[] sealed = new byte[reference.getOutputSize(plain.length)];
        reference.doFinal(sealed, reference.processBytes(plain, 0, plain.length, sealed, 0));
        assertEquals(hex(sealed), hex(mine) + hex(encryptor.getData()));
    }

    @Test
    public void chaCha20Poly1305WithoutAssociatedDataMatchesBouncyCastle() throws Exception {
        byte[] key = unhex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
        byte[] nonce = unhex("070000004041424344454647");
        byte[] plain = "no associated data".getBytes(StandardCharsets.US_ASCII);
        AeadCipherSpec spec = new AeadCipherSpec();
        DataHolder encryptor = spec.createEncryptor(key, nonce, null);
        byte[] sealed = encryptor.finish(plain, 0, plain.length);
        ChaCha20Poly1305 reference = new ChaCha20Poly1305();
        reference.init(true, new AEADParameters(new KeyParameter(key), 128, nonce));
        byte[] expected = new byte[reference.getOutputSize(plain.length)];
        reference.doFinal(expected, reference.processBytes(plain, 0, plain.length, expected, 0));
        assertEquals(hex(expected), hex(sealed) + hex(encryptor.getData()));
        DataHolder decryptor = spec.createDecryptor(key, nonce, null, encryptor.getData());
        assertArrayEquals(plain, decryptor.finish(sealed, 0, sealed.length));
    }

    @Test
    public void cast128Rfc2144() {
        byte[] plain = unhex("0123456789abcdef");
        String[][] vectors = {
                {"0123456712345678234567893456789a", "238b4fe5847e44b2"},
                {"01234567123456782345", "eb6a711a2c02271b"},
                {"0123456712", "7ac816d16e9b302e"}};
        for (String[] v : vectors) {
            int[] km = new int[16];
            byte[] kr = new byte[16];
            int rounds = AlacCodec.expandKey(unhex(v[0]), km, kr);
            byte[] block = plain.clone();
            AlacCodec.encryptBlock(block, km, kr, rounds);
            assertEquals(v[1], hex(block));
        }
    }

    @Test
    public void pbkdf2DecryptionTakesADigestName() throws Exception {
        byte[] salt = unhex("0102030405060708");
        byte[] iv = unhex("000102030405060708090a0b0c0d0e0f");
        byte[] plain = "a PBES2 protected secret".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec("password".toCharArray(), salt, 2048, 256)).getEncoded();
        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] data = aes.doFinal(plain);
        assertArrayEquals(plain, ByteUtils2.decryptWithParams(data, "password", "AES/CBC/PKCS5Padding", salt, false,
                "SHA-256", 2048, iv));
    }

    @Test
    public void twofishZeroKey() {
        int[] subKeys = new int[40];
        int[] sBox = new int[1024];
        FlacCodec.expandKey(new byte[16], subKeys, sBox);
        byte[] block = new byte[16];
        FlacCodec.processBlock(block, subKeys, sBox);
        assertEquals("9f589f5cf6122c32b6bfec2f2ae8c35a", hex(block));
    }

    static byte[] reference(BlockCipher engine, byte[] key, byte[] block) {
        engine.init(true, new KeyParameter(key));
        byte[] out = new byte[block.length];
        engine.processBlock(block, 0, out, 0);
        return out;
    }

    @Test
    public void blockCiphersMatchBouncyCastle() {
        Random random = new Random(3);
        for (int i = 0; i < 20; i++) {
            byte[] key16 = new byte[16 + 8 * (i % 3)];
            random.nextBytes(key16);
            byte[] block16 = new byte[16];
            random.nextBytes(block16);
            int[] subKeys = new int[40];
            int[] sBox = new int[1024];
            FlacCodec.expandKey(key16, subKeys, sBox);
            byte[] twofish = block16.clone();
            FlacCodec.processBlock(twofish, subKeys, sBox);
            assertArrayEquals(reference(new TwofishEngine(), key16, block16), twofish);

            byte[] key = new byte[5 + random.nextInt(12)];
            random.nextBytes(key);
            byte[] block8 = new byte[8];
            random.nextBytes(block8);
            int[] p = new int[18];
            int[] s0 = new int[256], s1 = new int[256], s2 = new int[256], s3 = new int[256];
            OpusCodec.expandKey(key, p, s0, s1, s2, s3);
            byte[] blowfish = block8.clone();
            OpusCodec.processBlock(blowfish, p, s0, s1, s2, s3);
            assertArrayEquals(reference(new BlowfishEngine(), key, block8), blowfish);

            int[] km = new int[16];
            byte[] kr = new byte[16];
            int rounds = AlacCodec.expandKey(key, km, kr);
            byte[] cast = block8.clone();
            AlacCodec.encryptBlock(cast, km, kr, rounds);
            assertArrayEquals(reference(new CAST5Engine(), key, block8), cast);
        }
    }

    @Test
    public void equalKeysAndEntriesHashAlike() {
        HashSet<Object> set = new HashSet<>();
        set.add(new EcPublicKey(BigInteger.ONE, BigInteger.TEN, null, "secp256r1"));
        set.add(new EcPublicKey(BigInteger.ONE, BigInteger.TEN, null, "secp256r1"));
        set.add(new ConfigEntry("host", "a", "", "net", "/", true, false));
        set.add(new ConfigEntry("host", "b", "", "net", "/", true, false));
        for (int i = 0; i < 2; i++) {
            ContentDecoder params = new ContentDecoder();
            params.headerFilter.oid = "2.16.840.1.101.3.4.1.46";
            set.add(new CipherSpec(params, unhex("0011"), unhex("2233"), unhex("4455")));
        }
        assertEquals(3, set.size());
    }

    @Test
    public void keyDigestWithoutAMatchIsNull() {
        assertNull(new CryptoCodec().getKeyDigest("nobody", new byte[0]));
    }

    @Test
    public void chaChaPolyMessagesAfterAnother() throws Exception {
        byte[] key = new byte[32];
        byte[] nonce = unhex("070000004041424344454647");
        byte[] aad = unhex("50515253c0c1c2c3c4c5c6c7");
        ChaChaPolyCipher cipher = new ChaChaPolyCipher();
        for (int n : new int[]{5, 21}) {
            byte[] plain = new byte[n];
            cipher.initialize(key, nonce, aad, null, 128, 0, true);
            byte[] out = cipher.decrypt(plain, 0, n);
            ChaCha20Poly1305 ref = new ChaCha20Poly1305();
            ref.init(true, new AEADParameters(new KeyParameter(key), 128, nonce, aad));
            byte[] expected = new byte[n + 16];
            ref.doFinal(expected, ref.processBytes(plain, 0, n, expected, 0));
            assertEquals(hex(expected), hex(out) + hex(cipher.tag));
        }
    }

    static BigInteger big(FixedBigInteger value) {
        BigInteger result = BigInteger.ZERO;
        for (int i = value.wordCount - 1; i >= 0; i--) {
            result = result.shiftLeft(32).or(BigInteger.valueOf(value.words[i] & 0xFFFFFFFFL));
        }
        return result;
    }

    @Test
    public void fixedBigIntegerShiftRightMatchesBigInteger() throws Exception {
        Random random = new Random(5);
        for (int words = 1; words <= 3; words++) {
            byte[] bytes = new byte[4 * words];
            random.nextBytes(bytes);
            bytes[0] |= (byte) 0x80;
            for (int n : new int[]{1, 31, 32 * words - 1, 32 * words, 32 * words + 8}) {
                FixedBigInteger value = new FixedBigInteger(0);
                FixedBigInteger.fromBytes(bytes, value);
                FixedBigInteger.shiftRight(value, n);
                BigInteger expected = new BigInteger(1, bytes).shiftRight(n);
                assertEquals(expected, big(value));
                assertEquals(expected.bitLength(), FixedBigInteger.countBits(value));
            }
        }
    }

    @Test
    public void ideaWithAGeneratedKeyMatchesBouncyCastle() throws Exception {
        // The provider the toolkit's random source asks for is the device's; the JVM's stands in.
        RandomSource.defaultRandom = new java.security.SecureRandom();
        IdeaCipher idea = new IdeaCipher();
        idea.generateIv();
        idea.generateKey();
        byte[] block = unhex("0123456789abcdef");
        byte[] encrypted = idea.newEncryptor(idea.keyBytes, idea.ivBytes).finish(block, 0, 8);
        byte[] chained = block.clone();
        for (int i = 0; i < 8; i++) {
            chained[i] ^= idea.ivBytes[i];
        }
        assertArrayEquals(reference(new IDEAEngine(), idea.keyBytes, chained), encrypted);
    }

    /** A self-signed certificate "CN=test" for the key pair, built with BouncyCastle's ASN.1 classes. */
    static Certificate selfSigned(KeyPair pair) throws Exception {
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(1));
        tbs.setIssuer(new X500Name("CN=test"));
        tbs.setSubject(new X500Name("CN=test"));
        tbs.setStartDate(new Time(new Date(0L)));
        tbs.setEndDate(new Time(new Date(4102444800000L)));
        tbs.setSignature(algorithm);
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(body.getEncoded());
        byte[] der = new DERSequence(new ASN1Encodable[]{body, algorithm, new DERBitString(signer.sign())}).getEncoded();
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    @Test
    public void keyStorePrivateKeyIsReadWithTheStorePassword() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        Certificate certificate = selfSigned(pair);

        KeyStore reference = KeyStore.getInstance(KeyStore.getDefaultType());
        reference.load(null, null);
        reference.setKeyEntry("signer", pair.getPrivate(), "secret".toCharArray(), new Certificate[]{certificate});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        reference.store(out, "secret".toCharArray());

        KeyStoreCertificates store = new KeyStoreCertificates();
        store.setSecret(3, out.toByteArray(), "secret");
        PrivateKey key = store.getPrivateKey("signer");
        assertNotNull(key);
        assertArrayEquals(pair.getPrivate().getEncoded(), key.getEncoded());
    }

    @Test
    public void keyStoreEntriesOfAnUnknownAliasAreEmpty() throws Exception {
        KeyStore reference = KeyStore.getInstance(KeyStore.getDefaultType());
        reference.load(null, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        reference.store(out, "secret".toCharArray());

        KeyStoreCertificates store = new KeyStoreCertificates();
        store.setSecret(3, out.toByteArray(), "secret");
        assertEquals(0, store.getEntries("nobody").length);
    }

    @Test
    public void certificateWithoutAKeyStoreIsListed() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyStoreCertificates store = new KeyStoreCertificates();
        store.setCertificate((X509Certificate) selfSigned(generator.generateKeyPair()));
        EntryWriter out = new EntryWriter(null, null);
        out.logBuffer = new StringBuffer();
        store.load(out);
        assertTrue(out.logBuffer.toString(), out.logBuffer.toString().startsWith("CN=test\t"));
    }

    @Test
    public void teaWithAGeneratedKeyDecryptsWhatItEncrypts() throws Exception {
        RandomSource.defaultRandom = new java.security.SecureRandom();
        TeaCipher2 tea = new TeaCipher2();
        tea.generateKey();
        tea.generateIv();
        byte[] block = unhex("0123456789abcdef");
        byte[] encrypted = tea.createEncryptor(tea.keyBytes, tea.ivBytes).finish(block, 0, 8);
        assertArrayEquals(block, tea.newCipher(tea.keyBytes, tea.ivBytes).finish(encrypted, 0, 8));
    }

    @Test
    public void xxteaWithAGeneratedKeyDecryptsWhatItEncrypts() throws Exception {
        RandomSource.defaultRandom = new java.security.SecureRandom();
        XteaEngine xxtea = new XteaEngine();
        xxtea.generateIv();
        xxtea.generateKey();
        byte[] block = unhex("00112233445566778899aabbccddeeff");
        byte[] encrypted = xxtea.newCipher(xxtea.keyBytes, xxtea.ivBytes).finish(block, 0, 16);
        assertArrayEquals(block, xxtea.createDecryptor(xxtea.keyBytes, xxtea.ivBytes).finish(encrypted, 0, 16));
    }

    @Test
    public void chaCha20Poly1305WithAGeneratedNonceOpensWhatItSeals() throws Exception {
        RandomSource.defaultRandom = new java.security.SecureRandom();
        AeadCipherSpec spec = new AeadCipherSpec();
        spec.generateIv();
        spec.generateKey();
        byte[] plain = "a generated nonce".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        DataHolder encryptor = spec.createEncryptor(spec.keyBytes, spec.ivBytes, new byte[0]);
        byte[] sealed = encryptor.finish(plain, 0, plain.length);
        DataHolder decryptor = spec.createDecryptor(spec.keyBytes, spec.ivBytes, new byte[0], encryptor.getData());
        assertArrayEquals(plain, decryptor.finish(sealed, 0, sealed.length));
    }

    @Test
    public void twofishWithAGeneratedIvDecryptsInBouncyCastle() throws Exception {
        RandomSource.defaultRandom = new java.security.SecureRandom();
        AesSuite suite = new AesSuite();
        suite.generateIv();
        suite.generateKey();
        byte[] block = unhex("00112233445566778899aabbccddeeff");
        byte[] encrypted = suite.newDecryptor(suite.keyBytes, suite.ivBytes).finish(block, 0, 16);
        CBCBlockCipher reference = new CBCBlockCipher(new TwofishEngine());
        reference.init(false, new ParametersWithIV(new KeyParameter(suite.keyBytes), suite.ivBytes));
        byte[] decrypted = new byte[16];
        reference.processBlock(encrypted, 0, decrypted, 0);
        assertArrayEquals(block, decrypted);
    }

    @Test
    public void chaCha20Poly1305WithA96BitTagOpensWhatItSeals() throws Exception {
        byte[] key = unhex("808182838485868788898a8b8c8d8e8f909192939495969798999a9b9c9d9e9f");
        byte[] aad = unhex("50515253c0c1c2c3c4c5c6c7");
        byte[] plain = "a shorter tag".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        CipherSetup transform = new CipherSetup();
        transform.engine = new AeadCipherSpec();
        transform.engine.ivBytes = unhex("070000004041424344454647");
        transform.encrypting = true;
        transform.sign(key, 12, aad);
        byte[] sealed = transform.encryptBlock(plain, 0, plain.length, true);
        transform.encrypting = false;
        transform.sign(key, 12, aad);
        assertArrayEquals(plain, transform.decrypt(sealed, 0, sealed.length, true));
    }

    @Test
    public void decryptingTextThatIsNotBase64urlFails() {
        byte[] text = "ab+/".getBytes(StandardCharsets.US_ASCII);
        assertThrows(ProtocolException2.class, () -> StringDecoder.decryptAndSend(text, 0, text.length, new ByteBuf()));
    }

    @Test
    public void everyCertificateOfThePeerIsRecorded() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        Certificate certificate = selfSigned(generator.generateKeyPair());
        ArrayList<String> subjects = new ArrayList<>();
        EntryWriter writer = new EntryWriter(new SampleListener() {
            public void onSample(byte[] data, String subject, String issuer, String serial, int error, int i) {
                subjects.add(subject);
            }
            public void onSampleFlagged(byte[] data, String mode, String bitrate, String direction, boolean isFlagged) {
            }
            public void fireLog(int level, String message, String context) {
            }
        }, null);
        writer.buffer12 = new Peer();
        writer.buffer12.info = new CertResult();
        writer.buffer12.certificateBuilder = new CertificateSource() {
            public void load(EntryWriter out) {
            }
            public String getAlias(String name) {
                return name;
            }
            public Certificate[] getCertificateChain(String name) {
                return new Certificate[]{certificate, certificate};
            }
            public PrivateKey getPrivateKey(String name) {
                return null;
            }
        };
        writer.execute(3);
        assertEquals(Arrays.asList("CN=test", "CN=test"), subjects);
    }
}
