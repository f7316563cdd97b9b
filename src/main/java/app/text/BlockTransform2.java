/*
 * Defines a two-phase transform: processBlock handles intermediate data into a caller buffer and
 * returns the byte count, and finish handles the last piece and returns a new array.
 */
package app.text;

public interface BlockTransform2 {
    int processBlock(byte[] input, int offset, int length, byte[] output, int outputOffset) throws Exception;

    byte[] finish(byte[] input, int offset, int length) throws Exception;

    boolean isAead();

    // The same operations under the names the digest and MAC code uses.
    default int processBytes(byte[] input, int offset, int length, byte[] output, int outputOffset) throws Exception {
        return processBlock(input, offset, length, output, outputOffset);
    }

    default byte[] digestRange(byte[] input, int offset, int length) throws Exception {
        return finish(input, offset, length);
    }

    default boolean isReusable() {
        return isAead();
    }
}
