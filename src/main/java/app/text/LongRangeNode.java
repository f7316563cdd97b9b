/*
 * Doubly linked list node holding a long range from start to end; the one-argument constructor
 * makes a single-value range.
 */
package app.text;

public class LongRangeNode
{
  public long end;
  public LongRangeNode next = null;
  public LongRangeNode previous = null;
  public long start;

  public LongRangeNode(long paramLong)
  {
    this.start = paramLong;
    this.end = paramLong;
  }

  public LongRangeNode(long paramLong1, long paramLong2)
  {
    this.start = paramLong1;
    this.end = paramLong2;
  }
}
