/*
 * Every binding here is screen scoped, so each object is built once per screen. The items
 * repository reaches PaymentRepository only through three method references, the data source is
 * built over the renderer map, and the view model is offered under LoadingViewModel too.
 */
package com.nordanex.thor.screens.payment.cards_list;

import com.nordanex.thor.base.LoadingViewModel;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManagerInitObj;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

/**
 * Bindings of the payment cards list screen.
 */
@Module
public abstract class CardsListScreenModule {

    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository repo) {
        // Each reference is bound to this repo instance: fetch all cards, delete one, fetch one.
        return new PaymentCardsListRecyclerItemsRepository(repo::getPaymentCards,
                repo::deletePaymentCard, repo::getPaymentCard);
    }

    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }

    @ScreenScope
    @Provides
    static LoadingViewModel provideLoadingViewModel(CardsListViewModel viewModel) {
        // Returns the injected view model itself, so asking for LoadingViewModel yields that
        // CardsListViewModel object.
        return viewModel;
    }

    /**
     * The list ends with the add-card row.
     */
    @ScreenScope
    @Provides
    static PaymentCardsManagerInitObj providePaymentCardsManagerInitObject() {
        return new PaymentCardsManagerInitObj(true);
    }
}
