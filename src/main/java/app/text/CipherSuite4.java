/*
 * Each flag is read back by its own getters, which return stored values only. The numeric
 * encryption code drives getBlockSize, isGcm and isActive, and codes outside 1 to 6 match no mode.
 */
package app.text;

/**
 * The protected header of a JWE object as AuthenticatedCipher needs it: the content encryption
 * (1-3: AES-GCM with 128/192/256-bit keys, 4-6: AES-CBC with HMAC-SHA-256/384/512, the JWA
 * "enc" values A128GCM ... A256CBC-HS512), whether the key is used directly (no encrypted key
 * part), whether the content is streamed, the compression ("zip") and the header text itself,
 * which is the additional authenticated data.
 */
public class CipherSuite4 {
    public int encryption;
    public boolean direct;
    public boolean streaming;
    public String compression = "";
    // The protected header as it appears in the compact form (base64url).
    public String header = "";

    // The content encryption key length in bytes.
    public int getBlockSize() {
        // Index is the encryption code. For the CBC codes the key holds both the MAC and AES
        // halves; for example, code 5 gives 48 bytes, 24 for each.
        int[] sizes = {0, 16, 24, 32, 32, 48, 64};
        // Codes outside the table, such as 7 or -1, give 0 instead of an exception.
        return this.encryption >= 0 && this.encryption < sizes.length ? sizes[this.encryption] : 0;
    }

    public String getEncoding() {
        return this.compression;
    }

    public String getLabel() {
        return this.compression;
    }

    public boolean isGcm() {
        // Codes 1 to 3 are AES-GCM; isIntegratedMode answers the same.
        return this.encryption >= 1 && this.encryption <= 3;
    }

    public boolean isIntegratedMode() {
        return isGcm();
    }

    public boolean isActive() {
        // Codes 4 to 6 are AES-CBC with HMAC; isSplitKeyMode answers the same.
        return this.encryption >= 4 && this.encryption <= 6;
    }

    public boolean isSplitKeyMode() {
        return isActive();
    }

    public boolean isHeaderOnly() {
        return this.direct;
    }

    public boolean isStreaming() {
        return this.streaming;
    }

    // Puts the additional authenticated data (the header text) in out.
    public void setOutput(ByteBuf out) {
        // setOutput and writeTo put the same header text into out.
        out.set(this.header);
    }

    public void writeTo(ByteBuf out) {
        out.set(this.header);
    }
}
