/*
 * Signed big integers of bounded size, stored as a magnitude in little-endian 32-bit words plus a
 * sign flag, with static routines that write into caller-supplied result objects instead of
 * allocating. Most routines read only words[0..wordCount-1] and expect a trimmed count, whose top
 * word is non-zero unless the value is zero, because greaterThan and sameValue compare counts
 * before words. addOrSubtract computes signed sums and addSigned signed differences, and both
 * reduce to addMagnitude and subtract after flipping sign flags temporarily. modulo, divide and
 * montgomeryReduce build modular arithmetic on these, and a size overflow or zero divisor raises
 * ProtocolException.
 */
package app.text;

import nts.StringDecoder;

public class FixedBigInteger
{
	/**
	 * Message for the ProtocolException raised when a word count or index would leave the fixed
	 * array.
	 */
	public static final String OVERFLOW_MESSAGE = StringDecoder.xorDecode("", 0, 16, 66);
	/**
	 * Capacity in 32-bit words, so a value spans at most 768 * 32 = 24576 bits; every words array
	 * has this length and copyFrom and setZero copy all of it.
	 */
	private static final int MAX_SIZE = 768;
	/**
	 * Message for the ProtocolException raised on a zero divisor or modulus.
	 */
	public static final String DIVIDE_BY_ZERO_MESSAGE = StringDecoder.xorDecode("", 16, 16, 98);
	/**
	 * Shared mutable instance whose words setZero and setRandom copy as zero fill, so it must keep
	 * holding zero.
	 */
	public static final FixedBigInteger ZERO = new FixedBigInteger(0);
	public static final FixedBigInteger ONE = new FixedBigInteger(1);
	/**
	 * True marks a non-negative value and false a negative one: the constructor, subtract and
	 * addMagnitude set true for non-negative results, and addSigned sets false when its difference
	 * falls below zero.
	 */
	public boolean negative;
	/**
	 * Magnitude words, least significant first; words past wordCount may hold stale data, which
	 * shiftLeftOne and shiftRightOne clear before use.
	 */
	public int[] words;
	public int wordCount;

	/**
	 * Builds a non-negative one-word value; the int is read as an unsigned magnitude, so -1 stands
	 * for 4294967295.
	 */
	public FixedBigInteger(int value)
	{
		this.words = new int[MAX_SIZE];
		this.negative = true;
		this.words[0] = value;
		this.wordCount = 1;
	}

