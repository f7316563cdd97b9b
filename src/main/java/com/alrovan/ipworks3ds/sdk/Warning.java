/*
 * Holds one immutable warning whose ID, message and severity are all set once in the constructor;
 * only the ID has a getter. Its Severity is its own enum, separate from
 * SecurityEventListener.Severity even though the values are the same.
 */
package com.alrovan.ipworks3ds.sdk;

// A warning found by the SDK's checks of the device and the app.
public class Warning {
    public enum Severity {
        LOW,
        MEDIUM,
        HIGH
    }

    public final String id;
    public final String message;
    public final Severity severity;

    public Warning(String id, String message, Severity severity) {
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    public String getID() {
        return id;
    }
}
