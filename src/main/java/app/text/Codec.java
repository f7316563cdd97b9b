/*
 * Plain shared fields with no logic; the streams read and advance inPos, inEnd and stage
 * themselves.
 */
package app.text;

/**
 * The state a compressor shares with its streams (CompressingOutputStream, DeflateStream): the
 * input not yet taken (inBuf from inPos to inEnd), the pending output bits, and the stage:
 * 0 working, 1 finishing, 2 finished, 3 flushing.
 */
public class Codec {
    public BitBuffer bits = new BitBuffer();
    public byte[] inBuf = new byte[0];
    public int inPos;
    public int inEnd;
    public int stage;
}
