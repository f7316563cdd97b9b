/*
 * Walks a header block one representation at a time and dispatches on the high bits of each first
 * byte. readInteger and readString do the reading, and both advance a one-element cursor array
 * shared with the caller. Indexes resolve through entry, first against the fixed static table and
 * then against a DynamicTable looked up per owner in a weak map. Because of that map, headers
 * added with incremental indexing stay in the table across calls for the same reporter.
 */
package app.text;

import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * Decodes an HPACK header block (RFC 7541) into name/value pairs. Each connection (its
 * EntryReporter) has its own dynamic table.
 */
public final class EntryParser {
    private EntryParser() {
    }

    // RFC 7541 Appendix A; index 1 is the first entry.
    private static final String[][] STATIC_TABLE = {
            {":authority", ""},
            {":method", "GET"},
            {":method", "POST"},
            {":path", "/"},
            {":path", "/index.html"},
            {":scheme", "http"},
            {":scheme", "https"},
            {":status", "200"},
            {":status", "204"},
            {":status", "206"},
            {":status", "304"},
            {":status", "400"},
            {":status", "404"},
            {":status", "500"},
            {"accept-charset", ""},
            {"accept-encoding", "gzip, deflate"},
            {"accept-language", ""},
            {"accept-ranges", ""},
            {"accept", ""},
            {"access-control-allow-origin", ""},
            {"age", ""},
            {"allow", ""},
            {"authorization", ""},
            {"cache-control", ""},
            {"content-disposition", ""},
            {"content-encoding", ""},
            {"content-language", ""},
            {"content-length", ""},
            {"content-location", ""},
            {"content-range", ""},
            {"content-type", ""},
            {"cookie", ""},
            {"date", ""},
            {"etag", ""},
            {"expect", ""},
            {"expires", ""},
            {"from", ""},
            {"host", ""},
            {"if-match", ""},
            {"if-modified-since", ""},
            {"if-none-match", ""},
            {"if-range", ""},
            {"if-unmodified-since", ""},
            {"last-modified", ""},
            {"link", ""},
            {"location", ""},
            {"max-forwards", ""},
            {"proxy-authenticate", ""},
            {"proxy-authorization", ""},
            {"range", ""},
            {"referer", ""},
            {"refresh", ""},
            {"retry-after", ""},
            {"server", ""},
            {"set-cookie", ""},
            {"strict-transport-security", ""},
            {"transfer-encoding", ""},
            {"user-agent", ""},
            {"vary", ""},
            {"via", ""},
            {"www-authenticate", ""},
    };

    /** A connection's dynamic table: the newest entry first, evicted beyond maxSize. */
    static final class DynamicTable {
        /**
         * Index 0 holds the most recently added entry, so header index 62 maps to entries.get(0).
         */
        final Vector<KeyValue> entries = new Vector<>();
        /**
         * Sum of entrySize over all entries; add and evict keep it in step.
         */
        int size;
        static final int MAX_TABLE_SIZE = 4096;
        int maxSize = MAX_TABLE_SIZE;

        /**
         * Inserts at the front, then evicts from the back. An entry larger than maxSize on its own
         * is evicted together with every older entry, which leaves the table empty.
         */
        void add(KeyValue entry) {
            this.entries.add(0, entry);
            this.size += entrySize(entry);
            evict();
        }

        void evict() {
            while (this.size > this.maxSize && !this.entries.isEmpty()) {
                this.size -= entrySize(this.entries.remove(this.entries.size() - 1));
            }
        }

        /**
         * Counts string lengths in chars plus a fixed 32 per entry; "content-type" with
         * "text/html" costs 12 + 9 + 32 = 53.
         */
        static int entrySize(KeyValue entry) {
            return entry.key.length() + entry.value.length() + 32;
        }
    }

    /**
     * Weak keys let a reporter's table be collected along with its reporter. All calls with a null
     * reporter share the one table keyed by EntryParser.class.
     */
    private static final Map<Object, DynamicTable> TABLES = new WeakHashMap<>();

    private static DynamicTable tableOf(Object owner) {
        synchronized (TABLES) {
            return TABLES.computeIfAbsent(owner == null ? EntryParser.class : owner, k -> new DynamicTable());
        }
    }

