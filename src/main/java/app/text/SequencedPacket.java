/*
 * Packet of type 13 carrying one sequence number: encode writes seqNo through a ByteStream into
 * the payload, and decode reads it back from data.
 */
package app.text;

import nts.StringDecoder;

public class SequencedPacket extends BaseState {
    /**
     * Holds -1 until assigned or set by decode.
     */
    public long seqNo = -1L;

    public SequencedPacket() {
        type = 13L;
    }

    @Override
    public String toString() {
        String s = StringDecoder.xorDecode("", 1155, 25, 82) + data.length + StringDecoder.xorDecode("", 1180, 10, 28) + seqNo + "";

        return "" + s;
    }

    @Override
    public void encode() {
        ByteStream stream = new ByteStream();

        stream.writeVarLong(seqNo);

        writeBytes(stream.toArray());
    }

    @Override
    public void decode() {
        seqNo = new ByteStream(data).readPacked((int[]) null);
    }
}
