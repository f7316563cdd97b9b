/*
 * Wraps a mutable StringBuffer in which each char stands for one byte: byteToChar maps a byte to a
 * char in 0–255, and stringToBytes keeps each char's low 8 bits. The methods set, append, trim,
 * pad and compare the content, parse it as a signed decimal, and render byte arrays as hex dumps.
 * Most mutators return 0 whatever happens. A static printf-like format, with numericValue and
 * repeatChar as helpers, handles a subset of C conversion specifiers.
 */
package app.text;

public class TextBuffer
{

    public TextBuffer()
    {
        buffer = new StringBuffer();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof String)
            return contentEquals((String)obj);
        else
            return super.equals(obj);
    }

    @Override
    public String toString()
    {
        return buffer.toString();
    }

    public void clear()
    {
        // Each char is overwritten with '\0' before the delete. The StringBuffer's storage is
        // therefore zeroed, not just hidden by the length reset.
        int i = buffer.length();
        for(int j = 0; j < i; j++)
            buffer.setCharAt(j, '\0');

        buffer.delete(0, i);
    }

    public int append(String s)
    {
        if(s != null)
            buffer.append(s);
        return 0;
    }

    public int trim()
    {
        int i;
        // safeCharAt returns '\0' at the end, so an all-space buffer stops the count at its
        // length. For "  ab ", i becomes 2 and the content becomes "ab ". The backward scan then
        // stops at 2, and fixLength(2) cuts the content to "ab". Only ' ' is stripped, not tabs or
        // newlines.
        for(i = 0; safeCharAt(i) == ' '; i++);
        if(i > buffer.length())
            i = buffer.length();
        set(buffer.substring(i));
        for(i = buffer.length(); i > 0 && safeCharAt(i - 1) == ' '; i--);
        return fixLength(i);
    }

    public int reset()
    {
        buffer.setLength(0);
        return 0;
    }

    /**
     * buffer.substring throws StringIndexOutOfBoundsException when i is negative or beyond the
     * length.
     */
    public int dropPrefix(int i)
    {
        set(buffer.substring(i));
        return 0;
    }

    /**
     * A null array clears the buffer. A negative count leaves it unchanged. A count larger than
     * the array is clipped by bytesToString.
     */
    public int setFromBytes(byte abyte0[], int i)
    {
        if(abyte0 == null)
            reset();
        else
        if(i >= 0)
            set(bytesToString(abyte0, 0, i));
        return 0;
    }

    public int setPrefix(String s, int i)
    {
        // null is treated as an empty string, so any i > 0 then throws from substring. A negative
        // i leaves the buffer untouched.
        if(s == null)
            s = "";
        if(i >= 0)
            set(s.substring(0, i));
        return 0;
    }

    public int set(String s)
    {
        if(s == null)
            s = "";
        buffer.setLength(0);
        buffer.append(s);
        return 0;
    }

    public int appendPrefix(String s, int i)
    {
        // A count of zero or less appends nothing. A null s with i > 0 throws a
        // NullPointerException.
        if(i > 0)
            buffer.append(s.substring(0, i));
        return 0;
    }

    public int length()
    {
        return buffer.length();
    }

    public int appendChar(char c)
    {
        buffer.append(c);
        return 0;
    }

    public static byte[] stringToBytes(String s)
    {
        byte abyte0[] = new byte[s.length()];
        for(int i = 0; i < s.length(); i++)
            abyte0[i] = (byte)s.charAt(i);

        return abyte0;
    }

    public int appendBytes(byte abyte0[])
    {
        if(abyte0 != null)
            buffer.append(bytesToString(abyte0, 0, abyte0.length));
        return 0;
    }

    public boolean equalsBytes(byte abyte0[])
    {
        return DynamicByteBuffer.contentEquals(toBytes(), abyte0);
    }

    public int appendByte(byte byte0)
    {
        buffer.append(byteToChar(byte0));
        return 0;
    }

    public int setBytes(byte abyte0[])
    {
        if(abyte0 == null)
        {
            reset();
            return 0;
        } else
        {
            set(bytesToString(abyte0, 0, abyte0.length));
            return 0;
        }
    }

    /**
     * Reads an optional leading '-' and then digits up to the first non-digit, so "-42x7" yields
     * -42. A lone "-" or a leading '+' yields 0. Overflow is not checked, and int arithmetic wraps
     * silently.
     */
    public int toInt()
    {
        int i = 0;
        String s = buffer.toString();
        if(s == null || s.length() == 0)
            return 0;
        int k = 0;
        int j;
        if('-' == s.charAt(k))
        {
            j = -1;
            k++;
        } else
        {
            j = 1;
        }
        for(; k < s.length() && s.charAt(k) >= '0' && s.charAt(k) <= '9'; k++)
            i = i * 10 + (s.charAt(k) - 48);

        i *= j;
        return i;
    }

    public byte[] toBytes()
    {
        return stringToBytes(buffer.toString());
    }

    public boolean startsWith(String s)
    {
        if(s == null)
            s = "";
        return buffer.toString().startsWith(s);
    }

    public int appendBytesPrefix(byte abyte0[], int i)
    {
        if(i > 0)
            buffer.append(bytesToString(abyte0, 0, i));
        return 0;
    }

    public boolean contentEquals(String s)
    {
        if(s == null)
            s = "";
        return buffer.toString().equals(s);
    }

    /**
     * Same parsing as toInt, but accumulated in a long, so it wraps only past the long range.
     */
    public long toLong()
    {
        long l = 0L;
        String s = buffer.toString();
        if(s == null || s.length() == 0)
            return 0L;
        int i = 0;
        long l1;
        if('-' == s.charAt(i))
        {
            l1 = -1L;
            i++;
        } else
        {
            l1 = 1L;
        }
        for(; i < s.length() && s.charAt(i) >= '0' && s.charAt(i) <= '9'; i++)
            l = l * 10L + (long)(s.charAt(i) - 48);

        l *= l1;
        return l;
    }

    public int appendInt(int i)
    {
        buffer.append("" + i);
        return 0;
    }

    /**
     * Truncates through keepRange or pads on the right with spaces, so length 3 with i = 5 gains
     * two spaces. A negative i throws from substring.
     */
    public int fixLength(int i)
    {
        if(buffer.length() == i)
            return 0;
        if(buffer.length() > i)
        {
            keepRange(0, i);
            return 0;
        }
        for(int j = buffer.length(); j < i;)
        {
            appendChar(' ');
            j++;
        }

        return 0;
    }

    public int keepRange(int i, int j)
    {
        set(buffer.substring(i, j));
        return 0;
    }

    /**
     * Returns '\0' for an index at or past the end, which is what ends the scans in trim. A
     * negative index still throws. Each call copies the whole buffer into a String.
     */
    public char safeCharAt(int i)
    {
        if(i >= buffer.length())
            return '\0';
        else
            return buffer.toString().charAt(i);
    }

    public int indexOf(char c)
    {
        return buffer.indexOf("" + c);
    }

    /**
     * The search resumes after the inserted replacement, so a replacement that contains s does not
     * loop: "aa" with "a" replaced by "aa" becomes "aaaa". An empty s returns at once, because an
     * empty pattern would match at every position forever. A null s1 throws.
     */
    public int replaceAll(String s, String s1)
    {
        if(s == null || s.length() == 0)
            return 0;
        int i = 0;
        while(i >= 0) 
        {
            i = buffer.indexOf(s, i);
            if(i >= 0)
            {
                buffer.replace(i, i + s.length(), s1);
                i += s1.length();
            }
        }
        return 0;
    }

    /**
     * Matches only when the buffer length equals i and the array holds at least i bytes. The
     * comparison then covers just the first i bytes of the array.
     */
    public boolean matchesBytes(byte abyte0[], int i)
    {
        if(buffer.length() != i)
            return false;
        if(abyte0.length < i)
            return false;
        else
            return DynamicByteBuffer.contentEquals(toBytes(), Constants.slice(abyte0, 0, i));
    }

    public boolean equalsIgnoreCase(String s)
    {
        if(s == null)
            s = "";
        String s1 = buffer.toString();
        String s2 = Constants.defaultText;
        return s1.equalsIgnoreCase(s);
    }

    /**
     * An index past the end first pads with spaces to i + 1. With length 2, setByte(4, b) gives
     * spaces at 2 and 3 and b at 4.
     */
    public int setByte(int i, byte byte0)
    {
        if(buffer.length() <= i)
            fixLength(i + 1);
        buffer.setCharAt(i, byteToChar(byte0));
        return 0;
    }

    public byte[] toBytesFrom(int i)
    {
        // Returns null, not an empty array, for an out-of-range start, which includes every call
        // on an empty buffer.
        if(i < 0 || i >= buffer.length())
            return null;
        else
            return stringToBytes(substringFrom(i));
    }

    /**
     * Writes 16 bytes per line. Each line is an offset, two spaces, then a template holding the
     * hex pairs at column 3*i1 and the printable form at column 51 + i1.
     */
    public int dump(byte abyte0[])
    {
        int i = abyte0.length;
        if(abyte0.length == 0)
            return 0;
        byte abyte1[] = {
            48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 
            65, 66, 67, 68, 69, 70
        };
        // line template: hex columns first, printable characters from column 51
        byte abyte2[] = Constants.toBytes(ChallengeUiHelper.xorDecode("", 0, 67, 80));
        byte abyte3[] = Constants.slice(abyte2, 0, abyte2.length);
        // The count is rounded up to whole lines, so 20 bytes give k = 32 and two lines. The last
        // line keeps template content in its unused columns.
        int k = ((i + 15) / 16) * 16;
        for(int l = 0; l < k;)
        {
            for(int i1 = 0; i1 < 16; i1++)
            {
                if(l < i)
                {
                    byte byte0 = abyte0[l];
                    // The digit table is indexed by the high and low nibble. Masking with 0xff
                    // first keeps negative bytes from producing a negative index, so 0xA7 picks
                    // entries 10 and 7.
                    abyte3[i1 * 3] = abyte1[(byte0 & 0xff) >> 4];
                    abyte3[i1 * 3 + 1] = abyte1[byte0 & 0xf];
                    // Bytes below 32 are shown as '.', and so are bytes above 126, which includes
                    // every negative byte.
                    abyte3[i1 + 51] = byte0 < 32 || byte0 > 126 ? 46 : byte0;
                }
                l++;
            }

            if(!Constants.isBlank(""))
                append("");
            // l has already advanced 16 past the line start, so the first line gets offset 0 and
            // the second gets 16.
            append(Constants.formatNumber(l - 16, 4, true));
            append("  ");
            append(Constants.toText(abyte3));
            // No line break follows the last line.
            if(l < i)
                append("\r\n");
            // A fresh copy of the template is taken so that the next line, if shorter, does not
            // show bytes left over from this one.
            abyte3 = Constants.slice(abyte2, 0, abyte2.length);
        }

        return 0;
    }

    public String asString()
    {
        return buffer.toString();
    }

    public int appendBuffer(TextBuffer other)
    {
        // Goes through setPrefix, so this buffer's content is replaced by a copy of other's text
        // rather than extended by it.
        setPrefix(other.buffer.toString(), other.buffer.length());
        return 0;
    }

    /**
     * A count of zero or less appends nothing.
     */
    public int appendRepeated(int i, byte byte0)
    {
        char c = byteToChar(byte0);
        for(; i > 0; i--)
        {
            buffer.append(c);
        }

        return 0;
    }

    public int appendHex(byte abyte0[], int i, int j)
    {
        byte abyte1[] = Constants.formatDump(8, abyte0, i, j, true);        
        append(new String(abyte1));
        return 0;
    }

    /**
     * Scans for '%' specs made of one optional flag, an optional width, an optional precision, an
     * optional length modifier and a conversion. Each spec consumes the next argument in order,
     * and too few arguments throw ArrayIndexOutOfBoundsException. Length modifiers only narrow
     * which conversions are accepted and do not change how values are printed. Precision is used
     * only by f and F.
     */
    public static String format(String s, Object... aobj) throws CodedException
    {
        StringBuilder stringbuilder = new StringBuilder();
        int j = 0;
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // A '%' that is the last character is copied literally.
            if(c != '%' || i == s.length() - 1)
            {
                stringbuilder.append(c);
                continue;
            }
            int i1 = i + 1;
            if(s.charAt(i1) == '%')
            {
                // "%%" stands for a single percent sign
                stringbuilder.append('%');
                i = i1;
                continue;
            }
            // flag
            char c1 = s.charAt(i1);
            if(c1 == '-' || c1 == '+' || c1 == ' ' || c1 == '#' || c1 == '0')
                i1 = i + 2;
            else
                c1 = '\0';
            // width
            int j1 = -1;
            // For "%-8s" the flag is '-' and the width is 8. When no digit follows, j1 stays -1
            // and no padding is applied.
            if(s.charAt(i1) >= '0' && s.charAt(i1) <= '9')
                for(j1 = s.charAt(i1) - 48; ++i1 < s.length() && s.charAt(i1) >= '0' && s.charAt(i1) <= '9';)
                    j1 = j1 * 10 + (s.charAt(i1) - 48);

            // precision
            int k1 = -1;
            if(s.charAt(i1) == '.')
            {
                // A '.' with no digits after it is skipped, and precision stays -1.
                if(s.charAt(i1 + 1) >= '0' && s.charAt(i1 + 1) <= '9')
                    for(k1 = s.charAt(i1 + 1) - 48, i1 += 2; i1 < s.length() && s.charAt(i1) >= '0' && s.charAt(i1) <= '9'; i1++)
                        k1 = k1 * 10 + (s.charAt(i1) - 48);
                else
                    i1++;
            }
            // length modifier and conversion
            char c5 = s.charAt(i1);
            boolean flag;
            if(c5 == 'h')
            {
                i1++;
                if(s.charAt(i1) == 'h')
                    i1++;
                c5 = s.charAt(i1);
                flag = c5 == 'd' || c5 == 'i' || c5 == 'u' || c5 == 'o' || c5 == 'x' || c5 == 'X' || c5 == 'n';
            } else
            if(c5 == 'l')
            {
                i1++;
                String s2;
                if(s.charAt(i1) == 'l')
                {
                    i1++;
                    s2 = "";
                } else
                {
                    s2 = "";
                }
                c5 = s.charAt(i1);
                flag = c5 == 'd' || c5 == 'i' || c5 == 'u' || c5 == 'o' || c5 == 'x' || c5 == 'X' || c5 == 'n' || (c5 == 'c' || c5 == 's') && s2.equals("");
            } else
            if(c5 == 'j' || c5 == 'z' || c5 == 't')
            {
                i1++;
                c5 = s.charAt(i1);
                flag = c5 == 'd' || c5 == 'i' || c5 == 'u' || c5 == 'o' || c5 == 'x' || c5 == 'X' || c5 == 'n';
            } else
            if(c5 == 'L')
            {
                i1++;
                c5 = s.charAt(i1);
                flag = c5 == 'f' || c5 == 'F' || c5 == 'e' || c5 == 'E' || c5 == 'g' || c5 == 'G' || c5 == 'a' || c5 == 'A';
            } else
            {
                flag = c5 == 'd' || c5 == 'i' || c5 == 'u' || c5 == 'o' || c5 == 'x' || c5 == 'X' || c5 == 'n' || c5 == 'f' || c5 == 'F' || c5 == 'e' || c5 == 'E' || c5 == 'g' || c5 == 'G' || c5 == 'a' || c5 == 'A' || c5 == 'c' || c5 == 's';
            }
            if(flag)
            {
                Object obj = aobj[j++];
                String s1 = "";
                if(c5 == 's')
                {
                    s1 = (new StringBuilder()).append("").append(obj).toString();
                    if(s1.length() == 0)
                    {
                        // an empty string argument writes nothing
                        i = i1;
                        continue;
                    }
                } else
                if(c5 == 'c')
                {
                    if(obj instanceof Character)
                    {
                        s1 = (new StringBuilder()).append("").append(obj).toString();
                    } else
                    if(obj instanceof Integer)
                    {
                        // An Integer outside 0–65535, or an argument that is neither Character nor
                        // Integer, leaves s1 empty and ends in the exception below.
                        int l = (Integer)obj;
                        if(l >= 0 && l <= 65535)
                            s1 = (new StringBuilder()).append("").append((char)(l & 0xffff)).toString();
                    }
                } else
                if(c5 == 'd' || c5 == 'i')
                {
                    s1 = (new StringBuilder()).append("").append(numericValue(obj, false)).toString();
                    // The ' ' and '+' flags add a sign character only to non-negative values.
                    if(s1.length() > 0 && (c1 == ' ' || c1 == '+') && s1.charAt(0) != '-')
                        s1 = (new StringBuilder()).append(c1).append(s1).toString();
                } else
                if(c5 == 'x' || c5 == 'o' || c5 == 'X')
                {
                    // Unsigned masking makes Integer -1 print as "ffffffff" rather than a 16-digit
                    // value. Upper-casing happens after any prefix is added.
                    long l1 = numericValue(obj, true);
                    if(c5 == 'o')
                        s1 = Long.toOctalString(l1);
                    else
                        s1 = Long.toHexString(l1);
                    if(c1 == '#')
                        s1 = (new StringBuilder()).append(c5 == 'o' ? "" : "").append(s1).toString();
                    if(c5 == 'X')
                        s1 = s1.toUpperCase();
                } else
                if(c5 == 'f' || c5 == 'F')
                {
                    double d;
                    if(obj instanceof Float)
                    {
                        Float float1 = (Float)obj;
                        d = float1.doubleValue();
                    } else
                    if(obj instanceof Double)
                    {
                        d = (Double)obj;
                    } else
                    {
                        throw new CodedException(null, 0, ChallengeUiHelper.xorDecode("", 67, 27, 40));
                    }
                    s1 = (new StringBuilder()).append("").append(d).toString();
                    // k2 counts the characters after position i2. Fewer than k1 are padded with
                    // zeros, and more are cut to k1 digits with rounding based on the next
                    // character. s5 then holds at least two characters, so charAt(1) is always
                    // valid.
                    if(k1 > 0)
                    {
                        int i2 = s1.indexOf("");
                        if(i2 < 0)
                        {
                            s1 = (new StringBuilder()).append(s1).append("").append(repeatChar('0', k1)).toString();
                        } else
                        {
                            int k2 = s1.length() - i2 - 1;
                            if(k2 < k1)
                                s1 = (new StringBuilder()).append(s1).append(repeatChar('0', k1 - k2)).toString();
                            else
                            if(k2 > k1)
                            {
                                String s5 = s1.substring(i2 + k1);
                                s1 = s1.substring(0, i2 + k1);
                                if(s5.charAt(1) >= '5')
                                {
                                    // round up: nines become zeros and carry into the digit before them
                                    StringBuilder sb = (new StringBuilder()).append(s1).append(s5.charAt(0));
                                    int n = sb.length() - 1;
                                    for(; n >= 0 && (sb.charAt(n) == '9' || sb.charAt(n) < '0' || sb.charAt(n) > '9'); n--)
                                        if(sb.charAt(n) == '9')
                                            sb.setCharAt(n, '0');
                                    if(n >= 0)
                                        sb.setCharAt(n, (char)(sb.charAt(n) + 1));
                                    else
                                        sb.insert(sb.charAt(0) == '-' ? 1 : 0, '1');
                                    s1 = sb.toString();
                                } else
                                    s1 = (new StringBuilder()).append(s1).append(s5.charAt(0)).toString();
                            }
                        }
                    }
                }
                if(s1.length() > 0)
                {
                    // Width is applied only for the '-', '0' or no-flag cases. With '+', ' ' or
                    // '#' the value is written unpadded.
                    if(j1 > s1.length())
                        if(c1 == '-')
                            s1 = (new StringBuilder()).append(s1).append(repeatChar(' ', j1 - s1.length())).toString();
                        else
                        if(c1 == '0')
                            s1 = (new StringBuilder()).append(repeatChar('0', j1 - s1.length())).append(s1).toString();
                        else
                        if(c1 == '\0')
                            s1 = (new StringBuilder()).append(repeatChar(' ', j1 - s1.length())).append(s1).toString();
                    stringbuilder.append(s1);
                    i = i1;
                    continue;
                }
            }
            // Reached when the conversion is not supported, or when an accepted one such as 'u',
            // 'e' or 'n' left the result empty.
            throw new CodedException(null, 0, (new StringBuilder()).append(ChallengeUiHelper.xorDecode("", 94, 25, 60)).append(s.substring(i, i1 + 1)).append(ChallengeUiHelper.xorDecode("", 119, 19, 80)).toString());
        }

        return stringbuilder.toString();
    }

    public static String bytesToString(byte abyte0[], int i, int j)
    {
        StringBuffer stringbuffer = new StringBuffer();
        // The range is clipped to the array's end. A negative start throws.
        for(int k = i; k < i + j && k < abyte0.length; k++)
            stringbuffer.append(byteToChar(abyte0[k]));

        return stringbuffer.toString();
    }

    public static String repeatChar(char c, int i)
    {
        StringBuilder stringbuilder = new StringBuilder();
        for(int j = 0; j < i;)
        {
            stringbuilder.append(c);
            j++;
        }

        return stringbuilder.toString();
    }

    /**
     * With flag set, Integer, Short and Character are masked to their unsigned width. Long is
     * returned unchanged either way. Byte is always unsigned, so (byte)-1 prints as 255 even with
     * %d. A null argument throws a NullPointerException from obj.toString.
     */
    public static long numericValue(Object obj, boolean flag)
    {
        if(obj instanceof Integer)
        {
            int i = (Integer)obj;
            return !flag ? (long)i : ((long)i & 0xffffffffL);
        }
        if(obj instanceof Short)
        {
            int j = ((Short)obj).shortValue();
            return !flag ? j : (long)(j & 0xffff);
        }
        if(obj instanceof Character)
        {
            char c = ((Character)obj).charValue();
            return !flag ? c : (long)(c & 0xffff);
        }
        if(obj instanceof Long)
        {
            long l = (Long)obj;
            return l;
        }
        if(obj instanceof Byte)
        {
            int k = ((Byte)obj).byteValue();
            return (long)(k & 0xff);
        } else
        {
            throw new CodedException(null, 0, (new StringBuilder()).append(ChallengeUiHelper.xorDecode("", 138, 23, 20)).append(obj.toString()).append("").toString());
        }
    }

    public String substringFrom(int i)
    {
        // Returns an empty string, not null, for an out-of-range start, unlike toBytesFrom.
        if(i < 0 || i >= buffer.length())
            return "";
        else
            return buffer.substring(i);
    }

    public static char byteToChar(byte byte0)
    {
        return (char)(byte0 & 0xff);
    }

    public StringBuffer buffer;
}
