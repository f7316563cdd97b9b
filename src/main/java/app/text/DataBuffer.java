/*
 * Wraps a ChunkBuffer as a byte store that reads back as text in the platform default charset.
 * writeBytes replaces the content, while the append and writeString calls add to it. Null input is
 * skipped, except in writeBytes, where it empties the buffer; every write returns 0.
 */
package app.text;

public class DataBuffer 
{
	public ChunkBuffer buffer;

	public DataBuffer()
	{
		buffer = new ChunkBuffer();
	}

	public boolean equals(Object src)
	{
		if (src instanceof String)
		{
			String aux = ((String) src);
			if (aux == null)
			{
				aux = "";
			}

			return getText().equals(aux);
		}

		return super.equals(src);
	}

	public String toString()
	{
		return getText();
	}

	public int writeString(String str)
	{
		if (str != null)
		{
			buffer.append(ByteUtils.toBytes(str));
		}

		return 0;
	}

	public int writeBytes(byte[] data)
	{
		if (data == null)
		{
			return reset();
		}

		buffer.set(data);

		return 0;
	}

	public int appendBytes(byte[] data)
	{
		if (data != null)
		{
			buffer.append(data);
		}

		return 0;
	}

	/**
	 * A length of zero or less appends nothing.
	 */
	public int appendLength(byte[] data, int length)
	{
		if (length > 0)
		{
			buffer.append(data, 0, length);
		}

		return 0;
	}

	public int reset()
	{
		buffer.reset();

		return 0;
	}

	public String getText()
	{
		byte bytes[] = buffer.toByteArray();

		String str = new String(bytes);

		return str;
	}


	public void clear()
	{
		buffer.reset();
	}
}
