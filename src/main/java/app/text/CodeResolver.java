package app.text;

import nts.StringDecoder;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;
import java.util.HashMap;
import java.util.Map;

public final class CodeResolver {
  public static final Map<String, String> defaultCodes;
  public static final Map<String, String> extraCodes;
  public final Map<String, String> customCodes;

  // Looks the code up in the custom codes first, then falls back to the default
  // codes (keyed in upper case).
  public CryptoParams resolve(String code)
      throws WrappedException {
    var map = customCodes != null ? customCodes.get(code) : null;
    var oid = map == null || map.length() == 0
        ? code.length() == 0 ? null : defaultCodes.get(code.toUpperCase())
        : map;
    if (oid == null || oid.length() == 0)
      throw new SDKRuntimeException(StringDecoder.xorDecode("", 0, 26, 9));
    return new CryptoParams(99, oid, "", "");
  }
  // Language settings by upper-case language code; the encoded tables are not in this tree.
  public static final Map<String, String> aliases = new HashMap<>();
  public final Map<String, String> overrides;

  static {
    defaultCodes = new HashMap<>();
    extraCodes = new HashMap<>();
  }

  public CodeResolver(InfoSink config) {
    customCodes = new HashMap<>();
    overrides = new HashMap<>();
  }

  // The entry that becomes active for the language.
  public CryptoParams resolveActive(String code) throws WrappedException {
    return resolve(code);
  }
}
