/*
 * Tracks open streams by numeric id, where the low two bits of an id select one of four stream
 * types. nextEntry builds the next id from a running counter and two flags, then hands it to
 * allocate. allocate counts the live entries of that type and adds a new stream only while the
 * count is below that type's slot limit. Every limit starts at 0, so allocate returns null until a
 * limit is raised.
 */
package app.text;

import nts.StringDecoder;
import java.util.Hashtable;
import java.util.Vector;

public class IdPool {
	public StreamSession owner = null;
	/**
	 * Keys are boxed Long ids and values are RangedInputStream objects.
	 */
	public Hashtable entries = new Hashtable();
	public Vector freeIds = new Vector();

	public long slotLimit1 = 0;
	public long slotLimit0 = 0;
	public long slotLimit2 = 0;
	public long nextId = 0;
	public long slotLimit3 = 0;

	public IdPool(StreamSession owner) {
		this.owner = owner;
	}

	public RangedInputStream get(long id) {
		return (RangedInputStream)entries.get(id);
	}

	public void release(long id) {
		entries.remove(id);
		freeIds.add(id);
	}

	public RangedInputStream allocate(long id) {
		// The low two bits of the id give its stream type.
		int stream_type = (int)(id & 0x03);
		
		int nallocated = 0;
		// Counts the live entries whose id has the same low two bits as the requested one.
		for (IteratorCursor eh = StringDecoder.keyIterator(entries); eh.advance(); )
		{
			if ((((Long)eh.current).longValue() & 3) == stream_type)
			{
				nallocated++;
			}
		}

		long limit;
		if (stream_type == 0) {
			limit = slotLimit0;
		} else if (stream_type == 1) {
			limit = slotLimit1;
		} else if (stream_type == 2) {
			limit = slotLimit2;
		} else {
			limit = slotLimit3;
		}

		// An id already present counts toward this total, and put then replaces its stream.
		if (nallocated < limit) {
			RangedInputStream stream = new RangedInputStream(owner, id);
			entries.put(id, stream);
			return stream;
		}

		return null;
	}

	public void clearAll() {
		for (IteratorCursor eh = StringDecoder.keyIterator(entries); eh.advance(); )
			freeIds.add(eh.current);
		entries.clear();
	}

	public RangedInputStream nextEntry(boolean bidirectional, boolean clientInitiated) {
		// Auto allocate id.
		long id = nextId;
		nextId++;
		// Example: nextId 3 gives 12; not client-initiated sets bit 0 and unidirectional sets bit
		// 1, giving 15, which is type 3.
		id = (id << 2) & 0x7fffffffffffffffL;
		if (!clientInitiated) {
			id |= 0x01;
		}
		if (!bidirectional) {
			id |= 0x02;
		}

		return allocate(id);
	}
}
