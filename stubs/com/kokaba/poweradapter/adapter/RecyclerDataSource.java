/*
 * Stand-in for com.kokaba.poweradapter.adapter.RecyclerDataSource of the PowerAdapter list library
 * (not served): the rows of a list, rendered by the renderers registered for their render keys.
 */
package com.kokaba.poweradapter.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class RecyclerDataSource extends ItemSource {

    private List<? extends RecyclerItem> data = Collections.emptyList();

    public RecyclerDataSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        super(renderers);
    }

    public List<? extends RecyclerItem> getData() {
        return data;
    }

    /**
     * Keeps a copy of the given rows (null clears the list) and passes the differences from the
     * previous rows (added, removed, moved, changed) on to the adapters.
     */
    public void setData(@Nullable List<? extends RecyclerItem> data) {
        final List<? extends RecyclerItem> oldData = this.data;
        final List<? extends RecyclerItem> newData = data == null ? Collections.emptyList() : new ArrayList<>(data);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldData.size();
            }

            @Override
            public int getNewListSize() {
                return newData.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return SAME_ITEMS.areItemsTheSame(oldData.get(oldItemPosition), newData.get(newItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return SAME_ITEMS.areContentsTheSame(oldData.get(oldItemPosition), newData.get(newItemPosition));
            }
        });
        this.data = newData;
        diff.dispatchUpdatesTo(updates);
    }

    @Override
    int getItemCount() {
        return data.size();
    }

    @Override
    RecyclerItem getItem(int position) {
        return data.get(position);
    }
}
