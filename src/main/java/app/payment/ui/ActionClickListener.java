/*
 * Dialog button handler that calls confirm on the optional callback when one is set and then
 * cancels the clicked dialog.
 */
package app.payment.ui;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * Click listener that confirms the given callback and closes the dialog.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    @Nullable
    public final PiaBaseActivity.ResultCallback callback;

    public ActionClickListener(@Nullable PiaBaseActivity.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.confirm();
        }
        // Cancel runs whether or not a callback is set, so the button always closes the dialog.
        dialog.cancel();
    }
}
