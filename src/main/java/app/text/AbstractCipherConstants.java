/*
 * Holds a single integer flag constant, set to zero in a static initializer.
 */
package app.text;

import nts.StringDecoder;

public abstract class AbstractCipherConstants extends CipherBase {

   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      StringDecoder.xorDecode("", 0, 10, 110);
   }
}
