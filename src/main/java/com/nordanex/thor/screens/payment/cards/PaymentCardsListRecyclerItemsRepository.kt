/*
 * Caches payment cards fetched through injected API functions and turns them into recycler items,
 * optionally followed by an add-card button. getCards serves the cache unless a refresh is forced,
 * and the other methods read or edit that cached list. Deletion has two steps: virtuallyRemoveCard
 * drops the card locally and records its position, then removeCard calls the API and restores the
 * card through undo if the call fails.
 */
package com.nordanex.thor.screens.payment.cards

import com.nordanex.thor.R
import com.nordanex.thor.model.payment.payment_card_list.ButtonListItem
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.recycler_items.EmptyListItem
import com.nordanex.thor.model.wallet.CardDeleteResponse
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardStatus
import com.kokaba.poweradapter.item.RecyclerItem
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

class PaymentCardsListRecyclerItemsRepository(
    private val getCardsApiCall: () -> Single<List<PaymentCard>>,
    private val removeCardApiCall: (Long) -> Single<CardDeleteResponse>,
    private val getCardApiCall: (Long) -> Single<List<PaymentCard>>,
) {

    var appendAddCardButton = false
    private var items: List<PaymentCard>? = null
    private var lastRemovedItem: Pair<Int, PaymentCard>? = null

    /**
     * The cache is stored only on success, so a failed fetch leaves the previous list in place.
     */
    private fun getCards(forceRefresh: Boolean): Single<List<PaymentCard>> {
        return if (!forceRefresh && (items != null)) {
            Single.just(items!!)
        } else {
            getCardsApiCall()
                .doOnSuccess {
                    items = it
                }
        }
    }

    fun get(forceRefresh: Boolean = false): Single<List<RecyclerItem>> {
        return getCards(forceRefresh)
            .map { cards ->
                if (cards.isEmpty())
                    listOf(EmptyListItem(0, null, null, R.string.list_empty_no_payment_cards))
                else
                    cards
            }
            .map { prepareItems() }
    }

    private fun prepareItems(): List<RecyclerItem> {
        return if (appendAddCardButton) items!! + ButtonListItem(0, R.string.add_card_btn)
        else items!!
    }

    /**
     * Every cached card gets isDefault set to whether its id matches.
     */
    fun setDefault(id: Long): List<RecyclerItem> {
        items = items?.map { it.copy(isDefault = it.id == id) }
        return prepareItems()
    }

    fun countCards(): Single<Int> {
        return getCards(false)
            .map { it.size }
    }

    fun countValidCards(): Single<Int> {
        return getCards(false)
            .map {
                it.count { card ->
                    card.status == PaymentCardStatus.VALID
                }
            }
    }

    /**
     * first() throws on an empty list, so the Single fails when no cards are cached.
     */
    fun getAdHocCard(): Single<PaymentCard> {
        return getCards(false)
            .map { it.first() }
    }

    /**
     * An index past the current size falls back to appending; e.g. a card removed at index 3 from
     * a list now of size 2 goes to the end.
     */
    fun undo() {
        if (lastRemovedItem != null) {
            if (items?.size?.let { it < lastRemovedItem!!.first } != false) {
                items = items?.plus(lastRemovedItem!!.second)
            } else {
                items = items?.toMutableList().apply {
                    this?.add(lastRemovedItem!!.first, lastRemovedItem!!.second)
                }
            }
        }
    }

    fun virtuallyRemoveCard(cardId: Long) {
        val toMutableList: MutableList<PaymentCard> = items?.toMutableList() ?: mutableListOf<PaymentCard>()
        val index = toMutableList.indexOfFirst { paymentCard -> paymentCard.id == cardId }
        if (index != -1) {
            // Keeps the original index with the card so undo can reinsert it at the same position.
            lastRemovedItem = Pair(index, toMutableList.removeAt(index))
            items = toMutableList
        }
    }

    fun removeCard(cardId: Long): Single<Int> {
        return removeCardApiCall(cardId)
            .doOnError {
                undo()
            }
            .map {
                if (it.isSuccessful) 1 else it.resultCode
            }
            .onErrorReturnItem(-1)
    }

    // Polls every 5 seconds until the card list for the given id is non-empty
    fun trackACard(cardId: Long): Single<List<PaymentCard>> {
        return Observable.interval(5, TimeUnit.SECONDS)
            .flatMapSingle {
                // Errors are logged and become an empty list, so one failed request does not stop
                // polling; the first request comes after 5 seconds.
                getCardApiCall(cardId)
                    .doOnError { Timber.e(it) }
                    .onErrorReturnItem(emptyList())
            }
            .filter { it.isNotEmpty() }
            .firstOrError()
    }
}
