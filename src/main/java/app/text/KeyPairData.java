/*
 * Holds a single PrivateKey in a public field, null until assigned.
 */
package app.text;

import java.security.PrivateKey;

public class KeyPairData {
    public PrivateKey key;
}
