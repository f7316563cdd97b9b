/*
 * Runs one AES encryption or decryption per process call through the JCE. All inputs and outputs
 * pass through the TextBuffer fields rather than through arguments, so callers fill the input
 * buffers first and read the result buffers afterwards. Any failure comes out as
 * ProtocolException2.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AES content cipher of the JWE code (AuthenticatedCipher): algorithm 6 is AES-GCM,
 * algorithm 0 is AES-CBC with PKCS#7 padding.
 * Encrypting takes the key from keyBuffer, the IV from inBuffer, the additional data from
 * counterBuffer and the plain text from inputData (setInput); it leaves the cipher text in
 * tagBuffer and the GCM tag in outputBuffer.
 * Decrypting takes the key from dataBuf, the IV from inBuffer, the additional data from
 * outputBuf, the GCM tag from tagBuffer and the cipher text from inputData; it leaves the
 * plain text in buffer6.
 */
public class BufferedCipher {
    public static final int AES_CBC = 0;
    public static final int AES_GCM = 6;

    public int algorithm;
    public int format;
    public int phase;
    /**
     * Used both for the GCM parameters and to split the tag off the output, so it must be a
     * multiple of 8.
     */
    public int tagBits = 128;
    public final TextBuffer keyBuffer = new TextBuffer();
    public final TextBuffer dataBuf = new TextBuffer();
    public final TextBuffer inBuffer = new TextBuffer();
    public final TextBuffer counterBuffer = new TextBuffer();
    public final TextBuffer outputBuf = new TextBuffer();
    public final TextBuffer inputData = new TextBuffer();
    public final TextBuffer tagBuffer = new TextBuffer();
    public final TextBuffer outputBuffer = new TextBuffer();
    public final TextBuffer buffer6 = new TextBuffer();
    public final Object owner;
    public final Object lock;

    public BufferedCipher(Object owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    public void setInput(byte[] input) {
        this.inputData.setBytes(input);
    }

    // Runs the cipher: encrypts when encrypt is true, decrypts otherwise.
    public void process(boolean encrypt) {
        try {
            // Decryption uses dataBuf's key but falls back to keyBuffer when dataBuf is empty;
            // encryption always uses keyBuffer.
            byte[] key = encrypt || this.dataBuf.toBytes().length == 0 ? this.keyBuffer.toBytes() : this.dataBuf.toBytes();
            byte[] iv = this.inBuffer.toBytes();
            byte[] input = this.inputData.toBytes();
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // Every algorithm value other than 6 takes the CBC branch, not only 0.
            if (this.algorithm == AES_GCM) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keySpec, new GCMParameterSpec(this.tagBits, iv));
                byte[] aad = (encrypt ? this.counterBuffer : this.outputBuf).toBytes();
                // Empty additional data is skipped, which authenticates the same as passing none.
                if (aad.length > 0) {
                    cipher.updateAAD(aad);
                }
                int tagLength = this.tagBits / 8;
                if (encrypt) {
                    byte[] out = cipher.doFinal(input);
                    // The JCE appends the tag to the cipher text. Example: with tagBits 128, a
                    // 20-byte plain text gives 36 bytes, split into 20 bytes of text and 16 of
                    // tag.
                    byte[] text = new byte[out.length - tagLength];
                    byte[] tag = new byte[tagLength];
                    System.arraycopy(out, 0, text, 0, text.length);
                    System.arraycopy(out, text.length, tag, 0, tagLength);
                    this.tagBuffer.setBytes(text);
                    this.outputBuffer.setBytes(tag);
                } else {
                    byte[] tag = this.tagBuffer.toBytes();
                    // The JCE expects the cipher text and tag joined, so the tag is appended.
                    // doFinal throws AEADBadTagException when the tag does not verify, and it
                    // arrives here wrapped.
                    byte[] joined = new byte[input.length + tag.length];
                    System.arraycopy(input, 0, joined, 0, input.length);
                    System.arraycopy(tag, 0, joined, input.length, tag.length);
                    this.buffer6.setBytes(cipher.doFinal(joined));
                }
            } else {
                // JCE PKCS5Padding pads to AES's 16-byte block, which is PKCS#7. Decrypting a
                // length that is not a multiple of 16, or bad padding, makes doFinal throw.
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
                byte[] out = cipher.doFinal(input);
                if (encrypt) {
                    this.tagBuffer.setBytes(out);
                } else {
                    this.buffer6.setBytes(out);
                }
            }
        } catch (ProtocolException2 e) {
            // Errors that are already ProtocolException2 pass through unchanged so they are not
            // wrapped twice.
            throw e;
        } catch (Exception e) {
            throw new ProtocolException2(e, ProtocolException2.describe(e));
        }
    }
}
