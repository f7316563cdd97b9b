/*
 * Forwards each report to the held LogLevel, when one is set, with the text prefixed and a second
 * argument, both built by xorDecode.
 */
package app.text;

public class ReportForwarder extends ReportBase {
    public LogLevel listener;

    public ReportForwarder(Object first, Object second, LogLevel logLevel) {
        super(first, second);
        listener = logLevel;
    }

    @Override
    public void report(int i, String s, String s1) {
        LogLevel logLevel = listener;
        // With no listener set, report does nothing.
        if (logLevel != null) {
            logLevel.log(i, ChallengeUiHelper.xorDecode("", 0, 11, 117)
                    + s, ChallengeUiHelper.xorDecode("", 11, 8, 76));
        }
    }
}
