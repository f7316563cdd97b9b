/*
 * Holds the input, mode and line width for one Base64 conversion. run reads these fields and
 * writes the result to output. Encoding wraps lines with CR LF; decoding accepts such wrapped
 * text.
 */
package app.text;

import java.util.Base64;

/**
 * One Base64 job (ProxySettings builds its Basic authorization with it): mode 1 encodes input,
 * mode 0 decodes it; run(2) selects Base64 and leaves the result in output. Lines are broken
 * after maxLength characters (CR LF) when encoding.
 */
public class CodecJob {
    public final Object owner;
    public final Object lock;
    public byte[] input = new byte[0];
    public int mode = 1;
    public int maxLength = 76;
    public byte[] output = new byte[0];

    public CodecJob(Object owner, Object lock) {
        this.owner = owner;
        this.lock = lock;
    }

    public void run(int format) {
        // Only format 2 is accepted; any other value throws with code 101.
        if (format != 2) {
            throw new ProtocolException2(null, 101, "Unsupported encoding " + format);
        }
        // Any mode other than 1 decodes, not only 0.
        if (this.mode == 1) {
            String text = Base64.getEncoder().encodeToString(this.input);
            // For example, 100 encoded characters with maxLength 76 give 76 characters, CR LF,
            // then 24. There is no trailing break, and a maxLength of 0 or less disables wrapping.
            if (this.maxLength > 0 && text.length() > this.maxLength) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < text.length(); i += this.maxLength) {
                    if (i > 0) {
                        sb.append("\r\n");
                    }
                    sb.append(text, i, Math.min(text.length(), i + this.maxLength));
                }
                text = sb.toString();
            }
            this.output = text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        } else {
            try {
                // The MIME decoder skips line breaks and other characters outside the Base64
                // alphabet, so wrapped output decodes back. Bad padding throws
                // IllegalArgumentException, which is rethrown.
                this.output = Base64.getMimeDecoder().decode(this.input);
            } catch (IllegalArgumentException e) {
                throw new ProtocolException2(e, ProtocolException2.describe(e));
            }
        }
    }
}
