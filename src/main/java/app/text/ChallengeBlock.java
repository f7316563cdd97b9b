/*
 * Wraps one KeyStore in a final field that cannot be replaced after construction.
 */
package app.text;

import java.security.KeyStore;

// A key store of the provider.
public class ChallengeBlock {
    public final KeyStore keyStore;

    public ChallengeBlock(KeyStore keyStore) {
        this.keyStore = keyStore;
    }
}
