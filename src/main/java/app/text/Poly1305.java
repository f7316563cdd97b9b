/*
 * Computes the Poly1305 accumulator over a byte stream. update feeds data, keeps any partial
 * 16-byte block in buffer, and sends each full block to processBlocks. processBlocks adds the
 * block to h and multiplies by r modulo 2^130 - 5, using 32-bit limbs. h, r, pad, buffer and
 * bufferLength are shared state that reset zeroes together, so r and pad need filling again after
 * a reset.
 */
package app.text;

public class Poly1305 {
	public int[] pad  = new int[4], r  = new int[4], h  = new int[5];
	public int bufferLength = 0;
	public byte[] buffer = new byte[16];
	public byte[] tag = new byte[0];

	public Poly1305()
	{
		reset();
	}
	
	public void
	reset()
	{
		bufferLength = 0;
		for (int i = 0; i < 16; i++) buffer[i] = 0;
		for (int i = 0; i < 4; i++) r[i] = pad[i] = 0;
		for (int i = 0; i < 5; i++) h[i] = 0;
		tag = new byte[0];
	}
	
	public void
	update( byte[] data, int start, int end)
	{
		if ( end == 0) return;
		// end is used as a byte count taken from start, not an end index. Example: with 10 bytes
		// buffered and end 20, six bytes complete the buffer, which is processed, and the other 14
		// are buffered, leaving bufferLength 14.
		if (  bufferLength > 0) {
			int remaining = 16 - bufferLength;
			if ( end < remaining) {
				System.arraycopy( data, start, buffer,  bufferLength, end);
				bufferLength += end;
				return;
			}
			System.arraycopy( data, start, buffer,  bufferLength, remaining);
			processBlocks( buffer, 16, 0, 1, this);
			start += remaining;
			end -= remaining;
		}
		// Only whole 16-byte blocks go to processBlocks; the tail under 16 bytes becomes the new
		// buffer contents.
		int residual = end % 16;
		int blockEnd = end - residual;
		if (  blockEnd >= 16) {
			processBlocks( data, blockEnd, start, 1, this);
			start += blockEnd;
		}
		if ( residual > 0) System.arraycopy( data, start, buffer, 0, residual);
		bufferLength = residual;
	}
	
	public final void readLittleEndian( byte[] data, int start, int len, int[] result)
	{
		int end = start + len;
		for ( int i = 0; start < end; i++) {
			// Each four bytes form one little-endian word, and the masks equal 0xff00, 0xff0000
			// and 0xff000000, so len is read in steps of four.
			result[i] = data[start++] & 255 | data[start++] << 8 & '\uff00' | data[start++] << 16 & 16711680 | data[start++] << 24 & -16777216;
		}
	}
	
