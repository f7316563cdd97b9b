/*
 * Declares a message sink with start and stop calls and leveled logging.
 */
package app.text;

public interface MessageSink
{
	void warn(String message);

	void start();

	void logAt(int level, String message);

	void log(String msg);

	void error(String string);

	void stop();

	void debug(String string);

	void info(String string);
}
