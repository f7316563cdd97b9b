/*
 * Provides two static helpers that pass their three integers, with the same constant string, to
 * StringDecoder.xorDecode.
 */
package app.text;

import nts.StringDecoder;

public class TextUtil {

   public static String formatMessage(int tracer, int value, int message) {
      return StringDecoder.xorDecode("", tracer, value, message);
   }

   public static String formatDetail(int tracer, int value, int message) {
      return StringDecoder.xorDecode("", tracer, value, message);
   }
}
