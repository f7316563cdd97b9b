/*
 * Derives a key stream of a requested length by hashing the seed together with a four-byte
 * counter, using the digest named by algorithm. setAlgorithm can change the digest before a call
 * and rejects null. generateKeyStream rejects a null seed or a negative length. A length of zero
 * skips the loop and returns an empty array.
 */
package app.text;

import nts.StringDecoder;

public class StreamGenerator {
    public String algorithm = TextResources.resolveTextC(0, 4, 72);

    public void setAlgorithm(String str) throws Exception {
        if (str == null) {
            throw new Asn1Exception(StringDecoder.xorDecode("", 4, 5, 105));
        }
        this.algorithm = str;
    }

    public byte[] generateKeyStream(byte[] bArr, int i) throws ProtocolException {
        if (bArr == null) {
            throw new Asn1Exception(StringDecoder.xorDecode("", 9, 7, 87));
        }
        if (i < 0) {
            throw new IndexOutOfBoundsException(StringDecoder.xorDecode("", 16, 39, 100));
        }
        byte[] bArr2 = new byte[i];
        PatternMatcher patternMatcher = RandomBytes.matcher;
        DataProvider dataProvider = DataProvider.instance;
        String str = this.algorithm;
        DigestBase logReader = dataProvider.getLogReader(str);
        // Bytes per block; a 256-bit digest gives 32.
        int i2 = logReader.digestBits / 8;
        int i3 = 0;
        int i4 = 0;
        // each block is digest(seed || counter), counter big-endian
        while (i3 < i) {
            byte[] bArr3 = {(byte) (i4 >> 24), (byte) (i4 >> 16), (byte) (i4 >> 8), (byte) i4};
            byte[] bArr4 = new byte[bArr.length];
            int length = bArr.length;
            logReader.update(bArr, 0, length);
            System.arraycopy(bArr, 0, bArr4, 0, length);
            logReader.update(bArr3, 0, 4);
            logReader.digestValue = logReader.finish();
            byte[] bArr5 = new byte[4];
            System.arraycopy(bArr3, 0, bArr5, 0, 4);
            byte[] bArr6 = logReader.digestValue;
            // The last block is truncated to fit: for a length of 40 with 32-byte blocks, the
            // second block copies only 8 bytes.
            if (i2 <= i - i3) {
                System.arraycopy(bArr6, 0, bArr2, i3, i2);
            } else {
                System.arraycopy(bArr6, 0, bArr2, i3, i - i3);
            }
            // The digest is reset so that the next block hashes the seed and counter from a clean
            // state.
            logReader.reset();
            i3 += i2;
            i4++;
        }
        return bArr2;
    }
}
