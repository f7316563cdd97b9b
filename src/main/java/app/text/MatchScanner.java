package app.text;

import java.util.regex.Matcher;

public class MatchScanner {

    public Matcher matcher;
    public int position = 0;
    public boolean found = false;

    /**
     * Creates a scanner over the given matcher and looks for the first match.
     * The text argument is not used.
     */
    public MatchScanner(String text, Matcher m) {
        this.matcher = m;
        reset();
    }

    /**
     * Finds the next match and returns true, moving the position to its end.
     * Returns false if there is no further match or no matcher.
     */
    public boolean find() {
        boolean match = false;
        if (matcher != null) {
            match = matcher.find();
            if (match) {
                this.matcher.start();
                position = this.matcher.end();
            }
        }
        return match;
    }

    /**
     * Resets the scanner. Sets the position to zero and finds the first match.
     */
    public void reset() {
        if (matcher != null) {
            matcher.reset();
        }
        position = 0;
        found = find();
    }
}
