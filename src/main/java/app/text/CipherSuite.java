/*
 * The fixed arrays are 16 bytes, except buffer at 24. The counter, key, aad, tag and stream fields
 * start null, and the code running the operation must allocate them.
 */
package app.text;

// Base of the block cipher suites; holds the state of one offset-codebook operation.
public class CipherSuite {

    public static class CipherState {
        public boolean finalized;
        public int tagLength;
        public int[] roundKeysEnc;
        public int[] roundKeysDec;
        public int roundCount;
        public byte[] counter;
        public byte[] iv = new byte[16];
        public byte[] prevBlock = new byte[16];
        public byte[] buffer = new byte[24];
        public byte[] nonce = new byte[16];
        public byte[] block = new byte[16];
        public byte[] aad;
        public byte[] ciphertextBuffer;
        public byte[] mac;
        public byte[] keystream;
        public ChunkBuffer chunkBuffer;
        public int blockIndex;
        public long totalLength;
        public long aadLength;
    }

    public CipherSuite() throws ProtocolException {
    }
}
