package app.payment.ui;

/**
 * A view that can show and hide a progress indicator.
 */
public interface ProgressView {

    /**
     * The activity version needs a fragment manager and adds a new dialog fragment on each call.
     */
    void showProgress();

    /**
     * Does nothing if no progress dialog has been shown.
     */
    void hideProgress();
}
