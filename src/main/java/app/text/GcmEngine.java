/*
 * Implements an offset-based authenticated block mode on AesCipher, keeping all progress in a
 * CipherState. initGcm must run first: it expands the key, derives the masking blocks, builds the
 * starting offset from the nonce and tag size, and hashes the associated data. processGcmBlocks
 * then handles whole 16-byte blocks, updating the running offset and checksum. doFinalGcm handles
 * any partial block, finishes the hash and writes the tag. Offsets come from a table of repeatedly
 * doubled blocks indexed by the trailing-zero count of the block number, and ensureTable grows
 * that table on demand.
 */
package app.text;

import nts.StringDecoder;

public class GcmEngine extends CipherSuite {
    public GcmEngine() throws ProtocolException {
    }

    public static void initGcm(CipherSuite.CipherState state, boolean encrypt, byte[] key, byte[] nonceInput, byte[] associatedData, int tagBits) {
        // finalized holds the direction: true means encrypting, and the later methods test it to
        // decide when plaintext enters the checksum.
        state.finalized = encrypt;
        state.tagLength = tagBits / 8;
        state.roundKeysEnc = new int[64];
        state.roundKeysDec = new int[64];
        state.roundCount = AesCipher.expandKey(key, 0, key.length, state.roundKeysEnc, state.roundKeysDec);
        if (encrypt) {
            // When encrypting, the decryption slots are overwritten with the encryption schedule,
            // so processGcmBlocks can always use roundKeysDec.
            System.arraycopy(state.roundKeysEnc, 0, state.roundKeysDec, 0, 64);
        }

        // counter becomes the encryption of a zero block, iv becomes counter doubled, and
        // prevBlock becomes iv doubled and is stored as table entry 0.
        state.counter = new byte[16];
        AesCipher.encryptBlock(state.counter, state.roundKeysEnc, state.roundCount);
        multiplyByX(state.counter, 0, state.iv);
        state.chunkBuffer = new ChunkBuffer(256);
        multiplyByX(state.iv, 0, state.prevBlock);
        state.chunkBuffer.append(state.prevBlock);
        byte[] nonceBlock = new byte[16];
        // The nonce is right-aligned, byte 0 holds the tag length times 16 (a 12-byte tag gives
        // 192), a 1 byte sits just before the nonce, and the low six bits of the last byte are
        // cleared. The nonce must be shorter than 16 bytes or the index before it is out of range.
        System.arraycopy(nonceInput, 0, nonceBlock, 16 - nonceInput.length, nonceInput.length);
        nonceBlock[0] = (byte) (state.tagLength << 4);
        nonceBlock[15 - nonceInput.length] = 1;
        nonceBlock[15] = (byte) (nonceBlock[15] & 192);
        AesCipher.encryptBlock(nonceBlock, state.roundKeysEnc, state.roundCount);
        System.arraycopy(nonceBlock, 0, state.buffer, 0, 16);

        // buffer extends the encrypted nonce block with eight more bytes, each the XOR of two
        // neighbouring bytes, so a shift of up to 63 bits still reads within 24 bytes.
        for (int i = 0; i < 8; ++i) {
            state.buffer[16 + i] = (byte) (nonceBlock[i] ^ nonceBlock[i + 1]);
        }

        // The six cleared bits choose the shift into buffer. A value of 13 gives 1 byte and 5
        // bits, so nonce[i] = buffer[1+i] << 5 | buffer[2+i] >>> 3.
        int bottom = nonceInput[nonceInput.length - 1] & 63;
        int bitShift = bottom % 8;
        int byteShift = bottom / 8;
        int i;
        if (bitShift == 0) {
            System.arraycopy(state.buffer, byteShift, state.nonce, 0, 16);
        } else {
            for (i = 0; i < 16; ++i) {
                int current = state.buffer[byteShift++] & 255;
                int next = state.buffer[byteShift] & 255;
                state.nonce[i] = (byte) (next >>> 8 - bitShift | current << bitShift);
            }
        }

        // The running offset in block starts at this nonce-derived value; the fields after it are
        // zeroed accumulators and counters.
        System.arraycopy(state.nonce, 0, state.block, 0, 16);
        state.aad = new byte[16];
        state.ciphertextBuffer = new byte[16];
        state.mac = new byte[16];
        state.keystream = new byte[16];
        state.blockIndex = 0;
        state.totalLength = 0L;
        state.aadLength = 0L;
        // Associated data is gathered 16 bytes at a time in keystream; each full block increments
        // totalLength, takes the table entry at its trailing-zero count and is hashed by
        // ghashUpdate. A leftover partial block stays in keystream, with blockIndex bytes, for
        // doFinalGcm.
        if (associatedData != null) {
            for (i = 0; i < associatedData.length; ++i) {
                state.keystream[state.blockIndex] = associatedData[i];
                ++state.blockIndex;
                if (state.blockIndex == 16) {
                    ++state.totalLength;
                    int offset = ensureTable(trailingZeros(state.totalLength), state);
                    ghashUpdate(state.chunkBuffer.data, offset, state);
                    state.blockIndex = 0;
                }
            }
        }

    }

