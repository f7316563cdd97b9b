/*
 * Stretches a password and extraData into an 80-byte key by filling a table of 1024-byte blocks
 * and mixing it over several passes. deriveKey hashes the parameters and inputs into a seed and
 * expands that seed into the first two blocks of every lane. It then fills each later block with
 * mixSeeds from the block before it and a pseudo-randomly chosen reference block, and finally XORs
 * the lanes' last blocks and expands the result. mixSeeds treats a block as 128 64-bit words held
 * as (high, low) int pairs and mixes them through blockMix and mixRound. One ByteSink carries
 * every hash, and its buffer field hands each digest on to writeBlocks.
 */
package app.text;

import nts.StringDecoder;

public class ScryptCore {
   public int cost = 0;
   public int rounds = 0;
   public int outputLength = 0;
   public int parallelism = 0;
   public byte[] extraData = null;

   public final int multiplyHigh(int a, int b) {
      int r1 = (a >> 16) & '\uffff';
      int r2 = a & '\uffff';
      int r3 = (b >> 16) & '\uffff';
      int r4 = b & '\uffff';
      // High 32 bits of the unsigned 32x32-bit product, built from 16-bit halves. It adds hi*hi,
      // the cross terms shifted down 16 (masked to 20 bits, since their sum can reach 33 bits),
      // and the carry out of the low half, formed from the cross terms' low 16 bits plus the top
      // half of lo*lo.
      return (int)(((long)r1 * (long)r4 + (long)r2 * (long)r3 >> 16) & 1048575L)
         + r1 * r3
         + ((r1 * r4 + r2 * r3 & '\uffff') + ('\uffff' & r2 * r4 >> 16) >> 16);
   }

   public final int multiplyLow(int a, int b) {
      int r1 = a & '\uffff';
      int r2 = b & '\uffff';
      // Low 32 bits of the same product, wrapping mod 2^32: lo*lo plus the cross terms' low 16
      // bits shifted up 16.
      return (((a >> 16 & '\uffff') * r2 + (b >> 16 & '\uffff') * r1 & '\uffff') << 16) + r1 * r2;
   }

   public final void writeIntLE(byte[] dst, int idx, int abcd) {
      dst[idx] = (byte)abcd;
      dst[idx + 1] = (byte)(abcd >> 8);
      dst[idx + 2] = (byte)(abcd >> 16);
      dst[idx + 3] = (byte)(abcd >> 24);
   }

   // The 32-bit little-endian encoding of a value (LE32 of RFC 9106).
   public final byte[] emptyBytes(int value) {
      byte[] out = new byte[4];
      this.writeIntLE(out, 0, value);
      return out;
   }

   public final void writeLongLE(byte[] dst, int idx, long abcdefgh) {
      dst[idx] = (byte)abcdefgh;
      dst[idx + 1] = (byte)(abcdefgh >> 8);
      dst[idx + 2] = (byte)(abcdefgh >> 16);
      dst[idx + 3] = (byte)(abcdefgh >> 24);
      dst[idx + 4] = (byte)(abcdefgh >> 32);
      dst[idx + 5] = (byte)(abcdefgh >> 40);
      dst[idx + 6] = (byte)(abcdefgh >> 48);
      dst[idx + 7] = (byte)(abcdefgh >> 56);
   }

   public final int readIntLE(byte[] src, int idx) {
      // Each byte is masked with 255 so a negative byte does not sign-extend over the higher
      // bytes; the bytes 01 00 00 80 give 0x80000001.
      int r1 = src[idx] & 255;
      int r2 = src[idx + 1] & 255;
      int r3 = src[idx + 2] & 255;
      int r4 = src[idx + 3] & 255;
      return r1 | r2 << 8 | r3 << 16 | r4 << 24;
   }

