/*
 * Derives a byte stream of a requested length from a key and some data. The software path splits
 * the key into two halves and runs each half through generateBytes with a different DataBlock
 * transform. It then XORs the two equal-length streams. generateBytes chains a value through
 * repeated transforms and emits the output block by block. When RuntimeConfig.fipsMode is set,
 * splitXor instead passes the whole key to invokeLibraryCipher, which finds its classes, fields
 * and methods through reflection by names decoded at runtime.
 */
package app.text;

import nts.StringDecoder;
import java.lang.reflect.Method;

public class CipherUtil {
  // Splits the key into two halves, expands each with its own transform and XORs the results.
  public static byte[] splitXor(byte[] cipherKey, byte[] data, int length) throws ProtocolException {
    // In this mode the key is not split; the whole key goes to the library path with actionType 0.
    if (RuntimeConfig.fipsMode)
      return invokeLibraryCipher(cipherKey, data, length, 0);

    int cipherKeyLength = cipherKey.length;
    // Rounding up makes an odd-length key share its middle byte: a 5-byte key gives halves of 3,
    // covering bytes 0–2 and 2–4.
    int lengthHalf = (int)Math.ceil(cipherKeyLength / 2.0);
    byte[] cipherKeyPart1 = new byte[lengthHalf];
    byte[] cipherKeyPart2 = new byte[lengthHalf];
    System.arraycopy(cipherKey, 0, cipherKeyPart1, 0, lengthHalf);
    System.arraycopy(cipherKey, cipherKeyLength - lengthHalf, cipherKeyPart2, 0, lengthHalf);

    DataBlock transform1 = new MessageDigestProvider(cipherKeyPart1);
    DataBlock transform2 = new FixedHmac(cipherKeyPart2);

    byte[] cipherOut1 = generateBytes(transform1, data, length);
    byte[] cipherOut2 = generateBytes(transform2, data, length);

    // Both streams are exactly length bytes long, so indexing cipherOut2 with the same i stays in
    // range.
    byte[] cipherOut = new byte[cipherOut1.length];
    for (int i = 0; i < cipherOut.length; i++)
      cipherOut[i] = (byte)(cipherOut1[i] ^ cipherOut2[i]);
    return cipherOut;
  }

  // Expands data to length bytes: the chained value is transformed each round,
  // and the transform of (chained value + data) is appended to the output.
  public static byte[] generateBytes(DataBlock transform, byte[] data, int length) throws ProtocolException {
    byte[] out = new byte[length];
    int offset = 0;

    byte[] block = data;
    // The front blockBits/8 bytes receive the chained value in each round, while the data stays
    // fixed at the tail.
    byte[] merge = new byte[block.length + transform.blockBits / 8];
    System.arraycopy(data, 0, merge, merge.length - data.length, data.length);

    // Each round copies at most one output's worth: with length 20 and 16-byte outputs, the first
    // round copies 16 bytes and the second copies 4. A length of 0 returns an empty array, and a
    // negative length fails at the allocation.
    while (length > 0) {
      // The chain starts from data itself, and each round feeds the previous block back in.
      block = transform.transform(block).clone();
      System.arraycopy(block, 0, merge, 0, block.length);

      byte[] output = transform.transform(merge).clone();
      int len = Math.min(output.length, length);
      System.arraycopy(output, 0, out, offset, len);
      offset += len;
      length -= len;
    }
    return out;
  }

  /**
   * actionType chooses how the spec object is obtained before the key is built and the cipher
   * object is initialised with it.
   */
  public static byte[] invokeLibraryCipher(byte[] cipherKey, byte[] data, int length, int actionType) throws ProtocolException {
    byte[] cipherOut = new byte[length];
    Class<?> cipherHolderClass;
    Class<?> cipherSpecHolderClass;

    try {
      cipherHolderClass = Class.forName(StringDecoder.xorDecode("", 64, 55, 26));
      Object cipherClass = cipherHolderClass.getConstructor().newInstance();
      cipherSpecHolderClass = Class.forName(StringDecoder.xorDecode("", 119, 36, 36));
      Class<?> secretKeySpecClass = Class.forName(StringDecoder.xorDecode("", 155, 50, 74));
      Method initMethod = cipherHolderClass.getDeclaredMethod(StringDecoder.xorDecode("", 205, 19, 94), secretKeySpecClass);
      Object cipherSpec = new Object();
      Method cipherSpecMethod;

      // actionType 0 reads one static field directly, while 1 and 2 select the first or second
      // enum constant of another type. Any other value leaves cipherSpec a bare Object, so the
      // later invoke fails and surfaces as a ProtocolException.
      if (actionType == 0) {
        Object fipsInstance = cipherSpecHolderClass.getDeclaredField(StringDecoder.xorDecode("", 224, 6, 6)).get(null);
        cipherSpecMethod = Class.forName(StringDecoder.xorDecode("", 230, 57, 12)).getMethod(StringDecoder.xorDecode("", 287, 5, 73), byte[].class, String.class,  byte[][].class);
        cipherSpec = fipsInstance;
      } else {
        Object instance = cipherSpecHolderClass.getDeclaredField(StringDecoder.xorDecode("", 292, 6, 35)).get(null);
        Class<?> cipherSpecOperationTypeClass = Class.forName(StringDecoder.xorDecode("", 298, 43, 98));
        Object[] cipherSpecOperationTypes = cipherSpecOperationTypeClass.getEnumConstants();
        Class<?> cipherSpecClass = Class.forName(StringDecoder.xorDecode("", 341, 64, 25));
        Method cipherSpecMethodOperationType = cipherSpecClass.getMethod(StringDecoder.xorDecode("", 405, 7, 45), cipherSpecOperationTypeClass);
        cipherSpecMethod = cipherSpecClass.getMethod(StringDecoder.xorDecode("", 412, 5, 65), byte[].class, String.class,  byte[][].class);
        cipherSpec = (actionType == 1) ? cipherSpecMethodOperationType.invoke(instance, cipherSpecOperationTypes[0]) : (actionType == 2) ? cipherSpecMethodOperationType.invoke(instance, cipherSpecOperationTypes[1]) : cipherSpec;
      }
      Object key = cipherSpecMethod.invoke(cipherSpec, cipherKey, "", new byte[][] { data });
      Object cipher = initMethod.invoke(cipherClass, key);
      Method doFinalMethod = Class.forName(StringDecoder.xorDecode("", 417, 37, 68)).getMethod(StringDecoder.xorDecode("", 454, 13, 25), byte[].class);
      // The return value of this call is not used, and the method returns cipherOut, which is
      // sized to length.
      doFinalMethod.invoke(cipher, cipherOut);

      return cipherOut;
    } catch (Exception e) {
      // Reflection failures and failures inside invoked methods are both rethrown with only their
      // message, and the original cause is not attached.
      throw new ProtocolException(e.getMessage());
    }
  }
}
