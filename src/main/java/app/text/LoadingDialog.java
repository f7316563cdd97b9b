/*
 * Shows a non-cancelable, indeterminate spinner dialog over a host Activity, using a transparent,
 * centered window and either a logo layout or a plain layout. Public flags choose the dimming, the
 * layout, the white-box background and the logo resource. The spinner tint comes from the SDK's
 * configured primary color or, failing that, from the Activity. show and dismiss pair up through
 * isShowing and shownTime, so repeated shows are ignored and dismissal can be held back to a
 * minimum display time. The enabled flag turns both into no-ops.
 */
package app.text;

import nts.StringDecoder;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrovan.ipworks3ds.sdk.R;

public class LoadingDialog extends ProgressDialog {
    public final Activity hostActivity;
    public long shownTime;
    /**
     * Minimum time in milliseconds the dialog stays up once shown; 0 or less skips the wait in
     * dismiss.
     */
    public int minDisplayMillis = 0;
    public boolean isShowing = false;
    /**
     * dimBackground, useLogoLayout, keepBackground and logoName are read only in onCreate, so they
     * must be set before the dialog is created.
     */
    public boolean dimBackground = true;
    public boolean useLogoLayout = false;
    public boolean keepBackground = false;
    public boolean enabled = true;
    public String logoName = null;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.hostActivity = activity;
        setCancelable(false);
        setProgressStyle(STYLE_SPINNER);
        setIndeterminate(true);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);

        if (!this.dimBackground) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        if (useLogoLayout) {
            setContentView(R.layout.nsoftware_prograss_bar_areq);
            ConstraintLayout whiteBox = getWindow().findViewById(R.id.white_box);
            if (!keepBackground) {
                whiteBox.setBackgroundColor(Color.TRANSPARENT);
            }

            // resId stays 0 when logoName is null, the SDK context is null or getIdentifier finds
            // no match, and the logo view is then removed below.
            int resId = 0;
            if (logoName != null) {
                // The resource name is a decoded prefix plus the lower-cased logoName, looked up
                // in the SDK context's package under a decoded resource type.
                String formatted = StringDecoder.xorDecode("", 427, 14, 52) + logoName.toLowerCase();
                Context context = ThreeDsSdk.INSTANCE.context;
                if (context != null) {
                    Resources resources = context.getResources();
                    resId = resources.getIdentifier(
                            formatted,
                            StringDecoder.xorDecode("", 441, 8, 78),
                            context.getPackageName()
                    );
                }
            }

            ImageView dsLogo = getWindow().findViewById(R.id.ds_logo);
            if (resId > 0) {
                dsLogo.setImageResource(resId);
            } else {
                whiteBox.removeView(dsLogo);
            }

        } else {
            setContentView(R.layout.nsoftware_prograss_bar_creq);
        }

        ProgressBar progressBar = findViewById(R.id.progressBar);

        if (progressBar != null) {
            Integer primaryColorValue = StringDecoder.parseHexColor(ThreeDsSdk.INSTANCE.configParam.primaryColor);
            int primaryColor;
            if (primaryColorValue != null) {
                // 1) Prefer the configured color
                primaryColor = primaryColorValue;
            } else {
                // 2) Fallback: Activity theme's colorPrimary
                TypedValue tv = new TypedValue();
                Activity a = hostActivity;

                TypedArray arr = a.obtainStyledAttributes(tv.data, new int[]{R.attr.colorPrimary});
                int fallbackThemeColor = arr.getColor(0,0);
                arr.recycle();

                // 3) Optional: Intent extra fallback
                Intent intent = a.getIntent();
                // An Intent extra, when present, overrides the theme color; otherwise the theme
                // color (0 if the attribute is missing) is kept as the default.
                if (intent != null) {
                    fallbackThemeColor = intent.getIntExtra(
                        StringDecoder.xorDecode("", 488, 12, 14),
                        fallbackThemeColor
                    );
                }

                primaryColor = fallbackThemeColor;
            }

            ColorStateList tint = ColorStateList.valueOf(primaryColor);
            progressBar.setIndeterminateTintList(tint);
        }
    }

    @Override
    public void show() {
        if (!enabled) return;

        // Only the first show after a dismiss records shownTime and calls the superclass; repeated
        // calls while showing are ignored.
        if(!isShowing) {
            isShowing = true;
            shownTime = System.currentTimeMillis();
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (!enabled) return;

        isShowing = false;
        // Polls every 200 ms on the calling thread until minDisplayMillis has passed since
        // shownTime. For example, with 1000 ms required and 300 ms elapsed, it sleeps four times
        // and ends about 100 ms late. An interrupt ends the wait early.
        if (minDisplayMillis > 0) {
            try {
                while ((System.currentTimeMillis() - shownTime) < minDisplayMillis) {
                    Thread.sleep(200);
                }
            }
            catch (InterruptedException ie) {}
        }
        shownTime = 0;

        try {
            // Dismissal is skipped once the host Activity is destroyed, and any exception from the
            // superclass is logged as a warning rather than thrown.
            if(!hostActivity.isDestroyed()) {
                super.dismiss();
            }
        } catch (Exception e) {
            ThreeDsSdk.INSTANCE.logWarning(StringDecoder.xorDecode("", 449, 35, 27) + e.getMessage());
        }
    }
}
