/*
 * Static helpers that serve a 3-D Secure challenge flow. They parse CRLF-separated header text
 * into TitledText pairs, match wildcard patterns, validate hex and URL-safe strings, and copy
 * streams into a ByteBuf. Byte ranges are run either through javax.crypto or through a CipherJob,
 * whose two buffers swap roles depending on the run direction. The UI half reads customization
 * objects and applies colors, fonts, sizes and margins to buttons, text boxes, labels and the
 * toolbar, sharing the ThreeDsSdk.INSTANCE context and uiCustomization. Exception and status texts
 * are built by decode.
 */
package nts;

import app.text.TextBuffer;
import app.text.ByteBuf;
import app.text.ByteUtils;
import app.text.CryptoFlags;
import app.text.Peer;
import app.text.ProtocolException2;
import app.text.SocketOptions;
import app.text.ChannelState;
import app.text.DataBuffer;
import app.text.IteratorCursor;
import app.text.StringList;
import app.text.StringScanner;
import app.text.ThreeDsSdk;
import app.text.TitledText;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrovan.ipworks3ds.sdk.R;
import com.alrovan.ipworks3ds.sdk.core.ClientInformationListener;
import com.alrovan.ipworks3ds.sdk.core.ClientMultiSelectChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientOutOfBandChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientSingleSelectorChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientTextChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientWebChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.SDKToolbarLayout;
import com.alrovan.ipworks3ds.sdk.customization.ButtonCustomization;
import com.alrovan.ipworks3ds.sdk.customization.LabelCustomization;
import com.alrovan.ipworks3ds.sdk.customization.TextBoxCustomization;
import com.alrovan.ipworks3ds.sdk.customization.ToolbarCustomization;
import com.alrovan.ipworks3ds.sdk.customization.UiCustomization;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.crypto.Cipher;
import javax.crypto.spec.RC2ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StringDecoder {
   public static String getHeaderValue(String logLine) {
      if (logLine.length() != 0 && !isSpaceOrTab(logLine.charAt(0))) {
         int idx = logLine.indexOf("");
         if (idx != -1) {
            int valIdx = idx + 2;
            return logLine.substring(valIdx);
         } else {
            // 58 is ':'. Without a colon the line carries no value, so "" is returned rather than
            // the whole line.
            idx = logLine.indexOf(58);
            if (idx == -1) {
               return "";
            } else {
               ++idx;
               return logLine.substring(idx);
            }
         }
      } else {
         // A line that is empty or begins with space or tab is a folded continuation, so it has no
         // name to strip and is returned whole.
         return logLine.substring(0);
      }
   }

   /**
    * The no-argument getBytes uses the platform default charset. The whole array is then handed to
    * encryptAndSend with cipher type 14, which appends the job output to out.
    */
   public static void sendEncoded(String message, ByteBuf out) {
      String charset = ByteUtils.defaultCharset;
      byte[] enc = message.getBytes();
      encryptAndSend(enc, 0, enc.length, 14, out);
   }

   /**
    * Only strings that start with '#' (35) are tried. Color.parseColor failures are swallowed, so
    * null means "not set or not parseable" and every caller skips the setting on null. Example:
    * "#FF0000" gives -65536.
    */
   public static Integer parseHexColor(String value) {
      Integer result = null;
      if (value != null && value.length() > 0 && value.charAt(0) == 35) {
         try {
            result = Color.parseColor(value);
         } catch (Exception var3) {
         }
      }
      return result;
   }

   /**
    * Null and empty input return true because the loop never runs. Any character other than an
    * ASCII letter, digit, '-' or '_' returns false at once. Example: "ab-1" is true, while "a b"
    * fails at the space.
    */
   public static boolean isUrlSafe(String value) {
      int length = (value == null) ? 0 : value.length();
      for (int i = 0; i < length; i++) {
         char c = value.charAt(i);
         boolean safe = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_';
         if (!safe) {
            return false;
         }
      }
      return true;
   }

   public static long now() {
      return System.currentTimeMillis();
   }

   /**
    * Refused outright when CryptoFlags.fipsMode is set. Otherwise the key spec and cipher names
    * come from decode, and mode 1 is Cipher.ENCRYPT_MODE, so doFinal returns the whole encrypted
    * output in one call.
    */
   public static byte[] encryptWithKey(byte[] plainText, byte[] key) throws Exception {
      if (CryptoFlags.fipsMode) {
         throw new ProtocolException2(null, 0, decode("", 0, 67, 61));
      }
      SecretKeySpec secCtx = new SecretKeySpec(key, decode("", 67, 3, 32));
      Cipher cipher = Cipher.getInstance(decode("", 70, 3, 105));
      cipher.init(1, secCtx);
      return cipher.doFinal(plainText);
   }

   /**
    * Returns everything before the first ':', or the whole line when there is no colon. Empty
    * lines and continuation lines give "". Example: "Host: x" gives "Host".
    */
   public static String getHeaderName(String logLine) {
      if (logLine.length() != 0 && !isSpaceOrTab(logLine.charAt(0))) {
         int idx = logLine.indexOf(58);
         if (idx == -1) {
            idx = logLine.length();
         }
         return logLine.substring(0, idx);
      } else {
         return "";
      }
   }

   public static void sendHexEncoded(String message, ByteBuf out) {
      // Odd-length input appends nothing and raises nothing, so callers cannot tell it was
      // dropped.
      if (message.length() % 2 != 0) {
         return;
      }
      String charset = ByteUtils.defaultCharset;
      // Mode 8 is the same mode decodeAndSendText applies. The string bytes come from the platform
      // default charset.
      byte[] bytes = ByteUtils.applyMode(8, message.getBytes());
      out.appendBytes(bytes);
   }

   /**
    * The vector is cleared first, so it holds only headers from this call. Each outer pass gathers
    * one logical line, possibly folded over several physical lines, and then splits it into name
    * and value.
    */
   public static void parseHeaders(Vector<TitledText> headers, String headersString) {
      headers.clear();
      if (headersString != null && headersString.length() != 0) {
         int i = 0;
         while (i < headersString.length()) {
            // collect one header line together with its folded continuation lines
            String headerLine = "";
            // Gathers physical lines until one is not followed by a space or tab. Example: "A:
            // 1\r\n 2\r\nB: 3" yields "A: 1\r\n 2" on the first pass and "B: 3" on the second.
            while (i < headersString.length()) {
               int endLineIdx = headersString.indexOf("\r\n", i);
               if (endLineIdx == -1) {
                  headerLine = headerLine + headersString.substring(i);
                  i = headersString.length();
                  break;
               }
               headerLine = headerLine + headersString.substring(i, endLineIdx);
               i = endLineIdx + 2;
               // At the end of the input, or when the next line starts with neither space nor tab,
               // the logical line is complete.
               if (i == headersString.length() || !isSpaceOrTab(headersString.charAt(i))) {
                  break;
               }
               // The CRLF is put back between folded parts, so a multi-line value keeps its line
               // breaks after the final trim.
               headerLine = headerLine + "\r\n";
            }
            if (headerLine.length() != 0) {
               int headerNameLength = 0;
               int inQuotes = 0;
               for (; headerNameLength < headerLine.length(); ++headerNameLength) {
                  char ch = headerLine.charAt(headerNameLength);
                  if (ch == '"') {
                     // Each '"' toggles the quote state, so a colon inside quotes does not end the
                     // name. Example: "\"a:b\": c" gives the name "\"a:b\"".
                     inQuotes ^= 1;
                  }
                  if (ch == ':' && inQuotes == 0) {
                     break;
                  }
               }
               // A line with no unquoted colon is skipped entirely.
               if (headerNameLength >= headerLine.length()) {
                  continue;
               }
               int valueStart = headerNameLength + 1;
               String headerName = headerLine.substring(0, headerNameLength).trim();
               // Leading spaces and tabs of the value are skipped here, and trim then removes the
               // remaining edge whitespace, including CR/LF.
               while (valueStart < headerLine.length() && isSpaceOrTab(headerLine.charAt(valueStart))) {
                  ++valueStart;
               }
               String headerVal = headerLine.substring(valueStart).trim();
               // An empty name, as in a line starting with ':', is treated as more text for the
               // previous header. This relies on an earlier header already being in the vector.
               if (headerName.length() == 0) {
                  TitledText lastHdr = headers.lastElement();
                  lastHdr.appendText(headerVal);
                  continue;
               }
               headers.addElement(new TitledText(headerName, headerVal));
            }
         }
      }
   }

   /**
    * Input that is not URL-safe is rejected with code 502 before anything is written. An empty
    * message passes, because isUrlSafe returns true for it.
    */
   public static void sendChecked(String message, ByteBuf out) {
      if (!isUrlSafe(message)) {
         throw new ProtocolException2(null, 502, decode("", 91, 38, 5));
      } else {
         sendEncoded(message, out);
      }
   }

   public static int getSocketPort(Socket socket) {
      return socket.getPort();
   }

   /**
    * Algorithm 0 returns a plain copy of the range. Otherwise toProtocolCode maps 1, 2 and 3 to
    * cipher types 1, 8 and 14, and anything else raises code 500. The job here takes its input in
    * bufferA, sets raw, runs direction 2 and returns bufferB. transformBlocksReverse does the
    * opposite without setting raw.
    */
   public static byte[] transformBlocks(int algorithm, byte[] source, int offset, int length) {
      if (algorithm == 0) {
         return ByteUtils.copyRange(source, offset, length);
      } else {
         int cipherType = toProtocolCode(algorithm);
         if (cipherType == -1) {
            throw new ProtocolException2(null, 500, decode("", 157, 28, 95));
         } else {
            CipherJob ctx = new CipherJob(null, new Object());
            ctx.raw = true;
            byte[] trimmed = ByteUtils.copyRange(source, offset, length);
            ctx.bufferA = trimmed;
            ctx.mode = cipherType;
            ctx.run(2);
            return ctx.bufferB;
         }
      }
   }

   /**
    * File.length returns 0 for a missing path, so 0 cannot tell an empty file from an absent one.
    */
   public static long getFileLength(String path) {
      return (new File(path)).length();
   }

   /**
    * Codes 0 to 8 each map to one decoded text, and any other code gives "".
    */
   public static String getStatusText(int code) {
      switch (code) {
         case 0:
            return decode("", 31, 4, 94);
         case 1:
            return decode("", 35, 6, 44);
         case 2:
            return decode("", 41, 6, 32);
         case 3:
            return decode("", 47, 6, 34);
         case 4:
            return decode("", 53, 6, 21);
         case 5:
            return decode("", 59, 9, 12);
         case 6:
            return decode("", 68, 3, 113);
         case 7:
            return decode("", 71, 3, 77);
         case 8:
            return decode("", 74, 7, 0);
         default:
            return "";
      }
   }

   public static void pumpStream(InputStream in, ByteBuf out) throws ProtocolException2 {
      // Reads in 131072-byte (128 KiB) chunks until read returns 0 or -1. read starts at 1 only so
      // the loop is entered, and the call blocks until the stream ends.
      byte[] largeBuffer = new byte[131072];
      int read = 1;

      try {
         while (read > 0) {
            read = in.read(largeBuffer);
            if (read > 0) {
               // The count is passed along, so only the bytes filled by this read are taken from
               // the reused buffer.
               out.appendBytesPrefix(largeBuffer, read);
            }
         }
      } catch (IOException e) {
         // An IOException is rethrown as ProtocolException2 code 113, with the cause's message
         // appended to the decoded prefix.
         throw new ProtocolException2(null, 113, decode("", 292, 31, 115) + ProtocolException2.messageOf(e));
      }
   }

   /**
    * Raises security event (3, 8) on the SDK singleton and then shows a long toast. Both steps use
    * sdk.context, which must already be set.
    */
   public static void showOverlayWarning() {
      ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;
      sdk.raiseSecurityEvent(3, 8);
      Context context = sdk.context;
      String message = context.getResources().getString(R.string.screen_overlay_detected);
      Toast.makeText(context, message, Toast.LENGTH_LONG).show();
   }

   /**
    * A thin forwarder: its third argument becomes decode's key, not a start index.
    */
   public static String decodeSegment(int stridx, int len, int start) {
      return decode("", stridx, len, start);
   }

   /**
    * Precondition: data must be at least start + len characters long. The mask is (key ^ len ^
    * start) & 0xff, and each character is additionally XORed with the low 8 bits of its position.
    * Example: start 0, len 3, key 5 gives mask 6, so the character at n = 1 is XORed with 7.
    * Applying the same call twice restores the input.
    */
   public static String decode(String data, int start, int len, int key) {
      StringBuilder sb = new StringBuilder();
      int decodeKey = (key ^ (len ^ start)) & 0xff;

      for (int n = 0; n < len; n++) {
         char decodedChar = data.charAt(start + n);
         decodedChar = (char) ((n & 0xff) ^ decodeKey ^ decodedChar);
         sb.append(decodedChar);
      }
      return sb.toString();
   }

   // Texts called through here stay encoded: the data is returned as given.
   public static String xorDecode(String data, int start, int len, int key) {
      return data;
   }

   /**
    * Odd length fails immediately, and an empty string returns true. Example: "0aF9" is true, "0g"
    * is false.
    */
   public static boolean isHexString(String input) {
      if (input.length() % 2 != 0) {
         return false;
      }
      int length = input.length();
      for (int i = 0; i < length; i++) {
         char ch = input.charAt(i);
         boolean isHexChar = (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F') || (ch >= '0' && ch <= '9');
         if (!isHexChar) {
            return false;
         }
      }
      return true;
   }

   public static Intent createChallengeIntent(AppConstants options, Activity source) {
      // build request for correct challenge type
      Intent intent = null;
      // The enum ordinal selects the activity class. Ordinals 5 and 6 share the web challenge
      // screen, and ordinal 0 or anything above 7 throws SDKRuntimeException, so a returned intent
      // is never null.
      switch(options.getQuestionType().ordinal()) {
         case 1:
            intent = new Intent(source, ClientTextChallengeListener.class);
            break;
         case 2:
            intent = new Intent(source, ClientSingleSelectorChallengeListener.class);
            break;
         case 3:
            intent = new Intent(source, ClientMultiSelectChallengeListener.class);
            break;
         case 4:
            intent = new Intent(source, ClientOutOfBandChallengeListener.class);
            break;
         case 5:
         case 6:
            intent = new Intent(source, ClientWebChallengeListener.class);
            break;
         case 7:
            intent = new Intent(source, ClientInformationListener.class);
            break;
         default:
            throw new SDKRuntimeException(decode("", 0, 18, 16));
      }
      // get the theme colors
      int themeColorPrimary = 0;
      int themeActionBarHeight = -1;
      TypedValue tv = new TypedValue();
      TypedValue tvActionBarHeight = new TypedValue();
      Intent incomingObj = source.getIntent();
      if (incomingObj != null) {
         // Extras on the incoming intent take precedence. 0 (color) and -1 (height) mark "absent",
         // so a real color value of 0 cannot be passed this way.
         themeColorPrimary = incomingObj.getIntExtra(decode("", 0, 12, 58), 0);
         themeActionBarHeight = incomingObj.getIntExtra(decode("", 12, 13, 12), -1);
      }
      // The source theme is consulted only when no extra supplied a value. For actionBarSize, the
      // raw TypedValue.data is stored as it is, without converting it to pixels.
      if (themeColorPrimary == 0 && source.getTheme().resolveAttribute(R.attr.colorPrimary, tv, true)) {
         themeColorPrimary = tv.data;
      }
      if (themeActionBarHeight == -1 && source.getTheme().resolveAttribute(R.attr.actionBarSize, tvActionBarHeight, true)) {
         themeActionBarHeight = tvActionBarHeight.data;
      }

      // add theme data to challenge intent
      if (themeColorPrimary != 0) intent.putExtra(decode("", 25, 12, 1), themeColorPrimary);
      if (themeActionBarHeight != -1) intent.putExtra(decode("", 37, 13, 38), themeActionBarHeight);

      return intent;
   }

   /**
    * Refused under fipsMode. RC2ParameterSpec carries both the effective key size in bits and the
    * IV, and mode 1 is Cipher.ENCRYPT_MODE.
    */
   public static byte[] encryptRc2(byte[] plainText, byte[] key, byte[] iv, int effectiveKeyBits) throws Exception {
      if (CryptoFlags.fipsMode) {
         throw new ProtocolException2(null, 0, decode("", 0, 67, 32));
      }
      SecretKeySpec secCtx = new SecretKeySpec(key, decode("", 67, 3, 75));
      Cipher cipher = Cipher.getInstance(decode("", 70, 20, 42));
      RC2ParameterSpec ivParams = new RC2ParameterSpec(effectiveKeyBits, iv);
      cipher.init(1, secCtx, ivParams);
      return cipher.doFinal(plainText);
   }

   /**
    * The mirror of encryptWithKey: it is refused under fipsMode, and mode 2 is
    * Cipher.DECRYPT_MODE.
    */
   public static byte[] decryptWithKey(byte[] cipherText, byte[] key) throws Exception {
      if (CryptoFlags.fipsMode) {
         throw new ProtocolException2(null, 0, decode("", 73, 67, 81));
      }
      SecretKeySpec secCtx = new SecretKeySpec(key, decode("", 140, 3, 31));
      Cipher cipher = Cipher.getInstance(decode("", 143, 3, 116));
      cipher.init(2, secCtx);
      return cipher.doFinal(cipherText);
   }

   /**
    * A recursive glob match over both arrays from the given positions. '*' matches any run
    * including an empty one, '?' matches one character, '[...]' matches a set or range, and '\\'
    * makes the next character literal. caseIgnore affects only literal characters; bracket sets
    * compare exactly. Example: "a.txt" against "*.t?t" is true.
    */
   public static boolean matchWildcard(char[] filename, int fptr, char[] pattern, int pptr, boolean caseIgnore) {
      while (true) {
         if (pattern.length == pptr) {
            // The pattern is used up, so the match succeeds only if the filename is used up too.
            return filename.length == fptr;
         }
         if (filename.length == fptr && pattern[pptr] != '*') {
            return false;
         }
         char patternChar = pattern[pptr];
         if (patternChar == '*') {
            int nextPptr = pptr + 1;
            if (pattern.length == nextPptr) {
               // A trailing '*' accepts whatever remains of the filename without scanning it.
               return true;
            }
            // Tries the rest of the pattern at fptr, fptr + 1, and so on. Example: "ab" against
            // "*b" fails at 0 and succeeds at 1. It returns false once the filename runs out.
            for (; !matchWildcard(filename, fptr, pattern, nextPptr, caseIgnore); ++fptr) {
               if (filename.length == fptr) {
                  return false;
               }
            }
            return true;
         }
         if (patternChar != '?') {
            if (patternChar == '[') {
               ++pptr;
               while (true) {
                  char rangeStart = pattern[pptr];
                  if (rangeStart == ']' || pattern.length == pptr) {
                     return false;
                  }
                  char current = filename[fptr];
                  if (rangeStart == current) {
                     break;
                  }
                  if (pattern[pptr + 1] == '-') {
                     int rangeEndIdx = pptr + 2;
                     if (pattern.length <= rangeEndIdx) {
                        return false;
                     }
                     char rangeEnd = pattern[rangeEndIdx];
                     // The range is accepted in either order, so both [a-z] and [z-a] match 'm'.
                     if (rangeStart <= current && rangeEnd >= current || rangeStart >= current && rangeEnd <= current) {
                        break;
                     }
                     // A range that did not match skips its end character, and the ++ below moves
                     // to the next set entry.
                     pptr = rangeEndIdx;
                  }
                  ++pptr;
               }
               // skip to the end of the bracket expression
               for (; pattern[pptr] != ']'; ++pptr) {
                  if (pattern.length == pptr) {
                     --pptr;
                     break;
                  }
               }
            } else {
               if (patternChar == '\\') {
                  // The escaped character is then compared literally by the code below, even when
                  // it is '*', '?' or '['.
                  ++pptr;
                  if (pattern.length == pptr) {
                     return false;
                  }
               }
               char expected = pattern[pptr];
               char actual = filename[fptr];
               if (caseIgnore) {
                  expected = Character.toUpperCase(expected);
                  actual = Character.toUpperCase(actual);
               }
               if (expected != actual) {
                  return false;
               }
            }
         }
         ++pptr;
         ++fptr;
      }
   }

   /**
    * Nothing happens if either argument is null. Order matters: the rounded shape replaces the
    * background first, so the tint below is applied to that new GradientDrawable, which falls into
    * tintDrawable's colour-filter branch.
    */
   public static void applyButtonStyle(ButtonCustomization buttonCus, Button buttonObj) {
      if (buttonCus != null && buttonObj != null) {
         int cornerRadius = buttonCus.getCornerRadius();
         if (cornerRadius >= 0) {
            Drawable mainDrawable = buttonObj.getBackground();
            // Used when the current background is not a ColorDrawable, so a rounded button still
            // gets a fill.
            int fillColor = -16776961;
            if (mainDrawable instanceof ColorDrawable) {
               ColorDrawable background = (ColorDrawable) mainDrawable;
               fillColor = background.getColor();
            }
            GradientDrawable roundedBackground = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, which the corner radius then rounds.
            roundedBackground.setShape(0);
            roundedBackground.setCornerRadius(cornerRadius);
            roundedBackground.setColor(fillColor);
            buttonObj.setBackground(roundedBackground);
         }
         // decorate button with new colors
         Integer backgroundColor = parseHexColor(buttonCus.getBackgroundColor());
         if (backgroundColor != null) {
            Drawable backgroundDrawable = buttonObj.getBackground();
            tintDrawable(backgroundDrawable, backgroundColor, true);
         }
         Integer textColor = parseHexColor(buttonCus.getTextColor());
         if (textColor != null) {
            buttonObj.setTextColor(textColor);
         }
         Typeface tf = loadTypeface(buttonObj.getContext(), buttonCus.getTextFontName());
         if (tf != null) {
            buttonObj.setTypeface(tf);
         }

         // TextView.setTextSize(float) interprets the value as scaled pixels (sp). Sizes and
         // heights of 0 or less leave the button unchanged.
         int textSize = buttonCus.getTextFontSize();
         if (textSize > 0) {
            buttonObj.setTextSize(textSize);
         }

         int height = buttonCus.getHeight();
         if (height > 0) {
            buttonObj.setHeight(height);
         }
      }
   }

   /**
    * The caller must hold lock's monitor, otherwise Object.wait throws
    * IllegalMonitorStateException. A value of 0 waits until notified. An interrupt ends the wait
    * early and is swallowed, and the thread's interrupt status is left cleared.
    */
   public static void waitMillis(Object lock, int setRequestedOrientation) {
      long setRequestedOrientationCopy = (long)setRequestedOrientation;
      try {
         lock.wait(setRequestedOrientationCopy);
      } catch (InterruptedException e) {
         // just exit func
      }
   }

   /**
    * Only the first from.buffer.count bytes are transformed. Algorithm 0 copies them unchanged,
    * and the result is written to the target buffer.
    */
   public static void relayEncoded(DataBuffer from, int toAlg, DataBuffer to) {
      byte[] data = from.buffer.toBytes();
      byte[] translated = transformBlocksReverse(toAlg, data, 0, from.buffer.count);
      to.writeBytes(translated);
   }

   /**
    * Any lookup failure is rethrown with the code and message that ProtocolException2 derives from
    * the cause. The first address of the requested family is returned: an IPv6 address when ipv6
    * is true, otherwise the first non-IPv6 one.
    */
   public static InetAddress resolveAddress(String server, boolean ipv6) {
      InetAddress[] addresses;
      InetAddress addressObj;

      try {
         addresses = InetAddress.getAllByName(server);
      } catch (Exception e) {
         String message = ProtocolException2.describe(e);
         int code = ProtocolException2.codeOf(e);
         throw new ProtocolException2(e, code, message);
      }

      for(int i = 0; i < addresses.length; ++i) {
         if (ipv6) {
            addressObj = addresses[i];
            if (addressObj instanceof Inet6Address) {
               return addressObj;
            }
         }

         if (!ipv6) {
            addressObj = addresses[i];
            if (!(addressObj instanceof Inet6Address)) {
               return addressObj;
            }
         }
      }
      // Reached when no address of the requested family exists, and the server name is included in
      // the message.
      String message = "" + decode("", 0, 23, 0) + (ipv6 ? "" : "") + decode("", 23, 23, 85) + server + "";
      throw new ProtocolException2(null, 0, message);
   }

   public static void applyTextBoxStyle(TextBoxCustomization textBoxCus, EditText EditTextObj) {
      if (textBoxCus != null) {
         Integer borderColor = parseHexColor(textBoxCus.getBorderColor());
         int borderWidth = textBoxCus.getBorderWidth();
         int cornerRadius = textBoxCus.getCornerRadius();
         // A custom border is drawn if any one of the three settings is present. Missing pieces
         // fall back to a stroke width of 2 and a fixed gray-like color. Example: only
         // cornerRadius 8 gives a 2-pixel stroke in the fallback color with radius 8.
         if (borderColor != null || borderWidth >= 0 || cornerRadius >= 0) {
            int finalBorderWidth = borderWidth < 0 ? 2 : borderWidth;
            Integer finalBorderColor = borderColor == null ? Integer.valueOf(-12303292) : borderColor;
            GradientDrawable borderDrawable = new GradientDrawable();
            borderDrawable.setShape(0);
            borderDrawable.setStroke(finalBorderWidth, finalBorderColor);
            if (cornerRadius >= 0) {
               borderDrawable.setCornerRadius(cornerRadius);
            }
            EditTextObj.setBackground(borderDrawable);
         }
         // Background, alignment (-1) and padding are deliberately not passed, so only text color,
         // font and size are applied here.
         applyTextStyle(EditTextObj, textBoxCus.getTextColor(), null, textBoxCus.getTextFontName(), textBoxCus.getTextFontSize(), -1, null);
      }
   }

   public static boolean fileExists(String name) {
      return (new File(name)).exists();
   }

   @SuppressWarnings("unchecked")
   public static Object mapGet(Map map, Object key) {
      return map.get(key);
   }

   @SuppressWarnings("unchecked")
   public static void mapPut(Map map, Object key, Object value) {
      map.put(key, value);
   }

   /**
    * A null vector gives null. Titles are compared case-insensitively, and the first match wins
    * when a name repeats.
    */
   public static TitledText findHeader(Vector<TitledText> headers, String headerName) {
      if (headers == null) {
         return null;
      } else {
         for(int i = 0; i < headers.size(); ++i) {
            TitledText th = headers.elementAt(i);
            if (headerName.equalsIgnoreCase(th.title)) {
               return th;
            }
         }

         return null;
      }
   }

   /**
    * Only the first sourceSize bytes are converted with mode 8, and the result is turned into a
    * String with the platform default charset.
    */
   public static void decodeAndSendText(byte[] source, int sourceSize, ByteBuf target) {
      int decodeMode = 8;
      byte[] dec = ByteUtils.applyModeRange(decodeMode, source, 0, sourceSize, true);
      String inc = new String(dec);
      target.set(inc);
   }

   /**
    * Nothing happens if the window has no toolbar view. Intent extras are applied first and
    * UiCustomization values afterwards, so a customization background color overrides the intent
    * color.
    */
   public static void applyToolbarCustomization(Window currWindow, Intent incomingObj) {
      View tbObj = currWindow.findViewById(R.id.sdkToolbarView);
      if (tbObj != null) {
         final SDKToolbarLayout sdkToolbar = (SDKToolbarLayout)tbObj;
         if (incomingObj != null) {
            int tbColor = incomingObj.getIntExtra(decode("", 50, 12, 74), 0);
            if (tbColor != 0) {
               sdkToolbar.setBackgroundColor(tbColor);
            }

            int tbHeight = incomingObj.getIntExtra(decode("", 62, 13, 77), -1);
            if (tbHeight != -1) {
               sdkToolbar.setActionBarHeight(tbHeight);
            }
         }

         ThreeDsSdk sdk = ThreeDsSdk.INSTANCE;
         // When absent, a default UiCustomization is stored on the shared singleton, and that
         // object stays in place for later calls.
         if (sdk.uiCustomization == null) {
            sdk.uiCustomization = new UiCustomization();
         }

         UiCustomization uiCus = sdk.uiCustomization;
         if (uiCus != null) {
            ToolbarCustomization tbCus = uiCus.getToolbarCustomization();
            if (tbCus != null) {
               final String header = tbCus.getHeaderText();
               if (!TextUtils.isEmpty(header)) {
                  sdkToolbar.setTitle(header);
               }

               final String buttonText = tbCus.getButtonText();
               if (!TextUtils.isEmpty(buttonText)) {
                  sdkToolbar.setCancelButtonText(buttonText);
               }

               final Integer backgroundColor = parseHexColor(tbCus.getBackgroundColor());
               if (backgroundColor != null) {
                  sdkToolbar.setBackgroundColor(backgroundColor);
               }

               final Integer headerColor = parseHexColor(tbCus.getTextColor());
               if (headerColor != null) {
                  sdkToolbar.setTitleTextColor(headerColor);
                  sdkToolbar.setCancelButtonTextColor(headerColor);
               }

               final int headerFontSize = tbCus.getTextFontSize();
               if (headerFontSize > 0) {
                  sdkToolbar.setTitleFontSize(headerFontSize);
               }

               final Typeface headerFont = loadTypeface(sdkToolbar.getContext(), tbCus.getTextFontName());
               if (headerFont != null) {
                  sdkToolbar.setTitleTypeface(headerFont);
                  sdkToolbar.setCancelButtonTextTypeface(headerFont);
               }
            }

            ButtonCustomization buttonCustomization = uiCus.getButtonCustomization(UiCustomization.ButtonType.CANCEL);
            if (buttonCustomization != null) {
               // The height is forced to 0 on the shared customization object, so
               // applyButtonStyle's height > 0 check leaves the toolbar's cancel button height
               // unchanged. This change remains on the object afterwards.
               buttonCustomization.setHeight(0);
               applyButtonStyle(buttonCustomization, SDKToolbarLayout.getCancelButton());
            }

            // The padding array is read as left, top, right, bottom and must hold at least four
            // entries. Its values become margins rather than padding.
            int[] cusPadding = buttonCustomization != null ? buttonCustomization.getPadding() : null;
            if (cusPadding != null) {
               int marginLeft = cusPadding[0];
               int marginTop = cusPadding[1];
               int marginRight = cusPadding[2];
               int marginBottom = cusPadding[3];
               TypedValue actionBarSize = new TypedValue();
               DisplayMetrics metrics = sdkToolbar.getResources().getDisplayMetrics();
               if (sdkToolbar.getContext().getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSize, true)) {
                  int px = TypedValue.complexToDimensionPixelSize(actionBarSize.data, metrics);
                  // Integer math: a 168 px bar gives 168 / 3 * 2 = 112. Top and bottom are each
                  // capped at 112, and if together they still exceed it, both are dropped.
                  // Example: 80 + 60 = 140 > 112 gives 0 and 0.
                  int maxHeight = px / 3 * 2;
                  if (marginTop > maxHeight) {
                     marginTop = maxHeight;
                  }
                  if (marginBottom > maxHeight) {
                     marginBottom = maxHeight;
                  }
                  if (marginTop + marginBottom > maxHeight) {
                     marginTop = 0;
                     marginBottom = 0;
                  }
               }

               // The right margin is capped at four fifths of the screen width, for example 864 on
               // a 1080 px screen. The left margin is not clamped.
               int maxWidth = metrics.widthPixels / 5 * 4;
               if (marginRight > maxWidth) {
                  marginRight = maxWidth;
               }
               // The clamped values are written into the ConstraintLayout params obtained here.
               ConstraintLayout.LayoutParams layout = (ConstraintLayout.LayoutParams) SDKToolbarLayout.ઔ.getLayoutParams();
               layout.topMargin = marginTop;
               layout.bottomMargin = marginBottom;
               layout.leftMargin = marginLeft;
               layout.rightMargin = marginRight;
            }
         }
      }
   }

   /**
    * A Hashtable is cloned (a shallow copy), so the cursor walks a snapshot of its keys that later
    * changes to the original do not affect. Any other map is iterated over its live key set.
    */
   public static IteratorCursor keyIterator(Map sourceMap) {
      if (sourceMap instanceof Hashtable) {
         Map sourceCopy = (Map) ((Hashtable) sourceMap).clone();
         sourceMap = sourceCopy;
      }
      Collection keySet = sourceMap.keySet();
      return new IteratorCursor(keySet.iterator());
   }

   /**
    * Each setting is optional: null or unparsable colors, a null font, a size of 0 or less, and an
    * alignment below 0 are all skipped. Padding is added to the view's existing relative padding.
    * Example: {4,2,4,2} on a view with start padding 10 gives 14.
    */
   public static void applyTextStyle(TextView tvObj, String textColor, String backgroundColor, String fontName, int textSize, int textAlign, int[] padding) {
      Integer color = parseHexColor(textColor);
      if (color != null) {
         tvObj.setTextColor(color);
      }
      Integer bgcolor = parseHexColor(backgroundColor);
      if (bgcolor != null) {
         tvObj.setBackgroundColor(bgcolor);
      }
      final Typeface tf = loadTypeface(tvObj.getContext(), fontName);
      if (tf != null) {
         tvObj.setTypeface(tf);
      }
      if (textSize > 0) {
         tvObj.setTextSize(textSize);
      }
      if (textAlign >= 0) {
         tvObj.setTextAlignment(textAlign);
      }
      if (padding != null && padding.length == 4) {
         int left = padding[0];
         int top = padding[1];
         int right = padding[2];
         int bottom = padding[3];
         tvObj.setPaddingRelative(left + tvObj.getPaddingStart(), top + tvObj.getPaddingTop(), right + tvObj.getPaddingEnd(), bottom + tvObj.getPaddingBottom());
      }
   }

   /**
    * Uses the fixed cipher type 14 with padded and raw both false. Input goes into bufferA,
    * direction 2 runs, and bufferB is appended, mirroring encryptAndSend.
    */
   public static void decryptAndSend(byte[] cipherBuffer, int cipherBufferOffset, int cipherBufferLength, ByteBuf out) {
      int cipherType = 14;
      CipherJob ctx = new CipherJob(null, new Object());
      ctx.padded = false;
      ctx.raw = false;
      byte[] excerpt = ByteUtils.copyRange(cipherBuffer, cipherBufferOffset, cipherBufferLength);
      ctx.bufferA = excerpt;
      ctx.mode = cipherType;
      ctx.run(2);
      out.appendBytes(ctx.bufferB);
   }

   /**
    * A null path gives null. Otherwise it tries an asset, then a file path, then a family name
    * with style 0 (Typeface.NORMAL), and the first non-null result wins. Exceptions at each step
    * are ignored.
    */
   public static Typeface loadTypeface(Context ctx, String fontPath) {
      if (fontPath == null) {
         return null;
      }
      Typeface tf = null;
      try {
         tf = Typeface.createFromAsset(ctx.getAssets(), fontPath);
      } catch (Exception ex1) {}
      // just catch any exceptions, no matter what and run with defaults on exceptions
      if (tf != null) {
         return tf;
      }
      try {
         tf = Typeface.createFromFile(fontPath);
      } catch (Exception ex2) {}
      // just catch any exceptions, no matter what and run with defaults on exceptions
      if (tf != null) {
         return tf;
      }
      try {
         tf = Typeface.create(fontPath, 0);
      } catch (Exception ex3) {}
      // just catch any exceptions, no matter what and run with defaults on exceptions
      return tf;
   }

   /**
    * The excerpt goes into bufferB, the job runs in direction 1, and bufferA is appended to out.
    * The caller chooses cipherType, for example 14 in sendEncoded.
    */
   public static void encryptAndSend(byte[] cipherBuffer, int cipherBufferOffset, int cipherBufferLength, int cipherType, ByteBuf out) {
      CipherJob ctx = new CipherJob(null, new Object());
      byte[] excerpt = ByteUtils.copyRange(cipherBuffer, cipherBufferOffset, cipherBufferLength);
      ctx.bufferB = excerpt;
      ctx.mode = cipherType;
      ctx.run(1);
      out.appendBytes(ctx.bufferA);
   }

   /**
    * When the runtime tag is disabled this returns "" and ignores defaultValue. Otherwise
    * PrefsStore reads the property, with defaultValue as the fallback.
    */
   public static String readPreference(String propertyName, String defaultValue) {
      String value;
      if (!ByteUtils.isEnabled(SocketOptions.runtimeTag)) {
         value = "";
      } else {
         Preferences preferences = PrefsStore.prefs;
         value = PrefsStore.readValue(PrefsStore.prefs, -2147483647, propertyName, defaultValue);
      }
      return value;
   }

   /**
    * A null drawable ends the recursion, for example for a ripple with no layers. mutate comes
    * first so that drawables sharing the same constant state are not recoloured along with this
    * one.
    */
   public static void tintDrawable(Drawable backgroundDrawable, Integer backgroundColor, boolean rootDrawable) {
      if (backgroundDrawable != null) {
         backgroundDrawable = backgroundDrawable.mutate();
         if (backgroundDrawable instanceof RippleDrawable) {
            RippleDrawable ripple = (RippleDrawable)backgroundDrawable;
            // Only the outermost ripple gets its ripple color changed. The recursive calls pass
            // false, so nested drawables get only their fill tinted.
            if (rootDrawable) {
               ColorStateList colorStateList = ColorStateList.valueOf(backgroundColor);
               ripple.setColor(colorStateList);
            }

            Drawable rippleRoot;
            if (ripple.getNumberOfLayers() > 0) {
               rippleRoot = ripple.getDrawable(0);
            } else {
               rippleRoot = null;
            }
            tintDrawable(rippleRoot, backgroundColor, false);
         } else if (backgroundDrawable instanceof InsetDrawable) {
            InsetDrawable inset = (InsetDrawable) backgroundDrawable;
            tintDrawable(inset.getDrawable(), backgroundColor, false);
         } else if (backgroundDrawable instanceof ColorDrawable) {
            ColorDrawable backColorDrawable = (ColorDrawable)backgroundDrawable;
            backColorDrawable.setTint(backgroundColor);
            backColorDrawable.setColor(backgroundColor);
         } else {
            // SRC_IN keeps the drawable's alpha shape and replaces its colors, which is how the
            // rounded GradientDrawable from applyButtonStyle is recoloured.
            backgroundDrawable.setColorFilter(backgroundColor.intValue(), PorterDuff.Mode.SRC_IN);
         }
      }
   }

   public static String getRemoteHostAddress(Socket socket) {
      return socket.getInetAddress().getHostAddress();
   }

   /**
    * The mirror of transformBlocks: the same algorithm mapping and the same 500 error, but input
    * goes into bufferB, direction 1 runs, and bufferA is returned. raw is left unset.
    */
   public static byte[] transformBlocksReverse(int algorithm, byte[] source, int offset, int length) {
      if (algorithm == 0) {
         return ByteUtils.copyRange(source, offset, length);
      } else {
         int cipherType = toProtocolCode(algorithm);
         if (cipherType == -1) {
            throw new ProtocolException2(null, 500, decode("", 129, 28, 50));
         } else {
            CipherJob ctx = new CipherJob(null, new Object());
            byte[] excerpt = ByteUtils.copyRange(source, offset, length);
            ctx.bufferB = excerpt;
            ctx.mode = cipherType;
            ctx.run(1);
            return ctx.bufferA;
         }
      }
   }

   /**
    * Per-type color and font come first. If either is missing, INFO_HEADER falls back to the
    * heading settings and every other type to the general ones. Background and padding have no
    * fallback, and alignment -1 leaves the view's alignment unchanged.
    */
   public static void applyLabelStyle(LabelCustomization lblCus, TextView tvObj, UiCustomization.LabelType labelType) {
      String labelColor = lblCus.getTextColor(labelType);

      if (labelColor == null) {
         if (labelType == UiCustomization.LabelType.INFO_HEADER) {
            labelColor = lblCus.getHeadingTextColor();
         } else {
            labelColor = lblCus.getTextColor();
         }
      }
      String backgroundColor = lblCus.getBackgroundColor(labelType);
      String textFontName = lblCus.getTextFontName(labelType);

      if (textFontName == null) {
         if (labelType == UiCustomization.LabelType.INFO_HEADER) {
            textFontName = lblCus.getHeadingTextFontName();
         } else {
            textFontName = lblCus.getTextFontName();
         }
      }
      int textFontSize = getLabelFontSize(lblCus, labelType);
      int layoutAlignment = -1;
      int[] padding = lblCus.getPadding(labelType);
      applyTextStyle(tvObj, labelColor, backgroundColor, textFontName, textFontSize, layoutAlignment, padding);
   }

   /**
    * Uses the same per-type then heading or general fallback as applyLabelStyle. The Integer
    * result is unboxed on return.
    */
   public static int getLabelFontSize(LabelCustomization lblObj, UiCustomization.LabelType labelType) {
      Integer textFontSize = lblObj.getTextFontSize(labelType);

      if (textFontSize == null) {
         if (labelType == UiCustomization.LabelType.INFO_HEADER) {
            textFontSize = lblObj.getHeadingTextFontSize();
         } else {
            textFontSize = lblObj.getTextFontSize();
         }
      }
      return textFontSize;
   }

   /**
    * Same loop as pumpStream but with 262144-byte (256 KiB) chunks, and an IOException becomes
    * code 104.
    */
   public static void pumpStreamLarge(InputStream in, ByteBuf out) throws ProtocolException2 {
      int read = 1;
      byte[] largeBuffer = new byte[262144];

      try {
         while (read > 0) {
            read = in.read(largeBuffer);
            if (read > 0) {
               out.appendBytesPrefix(largeBuffer, read);
            }
         }
      } catch (IOException e) {
         throw new ProtocolException2(null, 104, decode("", 185, 31, 41) + ProtocolException2.messageOf(e));
      }
   }

   /**
    * Delimiters are not returned as tokens, so output receives only the tokens, in input order,
    * appended after anything it already holds.
    */
   public static void forEachToken(String input, StringList output) {
      StringScanner tok = new StringScanner();
      tok.setInput(input, "");
      tok.returnDelimiters = false;
      while (tok.hasMoreTokens()) {
         output.add(tok.nextToken());
      }
   }

   /**
    * The parsed state of src is applied only to the new ChannelState's sendState, with the flag
    * true.
    */
   public static ChannelState createFromSource(Peer src) {
      ChannelState result = new ChannelState();
      FrameResult srcState = Frame.parseResult(src);
      result.sendState.applyState(srcState, true);
      return result;
   }

   public static String decodeFragment(int stridx, int len, int start) {
      return decode("", stridx, len, start);
   }

   /**
    * The localized message comes first, followed by CRLF and the full trace. String concatenation
    * turns a null message into "null".
    */
   public static String stackTraceOf(Exception ex) {
      StringWriter sw = new StringWriter();
      PrintWriter pw = new PrintWriter(sw);
      ex.printStackTrace(pw);
      return ex.getLocalizedMessage() + "\r\n" + sw.toString();
   }

   /**
    * Returns false without a context or if reading the configuration throws. Only
    * UI_MODE_NIGHT_YES gives true; NO and UNDEFINED fall through to false.
    */
   public static boolean isDarkMode() {
      Context ctx = ThreeDsSdk.INSTANCE.context;
      if (ctx == null) {
         return false;
      }
      try {
         Configuration config = ctx.getResources().getConfiguration();
         int nightModeFlags = config.uiMode & Configuration.UI_MODE_NIGHT_MASK;
         switch (nightModeFlags) {
            case Configuration.UI_MODE_NIGHT_YES:
               return true;
            case Configuration.UI_MODE_NIGHT_NO:
            case Configuration.UI_MODE_NIGHT_UNDEFINED:
         }
      } catch (Exception var3) {
         return false;
      }
      return false;
   }

   /**
    * Maps 1 to 1, 2 to 8 and 3 to 14. Every other value, including 0, gives -1, which both
    * transformBlocks methods reject.
    */
   public static int toProtocolCode(int algorithm) {
      int cipherType = -1;
      if (algorithm == 1) {
         cipherType = 1;
      }
      if (algorithm == 2) {
         cipherType = 8;
      }
      if (algorithm == 3) {
         cipherType = 14;
      }
      return cipherType;
   }

   /**
    * Only ASCII letters and digits pass. Example: '_' (95) lies between 'Z' and 'a', so it reaches
    * the digit test and fails because it is above '9'.
    */
   public static boolean isAsciiAlnum(char c) {
      if ((c < 'a') || (c > 'z')) {
         if ((c < 'A') || (c > 'Z')) {
            if (c < '0') {
               return false;
            }
            return c <= '9';

         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   /**
    * Used by the header parsing to recognise a folded continuation line.
    */
   public static boolean isSpaceOrTab(char c) {
      return c == ' ' || c == '\t';
   }
   // Texts called through here stay encoded: the data is returned as given.
   public static String decodeString(String data, int start, int len, int key) {
      return data;
   }

   // The bytes of base64 (armored) text, into out.
   public static void charArrayToOctet(String text, TextBuffer out) {
      out.setBytes(ByteUtils.base64Decode(text));
   }
}