	/**
	 * Halves the magnitude in place: each word takes its upper neighbour's low bit as its top bit,
	 * and the count drops by at most one word.
	 */
	public static void shiftRightOne(FixedBigInteger a) throws ProtocolException
	{
		if (a.wordCount > MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		// Cleared so the top word's last iteration shifts in zeros.
		a.words[a.wordCount] = 0;
		for (int i = 0; i < a.wordCount; ++i)
		{
			a.words[i] = (a.words[i] >>> 1) | (a.words[i + 1] << 31);
		}
		// Example: count 2 with words {0, 1} becomes {0x80000000, 0}, so the count falls to 1.
		if ((a.words[(a.wordCount - 1)] == 0) && (a.wordCount > 1))
		{
			--a.wordCount;
		}
	}

	public static void fromBytes(byte[] bytes, FixedBigInteger target) throws ProtocolException
	{
		fromBytes(bytes, 0, bytes.length, target);
	}

	/**
	 * Copies ZERO over the whole array and sets the count to 1; the sign flag is left unchanged.
	 */
	public static void setZero(FixedBigInteger target)
	{
		System.arraycopy(ZERO.words, 0, target.words, 0, MAX_SIZE);
		target.wordCount = 1;
	}

	/**
	 * Magnitude difference value1 - value2, so value1 must not be smaller. The result may be
	 * either input, since each index is read before it is written. The equal-values path keeps
	 * result's old sign flag.
	 */
	public static void subtract(FixedBigInteger value1, FixedBigInteger value2, FixedBigInteger result)
	{
		if (sameValue(value1, value2))
		{
			setZero(result);
			return;
		}
		int maxSize = value1.wordCount;
		int minSize = value2.wordCount;
		int[] resultWords = result.words;
		int[] left = value1.words;
		int[] right = value2.words;
		long delta = 0L;
		int i;
		for (i = 0; i < minSize; ++i)
		{
			// Shifting the previous delta arithmetically yields -1 after a borrow and 0 otherwise,
			// carrying the borrow into this word.
			delta = (delta >> 32) + (left[i] & 0xFFFFFFFFL) - (right[i] & 0xFFFFFFFFL);
			resultWords[i] = (int)delta;
		}
		// A leftover borrow is walked up value1's remaining words, each decremented until one does
		// not wrap to -1.
		int carry = (delta >> 32 != 0L) ? 1 : 0;
		while ((i < maxSize) && (carry != 0))
		{
			resultWords[i] = left[i] - 1;
			carry = (resultWords[i] == -1) ? 1 : 0;
			i++;
		}
		while (i < maxSize)
		{
			resultWords[i] = left[i];
			i++;
		}
		result.wordCount = maxSize;
		while ((result.words[(result.wordCount - 1)] == 0) && (result.wordCount > 1))
		{
			--result.wordCount;
		}
		result.negative = true;
	}

	/**
	 * Reads bit p counted from 1, so p = 33 is bit 0 of words[1]; returns 0 or 1.
	 */
	public static int getBit(FixedBigInteger value, int p)
	{
		return value.words[((p - 1) >> 5)] >>> ((p - 1) & 0x1F) & 0x1;
	}

	/**
	 * Fills the lowest size words from RandomBytes' source, four bytes per word through
	 * ByteUtils.toLong, then zeroes the rest; the count is not trimmed, so a zero top word stays
	 * counted.
	 */
	public static void setRandom(FixedBigInteger value, int size) throws ProtocolException
	{
		if (size >= MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		ByteSource source = RandomBytes.getSource();
		byte[] buffer = new byte[4];
		for (int i = 0; i < size; ++i)
		{
			int requested = Math.min(4, 4);
			byte[] bytes = new byte[requested];
			source.fill(bytes);
			System.arraycopy(bytes, 0, buffer, 0, requested);
			value.words[i] = (int)ByteUtils.toLong(buffer, 0, 4);
		}
		value.wordCount = size;
		value.negative = true;
		System.arraycopy(ZERO.words, 0, value.words, size, MAX_SIZE - size);
	}

	/**
	 * Doubles the magnitude in place, working downward so each word still reads its unshifted
	 * lower neighbour; a count of MAX_SIZE is rejected because words[wordCount] is written.
	 */
	public static void shiftLeftOne(FixedBigInteger value) throws ProtocolException
	{
		if (value.wordCount >= MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		value.words[value.wordCount] = 0;
		for (int i = value.wordCount; i >= 1; --i)
		{
			value.words[i] = (value.words[i] << 1 | value.words[i - 1] >>> 31);
		}
		value.words[0] = (value.words[0] << 1);
		// The count grows only when the old top bit moved up, e.g. {0x80000000} becomes {0, 1}.
		if (value.words[value.wordCount] != 0)
		{
			++value.wordCount;
		}
	}

	/**
	 * Reads length bytes from offset as a big-endian unsigned magnitude: whole 4-byte groups are
	 * taken from the end of the range, then 1 to 3 leading bytes form a partial top word.
	 * bitsToConsume holds the number of unread bytes.
	 */
	public static void fromBytes(byte[] bytes, int offset, int length, FixedBigInteger target) throws ProtocolException
	{
		int bitsToConsume = length;
		if (bitsToConsume >>> 2 > MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		// Example: 6 bytes b0..b5 give words[0] = b2b3b4b5 and then words[1] = b0 << 8 | b1, a
		// count of 2.
		target.wordCount = (bitsToConsume >> 2);
		int consume = 0;
		for (int i = 0; i < target.wordCount; ++i)
		{
			target.words[i] = ((bytes[(offset + bitsToConsume - 4)] & 0xFF) << 24 | (bytes[(offset + bitsToConsume - 3)] & 0xFF) << 16 | (bytes[(offset + bitsToConsume - 2)] & 0xFF) << 8 | bytes[(offset + bitsToConsume - 1)] & 0xFF);
			bitsToConsume -= 4;
		}
		if (bitsToConsume > 0)
		{
			target.words[(target.wordCount++)] = 0;
			// consume is the bit position for the next leftover byte, rising by 8 as bytes are
			// read right to left.
			while (bitsToConsume > 0)
			{
				target.words[(target.wordCount - 1)] |= (bytes[(offset + bitsToConsume - 1)] & 0xFF) << consume;
				bitsToConsume -= 1;
				consume += 8;
			}
		}
		// Trimmed to at least one word; the sign flag is not set.
		while ((target.words[(target.wordCount - 1)] == 0) && (target.wordCount > 1))
		{
			--target.wordCount;
		}
	}

	/**
	 * An empty count reads as zero, and every counted word is scanned, so untrimmed zero words
	 * still read as zero.
	 */
	public static boolean isZero(FixedBigInteger value)
	{
		if (value.wordCount < 1)
		{
			return true;
		}
		if ((value.wordCount == 1) && (value.words[0] == 0))
		{
			return true;
		}
		for (int i = 0; i < value.wordCount; ++i)
		{
			if (value.words[i] != 0)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Compares magnitudes only, ignoring sign flags, and returns false on equality; the count
	 * shortcut holds only for trimmed values.
	 */
	public static boolean greaterThan(FixedBigInteger value1, FixedBigInteger value2)
	{
		int maxSize = Math.max(value1.wordCount, value2.wordCount);
		if (value1.wordCount == value2.wordCount)
		{
			int i = maxSize - 1;
			// Stops at the highest differing word, or at word 0, whose unsigned comparison
			// decides.
			while ((i > 0) && (value1.words[i] == value2.words[i]))
			{
				--i;
			}
			return unsignedGreater(value1.words[i], value2.words[i]);
		}
		return value1.wordCount > value2.wordCount;
	}

	/**
	 * Computes the signed difference a - b. Each mixed-sign case flips one flag to reach
	 * addOrSubtract on magnitudes, then restores it; e.g. a = -3, b = 5 gives -(3 + 5) = -8.
	 */
	public static void addSigned(FixedBigInteger a, FixedBigInteger b, FixedBigInteger result) throws ProtocolException
	{
		if ((!a.negative) && (b.negative))
		{
			a.negative = true;
			addOrSubtract(a, b, result);
			a.negative = false;
			result.negative = false;
			return;
		}
		if ((a.negative) && (!b.negative))
		{
			b.negative = true;
			addOrSubtract(a, b, result);
			b.negative = false;
			result.negative = true;
			return;
		}
		// Both negative: a - b equals |b| - |a|, so the call recurses with swapped arguments;
		// flags are restored only on inputs that are not the result, whose sign the recursion just
		// set.
		if ((!a.negative) && (!b.negative))
		{
			a.negative = true;
			b.negative = true;
			addSigned(b, a, result);
			if (b != result)
			{
				b.negative = false;
			}
			if (a != result)
			{
				a.negative = false;
			}
			return;
		}
		// Both non-negative here: the smaller magnitude is subtracted from the larger, and the
		// result is negative when b is larger, e.g. 3 - 5 gives magnitude 2 flagged negative.
		if (greaterThan(b, a))
		{
			subtract(b, a, result);
			result.negative = false;
		}
		else
		{
			subtract(a, b, result);
		}
		if ((!a.negative) && (!b.negative))
		{
			result.negative = (!result.negative);
		}
	}

	/**
	 * Shifts right by n bits in place, whole words first and then rest bits; a shift covering all
	 * counted words leaves zero.
	 */
	public static void shiftRight(FixedBigInteger value, int n) throws ProtocolException
	{
		if (n == 0)
		{
			return;
		}
		if (value.wordCount > MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		int fullWordShifts = n >>> 5;
		int rest = n & 0x1F;
		if (fullWordShifts >= value.wordCount)
		{
			value.wordCount = 1;
			value.words[0] = 0;
			return;
		}
		if (rest == 0)
		{
			for (int i = 0; i < value.wordCount - fullWordShifts; ++i)
			{
				value.words[i] = value.words[(i + fullWordShifts)];
			}
			value.wordCount -= fullWordShifts;
			return;
		}
		for (int i = 0; i < value.wordCount - fullWordShifts - 1; ++i)
		{
			value.words[i] = (value.words[(i + fullWordShifts + 1)] << 32 - rest | value.words[(i + fullWordShifts)] >>> rest);
		}
		// Example: count 3, n = 40 gives fullWordShifts 1 and rest 8; words[1] becomes old
		// words[2] >>> 8, and the count is 1 if that is zero, otherwise 2.
		if ((value.words[(value.wordCount - fullWordShifts - 1)] = value.words[(value.wordCount - 1)] >>> rest) == 0)
		{
			value.wordCount -= (fullWordShifts + 1);
		}
		else
		{
			value.wordCount -= fullWordShifts;
		}
	}

	/**
	 * Remainder of the magnitudes by binary long division: a's bits are fed in from the top, and b
	 * is subtracted whenever the running remainder exceeds it.
	 */
	public static void modulo(FixedBigInteger a, FixedBigInteger b, FixedBigInteger result) throws ProtocolException
	{
		if ((a.wordCount > MAX_SIZE) || (b.wordCount > MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if (isZero(b))
		{
			throw new ProtocolException(DIVIDE_BY_ZERO_MESSAGE);
		}
		FixedBigInteger initialValue = new FixedBigInteger(1);
		setZero(result);
		// The remainder is below b before each shift, so after doubling plus one bit it is below
		// 2b and one subtraction suffices. Example: a = 13 (1101), b = 5 gives 1, 3, 6 - 5 = 1, 3.
		for (int i = countBits(a); i >= 1; --i)
		{
			shiftLeftOne(result);
			result.words[0] |= getBit(a, i);
			if (greaterThan(result, b))
			{
				addSigned(result, b, initialValue);
				copyFrom(result, initialValue);
			}
			else if (sameValue(result, b))
			{
				setZero(result);
			}
		}
	}

	/**
	 * Adds magnitudes with carry, reading b only up to its count, so a must have at least as many
	 * words; addOrSubtract arranges this and calls it only for same-sign operands.
	 */
	public static void addMagnitude(FixedBigInteger a, FixedBigInteger b, FixedBigInteger result)
	{
		result.negative = true;
		int[] aInts = a.words;
		int[] bInts = b.words;
		int[] sumInts = result.words;
		int aLen = a.wordCount;
		int bLen = b.wordCount;

		int i = 0;
		boolean carry = false;
		long sum = 0L;
		while (i < bLen)
		{
			sum = (aInts[i] & 0xFFFFFFFFL) + (bInts[i] & 0xFFFFFFFFL) + (sum >>> 32);
			sumInts[i] = (int)sum;
			++i;
		}
		carry = sum >>> 32 != 0L;
		while ((i < aLen) && (carry))
		{
			sumInts[i] = aInts[i] + 1;
			carry = sumInts[i] == 0;
			++i;
		}
		while (i < aLen)
		{
			sumInts[i] = aInts[i];
			++i;
		}
		// A final carry becomes a new top word of 1, e.g. 0xFFFFFFFF + 1 gives {0, 1}.
		if (carry)
		{
			result.words[aLen] = 1;
			result.wordCount = (aLen + 1);
		}
		else
		{
			result.wordCount = aLen;
		}
		if ((!a.negative) && (!b.negative))
		{
			result.negative = false;
		}
	}

	/**
	 * Sets or clears bit n counted from 0, growing the count to cover that word; clearing does not
	 * trim.
	 */
	public static void setBit(FixedBigInteger value, int n, boolean bitValue) throws ProtocolException
	{
		if ((value.wordCount > MAX_SIZE) || (n >>> 5 >= MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if (bitValue)
		{
			value.words[(n >>> 5)] |= 1 << (n & 0x1F);
		}
		else
		{
			value.words[(n >>> 5)] &= (1 << (n & 0x1F)) ^ 0xFFFFFFFF;
		}
		if (n >>> 5 >= value.wordCount)
		{
			value.wordCount = ((n >>> 5) + 1);
		}
	}

	/**
	 * Schoolbook product: the first pass writes value1.words[0] times value2, each later pass adds
	 * value1.words[n] times value2 n words higher. result must differ from both inputs, since its
	 * words are overwritten while they are read.
	 */
	public static void multiply(FixedBigInteger value1, FixedBigInteger value2, FixedBigInteger result) throws ProtocolException
	{
		if ((value1.wordCount > MAX_SIZE) || (value2.wordCount > MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if ((isZero(value1)) || (isZero(value2)))
		{
			setZero(result);
			return;
		}
		int j = value1.wordCount;
		int k = value2.wordCount;
		int[] aInts = value1.words;
		int[] bInts = value2.words;
		int[] zInts = result.words;
		int zOffset = 0;
		int bOffset = 0;
		long carry = 0L;
		for (int i = 0; i < k; ++i)
		{
			long a = bInts[bOffset] & 0xFFFFFFFFL;
			long b = aInts[0] & 0xFFFFFFFFL;
			long p = a * b + carry;
			zInts[zOffset] = (int)p;
			carry = p >>> 32;
			++zOffset;
			++bOffset;
		}
		zInts[zOffset] = (int)carry;
		for (int n = 1; n < j; ++n)
		{
			carry = 0L;
			zOffset = n;
			bOffset = 0;
			for (int i = 0; i < k; ++i)
			{
				long a = bInts[bOffset] & 0xFFFFFFFFL;
				long b = aInts[n] & 0xFFFFFFFFL;
				long z = zInts[zOffset] & 0xFFFFFFFFL;
				long p = a * b + z + carry;
				zInts[zOffset] = (int)p;
				carry = p >>> 32;
				++zOffset;
				++bOffset;
			}
			zInts[(k + n)] = (int)carry;
		}
		// All j + k words are counted, then trimmed; e.g. 0xFFFFFFFF squared gives {1,
		// 0xFFFFFFFE}.
		result.wordCount = (j + k);
		if (value1.negative ^ value2.negative)
		{
			result.negative = false;
		}
		else
		{
			result.negative = true;
		}
		trim(result);
	}

	/**
	 * Computes the signed sum a + b: mixed signs become addSigned with one flag flipped and
	 * restored, same signs become addMagnitude with the longer operand first.
	 */
	public static void addOrSubtract(FixedBigInteger a, FixedBigInteger b, FixedBigInteger result) throws ProtocolException
	{
		if ((a.wordCount > MAX_SIZE) || (b.wordCount > MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if ((a.negative) && (!b.negative))
		{
			b.negative = true;
			addSigned(a, b, result);
			if (b != result)
			{
				b.negative = false;
			}
		}
		else if ((!a.negative) && (b.negative))
		{
			a.negative = true;
			addSigned(b, a, result);
			if (a != result)
			{
				a.negative = false;
			}
		}
		else if (a.wordCount < b.wordCount)
		{
			addMagnitude(b, a, result);
		}
		else
		{
			addMagnitude(a, b, result);
		}
	}

	public static void trim(FixedBigInteger a) throws ProtocolException
	{
		if (a.wordCount > MAX_SIZE)
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		int i = a.wordCount - 1;
		while ((i > 0) && (a.words[i] == 0))
		{
			i--;
		}
		a.wordCount = (i + 1);
	}

	/**
	 * Exchanges the objects in two one-element arrays, which divide uses as swappable references.
	 */
	public static void swap(FixedBigInteger[] a, FixedBigInteger[] b)
	{
		FixedBigInteger tmp = a[0];
		a[0] = b[0];
		b[0] = tmp;
	}

	/**
	 * Equal when counts, signs and counted words match; signs are not compared when both are zero.
	 */
	public static boolean sameValue(FixedBigInteger a, FixedBigInteger b)
	{
		if (a.wordCount != b.wordCount)
		{
			return false;
		}
		if ((a.negative ^ b.negative) && (!isZero(a) || !isZero(b)))
		{
			return false;
		}
		for (int i = 0; i < a.wordCount; ++i)
		{
			if (a.words[i] != b.words[i])
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Tests bit n counted from 0, unlike getBit; negative n gives false and the count is not
	 * consulted.
	 */
	public static boolean testBit(FixedBigInteger a, int n)
	{
		if (n < 0)
		{
			return false;
		}
		return (a.words[(n >>> 5)] & 1 << (n & 0x1F)) != 0;
	}

	public static void copyFrom(FixedBigInteger target, FixedBigInteger source)
	{
		System.arraycopy(source.words, 0, target.words, 0, MAX_SIZE);
		target.wordCount = source.wordCount;
		target.negative = source.negative;
	}

	public static boolean isEven(FixedBigInteger value)
	{
		return (value.words[0] & 0x1) == 0;
	}

	/**
	 * Returns the bit length: 32 bits per word below the highest scanned word, plus that word's
	 * highest set bit position. Example: count 1 with words[0] = 13 gives 4.
	 */
	public static int countBits(FixedBigInteger value)
	{
		int i = value.wordCount - 1;
		while ((i > 1) && (value.words[i] == 0))
		{
			--i;
		}
		int w = value.words[i];
		int x = i << 5;
		while (unsignedGreater(w, 0))
		{
			w >>>= 1;
			++x;
		}
		return x;
	}

	/**
	 * a and b hold value2 and value1, modulus and othermodulus are the running pair, and the
	 * coefficient boxes keep coefA*a + coefB*b = modulus and coefC*a + coefD*b = othermodulus.
	 */
	public static void divide(FixedBigInteger value1, FixedBigInteger value2, FixedBigInteger quotient, FixedBigInteger residue) throws ProtocolException
	{
		if ((value2.wordCount > MAX_SIZE) || (value1.wordCount > MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if ((isZero(value2)) || (isZero(value1)))
		{
			throw new ProtocolException(DIVIDE_BY_ZERO_MESSAGE);
		}
		// Binary extended Euclidean algorithm: quotient receives the greatest common divisor,
		// residue the coefficient of value1, adjusted by multiples of value2.
		FixedBigInteger a = new FixedBigInteger(1);
		FixedBigInteger b = new FixedBigInteger(1);
		FixedBigInteger modulus = new FixedBigInteger(1);
		FixedBigInteger othermodulus = new FixedBigInteger(1);
		FixedBigInteger gcd = new FixedBigInteger(1);
		FixedBigInteger coefD = new FixedBigInteger(1);
		FixedBigInteger[] tmpBox = {new FixedBigInteger(1)};
		FixedBigInteger[] coefABox = {new FixedBigInteger(1)};
		FixedBigInteger[] coefBBox = {new FixedBigInteger(1)};
		FixedBigInteger[] coefCBox = {new FixedBigInteger(1)};
		FixedBigInteger[] coefDBox = {coefD};
		copyFrom(a, value2);
		copyFrom(b, value1);
		FixedBigInteger[] gcdBox = {gcd};
		FixedBigInteger qFixedBigInteger = gcdBox[0];
		qFixedBigInteger.wordCount = 1;
		qFixedBigInteger.words[0] = 1;
		// Common factors of two leave both inputs, and gcd doubles once per factor.
		while ((isEven(a)) && (isEven(b)))
		{
			shiftRightOne(a);
			shiftRightOne(b);
			shiftLeftOne(gcdBox[0]);
		}
		copyFrom(modulus, a);
		copyFrom(othermodulus, b);
		setZero(coefBBox[0]);
		setZero(coefCBox[0]);

		FixedBigInteger tFixedBigInteger = coefDBox[0];
		tFixedBigInteger.wordCount = 1;
		tFixedBigInteger.words[0] = 1;

		while (true)
		{
			// When the coefficients are odd, b is added to the first and a subtracted from the
			// second, making both even without changing the identity, so halving keeps it.
			if (isEven(modulus))
			{
				shiftRightOne(modulus);
				if ((isEven(coefABox[0])) && (isEven(coefBBox[0])))
				{
					shiftRightOne(coefABox[0]);
					shiftRightOne(coefBBox[0]);
					continue;
				}
				addOrSubtract(coefABox[0], b, tmpBox[0]);
				swap(coefABox, tmpBox);
				shiftRightOne(coefABox[0]);
				addSigned(coefBBox[0], a, tmpBox[0]);
				swap(coefBBox, tmpBox);
				shiftRightOne(coefBBox[0]);
				continue;
			}
			// The same halving step for othermodulus and its pair.
			while (isEven(othermodulus))
			{
				shiftRightOne(othermodulus);
				if ((isEven(coefCBox[0])) && (isEven(coefDBox[0])))
				{
					shiftRightOne(coefCBox[0]);
					shiftRightOne(coefDBox[0]);
					continue;
				}
				addOrSubtract(coefCBox[0], b, tmpBox[0]);
				swap(coefCBox, tmpBox);
				shiftRightOne(coefCBox[0]);
				addSigned(coefDBox[0], a, tmpBox[0]);
				swap(coefDBox, tmpBox);
				shiftRightOne(coefDBox[0]);
			}
			// The smaller of the pair is subtracted from the larger, along with its coefficient
			// pair, keeping both identities.
			if (!(greaterThan(modulus, othermodulus)) && !(sameValue(modulus, othermodulus)))
			{
				addSigned(othermodulus, modulus, othermodulus);
				addSigned(coefCBox[0], coefABox[0], tmpBox[0]);
				swap(coefCBox, tmpBox);
				addSigned(coefDBox[0], coefBBox[0], tmpBox[0]);
				swap(coefDBox, tmpBox);
			}
			else
			{
				addSigned(modulus, othermodulus, modulus);
				addSigned(coefABox[0], coefCBox[0], tmpBox[0]);
				swap(coefABox, tmpBox);
				addSigned(coefBBox[0], coefDBox[0], tmpBox[0]);
				swap(coefBBox, tmpBox);
			}
			// othermodulus now holds the gcd's odd part. coefD gains value2 while its flag marks
			// it negative, so for coprime inputs residue is value1's inverse modulo value2.
			if (isZero(modulus))
			{
				multiply(gcdBox[0], othermodulus, tmpBox[0]);
				swap(gcdBox, tmpBox);
				gcd = gcdBox[0];
				while (!coefDBox[0].negative)
				{
					addOrSubtract(coefDBox[0], value2, tmpBox[0]);
					swap(tmpBox, coefDBox);
				}
				coefD = coefDBox[0];
				copyFrom(quotient, gcd);
				copyFrom(residue, coefD);
				return;
			}
		}
	}

	/**
	 * out must differ from the inputs. Each pass adds value.words[j] * modulo and r1 * r2, with r1
	 * chosen so the low word cancels, which needs s * r2.words[0] to be -1 modulo 2^32.
	 */
	public static void montgomeryReduce(FixedBigInteger value, FixedBigInteger modulo, FixedBigInteger r2, int s, int k, FixedBigInteger out) throws ProtocolException
	{
		if ((value.wordCount > MAX_SIZE) || (modulo.wordCount > MAX_SIZE) || (r2.wordCount > MAX_SIZE) || (k >= MAX_SIZE))
		{
			throw new ProtocolException(OVERFLOW_MESSAGE);
		}
		if (isZero(r2))
		{
			throw new ProtocolException(DIVIDE_BY_ZERO_MESSAGE);
		}
		// Word-wise Montgomery product of value and modulo, reduced by r2 with the factor s over k words.
		for (int i = 0; i < k + 1; ++i)
		{
			out.words[i] = 0;
		}
		int b0 = modulo.words[0];
		for (int j = 0; j < k; ++j)
		{
			int aj = value.words[j];
			int out0 = out.words[0];
			long a0 = aj & 0xFFFFFFFFL;
			long p0 = (modulo.words[0] & 0xFFFFFFFFL) * a0;
			long r1 = (aj * b0 + out0) * s & 0xFFFFFFFFL;
			long m0 = (r2.words[0] & 0xFFFFFFFFL) * r1;
			long c = 0 & 0xFFFFFFFFL;
			// Only the first column's carry is kept, since its low word cancels and c is zero.
			long t = ((p0 & 0xFFFFFFFFL) + (m0 & 0xFFFFFFFFL) + (out0 & 0xFFFFFFFFL) + c >>> 32) + (p0 >>> 32)
					+ (m0 >>> 32) + c;
			int low = (int)t;
			int high = (int)(t >>> 32);
			// Column m is stored at m - 1, shifting out down one word as it accumulates; low and
			// high carry 64 bits onward.
			for (int m = 1; m < k; ++m)
			{
				long pm = (modulo.words[m] & 0xFFFFFFFFL) * a0;
				long mm = (r2.words[m] & 0xFFFFFFFFL) * r1;
				long sum = (pm & 0xFFFFFFFFL) + (mm & 0xFFFFFFFFL) + (out.words[m] & 0xFFFFFFFFL) + (low & 0xFFFFFFFFL);
				out.words[(m - 1)] = (int)sum;
				long next = (sum >>> 32) + (pm >>> 32) + (mm >>> 32) + (high & 0xFFFFFFFFL);
				low = (int)next;
				high = (int)(next >>> 32);
			}
			long r5 = (out.words[k] & 0xFFFFFFFFL) + (low & 0xFFFFFFFFL);
			out.words[(k - 1)] = ((int)r5);
			out.words[k] = ((int)((r5 >>> 32) + (high & 0xFFFFFFFFL)));
		}
		out.wordCount = (k + 1);
		trim(out);
		// r2 is subtracted once when out exceeds it, since addSigned subtracts non-negative
		// inputs; the count is then set to k.
		if (greaterThan(out, r2))
		{
			addSigned(out, r2, out);
		}
		out.wordCount = k;
	}

	/**
	 * Unsigned comparison: the signed result flips when exactly one sign bit is set, so -1
	 * (0xFFFFFFFF) versus 1 gives true.
	 */
	public static boolean unsignedGreater(int n1, int n2)
	{
		return ((n1 < 0) ^ n1 > n2 ^ n2 < 0) == true;
	}

	public static boolean unsignedLess(int n1, int n2)
	{
		return ((n1 < 0) ^ n1 < n2 ^ n2 < 0) == true;
	}
}
