/*
 * Wraps a Vector of strings with index-checked getters that never return null, so callers can read
 * lengths and integers without bounds or null checks.
 */
package app.text;

import java.util.Vector;

public class StringList
{
	public Vector items = new Vector();
	
	public String toString()
	{
		StringBuilder out = new StringBuilder();
		out.append("[");
		if (items.size() > 0)
		{
			out.append(items.elementAt(0).toString());
			for (int scan=1; scan < items.size(); scan++)
			{
				out.append(",");
				out.append(items.elementAt(scan).toString());
			}
		}
		out.append("]");
		return out.toString();
	}
	public String getString(int living)
	{
		if (living >= 0 && living < items.size())
		{
			if (items.elementAt(living) == null )
				return "";  // never null
			return items.elementAt(living).toString();
		}
		return "";  // never null
	}
	public int getLength(int living)
	{
		return getString(living).length();
	}
	public void clear()
	{
		items.setSize(0);
	}
	/**
	 * Growing past the current size pads with null entries, which getString reports as empty.
	 */
	public int truncate(int length)
	{
		items.setSize(length);
		return 0;
	}
	public int getInt(int living)
	{
		int temp = 0;
		try 
		{
			// Unparsable, empty or out-of-range entries fall through to 0, so "12a" yields 0.
			temp = Integer.parseInt(getString(living));
		}
		catch (Exception e)
		{
			
		}
		return temp;
	}
	public int add(String value)
	{
		items.addElement(value);
		return 0;
	}
	public int set(int pos, String value)
	{
		// Unlike the getters, an index outside 0..size-1 throws from Vector.setElementAt.
		items.setElementAt(value, pos);
		return 0;
	}
	public int size()
	{
		return items.size();
	}
}
/* END CLASS StringList */
