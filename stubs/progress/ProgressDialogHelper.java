/*
 * Stand-in for progress.ProgressDialogHelper (part of the Nets PiA SDK's UI, not served): holds the
 * progress dialog a screen shows.
 */
package progress;

import androidx.annotation.Nullable;

import dialog.ProgressDialogFragment;

public class ProgressDialogHelper {

    @Nullable
    public ProgressDialogFragment progressDialog;
}
