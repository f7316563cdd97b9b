/*
 * Yields the terms start + k*step, up to end, that no small prime divides, in order. fillPrimes
 * builds the prime table, and initSieve marks one window of at most 32768 terms. next scans that
 * window and slides it forward once it is used up.
 */
package app.text;

import nts.StringDecoder;
import java.math.BigInteger;

public class SieveSequence {
	public int smallPrimes[] = new int[3511];
	public BigInteger start, end, step;
	public int index;
	public boolean marked[];

	public SieveSequence( BigInteger s, BigInteger e, BigInteger step2) throws ProtocolException
	{
		start = s;
		end = e;
		step = step2;
		index = 0;
		fillPrimes();
		initSieve();
	}

	public void initSieve() throws ProtocolException
	{
		if (step.equals( BigInteger.ZERO)) throw new ProtocolException( StringDecoder.xorDecode( "", 0, 26, 56));
		// The window size is the term count capped at 32768; for start 100, end 200 and step 2 it
		// is 100/2 + 1 = 51.
		int size = end.subtract( start).divide( step).add( BigInteger.ONE).min( BigInteger.valueOf( 32768)).intValue();
		marked = new boolean[size >= 32768 ? 32768 : size];
		for (int i = 0; i < smallPrimes.length; i++) {
			// Primes dividing step are skipped, including the 1 in slot 0, since step has no
			// inverse modulo them.
			if (step.mod( BigInteger.valueOf( smallPrimes[i])).signum() == 0) continue;
			BigInteger mul = step.modInverse( BigInteger.valueOf( smallPrimes[i]));
			boolean[] ms = marked;
			int p = smallPrimes[i];
			int muls = mul.intValue();
			if (muls <= 0) continue;
			// ind is the first k with start + k*step divisible by p. For start 100, step 2 and p 3
			// it is (3 - 1) * 2 % 3 = 1, the term 102. Both factors are below p, so the product
			// fits an int.
			int ind = (p - start.mod( BigInteger.valueOf( p)).intValue()) * muls % p;
			// the prime itself is not marked as composite
			boolean alreadyMarked = (start.bitLength() + 31) / 32 <= 1 && start.add( step.multiply( BigInteger.valueOf( ind))).intValue() == p;
			if (alreadyMarked) ind += p;
			for (; ind < marked.length; ind += p) ms[ind] = true;
		}
	}

	public BigInteger next() throws ProtocolException
	{
		// The bound is <= so that running past the last unmarked slot leaves index equal to
		// marked.length.
		for (int i = index; i <= marked.length; i++) {
			if (i == marked.length || !marked[i]) {
				index = i;
				break;
			}
		}
		if (index == marked.length) {
			// Each new window begins marked.length terms further on, and null is returned once its
			// first term passes end.
			start = start.add( step.multiply( BigInteger.valueOf( marked.length)));
			if (start.compareTo( end) > 0) return null;
			index = 0;
			initSieve();
			return next();
		}
		// index is left one past the returned term so the next call resumes after it.
		index++;
		return start.add( step.multiply( BigInteger.valueOf( index - 1)));
	}

	public void fillPrimes()
	{
		// Slot 0 holds 1, which initSieve skips; odd primes fill the table from slot 1.
		smallPrimes[0] = 1;
		// trial division uses at most the first 53 odd primes
		int limit = 1;
		for (int i = 3, count = 1; i <= 32719; i += 2) {
			boolean prime = true;
			int j = 1;
			while ((j < limit) && prime) {
				prime = (i % smallPrimes[j] != 0);
				j++;
			}
			if (prime) {
				smallPrimes[count] = i;
				// The cap of 54 is enough because the 53rd odd prime is 251, and 251 squared,
				// 63001, exceeds 32719.
				limit = count <= 54 ? count : 54;
				count++;
			}
		}
	}
}
