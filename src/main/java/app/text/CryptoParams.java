/*
 * Wraps a Peer together with a value string, either building the Peer from its parts or taking a
 * ready-made one.
 */
package app.text;

public class CryptoParams implements Cloneable {
    public Peer params = null;
    public String value = "";

    public CryptoParams() {
        this.params = new Peer();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return new CryptoParams((Peer) this.params.clone());
    }

    /**
     * A failure to build the Peer is rethrown as WrappedException, so value is set only when the
     * Peer was built.
     */
    public CryptoParams(int type, String name, String value, String option) throws WrappedException {
        try {
            this.params = new Peer(type, name, value, option);
            this.value = value;
        } catch (ProtocolException2 e) {
            throw new WrappedException(e);
        }
    }

    public CryptoParams(Peer params) {
        this.params = params;
    }
}
