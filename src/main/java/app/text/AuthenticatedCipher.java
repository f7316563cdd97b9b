package app.text;

public class AuthenticatedCipher extends BaseRecord2 {

    public void doFinal(byte[] key, byte[] input, CipherBlocks cipherBlocks) {
        validate(key, cipherBlocks, true);
        String label = cipherBlocks.state.getLabel();
        if (!ByteUtils.isEmpty(label)) {
            if (!label.equals(StringConstants3.LABEL)) {
                throw new ProtocolException2(null, 102,
                        StringTable.lookup("",
                        609, 34, 31));
            }
            StreamEncoder streamEncoder = new StreamEncoder(null, new Object());
            int defaultMode = StreamEncoder.defaultMode;
            streamEncoder.mode = 0;
            streamEncoder.inputBuffer = input;
            try {
                streamEncoder.hashEnabled = true;
                streamEncoder.hasher.reset();
                streamEncoder.finish(true);
            } finally {
                streamEncoder.hashEnabled = false;
            }
            input = streamEncoder.hasher.digest();
        }
        ByteBuf textBuf = new ByteBuf();
        cipherBlocks.state.setOutput(textBuf);
        int nonceLength = cipherBlocks.state.isGcm() ? 12 : 16;
        if (cipherBlocks.nonceBuffer.buffer.length() > 0) {
            if (nonceLength != cipherBlocks.nonceBuffer.buffer.length()) {
                throw new ProtocolException2(null, 117,
                        StringTable.lookup("",
                        0, 11, 53));
            }
        } else {
            byte[] readBytes = AlgorithmSelector.readBytes(nonceLength);
            cipherBlocks.nonceBuffer.set(readBytes);
        }
        if (cipherBlocks.state.isGcm()) {
            BufferedCipher bufferedCipher = new BufferedCipher(this, this);
            bufferedCipher.algorithm = 6;
            bufferedCipher.format = 0;
            bufferedCipher.keyBuffer.setBytes(key);
            byte[] nonceArray = cipherBlocks.nonceBuffer.toBytes();
            bufferedCipher.format = 0;
            bufferedCipher.inBuffer.setBytes(nonceArray);
            byte[] textArray = textBuf.toBytes();
            bufferedCipher.counterBuffer.setBytes(textArray);
            bufferedCipher.tagBits = 128;
            bufferedCipher.setInput(input);
            bufferedCipher.process(true);
            cipherBlocks.tagBuffer.setBytes(bufferedCipher.tagBuffer.toBytes());
            cipherBlocks.outputBuffer.setBytes(bufferedCipher.outputBuffer.toBytes());
        } else {
            if (!cipherBlocks.state.isActive()) {
                throw new ProtocolException2(null, 103,
                        StringTable.lookup("",
                        11, 33, 6));
            }
            int length = key.length;
            if (length != 32 && length != 48 && length != 64) {
                throw new ProtocolException2(null, 106,
                        StringTable.lookup("",
                        535, 17, 68));
            }
            byte[] nonceBytes = cipherBlocks.nonceBuffer.toBytes();
            byte[] lengthBytes = new byte[8];
            writeLong((textBuf.buffer.length() * 8), lengthBytes, 0);
            // First half of the key feeds the cipher, second half the integrity check
            byte[] authCipherKey = new byte[key.length / 2];
            System.arraycopy(key, 0, authCipherKey, 0, authCipherKey.length);
            byte[] integrityKey = new byte[key.length / 2];
            System.arraycopy(key, key.length / 2, integrityKey, 0, integrityKey.length);
            BufferedCipher bufferedCipher = new BufferedCipher(null, new Object());
            bufferedCipher.phase = 0;
            bufferedCipher.algorithm = 0;
            bufferedCipher.format = 0;
            bufferedCipher.inBuffer.setBytes(nonceBytes);
            bufferedCipher.format = 0;
            bufferedCipher.keyBuffer.setBytes(integrityKey);
            bufferedCipher.format = 0;
            bufferedCipher.inputData.setBytes(input);
            bufferedCipher.process(true);
            byte[] macBytes = bufferedCipher.tagBuffer.toBytes();
            int halfLength = length / 2;
            byte[] cipherText = encrypt(authCipherKey, textBuf.toBytes(), nonceBytes, macBytes, lengthBytes, halfLength);
            cipherBlocks.outputBuffer.setFromBytes(cipherText, halfLength);
            cipherBlocks.tagBuffer.setBytes(macBytes);
        }
    }

}
