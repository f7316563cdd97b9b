package app.payment.ui;

/**
 * A bridge between a view (UI controlling activity or fragment) and its controller,
 * which follows the view's lifecycle.
 */
@Deprecated
public interface ScreenController {

    /**
     * Called on each resume of the activity or fragment, so it may be called many times.
     */
    void attachView(ProgressView progressView);

    /**
     * Called from the view's onStop.
     */
    void stop();

    /**
     * Only the activity calls this, from onPause.
     */
    void pause();
}
