/*
 * Logging contract that offers overloads taking a level, a tag or extra arguments, level-named
 * helpers, and trace variants. Implementations decide how entries are output.
 */
package app.text;

public interface TextLogger {
    void log(int i, String str);

    void log(String str);

    void log(String str, String str2);

    void log(String str, String str2, String str3, boolean z);

    void log(String str, String[] strArr);

    void logDebug(String str);

    void logError(String str);

    void logInfo(String str);

    void logWarning(String str);

    void trace(String str);

    void trace(String str, String str2);

    void trace(String str, String str2, String str3, boolean z);
}
