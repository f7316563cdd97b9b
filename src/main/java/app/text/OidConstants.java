/*
 * Holds one shared static String, TYPE_OID, which is null until assigned.
 */
package app.text;

public class OidConstants {
    public static String TYPE_OID;
}
