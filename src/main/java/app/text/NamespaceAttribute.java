/*
 * Attribute with a local name, namespace uri, prefix and value; the no-argument constructor sets
 * all four to empty strings.
 */
package app.text;

public class NamespaceAttribute extends BaseRecord2 
{
	public String name;
	public String uri;
	public String prefix;
	public String value;

	public NamespaceAttribute(String name, String uri, String prefix, String value)
	{
		super();

		this.name = name;
		this.uri = uri;
		this.prefix = prefix;
		this.value = value;
	}

	public Object clone() throws CloneNotSupportedException
	{
		return super.clone();
	}

	public boolean equals(Object src)
	{
		if (src instanceof String)
		{
			String unparsed = (String) src;
			// A colon after the first character marks a qualified name, which is matched against
			// prefix:name; ":id" has its colon at 0 and is matched against name alone.
			boolean qualified = unparsed.indexOf(":") > 0;
			if (qualified)
			{
				return unparsed.equals(prefix + ":" + name);
			}

			return unparsed.equals(name);
		}
		
		if (src instanceof NamespaceAttribute)
		{
			NamespaceAttribute attr = (NamespaceAttribute)src;

			// Prefix and value are ignored here, so x:id and y:id in one namespace are equal.
			return uri.equals(attr.uri) && name.equals(attr.name);
		}

		return super.equals(src);
	}

	public int hashCode()
	{
		return super.hashCode();
	}

	public String toString()
	{
		StringBuffer ret = new StringBuffer();

		if (prefix.length() > 0)
		{
			ret.append(prefix + ":");
		}

		// Values containing a double quote are wrapped in single quotes: value a"b gives
		// name='a"b'.
		int quote = (value.indexOf("\"") >= 0) ? '\'' : '\"';
		ret.append(name + "=" + ((char)(quote)) + value + ((char)(quote)));

		return ret.toString();
	}

	public NamespaceAttribute()
	{
		super();

		name = "";
		uri = "";
		prefix = "";
		value = "";
	}

}
