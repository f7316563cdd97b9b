/*
 * Event carrying a byte payload, a name, a type, a label and a done flag, all empty or false at
 * creation.
 */
package app.text;

import java.util.EventObject;

public class CryptoEvent extends EventObject
{
	public byte data[];
	public String name;
	public String type;
	public String label;
	public boolean done;

	public CryptoEvent(Object src)
	{
		super(src);
		data = null;
		name = null;
		type = null;
		label = null;
		done = false;
	}

}
