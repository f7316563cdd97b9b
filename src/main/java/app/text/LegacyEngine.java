/*
 * setName replaces engine with the provider's digest for that name and resets it. A null result is
 * stored and not reset.
 */
package app.text;

/** A digest chosen by name (setName); the base takes it from the data provider. */
public class LegacyEngine {
    public DigestBase engine;

    public void setName(String name) throws ProtocolException {
        this.engine = DataProvider.instance.getReader(name);
        if (this.engine != null) {
            this.engine.reset();
        }
    }
}
