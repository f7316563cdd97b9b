/*
 * A class with no fields or methods; instances carry no state.
 */
package app.text;

public class CryptoProvider {
}
