/*
 * Stand-in for com.kokaba.poweradapter.adapter.RecyclerPagedDataSource of the PowerAdapter list
 * library (not served): the rows of a paged list (paging 2), loaded page by page as they are shown.
 */
package com.kokaba.poweradapter.adapter;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.Map;

public class RecyclerPagedDataSource extends ItemSource {

    private final AsyncPagedListDiffer<RecyclerItem> differ =
            new AsyncPagedListDiffer<>(updates, new AsyncDifferConfig.Builder<>(SAME_ITEMS).build());

    public RecyclerPagedDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        super(renderers);
    }

    /** The new list replaces the shown one; the differences reach the adapters once worked out. */
    public void setData(PagedList<RecyclerItem> data) {
        differ.submitList(data);
    }

    @Override
    int getItemCount() {
        return differ.getItemCount();
    }

    /** Also asks the paged list to load the pages around this position. */
    @Override
    RecyclerItem getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    RecyclerItem peekItem(int position) {
        PagedList<RecyclerItem> list = differ.getCurrentList();
        return list == null ? null : list.get(position);
    }
}
