/*
 * Carries one ChallengeStatusReceiver in a public, mutable field; the constructor stores whatever
 * it is given, null included, and later code may replace it.
 */
package app.text;

import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;

// Holds the receiver that the outcome of the current challenge goes to.
public class ErrorListener {
    public ChallengeStatusReceiver challengeStatusReceiver;

    public ErrorListener(ChallengeStatusReceiver challengeStatusReceiver) {
        this.challengeStatusReceiver = challengeStatusReceiver;
    }
}
