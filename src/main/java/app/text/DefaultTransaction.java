/*
 * Implements the 3DS SDK Transaction contract for one transaction, identified by a message version
 * and a transaction ID, on top of the global ThreeDsSdk.instance and its session.
 * getAuthenticationRequestParameters checks a static tamper flag, then reads values from the
 * session and its engine into an AuthRequestParams, which it caches. getProgressView and
 * doChallenge share a single lazily built LoadingDialog configured from the SDK config.
 * doChallenge shows that dialog on the UI thread, feeds the challenge data into the session, then
 * dismisses the dialog and may start a challenge activity. close clears both cached fields and
 * closes the session.
 */
package app.text;

import nts.AppConstants;
import nts.StringDecoder;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;

import com.alrovan.ipworks3ds.sdk.AuthenticationRequestParameters;
import com.alrovan.ipworks3ds.sdk.ChallengeParameters;
import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.alrovan.ipworks3ds.sdk.Transaction;
import com.alrovan.ipworks3ds.sdk.exception.InvalidInputException;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.util.Objects;

public class DefaultTransaction implements Transaction {
    /**
     * Used both as the session language in getAuthenticationRequestParameters and as the dialog's
     * logoName.
     */
    public final String messageVersion;
    public final String transactionId;
    /**
     * Null until the first successful build, and null again after close.
     */
    public AuthRequestParams authParams;
    /**
     * Shared by getProgressView and the UI-thread runnable in doChallenge, so whichever runs first
     * creates it.
     */
    public LoadingDialog progressDialog;

    public DefaultTransaction(String msgVer, String transId) {
        messageVersion = msgVer;
        transactionId = transId;
    }

    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters() throws SDKRuntimeException {
        // When the flag is unset, a security event is raised and null is returned instead of an
        // exception, so callers must handle null.
        if (!TamperDetector.verified) {
            ThreeDsSdk.instance.raiseSecurityEvent(3, 3);
            return null;
        }

        // Built once and returned again by later calls on this transaction.
        if (authParams == null) {
            ThreeDsSdk.instance.checkInitialized();
            AppConstants app = ThreeDsSdk.instance.session;
            app.ensureEngine();

            DebugDetector.runTamperChecks(8);

            // These defaults matter only for sdkAppId, which stays empty when the session has no
            // engine; any query failure throws instead.
            String sdkAppId = "";
            java.lang.String sdkTransactionId = "";
            java.lang.String sdkReferenceNumber = "";
            java.lang.String deviceDataEncrypted = "";
            try {
                app.query(StringDecoder.decode("", 0, 16, 24) + transactionId);
                app.setLanguage(messageVersion);

                if (app.engine != null) {
                    try {
                        // The engine is initialized lazily on first use.
                        if (!app.engine.initialized) {
                            app.engine.initialize();
                            app.engine.initialized = true;
                        }
                        // sdkAppId comes only from the engine's provider.
                        sdkAppId = app.engine.provider.getSdkAppId();
                    } catch (EngineException e) {
                        // Wrapping lets the outer catch handle engine and query failures in one
                        // place.
                        throw new WrappedException(e);
                    }
                }

                sdkTransactionId = app.query(StringDecoder.decode("", 16, 10, 20));
                sdkReferenceNumber = app.query(StringDecoder.decode("", 26, 21, 26));
                deviceDataEncrypted = app.query(StringDecoder.decode("", 47, 18, 25));
            } catch (WrappedException e) {
                ThreeDsSdk.instance.logInfo(StringDecoder.decode("", 65, 25, 28) + e.toString());
                // Nothing is cached on this path, so a later call retries the whole build.
                throw new WrappedSdkException(e);
            }

            // app.engine is checked again here, so the device data is empty when there is no
            // engine, matching sdkAppId.
            authParams = new AuthRequestParams(app.getDetail(),
                    sdkTransactionId,
                    sdkReferenceNumber,
                    app.engine != null ? app.engine.provider.getDeviceData() : "",
                    deviceDataEncrypted,
                    transactionId,
                    sdkAppId);
        }

        return authParams;
    }

    @Override
    public ProgressDialog getProgressView(Activity activity) throws InvalidInputException {
        // Later calls ignore their activity argument and return the dialog bound to the first
        // activity passed.
        if (progressDialog == null) {
            ThreeDsSdk sdk = ThreeDsSdk.instance;
            String message = StringDecoder.decode("", 247, 26, 93);
            AppConstants session = sdk.session;
            if (session != null) {
                session.log(2, message, ThreeDsSdk.logTag);
            }

            boolean displayProgress = sdk.configParam.displayProgress;
            boolean hideTabs = sdk.configParam.hideTabs;

            progressDialog = new LoadingDialog(activity);

            if (sdk.configParam.minDisplayEnabled) {
                // The 2000 ms minimum applies only when the config enables it; otherwise
                // LoadingDialog's own default stays.
                progressDialog.minDisplayMillis = 2000;
            }

            progressDialog.enabled = displayProgress;
            progressDialog.keepBackground = hideTabs;
            progressDialog.useLogoLayout = true;
            progressDialog.logoName = messageVersion;
        }

        return progressDialog;
    }

