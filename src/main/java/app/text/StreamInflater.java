/*
 * Reads the dynamic Huffman header of a DEFLATE block as a resumable state machine. inflate steps
 * through stages 0 to 4: it reads the literal, distance and code-length counts, then the
 * code-length code lengths, builds a HuffmanTable from those and passes it to decodeLengths to
 * fill the combined length array. Whenever the BitReader returns -1, the call returns false and
 * keeps stage, itemIndex and codeState, so a later call with more input resumes at the same point.
 */
package app.text;

public class StreamInflater {
  /**
   * Every constructor replaces this with the RFC 1951 permutation, and stage 3 uses it to store
   * each 3-bit length under its symbol.
   */
  public static int[] codeOrder = new int[19];
  public byte[] constants;
  public byte[] stack;
  
  /**
   * Literal/length and distance code lengths in one array of literalCount + distanceCount entries,
   * filled by decodeLengths.
   */
  public byte[] dataStartOffset;
  public int stage;
  public int codeLengthCount;
  public int literalCount;
  public int distanceCount;
  /**
   * The 19 code-length code lengths, indexed by symbol rather than by reading order.
   */
  public byte[] tagOffset;
  public HuffmanTable histories;
  public int itemIndex;
  public int codeNodeId;
  /**
   * 6 when the next symbol has to be decoded, 7 while its repeat bits are still to be read.
   */
  public int codeState;

  public StreamInflater() {
    codeOrder = createCodeOrder();
    this.stage = 0;
  }
  
  // The order the code length code lengths come in (RFC 1951 3.2.7).
  public int[] createCodeOrder()
  {
    return new int[] {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};
  }
  
  public boolean decodeLengths(BitReader bits, byte[] lengths, HuffmanTable table)
    throws ArrayIndexOutOfBoundsException
  {
    while (this.itemIndex < lengths.length)
    {
      
    	// In state 7 the symbol decoded by an earlier call is reused, so only its repeat bits are
    	// read again.
    	if (this.codeState == 6) {
    		this.codeNodeId = table.decode(bits);
	        if (this.codeNodeId == -1)
	          return false;
	        this.codeState = 7;
    	}
      switch (this.codeNodeId)
      {
      case 16: {
        // Repeats the previous length; at itemIndex 0, or when any run passes the array end, the
        // index throws and inflate rethrows it as ProtocolException2.
        byte prevLen = lengths[(this.itemIndex - 1)];
        int repeatCount = bits.tryReadBits(2) + 3;
        // A -1 from tryReadBits gives 2 here (and 10 for symbol 18); codeState stays 7, so the
        // next call retries only these bits.
        if (repeatCount == 2) {
          return false;
        }
        this.codeState = 6;
        for (int i = 0; i < repeatCount; i++)
          lengths[(this.itemIndex++)] = prevLen;
        break;
      }
      case 17: {
        // Example: the bits 101 (5) give 8 zero lengths.
        int repeatCount = bits.tryReadBits(3) + 3;
        if (repeatCount == 2) {
          return false;
        }
        this.codeState = 6;
        for (int i = 0; i < repeatCount; i++)
          lengths[(this.itemIndex++)] = 0;
        break;
      }
      case 18: {
        int repeatCount = bits.tryReadBits(7) + 11;
        if (repeatCount == 10) {
          return false;
        }
        this.codeState = 6;
        for (int i = 0; i < repeatCount; i++) {
          lengths[(this.itemIndex++)] = 0;
        }
        break;
      }
        
      default: 
        lengths[(this.itemIndex++)] = ((byte)this.codeNodeId);
        
        this.codeState = 6;
      }
      
    }
    return true;
  }
  
  public boolean inflate(BitReader bits)
    throws ProtocolException2
  {
    try
    {
      int bitsRead;
      switch (this.stage) {
      // The cases fall through, so one call runs every remaining stage when enough bits are
      // available.
      case 0:
        bitsRead = bits.readBits(5);
        if (bitsRead == -1) {
          return false;
        }
        // Example: 5 bits holding 29 give 286 literal/length codes.
        this.literalCount = (bitsRead + 257);
        this.stage = 1;
      case 1: 
        bitsRead = bits.readBits(5);
        if (bitsRead == -1) {
          return false;
        }
        this.distanceCount = (bitsRead + 1);
        this.stage = 2;
        this.dataStartOffset = new byte[this.literalCount + this.distanceCount];
      
      case 2: 
        bitsRead = bits.readBits(4);
        if (bitsRead == -1) {
          return false;
        }
        this.codeLengthCount = (bitsRead + 4);
        this.tagOffset = new byte[19];
        this.itemIndex = 0;
        this.stage = 3;
      
      case 3: 
        while (this.itemIndex < this.codeLengthCount) {
          bitsRead = bits.tryReadBits(3);
          if (bitsRead == -1) {
            return false;
          }
          this.tagOffset[codeOrder[this.itemIndex]] = ((byte)bitsRead);
          this.itemIndex++;
        }
        this.histories = new HuffmanTable(this.tagOffset);
        
        this.itemIndex = 0; this.stage = 4; this.codeState = 6;
      
      case 4: 
        if (!decodeLengths(bits, this.dataStartOffset, this.histories)) {
          return false;
        }
        this.constants = new byte[this.literalCount];
        this.stack = new byte[this.distanceCount];
        
        // Splits the combined array: with 286 and 30 codes, constants takes indexes 0-285 and
        // stack takes 286-315.
        System.arraycopy(this.dataStartOffset, 0, this.constants, 0, this.constants.length);
        System.arraycopy(this.dataStartOffset, this.constants.length, this.stack, 0, this.stack.length);
        
        return true;
      }
      
      
      return true;
    }
    catch (Exception e)
    {
      if ((e instanceof ProtocolException2)) {
        throw ((ProtocolException2)e);
      }
      // Any other exception, such as an out-of-range index, is turned into ProtocolException2 with
      // code 101.
      throw new ProtocolException2(null, 101, TextCodec.xorDecode("", 0, 20, 83));
    }
  }
}
