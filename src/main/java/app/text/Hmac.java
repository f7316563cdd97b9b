/*
 * Computes an HMAC over input fed in pieces, using inner and outer digests created by algorithm
 * name. The constructor sets the block size and pads, then the digests, then the key pads. setData
 * needs that order because it may hash the key with the inner digest. update primes the inner
 * digest with ipad and feeds it whole blocks, finish adds the outer pass, and reset clears the
 * state so that a new key can be set.
 */
package app.text;

public abstract class Hmac extends DataBlock {
   /**
    * Set once the inner digest has been primed with ipad. While it is set, setData refuses a new
    * key.
    */
   public boolean initialized = false;
   public DigestBase innerDigest = null;
   public DigestBase outerDigest = null;
   public byte[] ipad;
   public byte[] opad;
   /**
    * Holds input until a full block of blockSize bytes is collected, and bufferPos counts the
    * bytes held.
    */
   public byte[] buffer = null;
   public int bufferPos = 0;
   public String algorithm;
   public int blockSize = 64;

   public Hmac(String algorithm, byte[] key) throws BerException {
      this.configureBlockSize(algorithm);
      this.setAlgorithm(algorithm);
      this.setData(key);
   }

   public DigestBase createDigest(String algorithm) throws BerException {
      return DataProvider.instance.getLogReader(algorithm);
   }

   public void setAlgorithm(String algorithm) throws BerException {
      this.algorithm = algorithm;
      this.innerDigest = this.createDigest(algorithm);
      this.outerDigest = this.createDigest(this.algorithm);
      this.initialized = false;
      // The MAC length follows the outer digest's output size in bits, so mac holds macBits / 8
      // bytes.
      this.macBits = this.outerDigest.digestBits;
      this.mac = new byte[this.macBits / 8];
   }

   @Override
   public void update(byte[] input, int offset, int length) throws BerException {
      try {
         // On the first call after construction or reset, the inner digest restarts and absorbs
         // the whole ipad block before any data.
         if(!this.initialized) {
            this.innerDigest.reset();
            this.innerDigest.processBytes(this.ipad, 0, this.blockSize, this.ipad, 0);
            this.buffer = new byte[this.blockSize];
            this.initialized = true;
         }

         int done = 0;
         while(done < length) {
            int count = Math.min(this.buffer.length - this.bufferPos, length - done);
            System.arraycopy(input, offset + done, this.buffer, this.bufferPos, count);
            this.bufferPos += count;
            done += count;
            // Example with blockSize 64 and 100 bytes into an empty buffer: 64 bytes fill and
            // flush the buffer, and the other 36 stay buffered for the next call or for finish.
            if(this.bufferPos == this.buffer.length) {
               this.innerDigest.processBytes(this.buffer, 0, this.buffer.length, this.buffer, 0);
               this.bufferPos = 0;
            }
         }
      } catch (ProtocolException e) {
         throw new BerException(e.getMessage());
      }
   }

   @Override
   public byte[] finish() throws BerException {
      try {
         // The partial last block goes into the final inner digest. The returned array is the mac
         // field itself, so a later finish overwrites it.
         this.innerDigest.digestRange(this.buffer, 0, this.bufferPos);
         this.bufferPos = 0;
         byte[] innerHash = this.innerDigest.digestValue;
         this.outerDigest.reset();
         this.outerDigest.processBytes(this.opad, 0, this.blockSize, this.opad, 0);
         this.outerDigest.digestRange(innerHash, 0, innerHash.length);
         System.arraycopy(this.outerDigest.digestValue, 0, this.mac, 0, this.macBits / 8);
         return this.mac;
      } catch (ProtocolException e) {
         throw new BerException(e.getMessage());
      }
   }

   @Override
   public void reset() throws BerException {
      try {
         this.initialized = false;
         this.bufferPos = 0;
         this.innerDigest.reset();
         this.outerDigest.reset();
      } catch (ProtocolException e) {
         throw new BerException(e.getMessage());
      }
   }

   @Override
   public void setData(byte[] key) throws BerException {
      try {
         if(this.initialized) {
            throw new BerException(StringCodec.decode("", 190, 38, 15));
         } else {
            int index = 0;
            if(key == null) {
               this.data = new byte[0];
            } else if(key.length > this.blockSize) {
               this.data = this.innerDigest.digestOf(key);
            } else {
               this.data = (byte[])key.clone();
            }

            for(int i = 0; i < this.blockSize; ++i) {
               this.ipad[i] = this.opad[i] = 0;
            }

            System.arraycopy(this.data, 0, this.ipad, 0, this.data.length);
            System.arraycopy(this.data, 0, this.opad, 0, this.data.length);

            // inner and outer HMAC pads
            for(; index < this.blockSize; ++index) {
               this.ipad[index] = (byte)(this.ipad[index] ^ 0x36);
               this.opad[index] = (byte)(this.opad[index] ^ 0x5c);
            }

         }
      } catch (ProtocolException e) {
         throw new BerException(e.getMessage());
      }
   }

   /**
    * Each accepted name gives a 64- or 128-byte block, and any other name throws. The pads are
    * allocated only after a name is accepted.
    */
   public void configureBlockSize(String algorithm) throws BerException {
      String first = StringCodec.decode("", 111, 4, 57);
      if(algorithm.equalsIgnoreCase(first)) {
         this.blockSize = 64;
      } else if(algorithm.equalsIgnoreCase(StringCodec.decode("", 115, 6, 84))) {
         this.blockSize = 64;
      } else if(algorithm.equalsIgnoreCase(StringCodec.decode("", 121, 6, 61))) {
         this.blockSize = 64;
      } else if(algorithm.equalsIgnoreCase(StringCodec.decode("", 127, 6, 54))) {
         this.blockSize = 128;
      } else if(algorithm.equalsIgnoreCase(StringCodec.decode("", 133, 6, 125))) {
         this.blockSize = 128;
      } else if(algorithm.equalsIgnoreCase(StringCodec.decode("", 139, 3, 12))) {
         this.blockSize = 64;
      } else {
         if(!algorithm.equalsIgnoreCase(StringCodec.decode("", 142, 9, 20))) {
            throw new BerException(StringCodec.decode("", 151, 21, 20) + algorithm
                  + StringCodec.decode("", 172, 18, 2));
         }

         this.blockSize = 64;
      }

      this.ipad = new byte[this.blockSize];
      this.opad = new byte[this.blockSize];
   }
}
