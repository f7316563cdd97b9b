/*
 * Configures a TEA-family block element: big-endian word packing helpers, 16-byte random key and
 * IV generation, factories for the encrypting and block-cipher transforms, and an in-place XXTEA
 * encryption routine. Key and IV length both come from debugShift, which is 128 bits.
 */
package app.text;

public class XteaEngine extends AbstractElement {

   public XteaEngine() {
      super();
      this.encRanges = new Version[]{new Version(128, 128, 0)};
      this.decRanges = new Version[]{new Version(64, 2147483615, 32)};
      this.debugGuard = 64;
      this.debugDigest = 64;
      this.debugShift = 128;
      this.debugLimit = 1;
      this.debugCycleCap = 1;
   }

   public static int readInt(byte[] data, int offset) {
      // The masks strip the sign extension Java applies to bytes, so bytes 0x12,0x34,0x56,0x78
      // read back as 0x12345678, and a byte of 0x80 cannot spread ones into the higher bits.
      int b1 = (data[offset] << 24) & 0xFF000000;
      int b2 = (data[offset + 1] << 16) & 0x00FF0000;
      int b3 = (data[offset + 2] << 8) & 0x0000FF00;
      int b4 = data[offset + 3] & 0x000000FF;
      return b1 | b2 | b3 | b4;
   }

   public static void unpackWords(byte[] input, int[] output) {
      // Reads exactly four words, so input must hold at least 16 bytes and output at least 4
      // entries.
      for (int i = 0; i < 4; i++) {
         output[i] = readInt(input, i * 4);
      }
   }

   @Override
   public void initKey() {
      // debugShift / 8 gives 128 / 8 = 16 random bytes.
      setKeyMaterial(RandomBytes.randomBytes(debugShift / 8));
   }

   @Override
   public void seedState() throws ProtocolException {
      setIvState(RandomBytes.randomBytes(debugShift / 8));
   }

   public static void writeInt(int value, byte[] output, int offset) {
      output[offset] = (byte) (value >>> 24);
      output[offset + 1] = (byte) (value >>> 16);
      output[offset + 2] = (byte) (value >>> 8);
      output[offset + 3] = (byte) value;
   }

   @Override
   public BlockTransform2 ensureCodec(byte[] keyBytes, byte[] ivBytes) {
      CipherEncryptor cipher = new CipherEncryptor(keyBytes, ivBytes, debugLimit, debugCycleCap, debugDigest);
      return cipher;
   }

   @Override
   public BlockTransform2 cycleState(byte[] keyBytes, byte[] ivBytes) {
      TeaBlockCipher cipher = new TeaBlockCipher(keyBytes, ivBytes, debugLimit, debugCycleCap, debugDigest);
      return cipher;
   }

   // XXTEA encryption of the block in place, over its big-endian 32-bit words
   public static void xteaProcess(byte[] block, int[] key) {
      // Trailing bytes beyond a multiple of 4 are ignored. A block under 4 bytes makes n zero, so
      // the division below throws ArithmeticException.
      int n = block.length >>> 2;
      // Fewer words need more rounds: an 8-byte block gets 52/2 + 6 = 32 rounds and a 16-byte
      // block gets 19.
      int rounds = 52 / n + 6;
      int[] v = new int[n];

      for (int i = 0; i < n; i++) {
         v[i] = readInt(block, i * 4);
      }

      int y;
      // z starts as the last word because the first word's mix uses its left neighbour, which
      // wraps around the block.
      int z = v[n - 1];
      int sum = 0;
      // This is the standard XXTEA constant 0x9E3779B9 written as a signed int.
      final int DELTA = -1640531527;

      while (rounds > 0) {
         sum += DELTA;
         // Bits 2 and 3 of sum, XORed with the low two bits of p, select one of the four key
         // words, so key needs at least 4 entries.
         int e = (sum >>> 2) & 3;

         int p;
         for (p = 0; p < n - 1; p++) {
            y = v[p + 1];
            z = v[p] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (z ^ key[(p & 3) ^ e])));
            v[p] = z;
         }

         p = n - 1;
         y = v[0];
         z = v[n - 1] + ((((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (z ^ key[(p & 3) ^ e])));
         v[n - 1] = z;
         rounds--;
      }

      for (int i = 0; i < n; i++) {
         writeInt(v[i], block, i * 4);
      }
   }
}
