/*
 * Loads a screen's payment-card list items into a recycler data source, and handles deleting,
 * defaulting and tracking cards. Building the manager starts the first load. Each load checks
 * authorization, decides whether the add-card button is appended, then replaces the data source
 * contents with the repository's items. Deletion hides the card locally first, runs the real
 * removal through the global undo handler, and reloads with forceRefresh afterwards. Every
 * subscription here is registered with the screen's disposable manager.
 */
package com.nordanex.thor.screens.payment.cards

import android.app.AlertDialog
import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.toRxOperationResult
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.util.GlobalUndoHandler
import com.nordanex.thor.util.extensions.bindProgressVM
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import javax.inject.Inject

@ScreenScope
class PaymentCardsManager @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val loadingViewModel: LoadingViewModel,
    private val paymentRepository: PaymentRepository,
    private val privateRepo: DuskyPrivateRepository,
    private val paymentsCardsListRecyclerItemsRepository: PaymentCardsListRecyclerItemsRepository,
    private val rootViewModel: ActivityViewModel,
    private val initObj: PaymentCardsManagerInitObj,
    private val globalUndoHandler: GlobalUndoHandler,
    private val localisationService: LocalisationService
) {
    /**
     * Loading starts during construction, so callers need not trigger the first fetch themselves.
     */
    init {
        getCardsAndSetDataSource()
    }

    fun getCardsAndSetDataSource(forceRefresh: Boolean = false) {
        disposableManager.add(
            privateRepo.getAuthorize()
                .flatMap {
                    // The button flag needs both the user's account permission and this screen's
                    // init option, and it is assigned before get() is called.
                    paymentsCardsListRecyclerItemsRepository.appendAddCardButton =
                        it.userData.allowAddingPaymentCards && initObj.allowAppendingAddCardButton
                    // Repository errors are logged here before the stream is turned into an
                    // operation result.
                    paymentsCardsListRecyclerItemsRepository.get(forceRefresh).doOnError { Timber.e(it) }.toRxOperationResult()
                }
                .bindProgressVM(loadingViewModel.loadingUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An unsuccessful result sets nothing, so the list already shown stays in
                    // place.
                    if (it.wasSuccessful) {
                        val data = it.data
                        // A list holding only the add-card button counts as empty
                        if (data.isNullOrEmpty() || (data.size == 1 && data[0] is ButtonListItem)) {
                            // For example, data of [ButtonListItem] is replaced by one
                            // EmptyListItem showing the no-cards image and message.
                            dataSource.setData(
                                listOf(
                                    EmptyListItem(0L, null, R.drawable.list_item_no_credit_cards, R.string.list_empty_no_payment_cards)
                                )
                            )
                        } else {
                            dataSource.setData(it.data)
                        }
                    }
                }, { Timber.e(it) })
        )
    }

    fun getCardsCount(): Single<Int> =
        paymentsCardsListRecyclerItemsRepository.countCards()

    fun getValidCardsCount(): Single<Int> =
        paymentsCardsListRecyclerItemsRepository.countValidCards()

    fun getAdHocCard(): Single<PaymentCard> = paymentsCardsListRecyclerItemsRepository.getAdHocCard()

    fun setFavourite(id: Long) {
        // setDefault returns the updated item list, which replaces the data source directly
        // without a repository reload.
        dataSource.setData(paymentsCardsListRecyclerItemsRepository.setDefault(id))
    }

    companion object {
        /**
         * Only this code counts as a completed deletion in removeCard; every other value leads to
         * undo().
         */
        const val DELETE_CARD_CODE_SUCCESS = 1
        const val DELETE_CARD_CODE_ERROR_GENERAL = -1
        /**
         * A card tied to a pending purchase returns this code, so it is treated as a failed
         * deletion and restored.
         */
        const val DELETE_CARD_CODE_ERROR_PENDING_PURCHASE = 10965
    }

    fun removeCard(cardId: Long): Single<Int> {
        // The card is hidden from the repository's items right away, before the real removal runs;
        // a later reload brings it back if removal did not succeed.
        paymentsCardsListRecyclerItemsRepository.virtuallyRemoveCard(cardId)
        // The Single emits only the delete code from the first result of the queued removal;
        // take(1) ignores any later emissions.
        return Single.create { emitter ->
            disposableManager.add(
                globalUndoHandler.addToQueue(
                    paymentsCardsListRecyclerItemsRepository.removeCard(cardId)
                )
                    .subscribeOn(Schedulers.io())
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // For example, a result of 10965 or -1 triggers undo(), which reloads
                        // without forcing a refresh.
                        if (it == null || it != DELETE_CARD_CODE_SUCCESS) {
                            undo()
                        }
                        emitter.onSuccess(it)
                        // The forced reload runs after the caller has already received the code.
                        getCardsAndSetDataSource(true)
                    }, { error ->
                        getCardsAndSetDataSource(true)
                        Timber.e(error)
                    })
            )
        }
    }

    /**
     * Clears the root loading indicator and reloads with forceRefresh false, so the virtually
     * removed card can reappear.
     */
    fun undo() {
        rootViewModel.onLoading().accept(false)
        getCardsAndSetDataSource()
    }

    /**
     * Once tracking of the new card succeeds, a forced reload shows it; failures are only logged.
     */
    fun trackAddingACard(cardId: Long) {
        disposableManager.add(
            paymentsCardsListRecyclerItemsRepository.trackACard(cardId)
                .subscribe(
                    {
                        getCardsAndSetDataSource(true)
                    },
                    {
                        Timber.e("Error tracking card creation")
                    }
                )
        )
    }

    /**
     * onError is not used here and is only passed through to onPositiveClick along with the card
     * id.
     */
    fun shouldDeleteCard(
        cardId: Long,
        onPositiveClick: (cardId: Long, onError: (() -> Unit)?) -> Unit,
        onNegativeClick: () -> Unit,
        context: Context,
        onError: (() -> Unit)? = null
    ) {
        // zip waits for all three translations; if any one fails, the error is logged and no
        // dialog appears.
        disposableManager.add(
            Single
                .zip(
                    localisationService.getTranslation(R.string.cancel_btn),
                    localisationService.getTranslation(R.string.ok_btn),
                    localisationService.getTranslation(R.string.confirm_delete_payment_card_message),
                    Function3<String, String, String, Triple<String, String, String>> { t1, t2, t3 -> Triple(t1, t2, t3) }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The dialog is built on the main thread because of the observeOn above;
                        // context must be able to show a dialog.
                        val alertDialogBuilder = AlertDialog.Builder(context)
                        alertDialogBuilder
                            .setMessage(it.third)
                            .setPositiveButton(it.second) { dialog, _ ->
                                onPositiveClick(cardId, onError)
                                // Each button calls its callback first and dismisses the dialog
                                // afterwards.
                                dialog.dismiss()
                            }
                            .setNegativeButton(it.first) { dialog, _ ->
                                onNegativeClick()
                                dialog.dismiss()
                            }
                        alertDialogBuilder.show()
                    },
                    { Timber.e(it) }
                )
        )
    }
}
