/*
 * Abstract activity base that injects its dependencies, inflates the subclass layout through the
 * view interceptor, attaches a Conductor router to the screen_container view and forwards each
 * lifecycle callback to the injected ActivityLifecycleTask set. Streams from ActivityViewModel
 * drive the loading overlay, alert dialogs and the launch of Braintree drop-in and BePaid card
 * payments, and both payment SDKs report their results back into the same view model. A router
 * change listener keeps a snapshot of the back stack so that a controller's injection component is
 * cleared once the controller leaves the stack. Every subscription made in onCreate goes into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.nordanex.thor.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melvizo.mobilepayments.models.network.CheckoutWithToken;
import com.melvizo.mobilepayments.models.network.response.MelviZoResponse;
import com.melvizo.mobilepayments.models.network.response.CheckoutWithTokenData;
import com.melvizo.mobilepayments.sdk.OnResultListener;
import com.melvizo.mobilepayments.sdk.PaymentSdk;
import com.melvizo.mobilepayments.sdk.PaymentSdkBuilder;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInListener;
import com.braintreepayments.api.DropInResult;
import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.di.Injector;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.BePaidPaymentResponse;
import com.nordanex.thor.main.BraintreePaymentResponse;
import com.nordanex.thor.model.dialog.AlertDialogData;
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites;
import com.nordanex.thor.screens.payment.BraintreeTokenProvider;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.RouterProvider;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.PopupHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as RouterProvider for screens and as the result listener for both the Braintree drop-in
 * client and the BePaid payment SDK.
 */
public abstract class BaseActivity extends AppCompatActivity implements RouterProvider, DropInListener, OnResultListener {
    private Router router;
    /**
     * Random UUID for this activity instance, written to the saved-state bundle under
     * INSTANCE_ID_KEY so a recreated activity reports the same id.
     */
    private String instanceId;
    private static final String INSTANCE_ID_KEY = "instance_id";

    ViewGroup screenContainer;
    private ProgressBar loadingProgressBar;
    private View loadingView;
    /**
     * Built anew in every onCreate with the injected token provider; resetBrainTree invalidates
     * its client token.
     */
    public DropInClient dropInClient;

    @Inject
    Set<ActivityLifecycleTask> activityLifecycleTasks;

    @Inject
    ScreenInjector screenInjector;

    @Inject
    protected ScreenNavigator screenNavigator;

    @Inject
    ActivityViewInterceptor activityViewInterceptor;

    @Inject
    AuthRepository authRepository;

    @Inject
    ActivityViewModel viewModel;

    @Inject
    protected Initializer initializer;

    @Inject
    protected BraintreeTokenProvider braintreeTokenProvider;

    @Inject
    protected InstanceDataRepository instanceDataRepository;

    @Inject
    protected PopupHandler popupHandler;

