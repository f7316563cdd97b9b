/*
 * Part of the stand-in for the PowerAdapter list library (com.kokaba.poweradapter, not served):
 * what RecyclerDataSource and RecyclerPagedDataSource share, the renderers by render key and the
 * adapters that show the source.
 */
package com.kokaba.poweradapter.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.kokaba.poweradapter.item.ItemRenderer;
import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

abstract class ItemSource {

    /**
     * Rows are the same row when id and render key match; their content is the same when they are
     * equal.
     */
    static final DiffUtil.ItemCallback<RecyclerItem> SAME_ITEMS = new DiffUtil.ItemCallback<RecyclerItem>() {
        @Override
        public boolean areItemsTheSame(RecyclerItem oldItem, RecyclerItem newItem) {
            return oldItem.getId() == newItem.getId() && oldItem.renderKey().equals(newItem.renderKey());
        }

        @Override
        public boolean areContentsTheSame(RecyclerItem oldItem, RecyclerItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final Map<String, ItemRenderer<? extends RecyclerItem>> renderers;

    /** Adapters are held weakly: one dropped with its view stops getting changes. */
    private final Set<RecyclerView.Adapter<?>> adapters = Collections.newSetFromMap(new WeakHashMap<>());

    /** Passes every change of the items on to the adapters showing this source. */
    final ListUpdateCallback updates = new ListUpdateCallback() {
        @Override
        public void onInserted(int position, int count) {
            for (RecyclerView.Adapter<?> adapter : adapters) adapter.notifyItemRangeInserted(position, count);
        }

        @Override
        public void onRemoved(int position, int count) {
            for (RecyclerView.Adapter<?> adapter : adapters) adapter.notifyItemRangeRemoved(position, count);
        }

        @Override
        public void onMoved(int fromPosition, int toPosition) {
            for (RecyclerView.Adapter<?> adapter : adapters) adapter.notifyItemMoved(fromPosition, toPosition);
        }

        @Override
        public void onChanged(int position, int count, @Nullable Object payload) {
            for (RecyclerView.Adapter<?> adapter : adapters) adapter.notifyItemRangeChanged(position, count, payload);
        }
    };

    ItemSource(Map<String, ItemRenderer<? extends RecyclerItem>> renderers) {
        this.renderers = renderers;
    }

    abstract int getItemCount();

    /** The item to show at this position; null for a row that is not loaded yet. */
    @Nullable
    abstract RecyclerItem getItem(int position);

    /** Like getItem, but never asks for more items to be loaded. */
    @Nullable
    RecyclerItem peekItem(int position) {
        return getItem(position);
    }

    void attach(RecyclerView.Adapter<?> adapter) {
        adapters.add(adapter);
    }

    @SuppressWarnings("unchecked")
    ItemRenderer<RecyclerItem> renderer(String renderKey) {
        ItemRenderer<? extends RecyclerItem> renderer = renderers.get(renderKey);
        if (renderer == null) {
            throw new IllegalStateException("No ItemRenderer registered for render key " + renderKey);
        }
        return (ItemRenderer<RecyclerItem>) renderer;
    }
}
