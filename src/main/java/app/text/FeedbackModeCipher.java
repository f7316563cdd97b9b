/*
 * Implements several block-cipher chaining modes on top of one abstract step, transformBlock,
 * which each caller here runs on the inherited workBlock after filling it and reads back
 * afterwards. Each process method loads workBlock from the inherited iv or from the input, calls
 * transformBlock once per block (or once per byte in the 8-bit modes), and combines the result
 * with the input. Most of them copy workBlock back into iv at the end so that a later call
 * continues the same chain. doFinal picks a path from the bypass flag, mode and variant, padding a
 * short tail before handing the data to processBlocks.
 */
package app.text;

import nts.StringDecoder;

public abstract class FeedbackModeCipher extends BlockCipherMode {
      public FeedbackModeCipher(byte[] key, int blockSize, int mode, int enc, int flags, int tagBits) {
            super(key, blockSize, mode, enc, flags, tagBits);
      }

      @Override
      public void processEcb(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws Exception {
            // Each input block is XORed into the running register and then transformed, so every
            // output block depends on all earlier input. The loop always reads whole blocks: with
            // blockSize 16 and length 32 it runs twice, and a shorter remainder still consumes a
            // full block of input.
            System.arraycopy(iv, 0, workBlock, 0, blockSize);
            while (length > 0) {
                  for (int i = 0; i < blockSize; i++) {
                        workBlock[i] ^= in[inOffset++];
                  }
                  transformBlock();
                  System.arraycopy(workBlock, 0, out, outOffset, blockSize);
                  outOffset += blockSize;
                  length -= blockSize;
            }
            // The last register value becomes the new iv, so the next call continues the chain.
            System.arraycopy(workBlock, 0, iv, 0, blockSize);
      }

      /**
       * Callers fill workBlock before this call and copy it out afterwards, so implementations
       * work on workBlock in place.
       */
      public abstract void transformBlock() throws Exception;

      @Override
      public void processBypass(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws Exception {
            // workBlock is reallocated only when its size differs from length, so transformBlock
            // sees the whole message as one block.
            if (workBlock == null || workBlock.length != length) {
                  workBlock = new byte[length];
            }
            System.arraycopy(in, inOffset, workBlock, 0, length);
            transformBlock();
            System.arraycopy(workBlock, 0, out, outOffset, length);
      }

      @Override
      public byte[] doFinal(byte[] in, int inOffset, int length) throws Exception {
            // The range is checked up front, before any path reads from in.
            if (inOffset + length > in.length) {
                  throw new Exception(StringDecoder.xorDecode("", 183, 58, 28));
            }
            if (bypass) {
                  byte[] result = new byte[length];
                  processBypass(in, inOffset, length, result, 0);
                  return result;
            } else if (mode == 5) {
                  // processBuffered writes the output it can release into chain and returns that
                  // count; the bytes it holds back stay in buffer and bufferLength.
                  byte[] chain = new byte[bufferLength + length];
                  int bufLen = processBuffered(in, inOffset, length, chain, 0);
                  // The held-back tail must be longer than one block, because the next steps split
                  // it into a full first block and a second block.
                  if (bufferLength <= blockSize) {
                        throw new Exception(StringDecoder.xorDecode("", 129, 54, 5));
                  }
                  // mainLen is how much of the second block is real data; with blockSize 16 and
                  // bufferLength 20, mainLen is 4.
                  int mainLen = bufferLength - blockSize;
                  byte[] macBuf = new byte[blockSize];
                  processEcb(buffer, 0, blockSize, macBuf, 0);
                  // Zero-pad remainder
                  for (int i = bufferLength; i < buffer.length; i++) {
                        // Bytes past bufferLength are zeroed so that the second block's unused
                        // positions enter the transform as zeros.
                        buffer[i] = 0;
                  }
                  byte[] macBuf2 = new byte[blockSize];
                  processEcb(buffer, blockSize, blockSize, macBuf2, 0);
                  // The last two blocks are emitted in swapped order: the transformed second block
                  // comes first, followed by only mainLen bytes of the transformed first block.
                  // With bufferLength 20 that is 16 plus 4 bytes after the chained output.
                  byte[] result = new byte[bufferLength + bufLen];
                  System.arraycopy(chain, 0, result, 0, bufLen);
                  System.arraycopy(macBuf2, 0, result, bufLen, blockSize);
                  System.arraycopy(macBuf, 0, result, bufLen + blockSize, mainLen);
                  return result;
            } else {
                  // dataLen is the length of the trailing partial block; it is zero when length is
                  // an exact multiple of blockSize.
                  int dataLen = length % blockSize;
                  // This throws only when mode is not 3, 4 or 6, a partial block exists and
                  // variant is 1. For example, mode 2 with variant 1 and length 20 at blockSize 16
                  // leaves dataLen 4 and is rejected.
                  if (!(mode == 3
                        || dataLen <= 0
                        || variant != 1
                        || mode == 4
                        || mode == 6)) {
                        throw new Exception(StringDecoder.xorDecode("", 241, 70, 7));
                  } else {
                        byte[] src = in;
                        int srcOffset = inOffset;
                        if (mode != 3 && variant != 1) {
                              // padding is always between 1 and blockSize, so aligned input gains
                              // a whole extra block. Length 32 gets 16 more bytes, and length 20
                              // gets 12 more, for 32 in total.
                              int padding = blockSize - dataLen;
                              if (padding > 0) {
                                    int newLength = length + padding;
                                    byte[] padded = new byte[newLength];
                                    System.arraycopy(in, inOffset, padded, 0, length);
                                    // Variants 2, 4 and 5 end the pad with the pad count; the
                                    // other variants pad with zeros.
                                    byte padByte = (variant == 2 || variant == 4 || variant == 5)
                                          ? (byte)(padding)
                                          : 0;
                                    byte[] randomPad = null;
                                    if (variant == 5) {
                                          // Random padding is refused with code 702 unless
                                          // CipherConfig enables it.
                                          if (!CipherConfig.randomPaddingEnabled) {
                                                throw new ProtocolException2(
                                                      null,
                                                      702,
                                                      StringDecoder.xorDecode("", 311, 23, 106));
                                          }
                                          randomPad = RandomBytes.generate(blockSize);
                                    }
                                    for (int i = length; i < newLength; i++) {
                                          byte pb = padByte;
                                          // The final pad byte always keeps padByte; only the
                                          // bytes before it vary. With padding 3, variant 2 gives
                                          // 03 03 03, variant 4 gives 00 00 03, and variant 5
                                          // gives two random bytes followed by 03.
                                          if (i < newLength - 1) {
                                                if (variant == 4) {
                                                      pb = 0;
                                                }
                                                if (variant == 5) {
                                                      pb = randomPad[i % blockSize];
                                                }
                                          }
                                          padded[i] = pb;
                                    }
                                    src = padded;
                                    srcOffset = 0;
                                    length = newLength;
                              }
                        }
                        // The output has the same size as the data after padding.
                        byte[] result = new byte[length];
                        processBlocks(src, srcOffset, length, result, 0);
                        return result;
                  }
            }
      }

      @Override
      public void processCfb(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws Exception {
            System.arraycopy(iv, 0, workBlock, 0, blockSize);
            while (length > 0) {
                  // workBlock is transformed again on each round, starting from iv, and the
                  // keystream is XORed with the input; the final round may cover fewer than
                  // blockSize bytes.
                  transformBlock();
                  int blockLen = Math.min(length, blockSize);
                  for (int i = 0; i < blockLen; i++) {
                        out[outOffset++] = (byte)(workBlock[i] ^ in[inOffset++]);
                        length--;
                  }
            }
            System.arraycopy(workBlock, 0, iv, 0, blockSize);
      }

      @Override
      public void processOfb(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws Exception {
            System.arraycopy(iv, 0, workBlock, 0, blockSize);
            while (length > 0) {
                  transformBlock();
                  int blockLen = Math.min(length, blockSize);
                  for (int i = 0; i < blockLen; i++) {
                        // Each output byte is stored back into workBlock, so the next transform
                        // runs on the bytes just produced.
                        out[outOffset++] = (workBlock[i] ^= in[inOffset++]);
                        length--;
                  }
            }
            System.arraycopy(workBlock, 0, iv, 0, blockSize);
      }

      @Override
      public void processCbc(byte[] in, int inOffset, int length, byte[] out, int outOffset) throws Exception {
            while (length > 0) {
                  // Each input block is copied straight into workBlock and transformed; this
                  // method leaves iv unchanged.
                  System.arraycopy(in, inOffset, workBlock, 0, blockSize);
                  inOffset += blockSize;
                  transformBlock();
                  System.arraycopy(workBlock, 0, out, outOffset, blockSize);
                  outOffset += blockSize;
                  length -= blockSize;
            }
      }

      public void initCipher(byte[] aesKey, byte[] iv, int op) throws ProtocolException {
      }

      @Override
      public void processStream(byte[] input, int inOffset, int length, byte[] output, int outOffset) throws Exception {
            while (length > 0) {
                  // position 0 means the previous keystream block is used up, so a fresh one is
                  // made from the counter in iv.
                  if (position == 0) {
                        System.arraycopy(iv, 0, workBlock, 0, blockSize);
                        transformBlock();
                  }
                  int start = position;
                  int avail = blockSize - position;
                  int chunk;
                  // A block that is only partly used keeps its position for the next call. For
                  // example, with blockSize 16, position 10 and length 20, bytes 10 to 15 are
                  // used, the counter is incremented, and a new block supplies 14 bytes, leaving
                  // position at 14.
                  if (avail > length) {
                        chunk = length;
                        position += chunk;
                  } else {
                        chunk = avail;
                        incrementCounter(iv);
                        position = 0;
                  }
                  for (int i = start; i < start + chunk; i++) {
                        output[outOffset++] = (byte)(workBlock[i] ^ input[inOffset++]);
                  }
                  length -= chunk;
            }
      }

      @Override
      public void processOfb8(byte[] input, int inOffset, int length, byte[] output, int outOffset) throws Exception {
            System.arraycopy(iv, 0, workBlock, 0, blockSize);
            byte[] temp = new byte[blockSize];
            while (length > 0) {
                  // The register is saved first because transformBlock overwrites workBlock.
                  System.arraycopy(workBlock, 0, temp, 0, blockSize);
                  transformBlock();
                  byte b = (byte)(workBlock[0] ^ input[inOffset++]);
                  // The register shifts left by one byte and appends the output byte: it becomes
                  // the saved bytes 1 to blockSize-1 followed by b.
                  workBlock[blockSize - 1] = b;
                  output[outOffset] = b;
                  length--;
                  System.arraycopy(temp, 1, workBlock, 0, blockSize - 1);
                  outOffset++;
            }
            System.arraycopy(workBlock, 0, iv, 0, blockSize);
      }

      @Override
      public void processCfb8(byte[] input, int inOffset, int length, byte[] output, int outOffset) throws Exception {
            System.arraycopy(iv, 0, workBlock, 0, blockSize);
            byte[] temp = new byte[blockSize];
            while (length > 0) {
                  System.arraycopy(workBlock, 0, temp, 0, blockSize);
                  transformBlock();
                  output[outOffset] = (byte)(workBlock[0] ^ input[inOffset++]);
                  length--;
                  // Here the appended byte is the first transformed byte rather than the output
                  // byte, and the rest of the register shifts left as in processOfb8.
                  workBlock[blockSize - 1] = workBlock[0];
                  System.arraycopy(temp, 1, workBlock, 0, blockSize - 1);
                  outOffset++;
            }
            // The final register is saved as iv so that a following call resumes from this point.
            System.arraycopy(workBlock, 0, iv, 0, blockSize);
      }
}
