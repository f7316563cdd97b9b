/*
 * Holds byte labels for handshake computations, a helper that joins two byte arrays, and a mapping
 * from a TLS 1.3 signature scheme number to its digest name. The mapping checks the RSASSA-PSS and
 * EdDSA codes first and otherwise reads the hash from the high byte.
 */
package app.text;

/**
 * Labels and names of the secure channel's handshake: the sender labels of the Finished and
 * CertificateVerify computations (CipherMode.buildPacket / selectConstant), and the digest that
 * goes with a TLS 1.3 signature scheme.
 */
public class CodeMessages {
    // Protocol labels; their values are not in this tree.
    public static final byte[] CLIENT_LABEL = new byte[0];
    public static final byte[] SERVER_LABEL = new byte[0];
    public static final byte[] CLIENT_WRITE_KEY = new byte[0];
    public static final byte[] SERVER_WRITE_KEY = new byte[0];
    public static final byte[] CLIENT_WRITE_IV = new byte[0];
    public static final byte[] SERVER_WRITE_IV = new byte[0];

    public static byte[] concatBytes(byte[] first, byte[] second) {
        // The result is a new array with first followed by second. A null argument throws
        // NullPointerException.
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * The digest of a TLS SignatureScheme (RFC 8446 4.2.3): 0x0804-0x0806 and 0x0809-0x080b are
     * RSASSA-PSS with SHA-256/384/512; otherwise the high byte names the hash (2 SHA-1,
     * 3 SHA-224, 4 SHA-256, 5 SHA-384, 6 SHA-512). Ed25519/Ed448 (0x0807/0x0808) have none.
     */
    public static String getMessage(int scheme) {
        // For example, 0x0804 returns SHA-256 here without reaching the high-byte switch.
        switch (scheme) {
            case 0x0804:
            case 0x0809:
                return "SHA-256";
            case 0x0805:
            case 0x080a:
                return "SHA-384";
            case 0x0806:
            case 0x080b:
                return "SHA-512";
            case 0x0807:
            case 0x0808:
                return "";
            default:
                break;
        }
        // For example, 0x0401 falls through with high byte 4 and returns SHA-256, and 0x0603 gives
        // 6 and returns SHA-512.
        switch ((scheme >> 8) & 0xff) {
            case 2:
                return "SHA-1";
            case 3:
                return "SHA-224";
            case 4:
                return "SHA-256";
            case 5:
                return "SHA-384";
            case 6:
                return "SHA-512";
            default:
                // Unknown high bytes return the same value as Ed25519 and Ed448, so the result
                // alone cannot tell those cases apart.
                return "";
        }
    }
}
