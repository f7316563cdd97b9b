/*
 * Declares a DerValue subtype with no members of its own.
 */
package app.text;

public class DigestVariant extends DerValue { }
