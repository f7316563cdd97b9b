/*
 * Implements ChaCha20-Poly1305 authenticated encryption. update derives a one-time Poly1305 key
 * from the first 64-byte keystream block, MACs the associated data padded to 16 bytes, then runs
 * the payload through ChaCha20 and the MAC. decrypt serves both directions according to
 * encrypting: it copies the input range, calls update, appends the length block, finalizes the
 * tag, and then either checks it against the expected tag or stores it. state is 0 before key
 * setup, 1 after the associated data and 2 while payload flows; decrypt returns it to 0. Call
 * initialize first, since update reads key, nonce and counter.
 */
package app.text;

import nts.StringDecoder;

public class ChaChaPolyCipher {

	public ChaCha20 chacha;
	public Poly1305 poly;
	
	public int state;

	public long bytesProcessed;
	public boolean encrypting;
	
	public byte[] tag;
	public int tagBits;
	
	public byte[] additionalData;
	
	public byte[] nonce;
	public byte[] key;
	public long counter;

	public boolean noPadding;
	
public ChaChaPolyCipher() {
	chacha = new ChaCha20();

	poly = new Poly1305();

	tag = new byte[16];
	tagBits = 128;
	nonce = null;
	key = null;
	counter = 0;
	noPadding = false;
	
	reset();
}

public int reset() {
	chacha.reset();

	poly.reset();
	
	state = 0;
	bytesProcessed = 0;
	encrypting = true;

	tag = new byte[16];
	tagBits = 128;

	additionalData = null;

	nonce = null;
	key = null;
	counter = 0;
	noPadding = false;
	
	return 0;
}
public void setNoPadding(boolean nopad) {
	noPadding = nopad;
}
/**
 * Sets fields for one message but leaves chacha and state alone; key setup happens in the next
 * update.
 */
public void initialize(byte[] key, byte[] nonce, byte[] aad, byte[] tag, int tagBits,
		long counter, boolean encrypt)
{
	this.key = key;
	this.nonce = nonce;
	this.additionalData = aad;
	this.tag = tag;
	this.tagBits = tagBits;
	this.counter = counter;
	this.encrypting = encrypt;
	bytesProcessed = 0;

	poly.reset();
}
/**
 * Keeps the current key and counter and forces fresh key setup by zeroing state.
 */
public void prepare(byte[] nonce, byte[] aad, byte[] tag1, int tagBits)
{
	this.nonce = nonce;
	this.additionalData = aad;
	this.tag = tag1;
	this.tagBits = tagBits;

	chacha.reset();
	poly.reset();

	bytesProcessed = 0;
	state = 0;
}
public byte[] decrypt(byte[] in, int i, int len) throws Exception {
	byte[] d_tag = this.tag;
	boolean encrypt = this.encrypting;
	// Rejects a range running past the array end before copying it.
	if (i + len > in.length) {
		throw new Exception(StringDecoder.xorDecode("", 18, 58, 86));
	}
	byte[] _in = new byte[len];
	System.arraycopy(in, i, _in, 0, len);

	in = update(_in, encrypt);
    if (state != 2)
    {
        throw new ProtocolException(StringDecoder.xorDecode
				("", 76, 17, 21));
    }

	// With noPadding the zero padding and the length block are both left out of the MAC.
	if (!noPadding) {
    	// Pad to the next 16 byte boundary (using null values).
    	// Then send the aad length and the ciphertext length.
    	byte[] temp = new byte[8];
    	// Pads the payload to a 16-byte boundary: 20 bytes gives 4, so 12 zero bytes are MACed.
    	int associatedRem = (int)(bytesProcessed % 16);
    	if (associatedRem > 0) {
    		byte[] tmp2 = new byte[16 - associatedRem];
    		poly.update(tmp2, 0, tmp2.length);
    	}
    	
    	// Little-endian 64-bit lengths: associated data first, then payload.
    	writeLittleEndian64(temp, additionalData.length);
    	poly.update(temp, 0, temp.length);
    	writeLittleEndian64(temp, bytesProcessed);
    	poly.update(temp, 0, temp.length);
	}
	
	Poly1305 mac = poly;
    // Final partial block gets a 1 byte, then zeros up to 16: 5 buffered bytes puts 1 at index 5
    // and zeros in 6 to 15.
    int rem = mac.bufferLength;
    if ( rem > 0 )
    {
        // Pad the last partial block with a 1 byte followed by zeros
        mac.buffer[rem++] = 1;
        mac.bufferLength = rem;
        while (rem < 16)
        {
            mac.buffer[rem++] = 0;
        }
        mac.processBlocks(mac.buffer, 16, 0, 0, mac);
    }

    // Reduce h modulo 2^130 - 5: take h + 5 when that reaches 2^130
    int[] h = mac.h;
    long g0 = (h[0] & 0xffffffffL) + 5L;
    long g1 = (h[1] & 0xffffffffL) + (g0 >> 32);
    long g2 = (h[2] & 0xffffffffL) + (g1 >> 32);
    long g3 = (h[3] & 0xffffffffL) + (g2 >> 32);
    // mask is all ones when h + 5 carries into bit 130, e.g. h[4] = 3 plus carry 1 gives 4 >> 2 =
    // 1, so -1. That selects h + 5 over h without branching.
    int mask = 0 - ((h[4] + (int) (g3 >> 32)) >> 2);
    int notMask = ~mask;
    int h0 = h[0] = (int) g0 & mask | h[0] & notMask;
    h[1] = h[1] & notMask | (int) g1 & mask;
    h[2] = (int) g2 & mask | h[2] & notMask;
    h[3] = (int) g3 & mask | notMask & h[3];

    // h+s
	int[] pad = mac.pad;
    
    // Adds s modulo 2^128; the carry out of the top word is dropped.
    long c = (h0 & 0xffffffffL) + (pad[0] & 0xffffffffL);
    h[0] = (int) c;
    long c1 = (h[1] & 0xffffffffL) + (c >> 32) + (pad[1] & 0xffffffffL);
    h[1] = (int) c1;
    long c2 = (h[2] & 0xffffffffL) + (c1 >> 32) + (pad[2] & 0xffffffffL);
    h[2] = (int) c2;
    h[3] = (int) ((h[3] & 0xffffffffL) + (c2 >> 32) + (pad[3] & 0xffffffffL));

    byte[] output = new byte[16];
    int pos = 0;
    // Writes the four words little-endian, reusing i as the loop counter.
    for (i = 0; i < 4; ++i) {
    	c = h[i];
    	output[pos++] = (byte)  (c      );
    	output[pos++] = (byte) ((c >>  8) & 0xFF);
    	output[pos++] = (byte) ((c >> 16) & 0xFF);
    	output[pos++] = (byte) ((c >> 24) & 0xFF);
    }

	mac.tag = output;
	mac.tag = output;

	if (!encrypt) {
	    if ((d_tag == null) || (d_tag.length == 0)) {
	      throw new ProtocolException(StringDecoder.xorDecode
					("", 93, 15, 78));
	    }

		// Only the first tagBits/8 bytes are compared, in constant time.
		if (!ByteUtils.constantTimeEquals(d_tag, java.util.Arrays.copyOf(poly.tag, tagBits / 8))) {
	        throw new ProtocolException2(null, 2001,
					StringDecoder.xorDecode
							("",
							108, 38, 74));
		}
	}
	else {
		// An existing tag array must hold at least tagBits/8 bytes.
		if (this.tag == null)
			this.tag = new byte[tagBits / 8];
		
		System.arraycopy(poly.tag, 0, this.tag, 0, tagBits / 8);
	}

	state = 0;
	return in;
}

public final byte[] update(byte[] in1, boolean encrypt) throws Exception {
    // Key setup runs only outside state 2, so each message after decrypt derives a fresh one-time
    // key.
    if (state != 2)
    {
   		int inOff = 0;

		// Encrypting 64 zero bytes yields the raw keystream block; bytes 0 to 15 give r and bytes
		// 16 to 31 give s.
		byte[] firstBlock = new byte[64];
	   	chacha.initialize(key, nonce, counter);
	   	chacha.update(firstBlock);
		Poly1305 mac = poly;
		
	    mac.readLittleEndian(firstBlock, inOff, 16, mac.r);
	    mac.readLittleEndian(firstBlock, inOff + 16, 16, mac.pad);

	    // Clamp r as Poly1305 requires
	    mac.r[0] &= 0xfffffff;
	    mac.r[1] &= 0xffffffc;
	    mac.r[2] &= 0xffffffc;
	    mac.r[3] &= 0xffffffc;

	    state = 0;

	    // Null associated data is treated as empty.
	    if (this.additionalData == null)
	    {
	    	this.additionalData = new byte[0];
	    }
	    int aadLen = additionalData.length;
	    byte[] additionalData = this.additionalData;

	    // Associated data of 20 bytes leaves 4, so 12 zero bytes are MACed.
	    int leftOver = aadLen % 16;

	    // now we need to MAC the aad and pad...
	    
	    poly.update(additionalData, 0, additionalData.length);

	    if (leftOver > 0) {
	    	if (!noPadding) {
		    	byte[] temp = new byte[16 - leftOver];		    	
		    	poly.update(temp, 0, temp.length);
	    	}
	    }

	    state = 1;
   }

    if (state == 1)
    {
   		state = 2;
	}
    if (state != 2)
    {
        throw new ProtocolException(StringDecoder.xorDecode("",
					0, 18, 53));
    }
    // Null input is processed as empty.
    if (in1 == null)
    {
    	in1 = new byte[0];
    }
    // Counts payload only; decrypt uses it for the length block.
    bytesProcessed += in1.length;
    
    // The MAC is applied after the cipher when encrypting and before it when decrypting, so both
    // sides MAC the ciphertext.
    if (encrypt) {
    	chacha.update(in1);
	    poly.update(in1, 0, in1.length);
    }
    else {
	    poly.update(in1, 0, in1.length);
   		chacha.update(in1);
    }
    return in1;
}

/**
 * Low 32 bits first, then high: 0x100000002 becomes 02 00 00 00 01 00 00 00.
 */
public static void writeLittleEndian64(byte[] buffer, long value) {	
	int dwMSB = (int) (value >> 32);
	if (buffer.length < 8)
		buffer = new byte[8];

	buffer[0] = (byte)(value >> 0);
 	buffer[1] = (byte)(value >> 8);
 	buffer[2] = (byte)(value >> 16);
 	buffer[3] = (byte)(value >> 24);

 	buffer[4] = (byte)(dwMSB >> 0);
 	buffer[5] = (byte)(dwMSB >> 8);
 	buffer[6] = (byte)(dwMSB >> 16);
 	buffer[7] = (byte)(dwMSB >> 24);		
}

	
} // end class
