/*
 * Picks one of seven DataBlock implementations by a case-insensitive name and feeds data through
 * it. setParameter must run first, because process and reset both use the cipher field it sets;
 * any other name raises a ProtocolException. process with z false only adds input. With z true it
 * adds the last chunk, finishes the digest and keeps the result as the array that getOutput
 * returns. Until then getOutput returns an empty array.
 */
package app.text;

import nts.StringDecoder;

public class CipherSelector implements CryptoTransform {
    public DataBlock cipher;
    public byte[] iv = new byte[0];

    @Override
    public void setParameter(String str, byte[] bArr) throws ProtocolException {
        // The name is lower-cased once so that every comparison below ignores case, while the
        // error message keeps the name as passed.
        String strToLowerCase = str.toLowerCase();
        if (strToLowerCase.equals(StringDecoder.xorDecode("", 0, 8, 71))) {
            this.cipher = new FixedHmac(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 8, 7, 1))) {
            this.cipher = new IdentifierBlock(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 15, 10, 16))) {
            this.cipher = new ObjectIdentifierElement(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 25, 10, 26))) {
            this.cipher = new CertificateBlob(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 35, 10, 2))) {
            this.cipher = new PublicKeyBlob(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 45, 10, 53))) {
            this.cipher = new PrivateKeyBlob(bArr);
        } else if (strToLowerCase.equals(StringDecoder.xorDecode("", 55, 13, 116))) {
            this.cipher = new SecretKeyWrapper(bArr);
        } else {
            throw new ProtocolException(StringDecoder.xorDecode("", 68, 40, 88) + str + StringDecoder.xorDecode("", 108, 16, 89));
        }
        // The new instance is reset before any data is fed to it.
        this.cipher.reset();
    }

    @Override
    public byte[] getOutput() {
        return this.iv;
    }

    @Override
    public void process(byte[] bArr, boolean z) throws ProtocolException {
        if (z) {
            // Assigning cipher to a DigestBase variable works because DataBlock is a DigestBase
            // subtype, which gives access to update, finish and digestValue.
            DigestBase digestBase = this.cipher;
            byte[] digestValue = new byte[bArr.length];
            int length = bArr.length;
            digestBase.update(bArr, 0, length);
            digestBase.digestValue = digestBase.finish();
            System.arraycopy(bArr, 0, digestValue, 0, length);
            // iv refers to the same array that the cipher holds, not to a copy of it.
            this.iv = this.cipher.digestValue;
            return;
        }
        this.cipher.update(bArr, 0, bArr.length);
    }

    @Override
    public void reset() throws ProtocolException {
        this.cipher.reset();
    }
}
