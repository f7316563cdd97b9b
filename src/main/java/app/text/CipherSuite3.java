/*
 * Declares a subtype of ExtRecord with no members, so all of its behaviour is inherited.
 */
package app.text;

public class CipherSuite3 extends ExtRecord {
}
