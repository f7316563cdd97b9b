/*
 * Holds two long bounds. Nothing checks that minValue is at most maxValue.
 */
package app.text;

public class LongRange {
  public long minValue;
  public long maxValue;
}
