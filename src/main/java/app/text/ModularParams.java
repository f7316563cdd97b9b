/*
 * Holds modulus, primes, generator and cofactor as big integers, all null at construction, with
 * keySize set to 2.
 */
package app.text;

import java.math.BigInteger;

public class ModularParams extends KeyHolder {
   public ModularParams() {
      super();
      this.modulusN = null;
      this.primeP = null;
      this.primeQ = null;
      this.generatorG = null;
      this.cofactorH = null;
      this.keySize = 2;
   }

   public BigInteger modulusN;
   public BigInteger primeP;
   public BigInteger primeQ;
   public BigInteger generatorG;
   public BigInteger cofactorH;

   @Override
   public int getTag(){
      // Reports the bit length of primeP, or 0 while primeP is unset.
      return (primeP != null) ? primeP.bitLength() : 0;
   }
}
