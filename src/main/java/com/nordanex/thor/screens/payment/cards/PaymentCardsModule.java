/*
 * Declares the Dagger bindings for the payment cards screen. Two renderers are joined into a
 * renderer map, a card item repository is built from PaymentRepository operations, and a
 * RecyclerDataSource is built from that map.
 */
package com.nordanex.thor.screens.payment.cards;

import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.screens.payment.PaymentCardRenderer;
import com.nordanex.thor.screens.payment.wallet.topup.ButtonListItemRenderer;
import com.kokaba.poweradapter.adapter.RecyclerDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import java.util.Map;

@Module
public abstract class PaymentCardsModule {
    /**
     * Contributes PaymentCardRenderer to the renderer map that provideDataSource consumes.
     */
    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindSimpleCreditCardRenderer(PaymentCardRenderer renderer);

    @Binds
    @IntoMap
    abstract ItemRenderer<? extends RecyclerItem> bindPaymentCardRenderer(ButtonListItemRenderer renderer);

    /**
     * ScreenScope gives one repository per screen component. It receives the list, delete and
     * single-card lookups as method references bound to the given PaymentRepository, so every call
     * it makes reaches that instance.
     */
    @ScreenScope
    @Provides
    static PaymentCardsListRecyclerItemsRepository provideCardsItemsRepository(PaymentRepository repo) {
        return new PaymentCardsListRecyclerItemsRepository(repo::getPaymentCards,
                repo::deletePaymentCard, repo::getPaymentCard);
    }

    /**
     * Scoped, so every RecyclerDataSource injection within one screen component shares the
     * instance built from the full renderer map.
     */
    @ScreenScope
    @Provides
    static RecyclerDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerDataSource(renderer);
    }
}