    /**
     * Holds every stream subscribed in onCreate and checkInstanceData, so onDestroy can drop them
     * all at once.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any view is inflated, so the layout
        // below picks it up.
        setTheme(R.style.AppTheme);
        // A non-null bundle means recreation, so the earlier id is reused; a fresh launch gets a
        // new UUID.
        if (savedInstanceState != null) {
            instanceId = savedInstanceState.getString(INSTANCE_ID_KEY);
        } else {
            instanceId = UUID.randomUUID().toString();
        }
        // Injection runs before anything below reads an injected field; braintreeTokenProvider,
        // activityViewInterceptor, viewModel and the lifecycle task set are all used later in this
        // method.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        dropInClient = new DropInClient(this, braintreeTokenProvider);
        // With this listener set, drop-in outcomes arrive in onDropInSuccess and onDropInFailure.
        dropInClient.setListener(this);
        // The subclass layout must contain screen_container, v_loading and pb_loading, but only
        // screen_container is checked for null.
        activityViewInterceptor.setContentView(this, layoutRes());
        screenContainer = findViewById(R.id.screen_container);
        loadingView = findViewById(R.id.v_loading);
        loadingProgressBar = findViewById(R.id.pb_loading);
        // Fails at once rather than later inside Conductor, which needs a container to attach the
        // router to.
        if (screenContainer == null) {
            throw new NullPointerException("Activity must have a view with id: screen_container");
        }
        // When savedInstanceState is present, Conductor restores the controllers that were on the
        // stack before recreation.
        router = Conductor.attachRouter(this, screenContainer, savedInstanceState);
        // The listener is registered right after the router exists so that every later push and
        // pop updates the cleanup snapshot.
        monitorBackStack();
        // Tasks run after the router is attached, so a task that calls getRouter on this activity
        // gets a non-null router.
        for (ActivityLifecycleTask lifecycleTask : activityLifecycleTasks) {
            lifecycleTask.onCreate(this);
        }
        // Only the loading, alert and logout streams are moved to the main thread; the Braintree
        // and BePaid subscribers run on whatever thread the view model emits on. Alert dialogs go
        // through throttleFirst(500 ms): of dialogs emitted at 0, 200 and 600 ms, only the first
        // and third are shown.
        disposables.addAll(
            viewModel.loading()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shouldShow -> {
                    // The progress bar and the overlay are toggled together, and onBackPressed
                    // checks that both are visible.
                    loadingProgressBar.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                    loadingView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                }, Timber::e),
            viewModel.alertDialog()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAlertDialog,
                    e -> Timber.e("Alert dialog cannot be made?")),
            viewModel.braintreeReset()
                .subscribe(reset -> {
                    // A false emission is ignored; only true invalidates the drop-in client token.
                    if (reset) resetBrainTree();
                }, throwable -> Timber.e(throwable, "Braintree drop-in payment error.")),
            viewModel.braintreePaymentRequest()
                .subscribe(dropInRequest -> {
                    // A request that carries no DropInRequest is dropped without launching the
                    // drop-in UI.
                    if (dropInRequest.getDropInRequest() != null) {
                        dropInClient.launchDropIn(dropInRequest.getDropInRequest());
                    }
                }, throwable -> Timber.e(throwable, "Braintree drop-in payment error.")),
            viewModel.bePaidPaymentRequest()
                .subscribe(bePaidRequest -> {
                    // Both the token and the prerequisites are needed, because the SDK takes its
                    // public key from the prerequisites and the checkout from the token.
                    if (bePaidRequest.getToken() != null && bePaidRequest.getPaymentPrerequisites() != null) {
                        startBePaidPayment(bePaidRequest.getToken(), bePaidRequest.getPaymentPrerequisites());
                    }
                }, e -> Timber.e("BePaid payment error!")),
            // Periodically log out and go home once the session token has expired
            Observable.interval(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    // Every 15 seconds this reads the auth state once, back on the main thread.
                    authRepository.isUserAuthenticated().take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(isLoggedIn -> {
                        // The user is logged out only if they are logged in and the token has
                        // expired, so an expired token on a logged-out user does nothing. The auth
                        // state is read once per 15-second tick.
                        if (authRepository.tokenExpired() && isLoggedIn.booleanValue()) {
                            authRepository.logout(false);
                            // Navigation home follows the logout, so the new screen sees the user
                            // as logged out.
                            screenNavigator.goHome();
                        }
                    });
                }, e -> Timber.e(e))
        );

        // Requests a 32-bit RGBA window surface format.
        getWindow().setFormat(PixelFormat.RGBA_8888);
    }

    /**
     * Fetches instance data on the io scheduler and, back on the main thread, calls onInit; the
     * fetched value itself is not read here.
     */
    private void checkInstanceData() {
        disposables.add(instanceDataRepository.getInstanceData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    instanceDataRepository.onInit();
                }
        ));
    }

    /**
     * A button is added only when its label is non-null, and each button's handler is empty, so
     * pressing it just dismisses the dialog.
     */
    public void onAlertDialog(final AlertDialogData.AlertDialogDataLocalised alertDialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(alertDialog.getMessage());

        if (alertDialog.getOk() != null) {
            builder.setPositiveButton(alertDialog.getOk(), (dialog, which) -> {});
        }

        if (alertDialog.getCancel() != null) {
            builder.setNegativeButton(alertDialog.getCancel(), (dialog, which) -> {});
        }

        if (alertDialog.getTitle() != null) {
            builder.setTitle(alertDialog.getTitle());
            builder.setNegativeButton(alertDialog.getCancel(), (dialog, which) -> {});
        }

        // With cancelable set, back or an outside touch also dismisses the dialog.
        builder.setCancelable(true);
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // super runs first, and then each task receives the same callback with this activity;
        // onResume, onPause and onStop follow the same pattern.
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onStart(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onPause(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onStop(this);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id here is what lets onCreate restore it after recreation.
        outState.putString(INSTANCE_ID_KEY, instanceId);
    }

    @Override
    public void onBackPressed() {
        // If the loading overlay is showing, back hides it and still goes on to pop a screen in
        // the same press.
        if (loadingProgressBar.getVisibility() == View.VISIBLE && loadingView.getVisibility() == View.VISIBLE) {
            loadingProgressBar.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
        // When the navigator has nothing to pop, the default handling runs, which normally
        // finishes the activity.
        if (!screenNavigator.pop()) {
            super.onBackPressed();
        }
    }

    /**
     * Each subclass supplies the layout that onCreate inflates through the view interceptor.
     */
    protected abstract @LayoutRes int layoutRes();

    @Override
    public void onDropInSuccess(@NonNull final DropInResult dropInResult) {
        Timber.i("Drop in success");
        try {
            // A success is wrapped with the flag set to true and no error; any exception from
            // forwarding is logged and swallowed so the SDK callback returns normally.
            viewModel.onBraintreePaymentResponse().accept(new BraintreePaymentResponse(true, dropInResult, null));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onDropInFailure(@NonNull final Exception error) {
        Timber.e("Drop in failure");

        try {
            // A failure is forwarded with the flag set to false, no result and the SDK error.
            viewModel.onBraintreePaymentResponse().accept(new BraintreePaymentResponse(false, null, error));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onPaymentFinished(@Nullable MelviZoResponse melviZoResponse, @Nullable String message) {
        Timber.i("BePaid payment response.");

        try {
            // Only the response object is forwarded; the message parameter is not passed on.
            viewModel.onBePaidPaymentResponse().accept(new BePaidPaymentResponse(melviZoResponse));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds a new SDK object for each payment, attaches the token as checkout data and then opens
     * the SDK's card form; the result comes back through onPaymentFinished because initBePaidSdk
     * registers this activity as the callback listener.
     */
    private void startBePaidPayment(String token, PaymentPrerequisites prerequisites) {
        PaymentSdk paymentSdk = initBePaidSdk(prerequisites);
        // The checkout carries only the token; the second constructor argument is left null.
        paymentSdk.setCheckoutWithTokenData(new CheckoutWithTokenData(new CheckoutWithToken(token, null)));

        Intent cardFormIntent = PaymentSdk.getCardFormIntent(this);
        startActivity(cardFormIntent);
    }

    private PaymentSdk initBePaidSdk(PaymentPrerequisites prerequisites) {
        // Configures the SDK with the public key from the prerequisites, shows all four card
        // fields (number, CVC, date, holder) and sets a fixed checkout endpoint.
        PaymentSdk sdk = new PaymentSdkBuilder()
            .setPublicKey(prerequisites.getPublicKey())
            .setCardNumberFieldVisibility(true)
            .setCardCVCFieldVisibility(true)
            .setCardDateFieldVisibility(true)
            .setCardHolderFieldVisibility(true)
            .setEndpoint("https://checkout.ecomcharge.com/ctp/api/")
            .build();
        // Registers this activity so the SDK reports the payment outcome to onPaymentFinished.
        sdk.addCallBackListener(this);
        return sdk;
    }

    @Override
    public Router getRouter() {
        return router;
    }

    /**
     * Stays the same across configuration changes, because it is restored from the saved state.
     */
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity's injection component is cleared only when the activity is really
        // finishing, so a configuration change keeps it for the recreated instance.
        if (isFinishing()) {
            Injector.clearComponent(this);
        }
        // The view interceptor is cleared and the tasks are notified on every destroy, including
        // ones caused by recreation.
        activityViewInterceptor.clear();
        for (ActivityLifecycleTask lifecycleTask : activityLifecycleTasks) {
            lifecycleTask.onDestroy(this);
        }
        // clear disposes every subscription but leaves the container usable.
        disposables.clear();
    }

    public ScreenInjector getScreenInjector() {
        return screenInjector;
    }

    /**
     * Keeps the injection components of controllers that are still on the back stack and clears
     * those of controllers that have left it. Example: with the snapshot [A, B, C], a pop back to
     * [A] gives 3 − 1 = 2, so C and then B are popped off the snapshot and cleared.
     */
    private void monitorBackStack() {
        router.addChangeListener(new ControllerChangeHandler.ControllerChangeListener() {
            // Controllers as of the last push, in back-stack order with the top last, so Stack.pop
            // returns the most recently pushed controller first.
            private Stack<Controller> controllersToClean = new Stack<>();

            @Override
            public void onChangeStarted(@NonNull Controller to, @Nullable Controller from, boolean isPush, @NonNull ViewGroup container, @NonNull ControllerChangeHandler handler) {
            }

            @Override
            public void onChangeCompleted(@NonNull Controller to, @Nullable Controller from, boolean isPush, @NonNull ViewGroup container, @NonNull ControllerChangeHandler handler) {
                // On a pop, the difference between the snapshot size and the live back-stack size
                // is how many controllers were removed from the top.
                if (!isPush && from != null) {
                    int controllersPopped = controllersToClean.size() - router.getBackstackSize();
                    for (int i = 0; i < controllersPopped; i++) {
                        Injector.clearComponent(controllersToClean.pop());
                    }
                }
                if (isPush) {
                    // The snapshot is rebuilt only on push, so after a pop the stack shrinks by
                    // exactly the number of entries cleared. Entries a push removed (a new root
                    // or a replaced top) are cleared here.
                    List<RouterTransaction> transactions = router.getBackstack();
                    // The controllers now on the router's back stack, used to find snapshot
                    // entries that have gone.
                    List<Controller> current = new ArrayList<>();
                    for (RouterTransaction transaction : transactions) current.add(transaction.controller());
                    // Example: replacing the top of [A, B] with C leaves [A, C], so B is missing
                    // from the live stack and its component is cleared.
                    for (Controller controller : controllersToClean) {
                        if (!current.contains(controller)) Injector.clearComponent(controller);
                    }
                    // The snapshot is replaced by the current back stack for the next change.
                    controllersToClean.clear();
                    for (RouterTransaction transaction : transactions) {
                        controllersToClean.add(transaction.controller());
                    }
                }
            }
        });
    }

    /**
     * Called when the view model emits a reset; the drop-in client's current client token is
     * invalidated.
     */
    public void resetBrainTree() {
        dropInClient.invalidateClientToken();
    }
}
