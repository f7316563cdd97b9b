package app.text;

import nts.StringDecoder;
import java.util.Vector;

/**
 * SlotManager — pool of 3 StreamContext slots.
 *
 * A closed slot's ranges are snapshotted into a RangeIndex,
 * after which the slot is reset.
 */
public class SlotManager {

    public StreamContext[] slots;
    public StreamSession log;

    public SlotManager(StreamSession log) {
        slots = new StreamContext[3];

        this.log = log;

        slots[0] = new StreamContext(this);
        slots[1] = new StreamContext(this);
        slots[2] = new StreamContext(this);
    }

    /**
     * Snapshot slot index into a RangeIndex.
     * Returns null if the slot is not closed.
     * strictCheck: if true and the slot has no eof, its checksum must be set
     * and not earlier than now, otherwise null is returned.
     */
    public RangeIndex snapshotSlot(int index, boolean strictCheck) {
        StreamContext ctx = slots[index];
        if (!ctx.closed) return null;

        long now = System.currentTimeMillis();
        if (strictCheck) {
            if (!ctx.eof && (ctx.checksum == 0 || ctx.checksum < now)) return null;

            if (!ctx.eof && ctx.checksum != 0) ctx.slotManager.logMessage(StringDecoder.xorDecode("", 4268, 41, 67));
        }

        RangeIndex res = new RangeIndex();
        res.mode = (int) ((((now - ctx.length) * 1000L) / 8L));
        long[] rangesAll;
        RangeList buffer = ctx.header;

        if (buffer.head != null) {
            Vector<LongRangeNode> list = new Vector<>();
            LongRangeNode cur = buffer.head;
            while (cur != null) {
                list.add(cur);
                cur = cur.previous;
            }

            long[] ranges = new long[list.size() * 2];
            int ptr = 0;
            for (int u = list.size() - 1; u >= 0; u--) {
                LongRangeNode get = list.get(u);
                ranges[ptr++] = get.start;
                ranges[ptr++] = get.end;
            }

            // Count how many ranges fit while the encoded size stays below 1200
            int payload = 1, quant = 1;
            payload += ByteStream.encodedSize(ranges[1]);
            payload += ByteStream.encodedSize(res.mode);
            payload += 8;
            payload += ByteStream.encodedSize((long) ((int) (ranges[1] - ranges[0])));
            for (int w = 2; w < ranges.length; w += 2) {
                payload += ByteStream.encodedSize((long) (ranges[w - 2]) - ranges[w + 1] - 2L);
                payload += ByteStream.encodedSize((long) (ranges[w + 1] - ranges[w]));
                if (payload >= 1200) break;
                quant++;
            }

            if (quant * 2 != ranges.length) {
                long[] rangesTrimmed = new long[quant * 2];
                long[] more = new long[ranges.length - rangesTrimmed.length];

                System.arraycopy(ranges, 0, rangesTrimmed, 0, rangesTrimmed.length);
                System.arraycopy(ranges, rangesTrimmed.length, more, 0, more.length);
                ctx.header.setRanges(more);
                ctx.slotManager.logMessage(StringDecoder.xorDecode("", 4309, 66, 114) + more[1]);
                rangesAll = rangesTrimmed;
            } else {
                rangesAll = ranges;
            }
        } else {
            rangesAll = new long[0];
        }

        res.ranges = rangesAll;
        ctx.buffer = res;
        ctx.checksum = 0;
        ctx.eof = false;
        ctx.closed = false;
        ctx.state = 0;


        return res;
    }

    public void logMessage(String str) {
        log.log(StringDecoder.xorDecode("", 4435, 18, 71) + str);
    }
}
