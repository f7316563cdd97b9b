package app.text;

import nts.StringDecoder;

/**
 * Base class for block-oriented cipher processing.
 * Selects a block handler by mode code and buffers input for mode 5.
 */
public abstract class BlockCipherMode implements BlockTransform2 {
    public int blockSize;           // Cipher block size in bytes
    public int wordBits;            // Feedback width selector (8 selects the 8-bit handlers)
    public int mode;                // Operation mode code (1 to 6)
    public int variant;             // Mode-specific variant flag
    public boolean finished = false; // Reported by isAead()
    public byte[] workBlock = null;     // Block-sized state for subclasses
    public byte[] iv = null;            // Feedback (IV) bytes (cloned from the constructor argument)
    public boolean bypass = false;      // Pass-through mode flag
    public byte[] buffer = null;        // Holds up to two blocks of pending input
    public int bufferLength = 0;        // Current buffer occupancy
    public int position = 0;            // Current position in data being processed

    /**
     * Construct with key and block configuration
     * @param keyBytes Feedback (IV) bytes (cloned)
     * @param blockSize Cipher block size in bytes
     * @param keySize Key size (unused)
     * @param mode Operation mode code
     * @param variant Mode-specific variant selector
     * @param wordBits Word size in bits for feedback modes
     */
    public BlockCipherMode(byte[] keyBytes, int blockSize, int keySize, int mode, int variant, int wordBits) {
        this.blockSize = blockSize;
        this.wordBits = wordBits;
        this.mode = mode;
        this.variant = variant;
        this.iv = keyBytes == null? null: (byte[])keyBytes.clone();
        this.workBlock = new byte[this.blockSize];
        this.buffer = new byte[(this.blockSize * 2)];
        this.bufferLength = 0;
        this.position = 0;
    }

    /**
     * Process input data through configured mode
     * @param input Input buffer
     * @param offset Start offset in input
     * @param length Input length
     * @param output Output buffer
     * @param outOffset Start offset in output
     * @return Bytes processed
     * @throws Exception If bounds exceeded
     */
    @Override
    public int processBlock(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception {
        if(offset + length > input.length) {
            throw new Exception(StringDecoder.decodeString("", 0, 64, 89));
        } else if(outOffset + length > output.length) {
            throw new Exception(StringDecoder.decodeString("", 64, 65, 25));
        } else if(this.bypass) {
            this.processBypass(input, offset, length, output, outOffset);
            return length;
        } else {
            int processLength = length;
            if(this.mode != 4 && this.mode != 3 && (this.mode != 6 || this.variant != 1)) {
                processLength = (length / this.blockSize) * this.blockSize;
            }

            return this.processBlocks(input, offset, processLength, output, outOffset);
        }
    }

    /**
     * Buffers input and passes whole blocks to processEcb,
     * keeping up to two blocks held back in the buffer
     * @param input Input buffer
     * @param offset Start offset
     * @param length Input length
     * @param output Output buffer
     * @param outOffset Output offset
     * @return Bytes flushed
     * @throws Exception If processing fails
     */
    public int processBuffered(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception {
        int blockCount = 0;

        // Count the bytes that can be flushed while keeping at most two blocks buffered
        while(bufferLength + length - blockCount > blockSize * 2) {
            blockCount += blockSize;
        }

        if(blockCount > 0) {
            // Process accumulated buffer and current input
            byte[] tempBuffer = new byte[bufferLength + length];
            int remainder = bufferLength + length - blockCount;

            System.arraycopy(buffer, 0, tempBuffer, 0, bufferLength);
            System.arraycopy(input, offset, tempBuffer, bufferLength, length);
            processEcb(tempBuffer, 0, blockCount, output, outOffset);

            bufferLength = remainder;
            System.arraycopy(tempBuffer, blockCount, buffer, 0, remainder);
        } else {
            // Just accumulate
            System.arraycopy(input, offset, buffer, bufferLength, length);
            bufferLength += length;
        }

        return blockCount;
    }

    @Override
    public boolean isAead() {
        return this.finished;
    }

    public abstract byte[] doFinal(byte[] input, int offset, int length) throws Exception;

    @Override
    public byte[] finish(byte[] input, int offset, int length) throws Exception {
        return doFinal(input, offset, length);
    }

    /**
     * Dispatch to appropriate mode-specific block processor
     * @param input Input buffer
     * @param offset Start offset
     * @param length Input length
     * @param output Output buffer
     * @param outOffset Output offset
     * @return Bytes processed
     * @throws Exception If processing fails
     */
    public int processBlocks(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception {
        if(this.mode == 2) {
            this.processCbc(input, offset, length, output, outOffset);
        } else if(this.mode == 1) {
            this.processEcb(input, offset, length, output, outOffset);
        } else if(this.mode == 3) {
            if(this.wordBits == 8) {
                this.processCfb8(input, offset, length, output, outOffset);
            } else {
                this.processCfb(input, offset, length, output, outOffset);
            }
        } else if(this.mode == 4) {
            if(this.wordBits == 8) {
                this.processOfb8(input, offset, length, output, outOffset);
            } else {
                this.processOfb(input, offset, length, output, outOffset);
            }
        } else if(this.mode == 5) {
            return this.processBuffered(input, offset, length, output, outOffset);
        } else if(this.mode == 6) {
            this.processStream(input, offset, length, output, outOffset);
        }

        return length;
    }

    /**
     * Increment counter block (treated as big-endian big integer)
     */
    public void incrementCounter(byte[] counter) {
        for(int i = counter.length - 1; i >= 0; --i) {
            counter[i] = (byte)(counter[i] + 1 & 255);
            if(counter[i] != 0) {
                break;
            }
        }
    }

    public abstract void processEcb(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processBypass(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processCfb(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processOfb(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processCbc(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processStream(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processOfb8(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
    public abstract void processCfb8(byte[] input, int offset, int length, byte[] output, int outOffset) throws Exception;
}
