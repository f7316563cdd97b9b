/*
 * Builds a doubly linked chain of LongRangeNode from a flat array of start and end values.
 */
package app.text;

/** A list of ranges (start, end); head is the last one, the others follow through previous. */
public class RangeList {
    public LongRangeNode head;

    // Replaces the list with the ranges given as start/end pairs, the last pair becoming the head.
    public void setRanges(long[] ranges) {
        this.head = null;
        // Pairs are taken in array order, and a trailing odd element is ignored. {1, 5, 10, 20, 7}
        // gives two nodes: (10, 20) as head, linked back to (1, 5). An empty array leaves head
        // null.
        for (int i = 0; i + 1 < ranges.length; i += 2) {
            LongRangeNode node = new LongRangeNode(ranges[i], ranges[i + 1]);
            node.previous = this.head;
            if (this.head != null) {
                this.head.next = node;
            }
            this.head = node;
        }
    }
}
