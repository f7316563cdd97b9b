/*
 * Builds and runs the native challenge screen, filling it from the current SDK session
 * (`ThreeDsSdk.instance.session` and its engine's client fields) and styling it through the shared
 * `UiCustomization`. `renderChallenge` sets the layout and then calls the body, checkbox, button
 * and why-info steps in turn. Button taps call `submitChallenge`, which disables input, shows a
 * progress dialog and does the engine work on a new thread. That thread calls
 * `processChallengeResult`, closes the dialog through `handler`, and then either reports
 * completion or starts the next screen. A timer from `scheduleRefresh` checks the session timeout
 * every second. Back presses and timeouts cancel through `CancelChallengeThread`.
 * `progressDialog`, `isActive`, `refreshTimer` and the static bitmap cache are the state shared
 * between these paths.
 */
package app.text;

import nts.AppConstants;
import nts.StringDecoder;
import android.app.ProgressDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.alrovan.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.alrovan.ipworks3ds.sdk.R;
import com.alrovan.ipworks3ds.sdk.core.ClientMultiSelectChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientOutOfBandChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.ClientSingleSelectorChallengeListener;
import com.alrovan.ipworks3ds.sdk.core.SDKToolbarLayout;
import com.alrovan.ipworks3ds.sdk.customization.LabelCustomization;
import com.alrovan.ipworks3ds.sdk.customization.TextBoxCustomization;
import com.alrovan.ipworks3ds.sdk.customization.UiCustomization;
import com.alrovan.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChallengeActivity extends AppCompatActivity implements ComponentCallbacks2 {
    /**
     * Any message, whatever its `what` value, dismisses and clears the activity's progress dialog.
     * The activity is held weakly so that a queued message does not keep a destroyed screen
     * reachable; if it was collected or has no dialog, the message does nothing. The handler is
     * built with the no-argument constructor while the activity is being constructed, so it runs
     * on that thread's looper, and worker threads can close the dialog through `sendUpdate`.
     */
    public static class MessageHandler extends Handler {
        public WeakReference<ChallengeActivity> activityRef;

        public MessageHandler(final ChallengeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (activityRef != null) {
                ChallengeActivity activity = activityRef.get();
                if (activity != null && activity.progressDialog != null) {
                    if (activity.progressDialog.isShowing()) {
                        // `dismiss` can throw once the dialog's window is gone; the error is
                        // dropped so the field below is still cleared.
                        try {
                            activity.progressDialog.dismiss();
                        }
                        catch (Exception ignored) {}
                    }
                    // Cleared even when the dialog was not showing, so `checkTimeout` treats the
                    // screen as idle afterwards.
                    activity.progressDialog = null;
                }
            }
        }
    }

    /**
     * Starts true and is set false once the user leaves by back, submit or timeout; `onPause`
     * shows its background warning only while this is still true.
     */
    public boolean isActive = true;
    /**
     * At most one timer exists per activity: `scheduleRefresh` does nothing while this is
     * non-null, and `onDestroy` cancels and clears it.
     */
    public Timer refreshTimer = null;
    public final Handler handler = new MessageHandler(this);
    /**
     * A single wrap-content params object (-2 is `WRAP_CONTENT` for both sizes), shared by the
     * radio group, every radio button and every multi-select checkbox.
     */
    public static final LinearLayout.LayoutParams wrapContentParams;

    static {
        wrapContentParams = new LinearLayout.LayoutParams(-2, -2);
    }

    /**
     * Replaced on each `showProgress` call and set to null by `MessageHandler`; `checkTimeout`
     * reads it so that no timeout fires while a request is showing progress.
     */
    public LoadingDialog progressDialog;
    /**
     * Static, so image loads from every instance share one cache; `onTrimMemory` empties it at any
     * trim level.
     */
    public static final Map<String, Bitmap> bitmapCache = new HashMap<>();

    /**
     * Set as view tags on the whitelist and device-binding checkboxes by `addCheckboxes`.
     */
    public static final String WHITELIST_TAG = StringDecoder.decode("", 0, 9, 123);
    public static final String DEVICE_BINDING_TAG = StringDecoder.decode("", 9, 13, 7);

    /**
     * Read once from a system property when the class loads; `setLabelText`, `createLabelView`,
     * `addCheckBox`, the button labels and plain `setFormattedText` all pass their text through
     * `replace` with it.
     */
    public static final String MARKER_REPLACEMENT = System.getProperty(StringDecoder.decode("", 413, 14, 118));

    @Override
    public void onBackPressed() {
        // Shows progress and cancels on a separate thread instead of calling `super`, so the
        // activity is not finished here. `isActive` is cleared first so that a later `onPause`
        // shows no background warning.
        CancelChallengeThread cancelThread;
        isActive = false;
        showProgress(this);
        cancelThread = new CancelChallengeThread(this, this);
        cancelThread.start();
    }

    @Override
    public void onDestroy() {
        // Stops the timer thread so it cannot call `checkTimeout` on a destroyed activity.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        SDKToolbarLayout.ઔ = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Warns only while the challenge is still active and the pause is not a rotation or other
        // configuration change. The text comes from the SDK context's resources, and an empty
        // string turns the warning off.
        if(isActive && !isChangingConfigurations()) {
            Context context = ThreeDsSdk.instance.context;
            if (context != null) {
                String message = context.getResources().getString(R.string.app_moved_to_background);
                if (message.length() > 0) {
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                }
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        ThreeDsSdk sdk = ThreeDsSdk.instance;
        super.onResume();
        // `checkInitialized` runs before the session is read. `checkTimeout` runs on every resume,
        // so a timeout reached while in the background is handled at once rather than at the next
        // timer tick.
        sdk.checkInitialized();
        AppConstants con = sdk.session;
        checkTimeout(this, con);
    }

	@Override
    public void onTrimMemory(int level) {
	    bitmapCache.clear();
	    super.onTrimMemory(level);
	}

    /**
     * HTML challenges return before any layout is set. Any exception from the render steps below
     * is caught at the end and reported as a runtime error to the SDK's error listener, leaving
     * whatever was already built on screen.
     */
    public void renderChallenge(final AppCompatActivity activity, final Context context,
                                   final View.OnClickListener listener) {
        ThreeDsSdk sdk;
        AppConstants con;
        ChallengeType challengeType;
        UiCustomization uiCustomization;
        LabelCustomization labelCustomization;
        LinearLayout child;

        try {
            sdk = ThreeDsSdk.instance;
            sdk.checkInitialized();
            con = sdk.session;
            challengeType = con.getQuestionType();

            if (challengeType == ChallengeType.HTML) {
                return;
            }
            // A default customization is stored on the SDK, so this screen and later screens read
            // the same object.
            if (sdk.uiCustomization == null) {
                sdk.uiCustomization = new UiCustomization();
            }
            uiCustomization = sdk.uiCustomization;
            labelCustomization = uiCustomization.getLabelCustomization();

            // disable screen capture
            activity.getWindow().setFlags(8192, 8192);
            activity.setContentView(R.layout.activity_nsoftwaresdk_listener);

            StringDecoder.applyToolbarCustomization(activity.getWindow(), activity.getIntent());
            SDKToolbarLayout.getCancelButton().setOnClickListener(new CancelClickListener(this, activity));

            String bgColor = uiCustomization.getBackground();
            // The background is changed only when a colour is configured and `parseHexColor`
            // accepts it.
            if (bgColor != null) {
                Integer color = StringDecoder.parseHexColor(bgColor);
                if (color != null) {
                    View checkoutView = activity.findViewById(R.id.checkoutView);
                    checkoutView.setBackgroundColor(color);
                }
            }

            // Both images load asynchronously through the shared cache, and an empty URL leaves
            // the view as it is. These getters are expected to return non-null strings, since
            // `length` is called on them directly.
            String primaryURL = con.getPrimaryText();
            ImageView psImage = activity.findViewById(R.id.psImage);
            if (primaryURL.length() > 0) {
                new ImageLoadTask(psImage, bitmapCache).execute(primaryURL);
            }
            String issuerImageUrl = con.getIssuerImageUrl();
            ImageView issuerImage = activity.findViewById(R.id.issuerImage);
            if (issuerImageUrl.length() > 0) {
                new ImageLoadTask(issuerImage, bitmapCache).execute(issuerImageUrl);
            }
            child = activity.findViewById(R.id.challengeLayout);
            // The body fills `challengeDataLayout` first. `renderCheckboxes` then inserts into
            // `challengeLayout` by the button row's index, or appends, so its views land after
            // what is already there.
            renderChallengeBody(activity, context, child, con, uiCustomization);
            renderCheckboxes(activity, labelCustomization, con);
            renderButtons(activity, child, con, listener, uiCustomization, challengeType);
            renderWhyInfo(activity, context, con, uiCustomization);
            // Mode 2 is `SOFT_INPUT_STATE_HIDDEN`, which keeps the keyboard closed when the screen
            // opens even though a text field may take focus.
            activity.getWindow().setSoftInputMode(2);
            // Scheduled last, so an exception in any earlier step means no timeout timer is
            // started.
            scheduleRefresh(activity, con);

        } catch (Exception e) {
            ThreeDsSdk.instance.getErrorListener().runtimeError(new RuntimeError(StringDecoder.decode("", 22, 4, 108), StringDecoder.stackTraceOf(e)));
        }
    }

    /**
     * The first check runs after `getTimeout()` seconds and then every second. For example, a
     * timeout of 300 gives a check at 300000 ms, then 301000 ms, and so on. The timer runs on its
     * own thread, which is why `checkTimeout` posts its work with `runOnUiThread`. The early
     * return stops a repeated render from starting a second timer.
     */
    public void scheduleRefresh(final AppCompatActivity activity, final AppConstants con) {
        if (refreshTimer != null) {
            return;
        }
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                checkTimeout(activity, con);
            }
        }, 1000L * con.getTimeout(), 1000L);
    }

    public void openExternalUrl(final AppCompatActivity activity, final AppConstants con) {
        try {
            // An empty link is used when there is no engine; the intent is started in a new task,
            // and its action is then replaced with a decoded constant.
            String deepLinkUrl = con.engine != null ? con.engine.client.deepLink.value.toString() : "";
            Uri uri = Uri.parse(deepLinkUrl);
            Intent intent = new Intent("",uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(StringDecoder.decode("", 272, 26, 79));
            activity.startActivity(intent);
        } catch (Exception e) {
            con.setRetryCount(1);
            submitChallenge("", null, activity, 3);
        }
    }

    public final void showProgress(final AppCompatActivity activity) {
        // A new dialog is made on each call. With `fastLoading` configured, it stays visible for
        // at least 1000 ms.
        this.progressDialog = new LoadingDialog(activity);
        if (ThreeDsSdk.instance.configParam.fastLoading) {
            this.progressDialog.minDisplayMillis = 1000;
        }
        this.progressDialog.show();
    }

    /**
     * Fills the header, info text, optional info label and the data-entry area for the session's
     * challenge type. Mode 2 is treated as OTP: it turns on bold-marker formatting and changes
     * which labels appear. For single-select, multi-select and OOB types, the activity must
     * implement the matching listener interface because it is cast directly.
     */
    public final void renderChallengeBody(final AppCompatActivity activity, final Context context,
                                     LinearLayout parentLayout, final AppConstants con,
                                     final UiCustomization uiCustomization) {
        final ChallengeType challengeType;
        final LabelCustomization labelCustomization;
        final int mode;
        final LinearLayout infoLayout;
        final LinearLayout challengeDataLayout;
        CloneableWrapper selectPrimary;
        LinearLayout left;
        LinearLayout right;
        LinearLayout.LayoutParams aParams;
        TextView primaryLabel;
        TextView secondaryLabel;
        CloneableWrapper selectSecondary;

        labelCustomization = uiCustomization.getLabelCustomization();
        challengeType = con.getQuestionType();
        mode = con.getMode();

        boolean isOtp = mode == 2;

        TextView infoHeader = parentLayout.findViewById(R.id.infoHeader);
        // With no engine every client text becomes an empty string here and below, so views show
        // nothing instead of failing.
        String headerText = con.engine != null ? con.engine.client.headerText.value.toString() : "";
        setLabelText(infoHeader, headerText);

        UiCustomization.LabelType infoHeaderType = UiCustomization.LabelType.INFO_HEADER;
        // Text colour and font fall back to the heading values when the `INFO_HEADER` entry is
        // null; alignment always comes from the heading setting.
        String textColor = labelCustomization.getTextColor(infoHeaderType);
        if (textColor == null) {
            textColor = labelCustomization.getHeadingTextColor();
        }
        String backgroundColor = labelCustomization.getBackgroundColor(infoHeaderType);
        String fontName = labelCustomization.getTextFontName(infoHeaderType);
        if (fontName == null) {
            fontName = labelCustomization.getHeadingTextFontName();
        }
        int fontSize = StringDecoder.getLabelFontSize(labelCustomization, infoHeaderType);
        int textAlignment = labelCustomization.getHeadingTextAlignment();
        int[] padding = labelCustomization.getPadding(infoHeaderType);
        StringDecoder.applyTextStyle(infoHeader, textColor, backgroundColor, fontName, fontSize, textAlignment, padding);

        // infoText
        infoLayout = activity.findViewById(R.id.infoTextLayout);
        TextView infoText = infoLayout.findViewById(R.id.infoText);
        String sInfoText = con.engine != null ? con.engine.client.infoText.value.toString() : "";
        // In OTP mode, marked runs of the info text are shown in bold.
        setFormattedText(infoText, sInfoText, isOtp);

        StringDecoder.applyLabelStyle(labelCustomization, infoText, UiCustomization.LabelType.INFO_TEXT);

        // hide issuer warning image if warningVisible is false
        boolean warningNotVisible = con.engine == null || !con.engine.client.warningVisible;
        if (warningNotVisible) {
            ImageView warningImage = activity.findViewById(R.id.warningImage);
            infoLayout.removeView(warningImage);
        }

        // infoLabel
        TextView infoLabel = parentLayout.findViewById(R.id.infoLabel);
        String infoText2 = "";
        // The label is read for every case except an OTP text challenge; there `infoText2` stays
        // empty, so the label is removed below.
        if (!isOtp || challengeType != ChallengeType.TEXT) {
            infoText2 = con.engine != null ? con.engine.client.infoLabel.value.toString() : "";
        }
        // A null or empty label is removed from `parentLayout` rather than styled.
        if (infoText2 == null || infoText2.length() == 0) {
            parentLayout.removeView(infoLabel);
        }
        else {
            infoLabel.setText(infoText2.replace("", MARKER_REPLACEMENT));

            StringDecoder.applyLabelStyle(labelCustomization, infoLabel, UiCustomization.LabelType.INFO_LABEL);
        }

        challengeDataLayout = activity.findViewById(R.id.challengeDataLayout);
        if (challengeType == ChallengeType.TEXT) {
            // Mode 2 builds labelled inputs from the client's primary and optional secondary
            // fields. Any other mode adds one unlabelled edit box.
            if (mode == 2) {
                LabelCustomization labelCustomization1 = uiCustomization.getLabelCustomization();

                // A primary input is required here, since its label is read below without a null
                // check; the secondary one is optional.
                selectPrimary = con.engine != null && con.engine.client.primaryInput != null
                        ? new CloneableWrapper(con.engine.client.primaryInput) : null;
                selectSecondary = con.engine != null && con.engine.client.secondaryInput != null
                        ? new CloneableWrapper(con.engine.client.secondaryInput) : null;

                left = challengeDataLayout;
                right = challengeDataLayout;
                boolean isLandscape = isLandscape();

                // In landscape with two inputs, a horizontal row holds two vertical columns of
                // equal width (width 0, weight 1.0, 16 px side margins) so the inputs sit side by
                // side. Otherwise `left` and `right` both point at `challengeDataLayout` and the
                // inputs stack.
                if (isLandscape && selectSecondary != null) {
                    LinearLayout ll = new LinearLayout(context);
                    ll.setOrientation(0);
                    aParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
                    aParams.setMargins(16, 0, 16, 0);

                    left = new LinearLayout(context);
                    left.setOrientation(1);
                    left.setLayoutParams(aParams);

                    right = new LinearLayout(context);
                    right.setOrientation(1);
                    right.setLayoutParams(aParams);

                    ll.addView(left);
                    ll.addView(right);
                    challengeDataLayout.addView(ll);
                }

                primaryLabel = createLabelView(context, selectPrimary.delegate.label.value.toString(), false);
                StringDecoder.applyLabelStyle(labelCustomization1, primaryLabel, UiCustomization.LabelType.DATA_ENTRY_LABEL);
                left.addView(primaryLabel);

                addTextInput(context, left, uiCustomization.getTextBoxCustomization(), selectPrimary);

                if (selectSecondary != null) {
                    // The secondary label gets an extra 20 px top margin only in portrait when the
                    // primary has no size limit (`size` <= 0), which means it has no counter. For
                    // example, a primary `size` of 6 in portrait gives no extra margin.
                    boolean addMargin = isLandscape || selectPrimary.delegate.size > 0;
                    secondaryLabel = createLabelView(context, selectSecondary.delegate.label.value.toString(), !addMargin);
                    StringDecoder.applyLabelStyle(labelCustomization1, secondaryLabel, UiCustomization.LabelType.DATA_ENTRY_LABEL_2);
                    right.addView(secondaryLabel);
                    addTextInput(context, right, uiCustomization.getTextBoxTwoCustomization(), selectSecondary);
                }

            } else {
                EditText editBox = createEditText(context);
                StringDecoder.applyTextBoxStyle(uiCustomization.getTextBoxCustomization(), editBox);
                challengeDataLayout.addView(editBox);
            }

        } else if(challengeType == ChallengeType.SINGLE_SELECT) {
            // The cast fails unless the activity implements
            // `ClientSingleSelectorChallengeListener`; the parsed options are stored in the
            // listener's `ප` field.
            ClientSingleSelectorChallengeListener listener = (ClientSingleSelectorChallengeListener) activity;

            NameValuePairs selectOptions = new NameValuePairs(
                    con.engine == null ? null : new CloneableList(con.engine.client.options, true));

            listener.ප = selectOptions;
            String[] optionValues = selectOptions.values;
            if (optionValues == null) {
                // Thrown when the options give no values; `renderChallenge` catches it and reports
                // it.
                throw new SDKRuntimeException(StringDecoder.decode("", 26, 55, 53));
            } else {
                RadioGroup group = new RadioGroup(context);
                group.setLayoutParams(wrapContentParams);
                UiCustomization.LabelType selectListLabel = UiCustomization.LabelType.SELECTION_LIST;
                String background = labelCustomization.getBackgroundColor(selectListLabel);
                Integer color = StringDecoder.parseHexColor(background);
                if (color != null) {
                    challengeDataLayout.setBackgroundColor(color);
                }
                for(int i = 0; i < optionValues.length; ++i) {
                    String option = optionValues[i];
                    RadioButton radioButton = new RadioButton(context);
                    radioButton.setLayoutParams(wrapContentParams);
                    setLabelText(radioButton, option);
                    // Ids start at 5000, so an option's index is its id minus 5000; the third
                    // option gets 5002.
                    radioButton.setId(5000 + i);

                    StringDecoder.applyLabelStyle(labelCustomization, radioButton, UiCustomization.LabelType.SELECTION_LIST);

                    group.addView(radioButton);
                }
                // The group is added only after all buttons are in it, so at most one option can
                // be checked at a time.
                challengeDataLayout.addView(group);
            }
        } else if(challengeType == ChallengeType.MULTI_SELECT) {
            NameValuePairs multiSelectOptions; // multiselect options
            ClientMultiSelectChallengeListener mslistener = (ClientMultiSelectChallengeListener) activity;
            multiSelectOptions = new NameValuePairs(con.engine == null ? null : new CloneableList(con.engine.client.options, true));
            mslistener.ප = multiSelectOptions;
            String[] multiSelectValues = multiSelectOptions.values;
            if (multiSelectValues == null) {
                throw new SDKRuntimeException(StringDecoder.decode("", 81, 55, 75));
            } else {
                // The checkboxes go straight into the data layout, not into a group, so any number
                // of them can be checked.
                CheckBox[] checkboxes = new CheckBox[multiSelectValues.length];
                for(int i = 0; i < multiSelectValues.length; ++i) {
                    checkboxes[i] = new CheckBox(context);
                    checkboxes[i].setLayoutParams(wrapContentParams);
                    setLabelText(checkboxes[i], multiSelectValues[i]);
                    StringDecoder.applyLabelStyle(labelCustomization, checkboxes[i], UiCustomization.LabelType.SELECTION_LIST);
                    challengeDataLayout.addView(checkboxes[i]);
                }
                UiCustomization.LabelType selectListLabel = UiCustomization.LabelType.SELECTION_LIST;
                String background = labelCustomization.getBackgroundColor(selectListLabel);
                Integer color = StringDecoder.parseHexColor(background);
                if (color != null) {
                    challengeDataLayout.setBackgroundColor(color);
                }
            }

        } else if (challengeType == ChallengeType.OOB) {
            ClientOutOfBandChallengeListener oobListener = (ClientOutOfBandChallengeListener) activity;
            // Only in mode 0, when the listener's `ޅ` flag is set and the body is non-empty, does
            // the body replace the info text, without bold formatting, and the warning image is
            // removed.
            if (mode == 0 && oobListener.ޅ) {
                String challengeBody = con.getBody();
                if (challengeBody.length() > 0) {
                    setLabelText(infoText, con.getBody());
                    // Looked up first because the image may already have been removed above when
                    // `warningVisible` was false.
                    View image = infoLayout.findViewById(R.id.warningImage);
                    if (image != null) {
                        ImageView warningImage = activity.findViewById(R.id.warningImage);
                        infoLayout.removeView(warningImage);
                    }
                }
            }
        }
    }

    /**
     * Sets up the submit, resend and additional buttons in `content_submit_buttons` and removes
     * the ones that do not apply. Submit uses the caller's listener. Resend calls
     * `submitChallenge` with code 1 and additional with code 2; in the OOB case the resend button
     * is reused to open the external app.
     */
    public final void renderButtons(final AppCompatActivity activity, LinearLayout parentLayout, final AppConstants con,
                               View.OnClickListener listener, UiCustomization uiCustomization,
                               ChallengeType challengeType) {
        boolean hideSubmit = false;
        UiCustomization.ButtonType submitType;
        String submitText;

        Button submitBtn = parentLayout.findViewById(R.id.submit);

        // For OOB the continue text labels the submit button, and an empty text removes it. Other
        // types always keep submit, even when its text is empty.
        if (challengeType == ChallengeType.OOB) {
            submitText = con.engine != null ? con.engine.client.continueText.value.toString() : "";
            submitType = UiCustomization.ButtonType.CONTINUE;
            hideSubmit = submitText.length() == 0;
        }
        else {
            submitText = con.engine != null ? con.engine.client.submitText.value.toString() : "";
            submitType = UiCustomization.ButtonType.SUBMIT;
        }
        if (hideSubmit) {
            LinearLayout buttonLayout = activity.findViewById(R.id.content_submit_buttons);
            buttonLayout.removeView(submitBtn);
        }
        else {
            setLabelText(submitBtn, submitText);
            StringDecoder.applyButtonStyle(uiCustomization.getButtonCustomization(submitType), submitBtn);
            submitBtn.setOnClickListener(listener);
        }

        // "resend" button
        Button resendButton = parentLayout.findViewById(R.id.resend);

        // An interactive OOB session reuses the resend button as an open-app button. Otherwise
        // resend is shown only for TEXT challenges that have resend text.
        boolean showResendOpenApp = con.isInteractive() && challengeType == ChallengeType.OOB;
        if(!showResendOpenApp) {
            String resendText = con.engine != null ? con.engine.client.resendText.value.toString(): "";
            boolean showResend = challengeType == ChallengeType.TEXT && resendText.length() > 0;

            if(showResend) {
                resendButton.setText(resendText.replace("", MARKER_REPLACEMENT));
                resendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitChallenge(null, null, activity, 1);
                    }
                });
                StringDecoder.applyButtonStyle(uiCustomization.getButtonCustomization(UiCustomization.ButtonType.RESEND), resendButton);
            }
            else {
                LinearLayout buttonLayout = activity.findViewById(R.id.content_submit_buttons);
                buttonLayout.removeView(resendButton);
            }
        }
        else { // OOB
            // When the continue button stays, both are removed and re-added so the open-app button
            // comes first (index 0) and continue second.
            if (submitText.length() > 0) {
                LinearLayout layout = (LinearLayout) resendButton.getParent();
                layout.removeView(submitBtn);
                layout.removeView(resendButton);
                layout.addView(resendButton, 0);
                layout.addView(submitBtn, 1);
            }

            String openButtonText = con.engine != null ? con.engine.client.openAppText.value.toString() : "";
            String deepLink =  con.engine != null ? con.engine.client.deepLink.value.toString() : "";
            // Both the button text and a deep link are needed; if either is empty the button is
            // removed.
            if(openButtonText.length() > 0 && deepLink.length() > 0) {
                resendButton.setText(openButtonText.replace("", MARKER_REPLACEMENT));
                resendButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openExternalUrl(activity, con);
                    }
                });
                StringDecoder.applyButtonStyle(uiCustomization.getButtonCustomization(UiCustomization.ButtonType.OOB_OPEN_APP), resendButton);
            }
            else {
                LinearLayout buttonLayout = activity.findViewById(R.id.content_submit_buttons);
                buttonLayout.removeView(resendButton);
            }
        }

        // "additional" button
        Button additionalButton = parentLayout.findViewById(R.id.additional);
        // Kept only for interactive sessions with a non-empty label; when reached, the `else if`
        // condition always holds.
        if (!con.isInteractive() || con.getLabel().length() <= 0) {
            LinearLayout buttonLayout = activity.findViewById(R.id.content_submit_buttons);
            buttonLayout.removeView(additionalButton);
        }
        else if (con.getLabel().length() > 0) {
            setLabelText(additionalButton, con.getLabel());

            additionalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitChallenge(null, null, activity, 2);
                }
            });
            StringDecoder.applyButtonStyle(uiCustomization.getButtonCustomization(UiCustomization.ButtonType.ADDITIONAL), additionalButton);
        }
    }

    /**
     * Builds two collapsible sections in `whyInfoLayout`: the caption with its why-info text, and
     * the footer with its expandable text. Each section starts collapsed with the collapse icon,
     * and tapping the label toggles the text and swaps the icon. A section whose caption or footer
     * is empty is removed.
     */
    public final void renderWhyInfo(final AppCompatActivity activity, final Context context,
                               final AppConstants con, UiCustomization uiCustomization) {
        final TextView whyInfoLabel;
        final TextView whyInfoText;
        final TextView expandableInfoLabel;
        final TextView expandableInfoText;
        final int iconPosition;
        final Drawable collapseIcon;
        final Drawable expandIcon;
        LinearLayout wiLayout; // whyInfoLayout

        LabelCustomization labelCustomization = uiCustomization.getLabelCustomization();
        wiLayout = activity.findViewById(R.id.whyInfoLayout);

        whyInfoLabel = wiLayout.findViewById(R.id.whyInfoLabel);
        whyInfoText = wiLayout.findViewById(R.id.whyInfoText);
        iconPosition = uiCustomization.getInformationZoneIconPosition();
        collapseIcon = context.getResources().getDrawable(R.drawable.ipworks3ds_collapse_section_indicator);
        expandIcon = context.getResources().getDrawable(R.drawable.ipworks3ds_expand_section_indicator);

        boolean isOtp = con.getMode() == 2;
        // The 30 by 30 defaults apply when the drawable is not a `BitmapDrawable`, since there is
        // then no bitmap size to read.
        int collapseWidth = 30;
        int collapseHeight = 30;

        if (collapseIcon instanceof BitmapDrawable) {
            BitmapDrawable bdCollapseIcon = ((BitmapDrawable)collapseIcon);
            Bitmap bmp = bdCollapseIcon.getBitmap();
            collapseWidth = bmp.getWidth();
            collapseHeight = bmp.getHeight();
        }

        int scaledWidth = 30;
        int scaledHeight = 30;

        if (expandIcon instanceof BitmapDrawable) {
            BitmapDrawable bdExpandIcon = ((BitmapDrawable)expandIcon);
            Bitmap bmp = bdExpandIcon.getBitmap();
            scaledWidth = bmp.getWidth();
            scaledHeight = bmp.getHeight();
        }

        // `setCompoundDrawables` draws using each drawable's own bounds, so they must be set
        // before `setIconPosition`; without them the icons would have zero size.
        collapseIcon.setBounds(0, 0, collapseWidth, collapseHeight);
        expandIcon.setBounds(0, 0, scaledWidth, scaledHeight);

        if (con.getCaption().length() > 0) {
            setIconPosition(whyInfoLabel, collapseIcon, iconPosition);
            setLabelText(whyInfoLabel, con.getCaption());
            whyInfoLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only `VISIBLE` and `GONE` are handled; text that is `INVISIBLE` ignores
                    // taps.
                    if (whyInfoText.getVisibility() == View.VISIBLE) {
                        setIconPosition(whyInfoLabel, collapseIcon, iconPosition);
                        whyInfoText.setVisibility(View.GONE);
                    } else if (whyInfoText.getVisibility() == View.GONE) {
                        setIconPosition(whyInfoLabel, expandIcon, iconPosition);
                        whyInfoText.setVisibility(View.VISIBLE);
                    }
                }
            });

            String whyInforText = con.engine != null ? con.engine.client.whyInfoText.value.toString() : "";
            setFormattedText(whyInfoText, whyInforText, isOtp);
            // Set last, so the section opens collapsed whatever state the layout file gave it.
            whyInfoText.setVisibility(View.GONE);
        }
        else {
            // Remove Why info text views if there's no content
            wiLayout.removeView(whyInfoLabel);
            wiLayout.removeView(whyInfoText);
        }

        expandableInfoLabel = wiLayout.findViewById(R.id.expandableInfoLabel);
        expandableInfoText = wiLayout.findViewById(R.id.expandableInfoText);

        if (con.getFooter().length() > 0) {
            setIconPosition(expandableInfoLabel, collapseIcon, iconPosition);
            setLabelText(expandableInfoLabel, con.getFooter());
            expandableInfoLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandableInfoText.getVisibility() == View.VISIBLE) {
                        setIconPosition(expandableInfoLabel, collapseIcon, iconPosition);
                        expandableInfoText.setVisibility(View.GONE);
                    } else if (expandableInfoText.getVisibility() == View.GONE) {
                        setIconPosition(expandableInfoLabel, expandIcon, iconPosition);
                        expandableInfoText.setVisibility(View.VISIBLE);
                    }
                }
            });

            String expInfoText = con.engine != null ? con.engine.client.expandableInfoText.value.toString() : "";
            setFormattedText(expandableInfoText, expInfoText, isOtp);
            expandableInfoText.setVisibility(View.GONE);
            // Vertical centring and the 20 px icon gap are applied to both labels, but only when
            // the footer section exists.
            whyInfoLabel.setGravity(16); // Center vertical
            expandableInfoLabel.setGravity(16); // Center vertical

            whyInfoLabel.setCompoundDrawablePadding(20);
            expandableInfoLabel.setCompoundDrawablePadding(20);
        }
        else {
            // Remove Expandable text views if there's no content
            wiLayout.removeView(expandableInfoLabel);
            wiLayout.removeView(expandableInfoText);
        }

        // Styling runs even for views removed above; they were found before removal, so these
        // references are non-null.
        StringDecoder.applyLabelStyle(labelCustomization, whyInfoLabel, UiCustomization.LabelType.WHY_INFO);
        StringDecoder.applyLabelStyle(labelCustomization, whyInfoText, UiCustomization.LabelType.WHY_INFO_TEXT);
        StringDecoder.applyLabelStyle(labelCustomization, expandableInfoLabel, UiCustomization.LabelType.EXPANDABLE_INFO);
        StringDecoder.applyLabelStyle(labelCustomization, expandableInfoText, UiCustomization.LabelType.EXPANDABLE_INFO_TEXT);
    }

    public final void renderCheckboxes(final AppCompatActivity activity, final LabelCustomization labelCustomization,
                                 final AppConstants con) {
        int displayMode;
        int whiteListPosition;

        // Mode 0 is used when there is no engine, which never matches the above-buttons placement.
        displayMode = con.engine != null ? con.engine.client.displayMode : 0;
        boolean isOtp = con.getMode() == 2;

        boolean infoZone = false;
        LinearLayout layout = activity.findViewById(R.id.challengeLayout);

        // In OTP mode with display mode 1 the checkboxes go right above the submit buttons
        boolean placeLeft = displayMode == 1;

        // Three placements are possible. With OTP and display mode 1, the checkboxes go directly
        // above the button row. With OTP, a checkbox to show, a visible info zone and landscape,
        // they go into `trustInfoLayout`. Otherwise they are appended to `challengeLayout`.
        if (isOtp && placeLeft) {
            LinearLayout buttonsLayout = layout.findViewById(R.id.content_submit_buttons);
            // Inserting at the button row's index pushes the row down, so the whitelist box and
            // then the binding box sit directly above it.
            int index = layout.indexOfChild(buttonsLayout);
            addCheckboxes(layout, labelCustomization, index, con);
        }
        else {
            boolean showWhitelist = con.getNote().length() > 0;
            // The binding text counts only when there is no whitelist note. This affects placement
            // only; `addCheckboxes` applies its own conditions.
            boolean showDeviceBinding = !showWhitelist && (
                    con.engine != null
                    ? con.engine.client.bindingText.value.toString()
                    : "").length() > 0;
            boolean infoZoneVisible = con.getCaption().length() > 0 || con.getFooter().length() > 0;

            if (isOtp && (showWhitelist || showDeviceBinding) && infoZoneVisible && isLandscape()) {
                infoZone = true;
            }

            if (infoZone) {
                LinearLayout infoLayout = activity.findViewById(R.id.infoLayout);
                LinearLayout trustInfoLayout = infoLayout.findViewById(R.id.trustInfoLayout);
                // Width 0 with weight 1 makes the trust layout share the row's width with its
                // siblings.
                trustInfoLayout.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                whiteListPosition = -1;
                addCheckboxes(trustInfoLayout, labelCustomization, whiteListPosition, con);
            }
            else {
                whiteListPosition = -1;
                addCheckboxes(layout, labelCustomization, whiteListPosition, con);
            }
        }

    }

    /**
     * Bold, wrap-content label; `topPadding` adds 20 px to the top margin only.
     */
    public final TextView createLabelView(final Context context, final String text, final boolean topPadding) {
        final TextView label = new TextView(context);
        label.setText(text.replace("", MARKER_REPLACEMENT));
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (topPadding) {
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin + 20,
                    layoutParams.rightMargin, layoutParams.bottomMargin);
        }
        label.setLayoutParams(layoutParams);
        return label;
    }

    public final void addTextInput(final Context context, final LinearLayout layout,
                          final TextBoxCustomization textBoxCustomization,
                          final CloneableWrapper input) {
        final EditText editText = createEditText(context);
        // Index 1 gives a number field (2) and anything else a text field (1). `dirty` adds the
        // password variation: 16 for numbers, 128 for text. For example, index 1 with `dirty` set
        // gives 18, a numeric password field; index 0 without it gives 1, plain text.
        int inputType = input.delegate.index == 1 ? 2 : 1;
        if (input.delegate.index == 1) {
            if (input.delegate.dirty) {
                inputType |= 16;
            }
        }
        else if (input.delegate.dirty) {
            inputType |= 128;
        }
        editText.setInputType(inputType);

        // Autofill calls exist only from API 26. `setImportantForAutofill(1)` marks the field as
        // important for autofill when `strict` is set.
        if (Build.VERSION.SDK_INT >= 26 && input.delegate.strict) {
            if (input.delegate.offset == 1) {
                editText.setAutofillHints("");
            }
            else if (input.delegate.offset == 2) {
                editText.setAutofillHints("");
            }
            editText.setImportantForAutofill(1);
        }

        StringDecoder.applyTextBoxStyle(textBoxCustomization, editText);
        TextInputLayout wrapper = new TextInputLayout(context);
        wrapper.setPasswordVisibilityToggleEnabled(input.delegate.passwordToggle);
        // A `size` above 0 shows a counter and caps the length; otherwise the cap is 45 with no
        // counter. For example, size 8 gives an x/8 counter and an 8-character filter.
        int maxLength = input.delegate.size;
        if(maxLength > 0) {
            wrapper.setCounterEnabled(true);
            wrapper.setCounterMaxLength(maxLength);
        }
        if(maxLength <= 0) {
            maxLength = 45;
        }
        editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) });
        // The edit text goes inside the `TextInputLayout` so that the password toggle and counter
        // attach to it.
        wrapper.addView(editText);
        layout.addView(wrapper);
    }

    /**
     * Single-line, full-width (-1) field with 20 px left padding; the other paddings keep their
     * defaults.
     */
    public final EditText createEditText(final Context context) {
        final EditText editText = new EditText(context);
        editText.setText("");
        editText.setMaxLines(1);
        editText.setSingleLine();
        editText.setPadding(20, editText.getPaddingTop(), editText.getPaddingRight(), editText.getPaddingBottom());
        editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edittext_background));
        editText.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return editText;
    }

    /**
     * Adds a whitelist box when the note is non-empty, and a device-binding box only for
     * interactive sessions with binding text. A non-negative position is raised by one after the
     * whitelist box so the binding box lands after it; -1 appends both.
     */
    public final void addCheckboxes(final LinearLayout layout, final LabelCustomization labelCustomization, int position, final AppConstants con) {
        String bindingText;
        CompoundButton.OnCheckedChangeListener whitelistListener;

        if (con.getNote().length() > 0) {
            whitelistListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    // Each change is written straight to the engine client. An `EngineException`
                    // is wrapped and then dropped, so the box keeps its new state even when the
                    // write failed.
                    try {
                        if (con.engine != null) {
                            try {
                                con.engine.client.whitelisted = isChecked;
                            }
                            catch (EngineException engineException) {
                                throw new WrappedException(engineException);
                            }
                        }
                    }
                    catch (WrappedException ignored) {}
                }
            };
            addCheckBox(layout, con.getNote(), WHITELIST_TAG, labelCustomization, UiCustomization.LabelType.WHITELIST, position, whitelistListener);
            if (position >= 0) {
                ++position;
            }
        }
        if (con.isInteractive()) {
            // Read only for interactive sessions, and unlike the whitelist note it is taken from
            // the engine client each time.
            bindingText = con.engine != null
                    ? con.engine.client.bindingText.value.toString()
                    : "";
            if (bindingText.length() > 0) {
                CompoundButton.OnCheckedChangeListener deviceListener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                            try {
                                if (con.engine != null) {
                                    try {
                                        con.engine.client.deviceBinding = isChecked;
                                    }
                                    catch (EngineException engineException) {
                                        throw new WrappedException(engineException);
                                    }
                                }
                            }
                            catch (WrappedException ignored) {}
                    }
                };
                addCheckBox(layout, bindingText, DEVICE_BINDING_TAG, labelCustomization, UiCustomization.LabelType.DEVICE_BINDING, position, deviceListener);
            }
        }
    }

    public final void addCheckBox(final LinearLayout layout, final String text, final String tag,
                             final LabelCustomization labelCustomization,
                             final UiCustomization.LabelType labelType, final int position,
                             CompoundButton.OnCheckedChangeListener listener) {
        // Position -1 makes `addView` append. Style is applied after the box is in the layout.
        CheckBox checkBox = new CheckBox(layout.getContext());
        checkBox.setTag(tag);
        checkBox.setText(text.replace("", MARKER_REPLACEMENT));
        checkBox.setOnCheckedChangeListener(listener);
        checkBox.setMinimumHeight(40);
        layout.addView(checkBox, position);
        StringDecoder.applyLabelStyle(labelCustomization, checkBox, labelType);
    }

    // Text between markers alternates between plain and bold
    public static void setFormattedText(final TextView view, final String text_parm,
                                         final boolean isOtp) {
        // Only OTP text is scanned for markers. The markers are dropped and the runs between them
        // alternate between plain and bold, starting plain.
        if (isOtp) {
            String text = text_parm;
            SpannableStringBuilder formattedText = new SpannableStringBuilder();
            int start = 0;
            int textLength = text.length();
            boolean tofAppend = false;

            while (true) {
                // Each marker found ends the current run: the run is appended (bold when
                // `tofAppend` is set), the flag flips, and `start` moves two characters past where
                // the marker begins.
                int begin = text.indexOf("", start);
                if (begin == -1) {
                    begin = text.length();
                    // With no marker left, the rest is appended plain. If a bold run is still
                    // open, `start` steps back two characters so the unmatched marker stays as
                    // literal text.
                    if (tofAppend) {
                        start -= 2;
                    }
                    formattedText.append(text.substring(start, begin));
                }
                else {
                    String match = text.substring(start, begin);
                    if (tofAppend) {
                        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                        formattedText.append(match, styleSpan, 0);
                    }
                    else {
                        formattedText.append(match);
                    }
                    tofAppend = !tofAppend;
                    start = begin + 2;
                }
                // The loop ends only in the no-marker branch, where `begin` is set to the text
                // length.
                if (begin >= textLength) {
                    view.setText(formattedText);
                    return;
                }
            }
        }
        else {
            // Outside OTP there is no bold formatting, only the replacement.
            view.setText(text_parm.replace("", MARKER_REPLACEMENT));
        }
    }

    /**
     * `buttonLabel` is a click code: 1 for resend, 2 for additional, 3 when opening the external
     * app failed; other callers may pass other values. The UI is locked and progress shown on the
     * calling thread, and the engine work runs on a new thread. That thread always ends by
     * finishing the screen, starting the next one, or reporting an error.
     */
    public void submitChallenge(final String whiteList, final String deviceBinding,
                                   final AppCompatActivity activity, int buttonLabel) {
        final int mode;
        ThreeDsSdk sdk = ThreeDsSdk.instance;
        sdk.checkInitialized();
        AppConstants constants = sdk.session;
        mode = constants.getMode();

        // Cleared first so that leaving the app while the request runs shows no background
        // warning.
        isActive = false;
        final AppConstants con = constants;
        LinearLayout layout = activity.findViewById(R.id.challengeLayout);
        if (layout != null) {
            Button submit = layout.findViewById(R.id.submit);
            if (submit != null) {
                submit.setEnabled(false);
                submit.setClickable(false);
            }

            // Resend is disabled only for TEXT challenges, the only type where it acts as a resend
            // button.
            ChallengeType challengeType = ChallengeType.TEXT;
            sdk.checkInitialized();
            if (challengeType == sdk.session.getQuestionType()) {
                Button resendButton = layout.findViewById(R.id.resend);
                if (resendButton != null) {
                    resendButton.setEnabled(false);
                    resendButton.setClickable(false);
                }
            }
        }
        showProgress(activity);
        DebugDetector.runTamperChecks(4);
        DebugDetector.runTamperChecks(1);
        new Thread() {
            @Override
            public void run() {
                int fClick;
                try {
                    ChallengeType challengeType = con.getQuestionType();

                    try {
                        // In mode 2, an HTML challenge with a null or empty whitelist first sends
                        // a command to the engine.
                        if(mode == 2 && challengeType == ChallengeType.HTML) {
                            if(whiteList == null || whiteList.length() == 0) {
                                con.engine.sendCommand(StringDecoder.decode("", 208, 28, 26));
                            }
                        }

                        fClick = 2;
                        // Only code 2 marks the additional button as pressed; the flag is written
                        // for every submission, so a later plain submit clears it.
                        boolean additionalPressed = buttonLabel == 2;
                        if (con.engine != null) {
                            try {
                                con.engine.client.additionalPressed = additionalPressed;
                            }
                            catch (EngineException engineException) {
                                throw new WrappedException(engineException);
                            }
                        }
                        // `setPlaceholder` gets the whitelist even when it is null; the device
                        // binding is set only when non-null.
                        con.setPlaceholder(whiteList);

                        if (deviceBinding != null) {
                            con.setHint(deviceBinding);
                        }
                        if(challengeType == ChallengeType.OOB || challengeType == ChallengeType.HTML_OOB) {
                            int retryCount;

                            // For OOB and HTML_OOB, `setTimeout` gets 1 for code 0 and 2
                            // (`fClick`) for any other code. For example, code 3 from
                            // `openExternalUrl` gives 2.
                            if (buttonLabel == 0) {
                                retryCount = 1;
                            }
                            else {
                                retryCount = fClick;
                            }
                            con.setTimeout(retryCount);
                        }
                        else if(challengeType == ChallengeType.INFORMATION) {
                            if (con.engine != null) {
                                try {
                                    con.engine.client.informationShown = true;
                                }
                                catch (EngineException engineException) {
                                    throw new WrappedException(engineException);
                                }
                            }
                        }
                        else if (buttonLabel == 1) { // resend
                            con.query(StringDecoder.decode("", 136, 24, 121));
                        }
                    }
                    catch(WrappedException exception) {
                        // A failed engine write is reported, the dialog is dismissed and the
                        // screen finished without sending the challenge.
                        ThreeDsSdk.instance.reportRuntimeError(exception);
                        sendUpdate(ChallengeActivity.this);
                        activity.finish();
                        return;
                    }

                    try {
                        // `processChallengeResult` reports its own errors and dismisses the dialog
                        // through the handler before returning false.
                        boolean blChallengeResult = processChallengeResult(handler);

                        if (blChallengeResult == false) {
                            activity.finish();
                            return; // errors are reported in processChallengeResult
                        }
                    }
                    finally {
                        // Runs on success and on the early return. It resets the timeout and retry
                        // count to 0 so the next submission starts from zero.
                        if(buttonLabel == 1) {  // resend
                            try {
                                con.query(StringDecoder.decode("", 160, 25, 79));
                            } catch (Exception ignore) {
                            }
                        }
                        con.setTimeout(0);
                        con.setRetryCount(0);
                    }

                    // Dismisses the progress dialog on the main thread once the challenge has been
                    // sent.
                    sendUpdate(ChallengeActivity.this);

                    // When the client marks the challenge complete, or there is no engine, a
                    // completion built from the detail and status text goes to the status
                    // receiver, and an NPE from the receiver is only logged. Otherwise an intent
                    // for the next challenge screen is started.
                    if (con.engine == null ? true : con.engine.client.completesChallenge) {
                        // Report the completed challenge to the status receiver
                        String detail = con.getDetail();
                        String statusText = con.engine != null ? con.engine.client.statusText.value.toString() : "";
                        ChallengeHolder challengeHolder = ThreeDsSdk.instance.getErrorListener();
                        ChallengeCompletion completion = new ChallengeCompletion(detail, statusText);
                        DebugDetector.runTamperChecks(1);
                        try {
                            ChallengeStatusReceiver receiver = challengeHolder.receiver;
                            if (receiver != null) {
                                receiver.completed(completion);
                            }
                        } catch (NullPointerException e) {
                            ThreeDsSdk.instance.logError(e.getMessage());
                        }

                        // OOB finishes only on completion. An OOB that moves on to a new screen
                        // leaves this activity open, while every other type finishes after either
                        // branch.
                        if(challengeType == ChallengeType.OOB) {
                            activity.finish();
                        }
                    } else {
                        Intent intent = StringDecoder.createChallengeIntent(con, activity);
                        activity.startActivity(intent);
                    }
                    if(challengeType != ChallengeType.OOB) {
                        activity.finish();
                    }
                } catch (Exception e) {
                    // Any other failure in the worker is reported as a runtime error to the error
                    // listener.
                    ThreeDsSdk.instance
                            .getErrorListener()
                            .runtimeError(new RuntimeError(StringDecoder.decode("", 185, 4, 68), StringDecoder.stackTraceOf(e)));
                }
            }
        }.start();
    }

    /**
     * Same cancel path as a back press, but for a given activity; `checkTimeout` calls it on the
     * UI thread.
     */
    public void onSessionTimeout(AppCompatActivity activity) {
        isActive = false;
        showProgress(activity);
        CancelChallengeThread cancelThread = new CancelChallengeThread(this, activity);
        cancelThread.start();
    }

    public final void checkTimeout(final AppCompatActivity activity, final AppConstants con) {
        final String logMsg;
        ProgressDialog dialog = progressDialog;
        // Acts only when no progress dialog is showing and the session timeout is zero or less, so
        // a request in progress holds off the timeout.
        if ((dialog == null || !dialog.isShowing())
                && con.getTimeout() <= 0) {

            logMsg = StringDecoder.decode("", 298, 54, 6);
            ThreeDsSdk.instance.logWarning(logMsg);

            // Posted to the UI thread because this also runs on the timer's thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSessionTimeout(activity);
                }
            });
            // The timer is cancelled but the field is left non-null, so `scheduleRefresh` will not
            // start another one for this activity.
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
        }
    }

    /**
     * Sends message 0, which `MessageHandler` turns into a dialog dismissal on the handler's
     * thread; the worker thread calls this after sending.
     */
    public static void sendUpdate(final ChallengeActivity activity) {
        activity.handler.sendEmptyMessage(0);
    }

    /**
     * Replaces all four compound drawables at once, so switching icons swaps rather than adds; the
     * icon's bounds must already be set.
     */
    public final void setIconPosition(final TextView textView, final Drawable icon, final int position) {
        if (position == 1) {
            textView.setCompoundDrawables(icon, null, null, null); // left icon
        } else if (position == 0) {
            textView.setCompoundDrawables(null, null, icon, null); // right icon
        } else {
            textView.setCompoundDrawables(null, null, null, null); // no icon
        }
    }

    /**
     * Starts the engine once per session, tracked by `started`, then sends the challenge. Returns
     * true on success or when there is no engine. On failure it logs the error, dismisses the
     * dialog, reports to the error listener and returns false.
     */
    public static boolean processChallengeResult(final Handler handler) {
        ThreeDsSdk sdk = ThreeDsSdk.instance;
        sdk.checkInitialized();
        AppConstants constants = sdk.session;
        String timeoutStr;

        try {
            if (constants.engine != null) {
                try {
                    if (!constants.engine.started) {
                        constants.engine.start();
                        constants.engine.started = true;
                    }
                    constants.engine.client.sendChallenge();
                }
                catch (EngineException engineException) {
                    throw new WrappedException(engineException);
                }
            }
            return true;
        }
        catch (WrappedException errorException) {

            ThreeDsSdk sdk2 = ThreeDsSdk.instance;
            sdk2.logError(StringDecoder.stackTraceOf(errorException));
            if(handler != null) {
                // The dialog is dismissed before any listener callback runs.
                handler.sendEmptyMessage(0);
            }
            ChallengeHolder challengeHolder = sdk2.getErrorListener();

            // With no listener the error is only logged.
            if (challengeHolder == null) {
                return false;
            }

            // Codes above 1000 take the protocol path; codes of 1000 or less become a runtime
            // error.
            if (errorException.errorCode > 1000) {
                // Defaults to 1, and a failed or empty query keeps it. Only a value of 0 or less
                // together with code 1402 reports a timeout. For example, "0" with 1402 gives
                // `timedout()`, while "0" with 1403 or an unparsable value with 1402 gives a
                // protocol error.
                int responseTimeout = 1;
                try {
                    timeoutStr = constants.query(StringDecoder.decode("", 352, 22, 56));
                    if (timeoutStr != null && timeoutStr.length() > 0) {
                        responseTimeout = Integer.parseInt(timeoutStr);
                    }
                }
                catch (Exception ignore) {}

                if(responseTimeout <= 0 && errorException.errorCode == 1402) {
                    challengeHolder.timedout();
                }
                else {
                    String errorCode = "";
                    String errorComponent = "";
                    String errorDescription = "";

                    try {
                        errorCode = constants.query(StringDecoder.decode("", 374, 9, 33));
                        errorComponent = constants.query(StringDecoder.decode("", 383, 16, 96));
                        errorDescription = constants.query(StringDecoder.decode("", 399, 11, 84));
                    }
                    catch (WrappedException ignore) {}

                    // When the engine gives no error code, the numeric code is used and the stack
                    // trace is appended to the description; for example, code 1500 becomes "1500".
                    if (errorCode.length() == 0) {
                        errorCode = errorException.errorCode + "";
                        errorDescription = errorDescription + StringDecoder.stackTraceOf(errorException);
                    }
                    final ErrorInfo errorInfo = new ErrorInfo(constants.getDetail(),
                            errorCode,
                            errorComponent,
                            errorDescription);

                    ProtocolError protocolError = new ProtocolError(constants.getDetail(), errorInfo);
                    challengeHolder.protocolError(protocolError);
                }
            }
            else {
                challengeHolder.runtimeError(new RuntimeError(errorException));
            }
            return false;
        }
    }

    /**
     * Shared text path for labels and buttons: every value passes through the replacement first.
     */
    public static void setLabelText(final TextView label, final String text) {
        label.setText(text.replace("", MARKER_REPLACEMENT));
    }

    public boolean isLandscape() {
        // Compares the default display's width and height; a square display counts as portrait.
        final Display display = this.getWindowManager().getDefaultDisplay();
        final Point point = new Point();
        display.getSize(point);
        return point.x > point.y;
    }
    // Whether the challenge of this screen is still open.
    public boolean pending = true;

    /**
     * Returns its argument unchanged and does not read the `pending` field.
     */
    public static boolean checkSession(boolean pending) {
        return pending;
    }
}
