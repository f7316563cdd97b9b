/*
 * Flow window whose current and initial window both start at the given value, capped by the given
 * size; its text and limit come from the parent.
 */
package app.text;

import nts.StringDecoder;

public class Span extends FlowWindow
{
    public Span(StreamSession flags, long window, long windowSize)
    {
        super(flags);
        this.window = window;
        initialWindow = window;
        maxWindow = windowSize;
    }

    @Override
    public String toString() {
        return StringDecoder.xorDecode("", 209, 11, 37) + super.toString();
    }

    @Override
    public long updateLimit()
    {
        return super.updateLimit();
    }
}
