package app.text;

// Checks that cipher block fields are populated and sized correctly, and provides a static
// helper that runs a cipher pass over several inputs and a static helper that writes a long
// into a byte array.
public class AuthenticatedCipher extends BaseRecord2 {

    public final void validate(byte[] input, CipherBlocks cipherBlocks, boolean checkFields) {
        if (!checkFields) {
            if (cipherBlocks.state.isHeaderOnly()) {
                if (cipherBlocks.keyBuffer.data.length() > 0) {
                    throw new ProtocolException2(null, 101,
                            StringDecoder.xorDecode("",
                            95, 102, 44));
                }
            } else if (!cipherBlocks.state.isStreaming() && cipherBlocks.keyBuffer.data.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        197, 66, 43));
            }
            if (cipherBlocks.nonceBuffer.data.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        263, 55, 19));
            }
            if (cipherBlocks.tagBuffer.data.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        318, 64, 79));
            }
            if (cipherBlocks.aadBuffer.data.length() <= 0) {
                throw new ProtocolException2(null, 101,
                        StringDecoder.xorDecode("",
                        382, 71, 12));
            }
        }
        if (input == null || cipherBlocks.state.getBlockSize() != input.length) {
            throw new ProtocolException2(null, 101,
                    StringDecoder.xorDecode("",
                    453, 82, 60));
        }
    }

    public static byte[] encrypt(byte[] key, byte[] nonce, byte[] aad, byte[] header, byte[] input, int keySize) {
        CipherWrapper2 cipher = new CipherWrapper2(null, new Object());
        // mode is chosen by key size in bytes
        if (keySize == 16) {
            cipher.setMode(13);
        } else if (keySize == 24) {
            cipher.setMode(14);
        } else {
            cipher.setMode(15);
        }
        cipher.firstBlock = false;
        cipher.aadBuffer.setBytes(key);
        cipher.process(nonce, false);
        cipher.process(aad, false);
        cipher.process(header, false);
        return cipher.process(input, true);
    }

    public static void writeLong(long value, byte[] output, int offset) {
        for (int index = 7; index >= 0; index--) {
            output[offset + index] = (byte) (255 & value);
            value >>>= 8;
        }
    }
}
