/*
 * Receives messages with a numeric or string level, plus a form taking two strings and an int.
 */
package app.text;

public interface Reporter 
{
	void report(int level, String message);
	void report(String level, String message);
	void report(String level, String depth, int level2);
}
