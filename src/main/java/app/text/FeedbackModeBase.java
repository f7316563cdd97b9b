/*
 * Runs a block transform over byte ranges in several chaining and stream layouts, and handles
 * final-call length checks and padding removal. Every path copies data into the shared workBlock,
 * calls the subclass's transformBlock to rewrite it in place, and reads the result back. Chaining
 * state lives in iv: the feedback and counter methods load it at the start and store or advance
 * it, so calls on one instance continue the same stream. doFinal picks bypass, the buffered tail
 * path of mode 5, or processBlocks followed by padding removal.
 */
package app.text;

import nts.StringDecoder;

public abstract class FeedbackModeBase extends BlockCipherMode {

   public FeedbackModeBase(byte[] abyte0, int i, int j, int k, int l, int i1)
   {
      super(abyte0, i, j, k, l, i1);
   }

   public void init(byte[] abyte0, byte[] abyte1, byte[] abyte2, int i)
      throws ProtocolException
   {
   }

	@Override
   public void processBypass(byte[] abyte0, int i, int j, byte[] abyte1,
         int k)
       throws Exception
   {
      // workBlock is kept when it already has length j, so repeated bypass calls of one size
      // allocate nothing.
      if (workBlock == null || workBlock.length != j)
         workBlock = new byte[j];
      System.arraycopy(abyte0, i, workBlock, 0, j);
      transformBlock();
      System.arraycopy(workBlock, 0, abyte1, k, j);
   }

	@Override
   public void processEcb(byte[] abyte0, int i, int j, byte[] abyte1, int k)
       throws Exception
   {
      // Assumes j is a multiple of blockSize; i only advances inside the inner loop, by exactly
      // blockSize per block.
      for (; j > 0; j -= blockSize)
      {
         System.arraycopy(abyte0, i, workBlock, 0, blockSize);
         transformBlock();
         for (int j1 = 0; j1 < blockSize; j1++)
         {
            workBlock[j1] ^= iv[j1];
            iv[j1] = abyte0[i++];
         }
         System.arraycopy(workBlock, 0, abyte1, k, blockSize);
         k += blockSize;
      }
   }

	@Override
   public byte[] doFinal(byte[] abyte0, int i, int j)
      throws Exception
   {
      if (i + j > abyte0.length)
         throw new Exception(StringDecoder.xorDecode("",390,0x3a,0x30));
      if (bypass)
      {
         byte abyte1[] = new byte[j];
         processBypass(abyte0, i, j, abyte1, 0);
         return abyte1;
      }
      // Example with blockSize 16 and bufferLength 20: iv takes the 4 tail bytes and zeros in
      // bytes 4..15; abyte6 is those 4 bytes plus bytes 4..15 of abyte5; the result holds k1
      // bytes, then 16 bytes of abyte7, then 4 bytes of abyte5.
      if (mode == 5)
      {
         byte abyte2[] = new byte[j + bufferLength];
         int k1 = processBuffered(abyte0, i, j, abyte2, 0);
         // The two-block rearrangement below needs more than one full block buffered.
         if (bufferLength <= blockSize)
            throw new Exception(StringDecoder.xorDecode("",334,0x38,80));
         byte abyte4[] = new byte[blockSize];
         System.arraycopy(iv, 0, abyte4, 0, blockSize);
         System.arraycopy(buffer, blockSize, iv, 0, bufferLength - blockSize);
         for (int k4 = bufferLength - blockSize; k4 < blockSize; k4++)
            iv[k4] = 0;

         byte abyte5[] = new byte[blockSize];
         processEcb(buffer, 0, blockSize, abyte5, 0);
         // Restores the saved iv so the second transform chains from the original value.
         System.arraycopy(abyte4, 0, iv, 0, blockSize);
         byte abyte6[] = new byte[blockSize];
         System.arraycopy(buffer, blockSize, abyte6, 0, bufferLength - blockSize);
         System.arraycopy(abyte5, bufferLength - blockSize, abyte6, bufferLength - blockSize, (blockSize * 2) - bufferLength);
         byte abyte7[] = new byte[blockSize];
         processEcb(abyte6, 0, blockSize, abyte7, 0);
         byte abyte8[] = new byte[bufferLength + k1];
         System.arraycopy(abyte2, 0, abyte8, 0, k1);
         System.arraycopy(abyte7, 0, abyte8, k1, blockSize);
         System.arraycopy(abyte5, 0, abyte8, k1 + blockSize, bufferLength - blockSize);
         return abyte8;
      }
      // Only mode 3, and modes 4 and 6 with variant 1, accept a length that is not a whole number
      // of blocks.
      if (mode != 3 && (mode != 4 || variant != 1) && (mode != 6 || variant != 1) && j % blockSize != 0)
         throw new Exception(StringDecoder.xorDecode("",448,0x2c,60));
      byte abyte3[] = new byte[j];
      processBlocks(abyte0, i, j, abyte3, 0);
      // Mode 3 output is returned whole, without padding removal.
      if (mode != 3)
      {
         label0:
         {
            // determine the number of padding bytes to strip
            switch (variant)
            {
             default:
               i = 0;
               break;

             case 2:
             case 4:
             case 5:
               // The last byte is the pad count; as a signed byte, values of 128 and up become
               // negative and are rejected below.
               i = abyte3[j - 1];
               break;

             case 3:
               // count trailing zero bytes
               int k2;
               for (k2 = 0; k2 < j; k2++)
               {
                  if (abyte3[j - 1 - k2] != 0)
                     break;
               }

               i = k2;
               break;
            }
            // The count must lie in 0..j; for example j = 16 with last byte 4 returns the first 12
            // bytes.
            if (i >= 0)
               if (i <= j)
                  break label0;
            throw new ProtocolException(StringDecoder.xorDecode("",492,0x45,120));
         }
         if (i > 0)
         {
            byte abyte9[] = new byte[j - i];
            System.arraycopy(abyte3, 0, abyte9, 0, j - i);
            return abyte9;
         }
      }
      return abyte3;
   }

