/*
 * Wraps a java.util.zip.CRC32 and copies its value into the public field after every update and
 * reset, so readers see the current checksum without touching the CRC object.
 */
package app.text;

import java.util.zip.CRC32;

/** The CRC-32 of the data seen so far (ISO 3309, as gzip uses it); value is its current value. */
public class RunningChecksum {
    private final CRC32 crc = new CRC32();
    public long value;

    public void update(byte[] data, int offset, int length) {
        this.crc.update(data, offset, length);
        this.value = this.crc.getValue();
    }

    public void reset() {
        this.crc.reset();
        this.value = 0;
    }
}
