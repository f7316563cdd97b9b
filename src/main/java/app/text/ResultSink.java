/*
 * Receives results through two record overloads: one takes strings and arrays, the other takes
 * bytes, strings and flags.
 */
package app.text;

public interface ResultSink {
    void record(String str, String str2, String str3, int[] iArr, String[] strArr, String[] strArr2, String[] strArr3);

    void record(String str, byte[] bArr, String str2, String str3, String str4, boolean[] zArr);
}
