/*
 * Groups a buffer, an offset starting at 0 and a stack used while parsing.
 */
package app.text;

public class ParserState {
	
	public ObjectList buffer = new ObjectList();
	public int offset = 0;
	public ChunkBuffer stack = new ChunkBuffer();

	/**
	 * Slice is a non-static inner class, so each instance needs an enclosing ParserState.
	 */
	public class Slice {
		
		public byte[] bytes;
		public int length;
	}
}
