/*
 * Stand-in for eu.nets.pia.PiaSDK (Nets PiA SDK, not served): starts the card process. There is no
 * card form: the process ends at once, as cancelled by the user, unless a test has called
 * setPaid(true); then it registers the transaction through the app's registration and succeeds
 * with its transaction id.
 */
package eu.nets.pia;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import eu.nets.pia.card.CardProcessActivityLauncherInput;
import eu.nets.pia.wallets.PaymentProcess;

public final class PiaSDK {

    private static volatile boolean paid;

    private PiaSDK() {
    }

    /** The test switch: whether card processes go through (false, unpaid, until set). */
    public static void setPaid(boolean paid) {
        PiaSDK.paid = paid;
    }

    public static boolean isPaid() {
        return paid;
    }

    public static void startCardProcessActivity(@NonNull ActivityResultLauncher<CardProcessActivityLauncherInput> launcher,
                                                @NonNull PaymentProcess paymentProcess, boolean storeCard) {
        launcher.launch(new CardProcessActivityLauncherInput(paymentProcess, storeCard));
    }

    public enum Environment {
        TEST,
        PROD
    }
}
