/*
 * Stand-in for eu.nets.pia.card.CardProcessActivityResultContract (Nets PiA SDK, not served): runs
 * a card process and gives its ProcessResult. There is no card screen, so every launch is answered
 * at once (getSynchronousResult): a Cancellation by the user, unless PiaSDK.setPaid(true) was
 * called; then the app's registration is asked for the transaction, and its id gives a Success (a
 * registration error, or none within 30 seconds, gives a Failure).
 */
package eu.nets.pia.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import eu.nets.pia.PiaSDK;
import eu.nets.pia.ProcessResult;

public final class CardProcessActivityResultContract extends ActivityResultContract<CardProcessActivityLauncherInput, ProcessResult> {

    @NonNull
    @Override
    public SynchronousResult<ProcessResult> getSynchronousResult(@NonNull Context context, CardProcessActivityLauncherInput input) {
        return new SynchronousResult<>(PiaSDK.isPaid() ? register(input) : cancelled());
    }

    /** Not used: every launch is answered by getSynchronousResult, so no screen is started. */
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, CardProcessActivityLauncherInput input) {
        return new Intent();
    }

    /** Not used, as createIntent; a screen that returned would have been left by the user. */
    @Override
    public ProcessResult parseResult(int resultCode, @Nullable Intent intent) {
        return cancelled();
    }

    private static ProcessResult cancelled() {
        return new ProcessResult.Cancellation(null, "User cancelled");
    }

    private static ProcessResult register(CardProcessActivityLauncherInput input) {
        CountDownLatch answered = new CountDownLatch(1);
        ProcessResult[] result = new ProcessResult[1];
        input.paymentProcess.registerTransaction(input.storeCard, new TransactionCallback() {
            @Override
            public void successWithTransactionIDAndRedirectURL(String transactionId, Uri redirectUrl) {
                result[0] = new ProcessResult.Success(transactionId);
                answered.countDown();
            }

            @Override
            public void failureWithError(@Nullable Throwable error) {
                result[0] = new ProcessResult.Failure(error);
                answered.countDown();
            }
        });
        try {
            if (answered.await(30, TimeUnit.SECONDS)) {
                return result[0];
            }
            return new ProcessResult.Failure(new TimeoutException("The transaction was not registered"));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new ProcessResult.Failure(e);
        }
    }
}
