/*
 * Event carrying a status code, message and detail, defaulting to 0 and null.
 */
package app.text;

import java.util.EventObject;

public class StatusEvent2 extends EventObject 
{
	public int code = 0;
	public String message = null;
	public String detail = null;

	public StatusEvent2(Object source)
	{
		super(source);
	}
}
/* END CLASS StatusEvent2 */
