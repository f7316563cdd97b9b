/*
 * Dialog button handler that calls confirm on the optional callback when one is set, then cancels
 * the clicked dialog; PiaBaseFragment.showDialog attaches it to the positive button.
 */
package app.payment.ui;

import android.content.DialogInterface;

import androidx.annotation.Nullable;

/**
 * Click listener for the dialog's positive button.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {

    @Nullable
    public final PiaBaseActivity.ResultCallback callback;

    public PositiveClickListener(@Nullable PiaBaseActivity.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) {
            callback.confirm();
        }
        dialog.cancel();
    }
}
