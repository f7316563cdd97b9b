/*
 * Plain holder of a connection's protection state in public fields; the two accessors only return
 * the stored suites and do no negotiation or defaulting themselves.
 */
package app.text;

/**
 * The secrets and parameters of a connection's packet protection (ReadContext): the read and
 * write secrets, the peer's transport parameters, the negotiated cipher suite (getParams) and the
 * suite of the initial and retry packets (ivLength: null means the default AES-128-GCM one).
 */
public class Receiver {
    public byte[] readKey;
    public byte[] writeKey;
    public byte[] settingsBytes;
    public CipherSuiteInfo suite;
    public CipherSuiteInfo initialSuite;

    public CipherSuiteInfo getParams() {
        return this.suite;
    }

    public CipherSuiteInfo ivLength() {
        return this.initialSuite;
    }
}
