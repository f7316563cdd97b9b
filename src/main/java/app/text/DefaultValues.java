/*
 * Holds shared byte constants and the line separator, which is resolved once when the class loads.
 */
package app.text;

import nts.StringDecoder;
import java.io.File;

public class DefaultValues {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] CRLF_BYTES = new byte[]{(byte)13, (byte)10};
    public static final String LINE_SEPARATOR;

    public static String getLineSeparator() {
        // Reads a system property and falls back to "\r\n" when it is unset, so the result is
        // never null.
        return System.getProperty(StringDecoder.xorDecode("PTPZ\u0016J_KUGWC_CSYM[\u0013JZLBY\\\\zdx=2>\n 4\"", 0, 14, 50), "\r\n");
    }

    static {
        String extSep = File.separator;
        // The static block fills LINE_SEPARATOR through getLineSeparator, so the constant and the
        // method agree unless the property changes after class loading.
        LINE_SEPARATOR = getLineSeparator();
        String defaultEncoding = ByteUtils.defaultEncoding;
        LINE_SEPARATOR.getBytes();

        String property = System.getProperty(
                StringDecoder.xorDecode("PTPZ\u0016J_KUGWC_CSYM[\u0013JZLBY\\\\zdx=2>\n 4\"",14,12,59),
                StringDecoder.xorDecode("PTPZ\u0016J_KUGWC_CSYM[\u0013JZLBY\\\\zdx=2>\n 4\"",26,3,82)
        );
        StringDecoder.xorDecode("PTPZ\u0016J_KUGWC_CSYM[\u0013JZLBY\\\\zdx=2>\n 4\"", 29, 3, 105);
        int dotIndex = property.indexOf(".");
        property.substring(dotIndex + 1);
    }
}
