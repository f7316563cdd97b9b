/*
 * Splits a string into tokens separated by any character from a delimiter set, through its own
 * methods and the Enumeration interface. setInput must be called with non-null text and delimiters
 * before scanning; it resets the cursor and records the largest delimiter character. hasMoreTokens
 * caches where the next token starts in savedPosition, and nextToken uses that cached start
 * instead of scanning again.
 */
package app.text;

import java.util.Enumeration;

public class StringScanner implements Enumeration {
    public int position;
    public int savedPosition;
    public int length;
    public String input;
    public String delimiters;
    public char maxDelimiter;
    public boolean returnDelimiters = true;

    public StringScanner() {
        this.reset();
    }

    public boolean hasMoreElements() {

        return this.hasMoreTokens();
    }

    public Object nextElement() {

        return this.nextToken();
    }

    public void reset() {

        this.position = 0;
        // -1 means no token start is cached.
        this.savedPosition = -1;
        this.length = 0;
        this.input = "";
        this.delimiters = ChallengeUiHelper.xorDecode("", 0, 5, 56);
        this.returnDelimiters = true;
    }

    public String nextToken() {

        int start;

        // Consumes the start cached by hasMoreTokens, so calling the two in alternation scans each
        // delimiter run only once.
        if (this.savedPosition >= 0) {
            start = this.savedPosition;
        } else {
            start = this.skipDelimiters(this.position);
        }

        this.position = start;
        this.savedPosition = -1;

        // At the end of input it returns an empty string instead of throwing, so nextElement never
        // signals exhaustion by itself.
        if (start >= this.length) {
            return "";
        }

        int n = start;
        while (n < this.length) {
            char charAt = this.input.charAt(n);
            // The cheap comparison against maxDelimiter rules out most characters before the
            // indexOf lookup.
            if (charAt <= this.maxDelimiter && this.delimiters.indexOf(charAt) >= 0) {
                break;
            }
            ++n;
        }

        this.position = n;
        // With the flag false, delimiter runs are not skipped and the cursor steps over exactly
        // one delimiter, so "a,,b" with delimiter "," yields "a", "", "b"; with the flag true it
        // yields "a", "b".
        if (!this.returnDelimiters) {
            this.position = n + 1;
            return this.input.substring(start, n);
        }

        return this.input.substring(start, n);
    }

    public boolean hasMoreTokens() {

        this.savedPosition = this.skipDelimiters(this.position);

        return this.savedPosition < this.length;
    }

    public void setInput(String _input, String delimiters) {
        this.position = 0;
        this.savedPosition = -1;
        this.input = _input;
        this.length = _input.length();
        this.delimiters = delimiters;

        // With an empty delimiter set maxDelimiter stays '\0' and indexOf finds nothing, so the
        // whole input becomes one token.
        this.maxDelimiter = '\0';

        for (int i = 0; i < this.delimiters.length(); ++i) {
            char charAt = this.delimiters.charAt(i);
            if (this.maxDelimiter < charAt) {
                this.maxDelimiter = charAt;
            }
        }
    }

    public final int skipDelimiters(int n) {

        // A null delimiter set is treated as empty so the indexOf calls do not fail.
        if (this.delimiters == null) {
            this.delimiters = "";
        }

        if (!this.returnDelimiters) {
            return n;
        }

        while (n < this.length) {
            char charAt = this.input.charAt(n);
            if (charAt > this.maxDelimiter || this.delimiters.indexOf(charAt) < 0) {
                break;
            }
            ++n;
        }

        return n;
    }
}
