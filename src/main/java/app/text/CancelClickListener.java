/*
 * Starts a new CancelChallengeThread with the challenge screen and its activity on every click,
 * which keeps the cancel work off the UI thread; repeated clicks start repeated threads.
 */
package app.text;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

// The cancel button of a challenge screen: cancels the challenge on a worker thread.
public class CancelClickListener implements View.OnClickListener {
    public final ChallengeActivity owner;
    public final AppCompatActivity activity;

    public CancelClickListener(ChallengeActivity owner, AppCompatActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new CancelChallengeThread(owner, activity).start();
    }
}