    public static void processGcmBlocks(CipherSuite.CipherState state, byte[] input, int inputOffset, int length, byte[] output, int outputOffset) {
        // Only whole blocks are processed; a tail shorter than 16 bytes is left untouched here.
        int blockCount = length / 16;

        for (int blockNumber = 0; blockNumber < blockCount; ++blockNumber) {
            int position = blockNumber * 16;
            // Each block is copied to prevBlock first, so input and output may be the same array.
            System.arraycopy(input, inputOffset + position, state.prevBlock, 0, 16);
            byte[] current = state.prevBlock;
            // When encrypting, the plaintext enters the checksum in aad before it is changed.
            if (state.finalized) {
                xorBlock(state.aad, current, 0);
            }

            // aadLength counts message blocks, and block n uses table entry trailingZeros(n), so
            // blocks 1, 2, 3 and 4 use entries 0, 1, 0 and 2.
            state.aadLength = state.aadLength + 1L;
            int offset = ensureTable(trailingZeros(state.aadLength), state);
            // The offset in block advances first, then masks the block on both sides of the cipher
            // call.
            xorBlock(state.block, state.chunkBuffer.data, offset);
            xorBlock(current, state.block, 0);
            if (state.finalized) {
                AesCipher.encryptBlock(current, state.roundKeysDec, state.roundCount);
                xorBlock(current, state.block, 0);
            } else {
                AesCipher.decryptBlock(current, state.roundKeysDec, state.roundCount);
                xorBlock(current, state.block, 0);
                // When decrypting, the recovered plaintext enters the checksum.
                xorBlock(state.aad, current, 0);
            }

            System.arraycopy(state.prevBlock, 0, output, position + outputOffset, 16);
        }

    }

