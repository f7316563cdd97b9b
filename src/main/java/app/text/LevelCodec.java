/*
 * Finds repeated runs in window by hashing each three bytes into hashHead. Each hashHead entry
 * heads a chain of earlier positions linked through hashPrev. deflate steps position forward,
 * searching the chain at each step and handing huffman either one match or one literal. It stops
 * when input runs short or the block fills.
 */
package app.text;

/**
 * The DEFLATE compressor's match finder (LZ77 with hash chains, RFC 1951 4): the input is copied
 * into window (up to fill); deflate turns the bytes from position on into literals and matches
 * for the block writer (huffman). DeflateStream feeds the window and slides it down by 32 KiB
 * when it is full, rebasing hashHead/hashPrev. The level (current, one of levels) bounds how
 * long the hash chains are searched and when a match is good enough.
 */
public class LevelCodec extends Codec {
    /** How hard a compression level searches. */
    public static final class Level {
        /**
         * Upper bound on the chain candidates tried at one position.
         */
        public final int maxChain;
        public final int niceLength;

        public Level(int maxChain, int niceLength) {
            this.maxChain = maxChain;
            this.niceLength = niceLength;
        }
    }

    public static final int MAX_MATCH = 258;
    public static final int MIN_MATCH = 3;
    public static final int MAX_DISTANCE = 32768;
    private static final int HASH_SIZE = 16384;

    // Levels 1 to 6.
    public final Level[] levels = {new Level(4, 8), new Level(8, 16), new Level(32, 32), new Level(64, 64),
            new Level(128, 128), new Level(256, MAX_MATCH)};
    /**
     * levels[3], the fourth level, is the default.
     */
    public Level current = levels[3];
    public final byte[] window = new byte[65536];
    public final short[] hashHead = new short[HASH_SIZE];
    public final short[] hashPrev = new short[65536];
    public int fill;
    public int position;
    public long totalOut;
    public final DeflateHuffman huffman = new DeflateHuffman();

    public LevelCodec() {
        // Positions are stored as shorts and read back with & 0xFFFF, so -1 becomes 0xFFFF and
        // means no earlier position.
        java.util.Arrays.fill(this.hashHead, (short) -1);
        java.util.Arrays.fill(this.hashPrev, (short) -1);
    }

    private int hash(int p) {
        int h = ((this.window[p] & 0xFF) << 16) | ((this.window[p + 1] & 0xFF) << 8) | (this.window[p + 2] & 0xFF);
        // The three bytes form a 24-bit value. The int product wraps at 32 bits, and keeping its
        // top 14 bits gives 0 to 16383, the size of hashHead. p+2 must lie inside the filled
        // window.
        return (h * 0x9E3779B1) >>> 18;
    }

    private void insert(int p) {
        int h = hash(p);
        // The old head becomes p's successor, so each chain runs from the newest position back to
        // older ones.
        this.hashPrev[p] = this.hashHead[h];
        this.hashHead[h] = (short) p;
    }

    /**
     * Compresses from position on. With more set, it stops where fewer than MAX_MATCH bytes
     * are left (more input may follow); otherwise it goes to the end of the window. Returns
     * true when it stopped because the block is full.
     */
    public boolean deflate(boolean more) {
        while (true) {
            int available = this.fill - this.position;
            // With more set, at least MAX_MATCH bytes must remain, so a match is never cut short
            // by input still to come; for example, 257 available bytes returns false.
            if (more ? available < MAX_MATCH : available <= 0) {
                return false;
            }
            if (this.huffman.isFull()) {
                return true;
            }
            int bestLength = 0;
            int bestDistance = 0;
            if (available >= MIN_MATCH) {
                int h = hash(this.position);
                int candidate = this.hashHead[h] & 0xFFFF;
                // The current position is linked in before the search. Only candidates below
                // position are followed, so a position never matches itself.
                this.hashPrev[this.position] = this.hashHead[h];
                this.hashHead[h] = (short) this.position;
                int limit = Math.min(MAX_MATCH, available);
                int chain = this.current.maxChain;
                while (candidate != 0xFFFF && candidate < this.position
                        && this.position - candidate <= MAX_DISTANCE && chain-- > 0) {
                    // A candidate can beat bestLength only if it agrees at that offset, so one
                    // byte is compared before the full scan.
                    if (this.window[candidate + bestLength] == this.window[this.position + bestLength]) {
                        int length = 0;
                        while (length < limit && this.window[candidate + length] == this.window[this.position + length]) {
                            length++;
                        }
                        if (length > bestLength) {
                            bestLength = length;
                            bestDistance = this.position - candidate;
                            if (length >= this.current.niceLength || length == limit) {
                                break;
                            }
                        }
                    }
                    int next = this.hashPrev[candidate] & 0xFFFF;
                    // Chains must run to lower positions, so a link that does not ends the search
                    // and stops a loop.
                    if (next == 0xFFFF || next >= candidate) {
                        break;
                    }
                    candidate = next;
                }
            }
            // A length-3 match more than 4096 back is sent as a literal instead. Distances that
            // large need at least 11 extra bits.
            if (bestLength >= MIN_MATCH && !(bestLength == MIN_MATCH && bestDistance > 4096)) {
                this.huffman.tallyMatch(bestLength, bestDistance);
                for (int i = 1; i < bestLength; i++) {
                    // Positions inside the match are hashed too, but only while their three bytes
                    // lie below fill. For example, a 5-byte match at 100 inserts 101 to 104 and
                    // moves position to 105.
                    if (this.position + i + 2 < this.fill) {
                        insert(this.position + i);
                    }
                }
                this.position += bestLength;
            } else {
                this.huffman.tallyLiteral(this.window[this.position]);
                this.position++;
            }
        }
    }
}
