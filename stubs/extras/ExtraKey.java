/*
 * Stand-in for extras.ExtraKey (part of the Nets PiA SDK's UI, not served): the intent extra key of
 * a registration response capture, and of the process result given back for it.
 */
package extras;

public final class ExtraKey {

    private ExtraKey() {
    }

    public static String getKey() {
        return "eu.nets.pia.REGISTRATION_RESPONSE_CAPTURE";
    }
}
