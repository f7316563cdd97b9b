/*
 * Stores names, counts and indexes in parallel arrays, with depth as the entry count; peekName and
 * incrementCount use the top entry, so depth must be at least 1.
 */
package app.text;

public class NameStack 
{
	public String[] names;
	public int counts[];
	public int indexes[];
	public int capacity;
	public int depth;
	public int mark;

	public NameStack()
	{
		names = new java.lang.String[16];
		counts = new int[16];
		indexes = new int[16];
		capacity = 16;
		depth = 0;
		mark = 0;
	}

	public String peekName()
	{
		String name = names[depth - 1];

		return name;
	}

	public void incrementCount()
	{
		counts[depth - 1]++;
	}

}
