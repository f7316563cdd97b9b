/*
 * Represents one name=value attribute and offers static helpers to cut a value out of a char array
 * and to look a value up by name in a Vector of attributes.
 */
package app.text;

import java.util.Vector;

public class HeaderAttribute {
	
	public String name;
	public String value;
	public boolean wasQuoted = false;
	public String description;
	public String namespace;

	public HeaderAttribute(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * count is an exclusive end index, not a length. Example: chars ' "abc" ' with index 0 and
	 * count 7 trims to 1..6, drops the quotes to 2..5 and yields abc.
	 */
	public static String trimAndUnquote(char[] chars, int index, int count, boolean trim, boolean preserveQuotes)
	{
		if (trim)
		{
			while (index < chars.length && Character.isWhitespace(chars[index])) index++;
			while (count > index && Character.isWhitespace(chars[count - 1])) count--;
		}
		// When preserveQuotes is true, at most one leading and one trailing double quote (char 34)
		// are removed; a lone quote yields an empty string because the trailing check then fails.
		if (preserveQuotes)
		{
			if (index < count && chars[index] == 34) index++;
			if (index < count && chars[count - 1] == 34) count--;
		}

		return new String(chars, index, count - index);
    }

	@Override
	public String toString()
	{
		// Always wraps the value in double quotes, whatever wasQuoted holds.
		return this.name + "=\"" + this.value + "\"";
	}

	/**
	 * Case-insensitive lookup returning the first match, or an empty string rather than null when
	 * none matches; every element must be a HeaderAttribute or the cast throws.
	 */
	public static String findValue(Vector vector, String text)
	{
		for (int i = 0; i < vector.size(); i++)
		{
			HeaderAttribute pair = (HeaderAttribute)vector.elementAt(i);
			if (text.equalsIgnoreCase(pair.name)) return pair.value;
		}
		return "";
	}
}
