/*
 * A transaction supplies the parameters for its authentication request and can run a challenge in
 * an activity with a timeout. It reports the result of that challenge to a receiver and is ended
 * with close.
 */
package com.alrovan.ipworks3ds.sdk;

import android.app.Activity;
import android.app.ProgressDialog;

// One 3-D Secure transaction.
public interface Transaction {
    AuthenticationRequestParameters getAuthenticationRequestParameters();

    void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOut);

    ProgressDialog getProgressView(Activity activity);

    void close();
}
