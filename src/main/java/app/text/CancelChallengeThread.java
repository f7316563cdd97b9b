/*
 * Cancels a running challenge on a background thread. It checks that the SDK is initialized,
 * queries the session, checks the owner's pending state, and then calls cancelled() on the
 * registered challenge status receiver. Whichever path run takes, including an early return or an
 * exception, the finally block sends an update for the owner and then finishes the activity.
 */
package app.text;

import nts.AppConstants;

import androidx.appcompat.app.AppCompatActivity;

import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;

public class CancelChallengeThread extends Thread {
    public final ChallengeActivity owner;
    public final AppCompatActivity activity;

    public CancelChallengeThread(ChallengeActivity owner, AppCompatActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ThreeDsSdk sdk = ThreeDsSdk.instance;
            sdk.checkInitialized();
            AppConstants session = sdk.session;

            try {
                // If the session query fails, the error is reported and the receiver is never
                // notified, but the finally block still runs.
                session.query(ChallengeUiHelper.xorDecode("", 189, 33, 1));
            } catch (WrappedException e) {
                ThreeDsSdk.instance.reportRuntimeError(e);
                return;
            }

            // A rejected pending state is only logged; no cancellation callback is sent.
            if (!ChallengeActivity.checkSession(owner.pending)) {
                sdk.logInfo(ChallengeUiHelper.xorDecode("", 222, 50, 22));
                return;
            }

            ErrorListener listener = sdk.getErrorListener();
            try {
                ChallengeStatusReceiver receiver = listener.challengeStatusReceiver;
                // With no receiver registered, cancellation completes silently.
                if (receiver != null) {
                    receiver.cancelled();
                }
            } catch (NullPointerException e) {
                ThreeDsSdk.instance.logError(e.getMessage());
            }
        } finally {
            // The update is sent before the activity is finished.
            ChallengeActivity.sendUpdate(owner);
            activity.finish();
        }
    }
}
