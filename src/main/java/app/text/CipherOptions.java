/*
 * Holds a cipher mode and a key mode and packs them into one bit mask.
 */
package app.text;

public class CipherOptions {

	public int cipherMode;
	public int keyMode;

	public boolean finished;
	public boolean closed;

	public String name;

	public CipherOptions() {
		this.cipherMode = 0;
		this.keyMode = 0;
		this.finished = false;
		this.closed = false;
		this.name = IntFormatter.formatInts2(5217, 64, 24);
	}

	/**
	 * Cipher mode 1 or 2 sets 1 or 2 and key mode 1 or 2 adds 4 or 8, so cipher 2 with key 1
	 * yields 6; any other mode value adds nothing.
	 */
	public int getFlags() {
		int flags = 0;

		if (this.cipherMode == 1) {
			flags = 1;
		} else if (this.cipherMode == 2) {
			flags = 2;
		}

		if (this.keyMode == 1) {
			flags |= 4;
		} else if (this.keyMode == 2) {
			flags |= 8;
		}

		return flags;
	}
}
