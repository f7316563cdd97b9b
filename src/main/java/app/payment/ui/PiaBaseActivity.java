/*
 * Base activity for payment screens. It registers itself with PiASDK as the running activity on
 * create and clears that on finish and on destroy. It reads an optional registration capture from
 * the starting intent and forwards resume, pause and stop to the subclass's ScreenController. It
 * shows and hides a progress dialog fragment through a ProgressDialogHelper. finishWithResult
 * picks the result code and extras for the caller, and a back press goes through it as a
 * cancellation.
 */
package app.payment.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dialog.ProgressDialogFragment;
import eu.nets.pia.ProcessResult;
import eu.nets.pia.card.RegistrationResponseCapture;
import eu.nets.pia.data.model.PiaResult;
import eu.nets.pia.wallets.PiASDK;
import extras.ExtraKey;
import progress.ProgressDialogHelper;

public abstract class PiaBaseActivity extends AppCompatActivity implements ProgressView {

    /**
     * Holds the progress dialog that is shown and dismissed by this activity.
     */
    public ProgressDialogHelper progressHelper;

    /**
     * Registration capture passed in the starting intent; null when none was passed.
     * When set, the process result is returned under the same extra key.
     */
    @Nullable
    public RegistrationResponseCapture registrationCapture;

    // API -------------------------------------------------------------------------------------------------------------
    @Override
    public final void showProgress() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The new fragment is stored in the helper before it is shown, so hideProgress dismisses
        // that same instance; a second call overwrites the stored reference.
        if (supportFragmentManager != null) {
            (progressHelper.progressDialog = new ProgressDialogFragment()).show(supportFragmentManager, "progressDialog");
        }
    }

    @Override
    public final void hideProgress() {
        // progressHelper is created in onCreate, so both progress methods must run after it;
        // nothing happens when no dialog fragment is stored.
        ProgressDialogFragment progressDialog = progressHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // controller that receives this activity's lifecycle events
    @NonNull
    public abstract ScreenController getController();

    /**
     * Called by the dialog button listeners: confirm from the positive or action button, cancel
     * from the negative button.
     */
    public interface ResultCallback {

        void confirm();

        void cancel();
    }

    /**
     * Three cases: with a registration capture, RESULT_OK with processResult under the extra key;
     * otherwise a Cancellation gives RESULT_CANCELED with no data; anything else gives RESULT_OK
     * with completeResult under BUNDLE_COMPLETE_RESULT.
     */
    public <Result extends ProcessResult> void finishWithResult(Result processResult, @NonNull PiaResult completeResult) {
        Intent result = new Intent();
        // The capture check comes first, so a back press during registration returns RESULT_OK
        // carrying the Cancellation, while without a capture it returns RESULT_CANCELED.
        boolean smartPaymentRegistrationFinished = registrationCapture != null;

        Pair<Integer, Intent> pair = smartPaymentRegistrationFinished ?
                Pair.create(AppCompatActivity.RESULT_OK, result.putExtra(ExtraKey.getKey(), processResult)) :
                processResult instanceof ProcessResult.Cancellation ?
                        Pair.create(AppCompatActivity.RESULT_CANCELED, null) :
                        Pair.create(AppCompatActivity.RESULT_OK, result.putExtra("BUNDLE_COMPLETE_RESULT", completeResult));

        int resultCode = pair.first;
        Intent data = pair.second;

        setResult(resultCode, data);
        // The SDK's running activity is cleared before finishing; onDestroy clears it again later.
        PiASDK.setCurrentRunningActivity(null);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press becomes a user cancellation carrying the capture and a PiaResult built with
        // false; the result is set and finish is requested before the default back handling runs.
        finishWithResult(new ProcessResult.Cancellation(registrationCapture, "User cancelled"), new PiaResult(false));
        super.onBackPressed();
    }

    // LIFECYCLE // -------------------------------------------------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before showProgress or hideProgress, which both dereference it.
        progressHelper = new ProgressDialogHelper();
        PiASDK.setCurrentRunningActivity(this);
        Intent i = getIntent();

        // Null when the intent has no extra under this key; finishWithResult then chooses by the
        // result type.
        registrationCapture = i.getParcelableExtra(ExtraKey.getKey());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PiASDK.setCurrentRunningActivity(null);
    }

    @Override
    public final void onPause() {
        // The controller is paused before the framework pause, and onStop keeps the same order,
        // while onResume attaches the view only after super.onResume.
        getController().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attached on every resume, so the controller receives this activity as its
        // ProgressView each time the screen returns.
        getController().attachView(this);
    }

    @Override
    public void onStop() {
        getController().stop();
        super.onStop();
    }
}
