/*
 * Binds the invoices list's paging repository and recycler data source, one of each per invoices
 * screen graph.
 */
package com.nordanex.thor.screens.payment.invoices;

import com.nordanex.thor.base.PagedCrudRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.model.PaginatedContent;
import com.nordanex.thor.util.CrudRepository;
import com.kokaba.poweradapter.adapter.RecyclerPagedDataSource;
import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import dagger.Module;
import dagger.Provides;

import java.util.Map;

import javax.inject.Provider;

/**
 * Bindings of the invoices list.
 */
@Module
public abstract class InvoicesScreenModule {

    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideInvoicesRepo(Provider<DuskyPrivateRequester> requester) {
        // Each page request passes pageSize and page to getInvoices and maps the paginated reply
        // down to its content list; the requester provider is resolved on every request, not when
        // the repository is built.
        return new PagedCrudRepository<RecyclerItem>((pageSize, page) ->
                requester.get().getInvoices(pageSize, page).map(PaginatedContent::getContent));
    }

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        // Takes the full renderer map as bound in the graph; the data source is scoped, so this
        // runs only once per screen.
        return new RecyclerPagedDataSource(renderer);
    }
}
