/*
 * Record of nine ByteBuf fields, each allocated per instance, for a test case's input, output,
 * key, nonce, tag, plain and cipher data and hex strings; the getters return the text held in the
 * expected and actual hex buffers.
 */
package app.text;

public class DigestTestVector extends BaseRecord2 {
    public ByteBuf inputBuffer = new ByteBuf();
    public ByteBuf outputBuffer = new ByteBuf();
    public ByteBuf keyBuffer = new ByteBuf();
    public ByteBuf expectedHex = new ByteBuf();
    public ByteBuf actualHex = new ByteBuf();
    public ByteBuf nonceBuffer = new ByteBuf();
    public ByteBuf tagBuffer = new ByteBuf();
    public ByteBuf plainBuffer = new ByteBuf();
    public ByteBuf cipherBuffer = new ByteBuf();
    
    public String getExpectedHex() {
        return expectedHex.buffer.toString();
    }
    
    public String getActualHex() {
        return actualHex.buffer.toString();
    }
}
