/*
 * Holds LongRange values. overlaps uses inclusive bounds: it is true when an end of range1 lies
 * within range2 or range1 covers range2, so [1,5] and [5,9] overlap.
 */
package app.text;

import java.util.Vector;

public class RangeSet 
{
	public Vector<LongRange> ranges;
	
	public RangeSet()
	{
		ranges = new Vector<LongRange>();
	}

	public static boolean overlaps(LongRange range1, LongRange range2)
	{
		return ((range1.minValue >= range2.minValue) && (range1.minValue <= range2.maxValue))
		    || ((range1.maxValue >= range2.minValue) && (range1.maxValue <= range2.maxValue))
			|| ((range1.minValue <= range2.minValue) && (range1.maxValue >= range2.maxValue));
	}
}