    @Override
    public void close() {
        ThreeDsSdk sdk = ThreeDsSdk.instance;
        String message = StringDecoder.decode("", 273, 18, 79);
        AppConstants session = sdk.session;
        if (session != null) {
            session.log(2, message, ThreeDsSdk.logTag);
        }

        // Clearing the cache makes a later getAuthenticationRequestParameters call build fresh
        // values instead of returning old ones.
        authParams = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        // Runs after the local cleanup, so the dialog and cached parameters are cleared even if
        // this check throws.
        sdk.checkInitialized();
        sdk.session.close();
    }

    @Override
    public void doChallenge(Activity activity, ChallengeParameters challengeParameters, ChallengeStatusReceiver challengeStatusReceiver, int timeOut) throws InvalidInputException, SDKRuntimeException {
        boolean launchChallenge = false;

        // For example, a timeout of 4 is rejected and 5 is accepted.
        if (timeOut < 5) {
            throw new InvalidInputException(StringDecoder.decode("", 90, 48, 10));
        }

        if (TamperDetector.verified) {
            DebugDetector.runTamperChecks(4);

            // Installed before any other work, replacing any previous listener, so errors reported
            // through ThreeDsSdk reach this receiver.
            ThreeDsSdk.instance.errorListener = new ChallengeHolder(challengeStatusReceiver);
            ThreeDsSdk.instance.checkInitialized();

            AppConstants app = ThreeDsSdk.instance.session;

            try {
                // Dialog work is posted with runOnUiThread because it touches views, while the
                // rest of this method keeps running on the calling thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog == null) {
                            ThreeDsSdk sdk = ThreeDsSdk.instance;
                            String message = StringDecoder.decode("", 247, 26, 93);
                            AppConstants session = sdk.session;
                            if (session != null) {
                                session.log(2, message, ThreeDsSdk.logTag);
                            }

                            boolean displayProgress = sdk.configParam.displayProgress;
                            boolean hideTabs = sdk.configParam.hideTabs;

                            progressDialog = new LoadingDialog(activity);

                            if (sdk.configParam.minDisplayEnabled) {
                                progressDialog.minDisplayMillis = 2000;
                            }

                            progressDialog.enabled = displayProgress;
                            progressDialog.keepBackground = hideTabs;
                            progressDialog.useLogoLayout = true;
                            progressDialog.logoName = messageVersion;
                        }

                        progressDialog.show();
                    }
                });

                String cRes = null;
                try {
                    cRes = challengeParameters.getThreeDSServerAuthResponse();
                    app.setCaption(Objects.toString(challengeParameters.getThreeDSRequestorAppURL(), ""));

                    // With a non-empty server response, that response goes straight to
                    // sendCommand. Otherwise the three challenge fields are written one by one,
                    // with null turned into an empty string, and sendCommand gets null.
                    if (cRes == null || cRes.length() == 0) {
                        app.query(StringDecoder.decode("", 138, 17, 121) + Objects.toString(challengeParameters.getAcsTransactionID(), ""));
                        app.query(StringDecoder.decode("", 155, 20, 21) + Objects.toString(challengeParameters.get3DSServerTransactionID(), ""));
                        app.query(StringDecoder.decode("", 175, 17, 112) + Objects.toString(challengeParameters.getAcsSignedContent(), ""));
                        app.sendCommand((String)null);
                    } else {
                        app.sendCommand(cRes);
                    }

                    // The timeout is written after the challenge data, and only if no
                    // WrappedException was thrown.
                    app.query(StringDecoder.decode("", 192, 14, 3) + timeOut);
                } catch (WrappedException e) {
                    ThreeDsSdk.instance.logInfo(StringDecoder.decode("", 206, 41, 13) + e.toString());
                    ThreeDsSdk.instance.reportRuntimeError(e);
                    // Returning here still runs the finally block, so the dialog is dismissed,
                    // launchChallenge stays false and no activity starts.
                    return;
                }

                // Its boolean result alone decides whether the challenge screen is launched below.
                launchChallenge = ChallengeActivity.processChallengeResult((Handler)null);
            } finally {
                // Because this is in finally, the dismissal is posted on success, on the early
                // return and on any exception.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            if (launchChallenge) {
                // Runs only after the dismissal has been posted, and only on the tamper-verified
                // path.
                Intent intent = StringDecoder.createChallengeIntent(app, activity);
                activity.startActivity(intent);
            }
        } else {
            //tamper detected
            ThreeDsSdk.instance.raiseSecurityEvent(3, 3);
        }
    }
}
