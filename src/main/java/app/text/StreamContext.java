/*
 * Holds the position, length, closure, end-of-stream and checksum state of one stream, along with
 * a header range list and the slot manager given at construction; the range index starts unset.
 */
package app.text;

public class StreamContext {
	public RangeList header = new RangeList();

	public long position = 0;
	public long length = 0;

	public boolean closed = false;
	public boolean eof = false;

	public int state = 0;
	public long checksum = 0;

	public RangeIndex buffer = null;

	public SlotManager slotManager;

	public StreamContext(SlotManager slotManager2) {

		this.slotManager = slotManager2;
	}

}
