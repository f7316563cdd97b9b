/*
 * Puts chunks that arrive at arbitrary byte offsets back into order. offset is the next position
 * expected, and chunks ahead of it wait as Segment entries. Once a chunk reaches offset, its bytes
 * plus any queued segments it now touches appear in data. write returns -1 for a chunk that is
 * entirely behind offset, 1 when it is queued, and 0 when data holds new in-order bytes.
 */
package app.text;

public class WindowBuffer {
    /**
     * Cleared at the start of every write and by reset, so it holds only the bytes released by the
     * latest call.
     */
    public byte[] data = null;
    public ByteQueue segments = new ByteQueue();
    public long offset = 0;

    public void reset() {
        this.offset = 0L;
        this.segments.list.head = null;
        this.segments.list.tail = null;
        this.data = null;
    }

    public int write(long chunkOffset, byte[] chunkData) {
        this.data = null;
        int chunkLength = chunkData.length;
        long currentLast = this.offset;
        if (chunkOffset + chunkLength <= currentLast) {
            return -1;
        }
        if (chunkOffset < currentLast) {
            // Example: with offset 100, a 20-byte chunk at 90 loses its first 10 bytes and
            // continues as a 10-byte chunk at 100.
            int offsetInChunk = (int) (currentLast - chunkOffset);
            chunkOffset = this.offset;
            chunkLength -= offsetInChunk;
            chunkData = ByteUtils.slice(chunkData, offsetInChunk, chunkLength);
        }
        if (chunkOffset != this.offset) {
            Segment newSegment = new Segment(chunkOffset, chunkData);
            ByteQueue byteQueue = this.segments;
            byteQueue.put(chunkOffset, newSegment);
            return 1;
        }
        if (this.segments.isEmpty()) {
            this.offset += chunkLength;
            this.data = chunkData;
        } else {
            long nextChunkOffset = ((Segment) this.segments.list.head.value).start;
            long currentChunkLast = chunkOffset + chunkLength;
            // The comparison is strict, so a chunk ending exactly where the first queued segment
            // starts is merged with it.
            if (currentChunkLast < nextChunkOffset) {
                this.offset += chunkLength;
                this.data = chunkData;
            } else {
                ChunkBuffer mergedData = new ChunkBuffer(256);
                mergedData.append(chunkData);
                ObjectList.Node next = null;
                for (ObjectList.Node child = this.segments.list.head; child != null; child = child.next) {
                    Segment segment = (Segment) child.value;
                    long segmentStart = segment.start;
                    // Example: with offset 100, a 50-byte chunk at 100 ends at 150. A queued
                    // 30-byte segment at 150 is joined, moving the end to 180, while one at 200
                    // stops the loop. Segments lying wholly inside the joined range add no bytes.
                    if (currentChunkLast < segmentStart) {
                        next = child;
                        break;
                    }
                    if (currentChunkLast >= segmentStart) {
                        long segmentEnd = segment.start;
                        byte[] bArr = segment.bytes;
                        if (currentChunkLast < segmentEnd + (bArr == null ? 0 : bArr.length)) {
                            mergedData.append(bArr, (int) (currentChunkLast - segmentStart), bArr.length);
                            long segmentStart2 = segment.start;
                            byte[] bArr2 = segment.bytes;
                            currentChunkLast = segmentStart2 + (bArr2 == null ? 0 : bArr2.length);
                        }
                    }
                }
                // Nodes before the stopping one are removed. With no stopping node, every segment
                // was reached and the list is emptied.
                if (next != null) {
                    // Drop every segment that was merged into the output
                    while (true) {
                        ObjectList.Node temp = this.segments.list.head;
                        if (temp == null || temp == next) {
                            break;
                        }
                        this.segments.list.remove(temp);
                    }
                } else {
                    ObjectList segmentList = this.segments.list;
                    segmentList.head = null;
                    segmentList.tail = null;
                }
                this.offset = currentChunkLast;
                this.data = mergedData.toByteArray();
            }
        }
        return 0;
    }

    public class Segment {
        public long start;
        public byte[] bytes;

        public Segment(long start, byte[] bytes) {
            this.start = start;
            this.bytes = bytes;
        }
    }
}
