/*
 * Base fragment for payment screens that attaches itself to its ScreenController as the
 * ProgressView on each resume and stops the controller after the framework stop. showDialog builds
 * a non-cancelable alert whose buttons reach an optional ResultCallback through the positive and
 * negative click listeners. It applies the configured label font when one is set.
 */
package app.payment.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import eu.nets.pia.PiaInterfaceConfiguration;

public abstract class PiaBaseFragment extends Fragment implements ProgressView {

    //API ---------------------------------------------------------------------------------------------------------------
    public abstract ScreenController getController();

    public final void showDialog(@Nullable String title, @NonNull String message, @NonNull String positiveButton,
                                    @Nullable String negativeButton, @Nullable final PiaBaseActivity.ResultCallback callback) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if(title != null){
                builder.setTitle(title);
            }
            // With setCancelable(false), back and outside taps do not close the dialog; only the
            // buttons do, and each listener cancels it after calling the callback.
            builder.setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(positiveButton, new PositiveClickListener(callback));

            // The negative button and its listener are added only when a label is given; the title
            // is likewise skipped when null.
            if (negativeButton != null) {
                builder.setNegativeButton(negativeButton, new NegativeClickListener(callback));
            }

            final AlertDialog alertDialog = builder.create();

            // The dialog is shown before the font step because the title, message and button views
            // are looked up in its window.
            alertDialog.show();

            // Title, message and both button views get the label font only when the dialog has a
            // window and a label font is configured.
            if (alertDialog.getWindow() != null && PiaInterfaceConfiguration.getInstance().getLabelFont()!=null) {

                ((TextView) alertDialog.getWindow().findViewById(android.R.id.title)).setTypeface(PiaInterfaceConfiguration.getInstance().getLabelFont());
                ((TextView) alertDialog.getWindow().findViewById(android.R.id.message)).setTypeface(PiaInterfaceConfiguration.getInstance().getLabelFont());
                ((Button) alertDialog.getWindow().findViewById(android.R.id.button1)).setTypeface(PiaInterfaceConfiguration.getInstance().getLabelFont());
                ((Button) alertDialog.getWindow().findViewById(android.R.id.button2)).setTypeface(PiaInterfaceConfiguration.getInstance().getLabelFont());
            }
        } catch (Exception e) {
            //Failures while building or showing the dialog are ignored
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Unlike PiaBaseActivity, the controller is stopped after super.onStop; the method is
        // final, so subclasses cannot change this order.
        getController().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        getController().attachView(this);
    }
}
