/*
 * Pairs a status code with an Inflater created in raw mode, which expects no zlib header or
 * checksum.
 */
package app.text;

import java.util.zip.Inflater;

public class Decompressor {
	public int status = 0;
	public Inflater inflater = new Inflater(true);
}
