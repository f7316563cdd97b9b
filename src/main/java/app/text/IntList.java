/*
 * Holds an int array with its capacity and used count, starting at 16 slots with none used.
 */
package app.text;

public class IntList 
{
	public int items[];
	public int capacity;
	public int size;
	
	public IntList()
	{
		items = new int[16];
		capacity = 16;
		size = 0;
	}
	
}
