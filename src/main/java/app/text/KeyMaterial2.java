/*
 * A KeySpec whose constructor takes key bytes and parameters and keeps neither.
 */
package app.text;

import java.security.spec.KeySpec;

public class KeyMaterial2 implements KeySpec {
   public KeyMaterial2(byte[] keyBytes, KeyParams2 parameterSpec) {
   }
}
