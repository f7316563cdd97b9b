/*
 * Contract for emitting log messages keyed by an int, with separate plain, warning and fire entry
 * points.
 */
package app.text;

public abstract interface Logger
{
  public abstract void fireLog(int paramInt, String paramString1, String paramString2);

  public abstract void log(int paramInt, String paramString);

  public abstract void logWarning(int paramInt, String paramString);
}
