package app.text;

public interface BlockTransform2 {
    int processBlock(byte[] input, int offset, int length, byte[] output, int outputOffset) throws Exception;

    byte[] finish(byte[] input, int offset, int length) throws Exception;

    boolean isAead();
}
