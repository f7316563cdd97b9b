/*
 * Keeps pending segments in start order on a hand-linked ObjectList. put walks from the head to
 * the first node that does not start before the new segment and links the new node in front of it,
 * or appends it at the tail when there is no such node.
 */
package app.text;

/** The out-of-order segments of a WindowBuffer, kept in a list sorted by their start offset. */
public class ByteQueue {
    public ObjectList list = new ObjectList();

    public boolean isEmpty() {
        return this.list.head == null;
    }

    // Inserts a segment at its place; of two segments with the same start the longer is kept.
    public void put(long start, WindowBuffer.Segment segment) {
        ObjectList.Node node = this.list.new Node(segment);
        if (this.list.head == null) {
            this.list.head = node;
            this.list.tail = node;
            return;
        }
        ObjectList.Node current = this.list.head;
        // The scan is linear. Segments that overlap but have different starts are all kept;
        // nothing is merged or trimmed.
        while (current != null && ((WindowBuffer.Segment) current.value).start < start) {
            current = current.next;
        }
        if (current != null && ((WindowBuffer.Segment) current.value).start == start) {
            WindowBuffer.Segment existing = (WindowBuffer.Segment) current.value;
            int existingLength = existing.bytes == null ? 0 : existing.bytes.length;
            int newLength = segment.bytes == null ? 0 : segment.bytes.length;
            // A null bytes array counts as length 0, and on equal lengths the existing segment
            // stays. Example: 12 new bytes at 500 replace 10 existing ones, while 8 new bytes are
            // dropped.
            if (newLength > existingLength) {
                current.value = segment;
            }
            return;
        }
        if (current == null) {
            node.prev = this.list.tail;
            this.list.tail.next = node;
            this.list.tail = node;
        } else {
            node.next = current;
            node.prev = current.prev;
            if (current.prev == null) {
                this.list.head = node;
            } else {
                current.prev.next = node;
            }
            current.prev = node;
        }
    }
}
