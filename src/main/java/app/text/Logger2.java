/*
 * Declares a logging sink with leveled log, per-level shortcuts, flush and clear.
 */
package app.text;

public interface Logger2
{
	void log(int level, String message);

	void warn(String message);

	void info(String message);

	void debug(String message);

	void error(String message);

	void flush();

	void clear();
}
