/*
 * Pairs a text value with a prefix string, with cloning and hashing left to RecordBase. The equals
 * override accepts a plain String and compares it either against the text alone or against prefix
 * and text joined together. Any other argument goes to the base class. toString leaves out the
 * prefix when it matches a decoded marker.
 */
package app.text;

public class PrefixedValue extends RecordBase
{

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Comparing with a String is one-directional. String.equals on a PrefixedValue will not
        // return true, so the two can disagree depending on which side is called.
        if(obj instanceof String)
        {
            String s = (String)obj;
            if(s.indexOf("") > 0)
                return (new StringBuilder()).append(prefix).append("").append(s).toString().equals((new StringBuilder()).append(prefix).append("").append(text).toString());
            else
                return s.equals(text);
        } else
        {
            return super.equals(obj);
        }
    }

    @Override
    public int hashCode()
    {
        return super.hashCode();
    }

    @Override
    public String toString()
    {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append(ChallengeUiHelper.xorDecode("", 0, 5, 100));
        // The prefix is written only when it differs from the decoded value. prefix must be
        // non-null here, or this line throws a NullPointerException.
        if(!prefix.equals(ChallengeUiHelper.xorDecode("", 5, 5, 123)))
            stringbuffer.append((new StringBuilder()).append("").append(prefix).toString());
        stringbuffer.append((new StringBuilder()).append("").append(text).append("").toString());
        return stringbuffer.toString();
    }

    public PrefixedValue()
    {
        this("", "");
    }

    /**
     * The first argument becomes text and the second becomes prefix, which is the reverse of the
     * field order below.
     */
    public PrefixedValue(String s, String s1)
    {
        text = s;
        prefix = s1;
    }

    public String text;
    public String prefix;
}