	public final void processBlocks( byte[] data, int bytesLeft, int start, int hibit, Poly1305 p)
	{
		int[] r = p.r;
		int r1 = r[1];
		// r_i + (r_i >>> 2) equals 5*r_i/4 when the low two bits of r_i are clear. It stands in
		// for r_i wherever a limb product reaches 2^128, because 2^130 is congruent to 5 modulo
		// 2^130 - 5.
		long s1 = r1 + (r1 >>> 2);
		int r2 = r[2];
		long s2 = r2 + (r2 >>> 2);
		int r3 = r[3];
		long s3 = r3 + (r3 >>> 2);
	
		// A tail under 16 bytes in bytesLeft is left untouched; update only passes whole blocks.
		while (bytesLeft >= 16) {
			// h += m (little-endian 32-bit words), plus the high bit
			int[] h = p.h;
			int m0 = data[start] & 0xff | data[start + 1] << 8 & 0xff00 | data[start + 2] << 16 & 0xff0000 | data[start + 3] << 24 & ~0xffffff;
			long c0 = (h[0] & 0xffffffffL) + (m0 & 0xffffffffL);
			int h0 = (int) c0;
			h[0] = h0;
			int m1 = data[start + 4] & 0xff | data[start + 5] << 8 & 0xff00 | data[start + 6] << 16 & 0xff0000 | data[start + 7] << 24 & ~0xffffff;
			long c1 = (h[1] & 0xffffffffL) + (c0 >>> 32) + (m1 & 0xffffffffL);
			int h1 = (int) c1;
			h[1] = h1;
			int m2 = data[start + 8] & 0xff | data[start + 9] << 8 & 0xff00 | data[start + 10] << 16 & 0xff0000 | data[start + 11] << 24 & ~0xffffff;
			long c2 = (h[2] & 0xffffffffL) + (c1 >>> 32) + (m2 & 0xffffffffL);
			int h2 = (int) c2;
			h[2] = h2;
			int m3 = data[start + 12] & 0xff | data[start + 13] << 8 & 0xff00 | data[start + 14] << 16 & 0xff0000 | data[start + 15] << 24 & ~0xffffff;
			long c3 = (h[3] & 0xffffffffL) + (c2 >>> 32) + (m3 & 0xffffffffL);
			int h3 = (int) c3;
			h[3] = h3;
			// hibit adds 2^128 to the sum, marking a full 16-byte block; update always passes 1.
			int h4 = h[4] = (int) (c3 >>> 32) + hibit + h[4];
	
			// h *= r
			int r0 = r[0];
			long h0r3 = (h0 & 0xffffffffL) * r[3];
			// h4 holds only a few bits, so its product with r0 fits an int and lands in the top
			// limb.
			int hr4 = h[4] = h4 * r0;
			long d0 = (h0 & 0xffffffffL) * r0 + (h1 & 0xffffffffL) * s3 + (h2 & 0xffffffffL) * s2
					+ (h3 & 0xffffffffL) * s1;
			int t0 = h[0] = (int) d0;
			long d1 = (h0 & 0xffffffffL) * r1 + (h1 & 0xffffffffL) * r0 + (h2 & 0xffffffffL) * s3
					+ (h3 & 0xffffffffL) * s2 + h4 * s1 + (d0 >>> 32);
			int t1 = h[1] = (int) d1;
			long d2 = (h0 & 0xffffffffL) * r2 + (h1 & 0xffffffffL) * r1 + (h2 & 0xffffffffL) * r0
					+ (h3 & 0xffffffffL) * s3 + h4 * s2 + (d1 >>> 32);
			int t2 = h[2] = (int) d2;
			long d3 = h0r3 + (h1 & 0xffffffffL) * r2 + (h2 & 0xffffffffL) * r1 + (h3 & 0xffffffffL) * r0 + h4 * s3
					+ (d2 >>> 32);
			int t3 = h[3] = (int) d3;
			int t4 = hr4 + (int) (d3 >>> 32);
			h[4] = t4;
	
			// (partial) h %= p: fold the bits above 2^130 back in as 5 * (h >> 130)
			int fold = (t4 >>> 2) + (t4 & ~3);
			int top = h[4] = t4 & 3;
			int n0 = t0 + fold;
			h[0] = n0;
			// carry out of each 32-bit addition
			int carry = (n0 ^ (n0 ^ fold | n0 - fold ^ fold)) >>> 31;
			int n1 = t1 + carry;
			h[1] = n1;
			carry = ((carry ^ n1 - carry | n1 ^ carry) ^ n1) >>> 31;
			int n2 = t2 + carry;
			h[2] = n2;
			carry = ((carry ^ n2 - carry | n2 ^ carry) ^ n2) >>> 31;
			int n3 = t3 + carry;
			h[3] = n3;
			// The last carry goes into the low bits of h[4], so h leaves each block only partly
			// reduced.
			h[4] = top + (((carry ^ n3 - carry | n3 ^ carry) ^ n3) >>> 31);
	
			bytesLeft -= 16;
			start += 16;
		}
	}
}
