package app.text;

import android.content.Context;
import android.content.ContextWrapper;

import com.alrovan.ipworks3ds.sdk.AuthenticationRequestParameters;
import com.alrovan.ipworks3ds.sdk.ConfigParameters;
import com.alrovan.ipworks3ds.sdk.ThreeDS2Service;
import com.alrovan.ipworks3ds.sdk.Transaction;
import com.alrovan.ipworks3ds.sdk.customization.ButtonCustomization;
import com.alrovan.ipworks3ds.sdk.customization.UiCustomization;

/**
 * Uses the 3-D Secure 2 SDK as an app would: initialise the service with configuration
 * parameters and a UI customization, create a transaction, ask for its authentication request
 * parameters and print them; any error the SDK raises is printed instead.
 */
public final class ThreeDsExample {
    private ThreeDsExample() {
    }

    public static void main(String[] args) {
        // On a device this is the Activity or Application; here a bare context stands in.
        Context context = new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        ThreeDS2Service service = ThreeDs2Api.DEFAULT;
        try {
            ConfigParameters config = new ConfigParameters();
            config.addParam(null, "runtime_license", args.length > 0 ? args[0] : "");

            UiCustomization ui = new UiCustomization();
            ButtonCustomization submit = new ButtonCustomization();
            submit.setBackgroundColor("#0B5FFF");
            submit.setTextColor("#FFFFFF");
            ui.setButtonCustomization(submit, UiCustomization.ButtonType.SUBMIT);

            service.initialize(context, config, "en-US", ui, null, null);
            System.out.println("SDK version: " + service.getSDKVersion());

            Transaction transaction = service.createTransaction("2.2.0", "F000000000");
            AuthenticationRequestParameters request = transaction.getAuthenticationRequestParameters();
            System.out.println("SDK transaction ID: " + request.getSDKTransactionID());
            System.out.println("SDK app ID:         " + request.getSDKAppID());
            System.out.println("SDK reference:      " + request.getSDKReferenceNumber());
            System.out.println("Ephemeral key:      " + request.getSDKEphemeralPublicKey());
            System.out.println("Device data:        " + request.getDeviceData());
            transaction.close();
            service.cleanup(context);
        } catch (Throwable error) {
            System.out.println("The SDK raised: " + error);
            Throwable root = error;
            for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
                System.out.println("  caused by: " + cause);
                root = cause;
            }
            StackTraceElement[] frames = root.getStackTrace();
            for (int i = 0; i < Math.min(4, frames.length); i++) {
                System.out.println("    at " + frames[i]);
            }
        }
    }
}
