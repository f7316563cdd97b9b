package app.text;

/**
 * Adler-32 checksum algorithm implementation
 * Maintains two 16-bit sums (lower and upper) for fast checksum calculation
 */
public class Adler32 {
    public int lowSum = 1;              // Lower 16 bits of checksum
    public int highSum = 0;             // Upper 16 bits of checksum

    /**
     * Update checksum with input data
     * Processes bytes and accumulates into two sums mod 65521
     * @param data Input buffer
     * @param offset Start offset
     * @param length Data length
     */
    public void update(byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            lowSum = (lowSum + (data[i] & 0xFF)) % 65521;   // Lower sum: add byte value
            highSum = (highSum + lowSum) % 65521;            // Upper sum: add lower sum
        }
    }

    /**
     * Get checksum value
     * Combines lower and upper sums into 32-bit value
     * @return Adler-32 checksum (upper<<16 | lower)
     */
    public long getValue() {
        return ((long) highSum << 16) + lowSum;
    }

    /**
     * Convert checksum to big-endian byte array
     * @return 4-byte big-endian representation
     */
    public byte[] toBytes() {
        long value = getValue();
        byte[] bytes = new byte[4];

        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) ((value >> (24 - 8 * i)) & 0xFF);
        }

        return bytes;
    }
}