    public static void doFinalGcm(CipherSuite.CipherState state, byte[] data, byte[] tag) throws ProtocolException {
        int length;
        // With 16 or more bytes, the whole blocks are processed in place, the method recurses on
        // the short tail, and the tail is copied back; a 40-byte array processes 32 bytes and
        // recurses on 8.
        if (data.length >= 16) {
            length = data.length % 16;
            int fullLength = data.length - length;
            processGcmBlocks(state, data, 0, fullLength, data, 0);
            byte[] rest = new byte[length];
            System.arraycopy(data, fullLength, rest, 0, length);
            doFinalGcm(state, rest, tag);
            System.arraycopy(rest, 0, data, fullLength, length);
            return;
        }

        // A pending partial associated-data block is padded and hashed using counter in place of a
        // table entry.
        if (state.blockIndex > 0) {
            padBlock(state.keystream, state.blockIndex);
            ghashUpdate(state.counter, 0, state);
        }

        length = data.length;
        // A final partial block is masked by the encryption of the offset XORed with counter, and
        // only length bytes are written back to data.
        if (length > 0) {
            byte[] last = new byte[16];
            if (length >= 16) {
                throw new ProtocolException(StringDecoder.xorDecode("", 0, 17, 45));
            }

            System.arraycopy(data, 0, last, 0, length);
            // When encrypting, the padded plaintext enters the checksum before masking; when
            // decrypting, the recovered bytes are padded and added after it.
            if (state.finalized) {
                padBlock(last, length);
                xorBlock(state.aad, last, 0);
            }

            xorBlock(state.block, state.counter, 0);
            byte[] pad = new byte[16];
            System.arraycopy(state.block, 0, pad, 0, 16);
            AesCipher.encryptBlock(pad, state.roundKeysEnc, state.roundCount);
            xorBlock(last, pad, 0);
            System.arraycopy(last, 0, data, 0, length);
            if (!state.finalized) {
                padBlock(last, length);
                xorBlock(state.aad, last, 0);
            }
        }

        // The tag is checksum XOR offset XOR iv, encrypted, then XORed with the associated-data
        // sum in ciphertextBuffer. Only the first tagLength bytes go to tag, which must be at
        // least that long.
        xorBlock(state.aad, state.block, 0);
        xorBlock(state.aad, state.iv, 0);
        AesCipher.encryptBlock(state.aad, state.roundKeysEnc, state.roundCount);
        xorBlock(state.aad, state.ciphertextBuffer, 0);
        System.arraycopy(state.aad, 0, tag, 0, state.tagLength);
    }

    public static void ghashUpdate(byte[] table, int offset, CipherSuite.CipherState state) {
        // Advances the hash offset in mac by the given table entry, masks the pending block in
        // keystream with it, encrypts that block and folds it into the sum in ciphertextBuffer;
        // keystream is overwritten.
        xorBlock(state.mac, table, offset);
        xorBlock(state.keystream, state.mac, 0);
        AesCipher.encryptBlock(state.keystream, state.roundKeysEnc, state.roundCount);
        xorBlock(state.ciphertextBuffer, state.keystream, 0);
    }

    // Extends the table of doubled blocks up to the given index and returns its byte offset.
    public static int ensureTable(int index, CipherSuite.CipherState state) {
        // count is measured in bytes, 16 per entry, and entry i is entry i-1 doubled. With one
        // entry stored and index 2, entries 1 and 2 are added and 32 is returned.
        int next = state.chunkBuffer.count >> 4;
        byte[] block = new byte[16];

        for (int i = next; i <= index; ++i) {
            multiplyByX(state.chunkBuffer.data, (i << 4) - 16, block);
            state.chunkBuffer.append(block);
        }

        return index << 4;
    }

    public static void padBlock(byte[] block, int position) {
        // -128 is 0x80: one set bit right after the data, then zeros, so position 5 gives 0x80 at
        // byte 5 and zeros in bytes 6 to 15. position must be below 16.
        block[position] = -128;

        for (++position; position < 16; ++position) {
            block[position] = 0;
        }

    }

    public static void multiplyByX(byte[] source, int offset, byte[] target) {
        int carry = 0;

        // Doubles a 16-byte big-endian value by shifting it left one bit from the last byte
        // upward, carrying each top bit into the byte before.
        for (int i = 15; i >= 0; --i) {
            int value = source[offset + i] & 255;
            target[i] = (byte) (carry | value << 1);
            carry = value >>> 7 & 1;
        }

        // If a bit fell off the top, 135 (0x87) is XORed into the last byte; otherwise the shift
        // of 8 makes the term 0.
        target[15] ^= (byte) (135 >>> (1 - carry << 3));
    }

    public static void xorBlock(byte[] target, byte[] source, int offset) {
        for (int i = 15; i >= 0; --i) {
            target[i] ^= source[offset + i];
        }

    }

    public static int trailingZeros(long value) {
        // Zero has no set bit, so 64 is returned; 12 (binary 1100) returns 2.
        if (value == 0L) {
            return 64;
        } else {
            int count = 0;

            while ((1L & value) == 0L) {
                value >>>= 1;
                ++count;
            }

            return count;
        }
    }
}
