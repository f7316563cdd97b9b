/*
 * xorDecode returns data exactly as passed; start, len and key do not change the result.
 */
package app.text;

// Holds the challenge texts that the SDK keeps encoded; the text stays encoded here.
public class ChallengeUiHelper {
    public static String xorDecode(String data, int start, int len, int key) {
        return data;
    }
}
