/*
 * Compiles a regex, mapping option bits to Pattern flags.
 */
package app.text;

import java.util.regex.Pattern;

public class PatternMatcher {
	public Pattern pattern = null;
	public int flags = 0;

	public PatternMatcher( String string, int options)
	{
		// Bit 1 wins over bit 2, so options 3 gives DOTALL only, while options 6 gives MULTILINE
		// plus CASE_INSENSITIVE.
		if ((options & 1) == 1) flags = Pattern.DOTALL;
		else if ((options & 2) == 2) flags = Pattern.MULTILINE;
		if ((options & 4) == 4) flags |= Pattern.CASE_INSENSITIVE;
		pattern = Pattern.compile( string, flags);
	}
}