	@Override
   public void processCbc(byte[] abyte0, int i, int j, byte[] abyte1, int k)
       throws Exception
   {
      // Transforms each block on its own with no chaining; j must be a multiple of blockSize.
      for (; j > 0; j -= blockSize)
      {
         System.arraycopy(abyte0, i, workBlock, 0, blockSize);
         i += blockSize;
         transformBlock();
         System.arraycopy(workBlock, 0, abyte1, k, blockSize);
         k += blockSize;
      }
   }

	@Override
   public void processCfb(byte[] abyte0, int i, int j, byte[] abyte1, int k)
      throws Exception
   {
      // workBlock is transformed again for each block without taking input, so the key stream
      // depends only on iv.
      System.arraycopy(iv, 0, workBlock, 0, blockSize);
      while (j > 0)
      {
         transformBlock();
         int i1 = Math.min(j, blockSize);
         for (int l = 0; l < i1; l++)
         {
            abyte1[k] = (byte)(abyte0[i] ^ workBlock[l]);
            j--;
            k++;
            i++;
         }

      }
      // Saving workBlock lets the next call continue the same key stream.
      System.arraycopy(workBlock, 0, iv, 0, blockSize);
   }

	@Override
   public void processCfb8(byte[] abyte0, int i, int j, byte[] abyte1, int k)
      throws Exception
   {
      System.arraycopy(iv, 0, workBlock, 0, blockSize);
      byte abyte2[] = new byte[blockSize];
      for (; j > 0; j--)
      {
         // The copy taken before the transform is shifted left by one byte after it, forming a
         // one-byte shift register.
         System.arraycopy(workBlock, 0, abyte2, 0, blockSize);
         transformBlock();
         abyte1[k] = (byte)(abyte0[i++] ^ workBlock[0]);
         // The key stream byte is fed back, not the input byte.
         workBlock[blockSize - 1] = workBlock[0];
         System.arraycopy(abyte2, 1, workBlock, 0, blockSize - 1);
         k++;
      }

      System.arraycopy(workBlock, 0, iv, 0, blockSize);
   }

	@Override
   public void processOfb(byte[] abyte0, int i, int j, byte[] abyte1, int k)
      throws Exception
   {
      System.arraycopy(iv, 0, workBlock, 0, blockSize);
      while (j > 0)
      {
         transformBlock();
         int i1 = Math.min(j, blockSize);
         for (int l = 0; l < i1; l++)
         {
            // Input bytes replace the key stream bytes in workBlock, so the next block's transform
            // uses the input.
            byte byte0 = workBlock[l];
            workBlock[l] = abyte0[i++];
            abyte1[k] = (byte)(byte0 ^ workBlock[l]);
            j--;
            k++;
         }

      }
      System.arraycopy(workBlock, 0, iv, 0, blockSize);
   }

	@Override
   public void processOfb8(byte[] abyte0, int i, int j, byte[] abyte1, int k)
      throws Exception
   {
      System.arraycopy(iv, 0, workBlock, 0, blockSize);
      byte abyte2[] = new byte[blockSize];
      while (j > 0) 
      {
         System.arraycopy(workBlock, 0, abyte2, 0, blockSize);
         transformBlock();
         abyte1[k] = (byte)(workBlock[0] ^ abyte0[i]);
         // Here the input byte is fed back into the register; in processCfb8 the key stream byte
         // is.
         workBlock[blockSize - 1] = abyte0[i];
         j--;
         System.arraycopy(abyte2, 1, workBlock, 0, blockSize - 1);
         k++;
         i++;
      }
      System.arraycopy(workBlock, 0, iv, 0, blockSize);
   }

	@Override
   public void processStream(byte[] abyte0, int i, int j, byte[] abyte1, int k)
      throws Exception
   {
      while (j > 0)
      {
         System.arraycopy(iv, 0, workBlock, 0, blockSize);
         transformBlock();
         // A short final block uses only the first j key stream bytes, but the counter still
         // advances once.
         int i1 = (j < blockSize) ? ((int) (j)) : (int) (blockSize);
         for (int l = 0; l < i1; l++)
         {
            abyte1[k] = (byte)(abyte0[i] ^ workBlock[l]);
            k++;
            i++;
         }

         j -= i1;
         incrementCounter(iv);
      }
   }

   /**
    * Subclasses must rewrite workBlock in place; every processing method reads its result from
    * there.
    */
   public abstract void transformBlock()
      throws Exception;
}
