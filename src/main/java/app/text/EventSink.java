/*
 * Receives events either as an ID with text, or as a count with a value.
 */
package app.text;

public interface EventSink
{
	public void onEvent(int ID, String eventdata);

	public void onCountedEvent(long count, int value);
}
