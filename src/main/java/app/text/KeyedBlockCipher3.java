/*
 * A 16-byte block transform whose work happens in place on workBlock. The constructor expands the
 * seed into 40 subkeys and a 1024-entry table through FlacCodec. Modes 3 and 4 hand the block to
 * FlacCodec.processBlock, and every other mode runs the round loop written out here.
 */
package app.text;

public class KeyedBlockCipher3 extends FeedbackModeBase {

  public int[] subkeys, sboxes;

  public KeyedBlockCipher3(byte[] seed, byte[] data, int offset, int length, int mode) {
    super(data, 16, 16, offset, length, mode);
    subkeys = new int[40];
    sboxes = new int[1024];
    FlacCodec.expandKey(seed, subkeys, sboxes);
    this.finished = true;
  }

  @Override
  public void transformBlock() throws Exception {
    final var mode = this.mode;
    if (mode == 4 || mode == 3) {
      FlacCodec.processBlock(this.workBlock, subkeys, sboxes);
    } else {
      // sixteen rounds, two per pass, taking the round subkeys from the end
      int keyIndex = 39;
      // Input is whitened with subkeys 4 to 7, read as four 32-bit words from offsets 0, 4, 8 and
      // 12.
      int x0 =
          FlacCodec.readInt(this.workBlock, 0)
              ^ this.subkeys[4];
      int x1 =
          FlacCodec.readInt(this.workBlock, 4)
              ^ this.subkeys[5];
      int x2 =
          FlacCodec.readInt(this.workBlock, 8)
              ^ this.subkeys[6];
      int x3 =
          FlacCodec.readInt(this.workBlock, 12)
              ^ this.subkeys[7];

      for (var round = 0; round < 16; round += 2, keyIndex -= 4) {
        int t0 = FlacCodec.sboxLookup(this.sboxes, x0, 0);
        int t1 = FlacCodec.sboxLookup(this.sboxes, x1, 3);
        x3 ^= t0 + t1 * 2 + this.subkeys[keyIndex];
        // x3 is rotated right by one bit after mixing, while x2 is rotated left by one bit before
        // mixing; the second half repeats this for x1 and x0.
        x3 = x3 << 31 | x3 >>> 1;
        x2 = x2 << 1 | x2 >>> 31;
        x2 ^= t0 + t1 + this.subkeys[keyIndex - 1];
        t0 = FlacCodec.sboxLookup(this.sboxes, x2, 0);
        t1 = FlacCodec.sboxLookup(this.sboxes, x3, 3);
        x1 ^= t0 + t1 * 2 + this.subkeys[keyIndex - 2];
        x1 = x1 << 31 | x1 >>> 1;
        x0 = x0 << 1 | x0 >>> 31;
        x0 ^= t0 + t1 + this.subkeys[keyIndex - 3];
      }

      // Output is whitened with subkeys 0 to 3 and written back with the halves swapped, in the
      // word order x2, x3, x0, x1.
      x2 ^= this.subkeys[0];
      x3 ^= this.subkeys[1];
      x0 ^= this.subkeys[2];
      x1 ^= this.subkeys[3];
      FlacCodec.writeInt(x2, this.workBlock, 0);
      FlacCodec.writeInt(x3, this.workBlock, 4);
      FlacCodec.writeInt(x0, this.workBlock, 8);
      FlacCodec.writeInt(x1, this.workBlock, 12);
    }
  }
}
