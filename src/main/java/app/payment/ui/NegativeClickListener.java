/*
 * Dialog button handler that calls cancel on the optional callback when one is set, then cancels
 * the clicked dialog; PiaBaseFragment.showDialog attaches it to the negative button.
 */
package app.payment.ui;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * Click listener for the dialog's negative button.
 */
public final class NegativeClickListener implements DialogInterface.OnClickListener {

    @Nullable
    public final PiaBaseActivity.ResultCallback callback;

    public NegativeClickListener(@Nullable PiaBaseActivity.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.cancel();
        }
        dialog.cancel();
    }
}