    /**
     * Indexes 1 to 61 come from the static table. From 62 up they count into the dynamic table
     * newest first, so 62 is entries.get(0) and 63 the next older entry. Index 0, negative indexes
     * and indexes past the last dynamic entry throw. A new KeyValue is returned each time instead
     * of the stored one.
     */
    private static KeyValue entry(DynamicTable table, long index) {
        if (index >= 1 && index <= STATIC_TABLE.length) {
            String[] e = STATIC_TABLE[(int) index - 1];
            return new KeyValue(e[0], e[1]);
        }
        long dynamicIndex = index - STATIC_TABLE.length - 1;
        if (index < 1 || dynamicIndex >= table.entries.size()) {
            throw new ProtocolException2(null, 1, "Invalid header index " + index);
        }
        KeyValue e = table.entries.get((int) dynamicIndex);
        return new KeyValue(e.key, e.value);
    }

    /**
     * Reads a prefixed integer: first the low prefix bits of the first byte; if those bits are all
     * ones, 7-bit groups follow, added least significant first until a byte without the high bit.
     * With prefix 5, the bytes 0x1F 0x9A 0x0A give 31 + 26 + (10 << 7) = 1337. The cap on shift
     * keeps the sum inside a long.
     */
    private static long readInteger(byte[] data, int[] pos, int end, int prefix) {
        if (pos[0] >= end) {
            throw new ProtocolException2(null, 1, "Truncated header block");
        }
        int mask = (1 << prefix) - 1;
        long value = data[pos[0]++] & mask;
        if (value < mask) {
            return value;
        }
        int shift = 0;
        while (true) {
            if (pos[0] >= end || shift > 56) {
                throw new ProtocolException2(null, 1, "Invalid header integer");
            }
            int b = data[pos[0]++] & 0xFF;
            value += (long) (b & 0x7F) << shift;
            shift += 7;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
    }

    private static String readString(byte[] data, int[] pos, int end) {
        // The Huffman flag is the top bit of the length byte, so it is read before readInteger
        // consumes that byte.
        boolean huffman = pos[0] < end && (data[pos[0]] & 0x80) != 0;
        long length = readInteger(data, pos, end, 7);
        // A length that runs past end is rejected, so the copy below never reads beyond the block.
        if (length < 0 || pos[0] + length > end) {
            throw new ProtocolException2(null, 1, "Invalid header string length");
        }
        byte[] bytes = new byte[(int) length];
        System.arraycopy(data, pos[0], bytes, 0, bytes.length);
        pos[0] += bytes.length;
        return huffman ? HuffmanCodec.decode(bytes) : ByteUtils.toLatin1(bytes);
    }

    /** The headers of length bytes at offset (KeyValue pairs, in order). */
    public static Vector decodeHeaders(byte[] data, int offset, int length, EntryReporter reporter) {
        DynamicTable table = tableOf(reporter);
        Vector<KeyValue> headers = new Vector<>();
        int end = offset + length;
        int[] pos = {offset};
        while (pos[0] < end) {
            int b = data[pos[0]] & 0xFF;
            // First-byte patterns: 1xxxxxxx is an indexed field, 01xxxxxx a literal added to the
            // table, 001xxxxx a table size update, and 0000xxxx or 0001xxxx a literal kept out of
            // the table. The last two share the final branch because a 4-bit prefix ignores bit 4.
            if ((b & 0x80) != 0) {
                headers.add(entry(table, readInteger(data, pos, end, 7)));
            } else if ((b & 0xC0) == 0x40) {
                long index = readInteger(data, pos, end, 6);
                // A name index of 0 means the name follows as a literal string. Otherwise only the
                // key of the indexed entry is used and its value is dropped.
                String name = index == 0 ? readString(data, pos, end) : entry(table, index).key;
                KeyValue header = new KeyValue(name, readString(data, pos, end));
                // A separate copy goes into the table, so the returned header and the table entry
                // are distinct objects.
                table.add(new KeyValue(header.key, header.value));
                headers.add(header);
            } else if ((b & 0xE0) == 0x20) {
                long newSize = readInteger(data, pos, end, 5);
                // An update may lower the limit or raise it again, but never above 4096; evict
                // drops the oldest entries at once when the limit shrinks.
                if (newSize > DynamicTable.MAX_TABLE_SIZE) {
                    throw new ProtocolException2(null, 1, "Invalid dynamic table size " + newSize);
                }
                table.maxSize = (int) newSize;
                table.evict();
            } else {
                long index = readInteger(data, pos, end, 4);
                String name = index == 0 ? readString(data, pos, end) : entry(table, index).key;
                headers.add(new KeyValue(name, readString(data, pos, end)));
            }
        }
        return headers;
    }
}
