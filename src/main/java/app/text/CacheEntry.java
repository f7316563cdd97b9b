/*
 * Holds one cached item with two byte arrays, optional key bytes, payload data and a creation
 * time, and decides whether it is still valid. The constructor and update both reset timestamp, so
 * every update restarts the validity window that isValid measures from it.
 */
package app.text;

public class CacheEntry {
	
	public byte[] primary;
	public byte[] secondary;
	public long timestamp;
	
	public String tag;
	public long ttlSeconds = 0L;
	public long contentSize = 0L;
	public byte[] data;
	public byte[] keyBytes;
	public int version;
	
	/**
	 * data and keyBytes start as the same ByteConstants array, so isValid takes the branch chosen
	 * by that array's length until update supplies key bytes.
	 */
	public CacheEntry(byte[] primary, byte[] secondary) {
		this.data = ByteConstants.EMPTY_BYTES;
		this.keyBytes = this.data;
		this.version = 0;
		this.primary = primary;
		this.secondary = secondary;
		this.timestamp = System.currentTimeMillis();
	}
	
	public void update(byte[] primary, byte[] secondary, byte[] keyBytes, long ttlSeconds, long contentSize, byte[] data, String tag, int version) {
		this.primary = primary;
		this.secondary = secondary;
		this.timestamp = System.currentTimeMillis();
		this.tag = tag;
		this.ttlSeconds = ttlSeconds;
		this.contentSize = contentSize;
		this.data = data;
		this.keyBytes = keyBytes;
		this.version = version;
	}
	
	public boolean isValid() {
		// With key bytes the window is ttlSeconds long, e.g. ttlSeconds 60 gives timestamp + 60000
		// ms, and a ttlSeconds of 0 makes the entry invalid at once.
		if (this.keyBytes.length > 0)
			return System.currentTimeMillis() < this.timestamp + this.ttlSeconds * 1000L;
		// Without key bytes an entry with primary data stays valid for ten hours
		return this.primary != null && this.primary.length != 0 ? System.currentTimeMillis() < this.timestamp + 36000000L : false;
	}
	
	public boolean hasContent() {
		// A positive contentSize counts as content even when data is empty; otherwise the result
		// falls back to data's length.
		if (this.contentSize > 0L) return true;
		return this.data.length > 0;
	}
}
