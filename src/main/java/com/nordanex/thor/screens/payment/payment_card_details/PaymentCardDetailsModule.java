/*
 * Declares the screen-scoped bindings for the card details screen, each created once per screen
 * graph: the list data source, the card manager's init object, the card items repository and the
 * loading view model.
 */
package com.nordanex.thor.screens.payment.payment_card_details;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Provides;

import java.util.Map;

@dagger.Module
public abstract class PaymentCardDetailsModule {

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @ScreenScope
    @Provides
    static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
        return new PaymentCardsManagerInitObj(false);
    }

    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository repo) {
        // The three method references are all bound to this one repo. Every later call the items
        // repository makes through getPaymentCards, deletePaymentCard or getPaymentCard therefore
        // reaches the same PaymentRepository.
        return new PaymentCardsListRecyclerItemsRepository(repo::getPaymentCards, repo::deletePaymentCard, repo::getPaymentCard);
    }

    @ScreenScope
    @Provides
    static LoadingViewModel provideLoadingViewModel(CardsListViewModel clvm) {
        // Requests for LoadingViewModel in this screen receive the cards list view model itself,
        // not a new object.
        return clvm;
    }
}
