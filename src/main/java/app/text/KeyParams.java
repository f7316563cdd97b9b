/*
 * Named subclass of DerValue that adds no members of its own.
 */
package app.text;

public class KeyParams extends DerValue {

}
