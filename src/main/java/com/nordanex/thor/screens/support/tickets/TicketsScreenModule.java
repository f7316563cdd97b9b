/*
 * Supplies the support tickets list with a paged repository of ticket rows and with the data
 * source that turns those rows into views through the injected renderer map.
 */
package com.nordanex.thor.screens.support.tickets;

import com.nordanex.thor.base.PagedCrudRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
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
 * Bindings of the support tickets list.
 */
@Module
public abstract class TicketsScreenModule {

    @ScreenScope
    @Provides
    static CrudRepository<RecyclerItem> provideTicketRepo(Provider<DataSourceCompatibleRepository> repo) {
        // Each page load asks the repository for pageSize tickets of the given page and keeps only
        // the content list; the repository is taken from its Provider at every load, not when the
        // graph is built.
        return new PagedCrudRepository<RecyclerItem>((pageSize, page) ->
                repo.get().getSupportTickets(pageSize, page).map(PaginatedContent::getContent));
    }

    @ScreenScope
    @Provides
    static RecyclerPagedDataSource provideDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderer) {
        return new RecyclerPagedDataSource(renderer);
    }
}
