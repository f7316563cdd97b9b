/*
 * Derives a key, IV and nonce from one secret by labelled expansion, picks a cipher engine and
 * suite parameters by suite id, and runs input through that engine. `create` must run first, since
 * `decrypt` reads `params` and `engine`. For one suite id, `decrypt` re-keys the cipher from a
 * counter and nonce carried in the input. `copy` derives a new secret of the same length, but
 * keeps the source's nonce and shares its engine.
 */
package app.text;

import nts.StringDecoder;

public class Decryptor
{
    /**
     * The secret passed to `create`; `copy` expands it to get the next secret.
     */
    public byte[] raw = SharedState.EMPTY_BYTES;
    public byte[] key = SharedState.EMPTY_BYTES;
    public byte[] iv = SharedState.EMPTY_BYTES;
    public byte[] nonce = SharedState.EMPTY_BYTES;
    public long sequence = -1;
    /**
     * Built in `create`; after `copy`, the source and the copy hold this same instance, so state
     * changes in one are seen by both.
     */
    public BlockTransform2 engine = null;
    public CipherSuiteInfo params = null;

    public byte[] decrypt(byte[] data) throws Exception
    {
        if (SharedState.fipsMode)
            throw new ProtocolException2(null, 0, StringDecoder.xorDecode("", 278, 48, 24));
        // A null `params` fails here, so the object must come from `create` or `copy`.
        switch (this.params.suiteId)
        {
        default:
            return this.engine.finish(data, 0, data.length);
        case 4867:
            // re-initialise the cipher with the counter and nonce read from the input
            long counter = ByteUtil.readBigEndian(data, 0, 4, true);
            byte[] nonceBytes = ByteUtil.copyRange(data, 4, 12);
            NonceCipher nc = (NonceCipher) this.engine;
            // The derived `nonce` field serves as the key for the re-initialised cipher.
            byte[] keyBytes = nonce;
            nc.cipher.reset();
            nc.cipher.init(keyBytes, nonceBytes, counter);
            // The result comes from five zero bytes, not from `data`.
            return this.engine.finish(new byte[5], 0, 5);
        }
    }

    public static Decryptor create(byte[] secret, CipherSuiteInfo suite) throws Exception
    {
        // A null suite gives 16-byte keys, hash id 3, a 12-byte IV and suite id 4865.
        int key_len = suite == null ? 16 : suite.keyLength;
        int hashId = suite == null ? 3 : suite.hashId;
        int iv_len = suite == null ? 12 : suite.ivLength();

        Decryptor result = new Decryptor();
        result.raw = secret;
        result.key = expandLabel(hashId, secret, StringDecoder.xorDecode("", 326, 8, 118), key_len);
        result.iv = expandLabel(hashId, secret, StringDecoder.xorDecode("", 334, 7, 42), iv_len);
        // The nonce is `key_len` long because it is used as the engine key.
        result.nonce = expandLabel(hashId, secret, StringDecoder.xorDecode("", 341, 7, 37), key_len);
        switch (suite == null ? 4865 : suite.suiteId)
        {
        case 4865:
        case 4866:
        {
            CipherBuilder builder = CipherFactory.builder(StringDecoder.xorDecode("", 348, 3, 107));
            builder.mode = 2;
            // The key size is in bits, so 16 bytes gives 128.
            builder.setKeySize(key_len * 8);
            builder.setKey(result.nonce);
            result.engine = builder.build();
            // Any 16-byte key gets the 4865 parameters, even under suite 4866.
            if (key_len == 16)
                result.params = defaultParams();
            else
            {
                result.params = new CipherSuiteInfo(StringDecoder.xorDecode("", 415, 22, 67), 4866, 0, 4, StringDecoder.xorDecode("", 437, 7, 17), 256, 1, 0, 0x304);
                result.params.setAead(true);
            }
            result.params.init(result.key, SharedState.EMPTY_BYTES);
            break;
        }
        case 4867:
        {
            CipherBuilder builder = CipherFactory.builder(StringDecoder.xorDecode("", 351, 8, 118));
            builder.setKeySize(key_len * 8);
            builder.setKey(result.nonce);
            result.engine = builder.build();
            result.params = new CipherSuiteInfo(StringDecoder.xorDecode("", 444, 29, 122), 4867, 0, 3, StringDecoder.xorDecode("", 473, 17, 109), 256, 1, 0, 0x304);
            result.params.setAead(false);
            result.params.init(result.key, SharedState.EMPTY_BYTES);
            break;
        }
        default:
            // `suite` is non-null here, because a null suite is mapped to 4865.
            throw new ProtocolException2(null, 202, StringDecoder.xorDecode("", 359, 20, 29) + suite.name);
        }
        return result;
    }

    public static CipherSuiteInfo defaultParams() throws Exception
    {
        // Each call returns a fresh object, so callers may `init` it without affecting others.
        CipherSuiteInfo info = new CipherSuiteInfo(StringDecoder.xorDecode("", 386, 22, 115), 4865, 0, 3, StringDecoder.xorDecode("", 408, 7, 98), 128, 1, 0, 0x304);
        info.setAead(true);
        return info;
    }

    public static byte[] expandLabel(int hashId, byte[] param, String label, int hkLength){
        return CipherSuiteInfo.expand(hashId, param, ByteUtil.toBytes(label), SharedState.EMPTY_BYTES, hkLength, CryptoDefaults.defaultContext);
    }

    public static Decryptor copy(Decryptor source) throws Exception
    {
        // The new secret has the same length as `source.raw`.
        Decryptor next = create(expandLabel(source.params.hashId, source.raw, StringDecoder.xorDecode("", 379, 7, 52), source.raw.length), source.params);
        // This replaces the nonce that `create` just derived.
        next.nonce = ByteUtil.cloneBytes(source.nonce);
        next.engine = source.engine;
        return next;
    }
}
