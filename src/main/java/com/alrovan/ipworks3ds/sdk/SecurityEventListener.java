/*
 * Declares one callback, alarm, which reports the kind of risk found, such as root or an emulator,
 * together with a three-level severity.
 */
package com.alrovan.ipworks3ds.sdk;

// Receives the security events the SDK raises.
public interface SecurityEventListener {
    enum Severity {
        LOW,
        MEDIUM,
        HIGH
    }

    enum SecurityEvent {
        ROOT,
        TAMPERED,
        INSTALLED_FROM_UNTRUSTED_STORE,
        HOOK,
        EMULATOR,
        DEBUGGING,
        DEBUG_ENABLED
    }

    void alarm(Severity severity, SecurityEvent event);
}
