/*
 * Declares a ContentDecoder subtype with no members of its own.
 */
package app.text;

public class Sha2Variant extends ContentDecoder { }