   // Quarter round on 64-bit words stored as (high, low) int pairs at x[i], x[i + 1]
   public final void mixRound(int[] x, int xa, int xb, int xc, int xd) {
      int xaLow = xa + 1;
      int xbLow = xb + 1;
      int high = this.multiplyHigh(x[xaLow], x[xbLow]);
      int low = this.multiplyLow(x[xaLow], x[xbLow]);
      // Sets a to a + b + 2 * lo(a) * lo(b). The low-word sum is kept in a long, and the high word
      // takes both high words, the doubled product's high half plus the bit shifted out of its low
      // half, and the carry sum >> 32.
      long sum = (x[xaLow] & 4294967295L) + (x[xbLow] & 4294967295L) + (low << 1 & 4294967295L);
      x[xa] += x[xb] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32);
      int aLow = x[xaLow] = (int)sum;
      // d ^= a, then d is rotated by 32 bits by swapping its halves.
      int dHigh = x[xd] ^ x[xa];
      int xdLow = xd + 1;
      x[xd] = aLow ^ x[xdLow];
      x[xdLow] = dHigh;
      int xcLow = xc + 1;
      high = this.multiplyHigh(x[xcLow], dHigh);
      low = this.multiplyLow(x[xcLow], x[xdLow]);
      sum = (x[xcLow] & 4294967295L) + (x[xdLow] & 4294967295L) + (low << 1 & 4294967295L);
      x[xc] += x[xd] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32);
      int cLow = x[xcLow] = (int)sum;
      int bHigh = x[xb] ^ x[xc];
      int bLow = cLow ^ x[xbLow];
      // Rotates b right by 24: the new high half is the old low half << 8 with the old high half's
      // top byte, and the low half mirrors this.
      x[xb] = bLow << 8 | bHigh >> 24 & 255;
      int newBLow = x[xbLow] = bLow >> 24 & 255 | bHigh << 8;
      high = this.multiplyHigh(x[xaLow], newBLow);
      low = this.multiplyLow(x[xaLow], x[xbLow]);
      sum = (x[xaLow] & 4294967295L) + (x[xbLow] & 4294967295L) + (low << 1 & 4294967295L);
      x[xa] += x[xb] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32);
      aLow = x[xaLow] = (int)sum;
      dHigh = x[xd] ^ x[xa];
      int dLow = aLow ^ x[xdLow];
      x[xd] = dLow << 16 ^ dHigh >> 16 & '\uffff';
      int newDLow = x[xdLow] = dHigh << 16 ^ dLow >> 16 & '\uffff';
      high = this.multiplyHigh(x[xcLow], newDLow);
      low = this.multiplyLow(x[xcLow], x[xdLow]);
      sum = (x[xcLow] & 4294967295L) + (x[xdLow] & 4294967295L) + (low << 1 & 4294967295L);
      x[xc] += x[xd] + ((high << 1) + ((low >> 24 & 255) >> 7)) + (int)(sum >> 32);
      cLow = x[xcLow] = (int)sum;
      bHigh = x[xb] ^ x[xc];
      bLow = cLow ^ x[xbLow];
      // Rotates b right by 63, that is left by 1, moving each half's top bit into the bottom of
      // the other half.
      x[xb] = bHigh << 1 ^ (bLow >> 24 & 255) >> 7;
      x[xbLow] = bLow << 1 ^ (bHigh >> 24 & 255) >> 7;
   }

   /**
    * Copies 16 words from bi1 into bi0 as 8 adjacent word pairs at start + i * skip, where word w
    * occupies ints 2w and 2w+1. It then mixes them in bi0 with four column rounds, (v0,v4,v8,v12)
    * to (v3,v7,v11,v15), and four diagonal rounds. Start i * 16 with skip 2 picks a row of the
    * block; start i * 2 with skip 16 picks a column.
    */
   public final void blockMix(int[] bi0, int bi0Start, int bi0Skip, int[] bi1, int bi1Start, int bi1Skip) {
      for (int i = 0; i < 8; i++) {
         bi0[(bi0Start + i * bi0Skip) * 2] = bi1[(bi1Start + i * bi1Skip) * 2];
         bi0[(bi0Start + i * bi0Skip) * 2 + 1] = bi1[(bi1Start + i * bi1Skip) * 2 + 1];
         bi0[(bi0Start + i * bi0Skip) * 2 + 2] = bi1[(bi1Start + i * bi1Skip) * 2 + 2];
         bi0[(bi0Start + i * bi0Skip) * 2 + 3] = bi1[(bi1Start + i * bi1Skip) * 2 + 3];
      }

      this.mixRound(
         bi0,
         bi0Start * 2,
         (bi0Start + 2 * bi0Skip) * 2,
         (bi0Start + 4 * bi0Skip) * 2,
         (bi0Start + 6 * bi0Skip) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + 1) * 2,
         (bi0Start + 2 * bi0Skip + 1) * 2,
         (bi0Start + 4 * bi0Skip + 1) * 2,
         (bi0Start + 6 * bi0Skip + 1) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + bi0Skip) * 2,
         (bi0Start + 3 * bi0Skip) * 2,
         (bi0Start + 5 * bi0Skip) * 2,
         (bi0Start + 7 * bi0Skip) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + bi0Skip + 1) * 2,
         (bi0Start + 3 * bi0Skip + 1) * 2,
         (bi0Start + 5 * bi0Skip + 1) * 2,
         (bi0Start + 7 * bi0Skip + 1) * 2
      );
      this.mixRound(
         bi0,
         bi0Start * 2,
         (bi0Start + 2 * bi0Skip + 1) * 2,
         (bi0Start + 5 * bi0Skip) * 2,
         (bi0Start + 7 * bi0Skip + 1) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + 1) * 2,
         (bi0Start + 3 * bi0Skip) * 2,
         (bi0Start + 5 * bi0Skip + 1) * 2,
         (bi0Start + 6 * bi0Skip) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + bi0Skip) * 2,
         (bi0Start + 3 * bi0Skip + 1) * 2,
         (bi0Start + 4 * bi0Skip) * 2,
         (bi0Start + 6 * bi0Skip + 1) * 2
      );
      this.mixRound(
         bi0,
         (bi0Start + bi0Skip + 1) * 2,
         (bi0Start + 2 * bi0Skip) * 2,
         (bi0Start + 4 * bi0Skip + 1) * 2,
         (bi0Start + 7 * bi0Skip) * 2
      );
   }

   /**
    * Loads src1 ^ src2 into x, mixes x by rows into y and then by columns into z, and XORs x ^ z
    * into dst instead of overwriting it, so dst must hold zeros when a plain result is wanted.
    */
   public final void mixSeeds(byte[] dst, int dstOff, byte[] src1, int src1Off, byte[] src2, int src2Off) {
      int[] x = new int[256];
      int[] y = new int[256];
      int[] z = new int[256];

      for (int i = 0; i < 256; i += 2) {
         // Each 8-byte little-endian word is split with its low int at i + 1 and its high int at
         // i, the order mixRound expects.
         x[i + 1] = this.readIntLE(src1, src1Off + i * 4) ^ this.readIntLE(src2, src2Off + i * 4);
         x[i] = this.readIntLE(src1, src1Off + i * 4 + 4) ^ this.readIntLE(src2, src2Off + i * 4 + 4);
      }

      for (int i = 0; i < 8; i++) {
         this.blockMix(y, i * 16, 2, x, i * 16, 2);
      }

      for (int i = 0; i < 8; i++) {
         this.blockMix(z, i * 2, 16, y, i * 2, 16);
      }

      for (int i = 0; i < 256; i += 2) {
         int dst1 = this.readIntLE(dst, dstOff + i * 4);
         this.writeIntLE(dst, dstOff + i * 4, dst1 ^ x[i + 1] ^ z[i + 1]);
         int dst2 = this.readIntLE(dst, dstOff + i * 4 + 4);
         this.writeIntLE(dst, dstOff + i * 4 + 4, dst2 ^ x[i] ^ z[i]);
      }
   }

   public byte[] deriveKey(byte[] password, int pwOff, int pwLen) throws ProtocolException {
      String digestName = StringDecoder.xorDecode("", 22, 7, 36);
      RandomSource source = RandomBytes.defaults;
      ByteSink hmac = (ByteSink)DataProvider.instance.getLogReader(digestName);
      // The seed hashes 32-bit little-endian fields in this order: parallelism, 80 (the output
      // length), outputLength, rounds, 19, cost, the password length and bytes, extraData's length
      // and bytes, and two zero lengths.
      hmac.write(this.emptyBytes(this.parallelism), 0, 4);
      hmac.write(this.emptyBytes(80), 0, 4);
      hmac.write(this.emptyBytes(this.outputLength), 0, 4);
      hmac.write(this.emptyBytes(this.rounds), 0, 4);
      hmac.write(this.emptyBytes(19), 0, 4);
      hmac.write(this.emptyBytes(this.cost), 0, 4);
      hmac.write(this.emptyBytes(pwLen), 0, 4);
      hmac.write(password, pwOff, pwLen);
      hmac.write(this.emptyBytes(this.extraData.length), 0, 4);
      byte[] extra = this.extraData;
      hmac.write(extra, 0, extra.length);
      hmac.write(this.emptyBytes(0), 0, 4);
      byte[] lastPrefix = this.emptyBytes(0);
      hmac.write(lastPrefix, 0, 4);
      hmac.buffer = hmac.digest();
      System.arraycopy(lastPrefix, 0, new byte[4], 0, 4);
      byte[] seed = hmac.buffer;
      int memory = this.outputLength;
      int lanes = this.parallelism;
      // outputLength is used as the block count, rounded down to a multiple of 4 * parallelism.
      // For example, 4096 with 4 lanes gives segments of 256, lanes of 1024 columns and 4096
      // blocks; 100 with 4 lanes gives 6, 24 and 96.
      int segmentLength = memory / (lanes * 4);
      int laneLength = segmentLength * 4;
      int blockCount = laneLength * lanes;
      // Block (lane l, column c) sits at (parallelism * c + l) * 1024, so a column is contiguous
      // across all lanes.
      byte[] v = new byte[blockCount * 1024];

      // first block of every lane
      for (int i = 0; i < this.parallelism; i++) {
         // Hashes the 32-bit length 1024, the seed's first 64 bytes, the column (0 here, 1 in the
         // next loop) and the lane index; writeBlocks then stretches the digest to 1024 bytes.
         hmac = this.writeLengthPrefix(hmac, 1024);
         hmac.update(seed, 0, 64, null, 0);
         hmac.write(this.emptyBytes(0), 0, 4);
         byte[] laneIndex = this.emptyBytes(i);
         hmac.write(laneIndex, 0, 4);
         hmac.buffer = hmac.digest();
         System.arraycopy(laneIndex, 0, new byte[4], 0, 4);
         this.writeBlocks(hmac, 1024, v, i * 1024);
      }

      // second block of every lane
      for (int l = 0; l < this.parallelism; l++) {
         hmac = this.writeLengthPrefix(hmac, 1024);
         hmac.update(seed, 0, 64, null, 0);
         hmac.write(this.emptyBytes(1), 0, 4);
         byte[] laneIndex = this.emptyBytes(l);
         hmac.write(laneIndex, 0, 4);
         hmac.buffer = hmac.digest();
         System.arraycopy(laneIndex, 0, new byte[4], 0, 4);
         this.writeBlocks(hmac, 1024, v, (this.parallelism + l) * 1024);
      }

      // Cost 0 takes reference values from the previous block's first 8 bytes from the start; cost
      // 2 switches to that at the third segment of the first pass; any other cost keeps using
      // generated address blocks.
      boolean useSecondary = this.cost == 0;
      byte[] addressBlock = new byte[1024];
      // The first segment of the first pass starts at column 2, because columns 0 and 1 came from
      // the seed; it is reset to 0 after that segment.
      int circpos = 2;

      for (int lane = 0; lane < this.rounds; lane++) {
         for (int batch = 0; batch < 4; batch++) {
            if (lane == 0 && batch == 2 && this.cost == 2) {
               useSecondary = true;
            }

            for (int slot = 0; slot < this.parallelism; slot++) {
               for (int circdist = circpos; circdist < segmentLength; circdist++) {
                  int segmentStart = segmentLength * batch;
                  int currentIndex = segmentStart + circdist;
                  int previousIndex = currentIndex == 0 ? laneLength - 1 : currentIndex - 1;
                  int rand3;
                  int rand4;
                  if (useSecondary) {
                     rand3 = this.readIntLE(v, (this.parallelism * previousIndex + slot) * 1024);
                     rand4 = this.readIntLE(v, (this.parallelism * previousIndex + slot) * 1024 + 4);
                  } else {
                     // One address block holds 128 eight-byte pairs, so a new one is made at the
                     // segment's first computed column and then every 128 columns. Its counter
                     // field is circdist / 128 + 1, for example 1 at circdist 2 and 2 at circdist
                     // 128.
                     if (circdist == circpos || circdist % 128 == 0) {
                        byte[] input = new byte[1024];
                        this.writeLongLE(input, 0, (long)lane);
                        this.writeLongLE(input, 8, (long)slot);
                        this.writeLongLE(input, 16, (long)batch);
                        this.writeLongLE(input, 24, (long)blockCount);
                        this.writeLongLE(input, 32, (long)this.rounds);
                        this.writeLongLE(input, 40, (long)this.cost);
                        this.writeLongLE(input, 48, (long)(circdist / 128 + 1));
                        byte[] mixed = new byte[1024];
                        this.mixSeeds(mixed, 0, mixed, 0, input, 0);
                        // mixed and addressBlock start as zeros so each mixSeeds call yields a
                        // plain result; without the fresh array, the previous address block would
                        // be XORed in.
                        addressBlock = new byte[1024];
                        this.mixSeeds(addressBlock, 0, addressBlock, 0, mixed, 0);
                     }

                     rand3 = this.readIntLE(addressBlock, circdist % 128 * 8);
                     rand4 = this.readIntLE(addressBlock, circdist % 128 * 8 + 4);
                  }

                  // In the first segment of the first pass references stay in the slot's own lane;
                  // otherwise rand4 picks the lane.
                  int peer = lane == 0 && batch == 0 ? slot : (int)((rand4 & 4294967295L) % this.parallelism);
                  // The reference area starts at column 0 on the first pass, and later at the
                  // segment after the current one, wrapping. In the own lane it ends before the
                  // previous column; in another lane it ends at the current segment's start, or
                  // one column earlier when circdist is 0.
                  int startPosition = lane == 0 ? 0 : (batch + 1) % 4 * segmentLength;
                  int startCurrent = peer == slot
                     ? previousIndex
                     : (circdist == 0 ? (segmentStart + laneLength - 1) % laneLength : segmentStart);
                  int dist = (startCurrent + laneLength - startPosition) % laneLength;
                  long rand = rand3 & 4294967295L;
                  // Squares rand3, keeps the high 32 bits, scales by dist and counts back from the
                  // newest candidate: with dist 100, rand3 0 gives offset 99 and rand3 0xFFFFFFFF
                  // gives offset 0. Casting to int before masking keeps the right high word even
                  // when the signed long product wraps.
                  int refIndex = (startPosition
                        + (dist - 1 - (int)((dist & 4294967295L) * ((int)(rand * rand >> 32) & 4294967295L) >> 32)))
                     % laneLength;
                  // XORs the mix of the previous and reference blocks into the current block,
                  // which holds zeros on the first pass and its earlier content on later passes.
                  this.mixSeeds(
                     v,
                     (slot + currentIndex * this.parallelism) * 1024,
                     v,
                     (slot + previousIndex * this.parallelism) * 1024,
                     v,
                     (peer + this.parallelism * refIndex) * 1024
                  );
               }
            }

            circpos = 0;
         }
      }

      // xor the last block of every lane together
      byte[] vhash = new byte[1024];
      System.arraycopy(v, this.parallelism * (laneLength - 1) * 1024, vhash, 0, 1024);

      for (int i = 1; i < this.parallelism; i++) {
         int discpos = 0;
         int hashpos = 0;
         int vpos = (this.parallelism * (laneLength - 1) + i) * 1024;

         for (int ct = 1024; ct >= 16; ct -= 16) {
            for (int n = 0; n < 16; n++) {
               vhash[hashpos++] = (byte)(vhash[discpos++] ^ v[vpos++]);
            }
         }
      }

      byte[] dk = new byte[80];
      // Expands the combined block the same way as the lanes' first blocks, giving one 32-byte
      // piece and a final 48-byte digest.
      ByteSink finalHash = this.writeLengthPrefix(hmac, 80);
      finalHash.write(vhash, 0, 1024);
      finalHash.buffer = finalHash.digest();
      System.arraycopy(vhash, 0, new byte[1024], 0, 1024);
      this.writeBlocks(finalHash, 80, dk, 0);
      return dk;
   }

   /**
    * Emits length bytes from the digest in hmac.buffer. While more than 64 bytes remain, it copies
    * 32 bytes and rehashes the whole 64-byte digest, with the digest length set to the smaller of
    * 64 and what remains. For 1024 that gives 30 pieces of 32 bytes and a final 64.
    */
   public final ByteSink writeBlocks(ByteSink hmac, int length, byte[] dst, int dstOff) throws ProtocolException {
      while (length > 64) {
         RandomSource source = RandomBytes.defaults;
         byte[] block = hmac.buffer;
         System.arraycopy(block, 0, dst, dstOff, 32);
         dstOff += 32;
         length -= 32;
         hmac.initBlock();
         int nextLength = length > 64 ? 64 : length;
         if (hmac.digestLength != nextLength) {
            hmac.digestLength = nextLength;
            hmac.initBlock();
         }
         hmac.update(block, 0, 64);
         hmac.buffer = hmac.digest();
      }

      RandomSource source = RandomBytes.defaults;
      System.arraycopy(hmac.buffer, 0, dst, dstOff, length);
      return hmac;
   }

   /**
    * Starts a fresh hash with its digest length capped at 64 and writes length as the first 4
    * bytes. Callers must then write their data and store digest() in buffer before calling
    * writeBlocks.
    */
   public final ByteSink writeLengthPrefix(ByteSink hmac, int length) throws ProtocolException {
      hmac.initBlock();
      int blockLength = 64;
      if (length <= 64) {
         blockLength = length;
      }
      if (hmac.digestLength != blockLength) {
         hmac.digestLength = blockLength;
         hmac.initBlock();
      }
      hmac.write(this.emptyBytes(length), 0, 4);
      return hmac;
   }
}
