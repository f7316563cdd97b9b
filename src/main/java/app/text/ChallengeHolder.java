/*
 * Forwards protocol errors, runtime errors and timeouts to one ChallengeStatusReceiver. The
 * receiver goes to the ErrorListener constructor and is also kept here. Each forwarding method
 * first checks it for null, so a holder built without a receiver drops every report without
 * failing.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;

// Reports the errors and the timeout of a challenge to its receiver, if there is one.
public class ChallengeHolder extends ErrorListener {
    public ChallengeStatusReceiver receiver;

    public ChallengeHolder(ChallengeStatusReceiver receiver) {
        super(receiver);
        this.receiver = receiver;
    }

    public void protocolError(ProtocolError error) {
        if (receiver != null) {
            receiver.protocolError(error);
        }
    }

    public void runtimeError(RuntimeError error) {
        if (receiver != null) {
            receiver.runtimeError(error);
        }
    }

    public void timedout() {
        if (receiver != null) {
            receiver.timedout();
        }
    }
}
