/*
 * Stand-in for com.kokaba.poweradapter.adapter.RecyclerAdapter of the PowerAdapter list library
 * (not served): shows a RecyclerDataSource, each row made and filled by the ItemRenderer of its
 * render key; item ids are the rows' own ids.
 */
package com.kokaba.poweradapter.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kokaba.poweradapter.item.RecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /** View type of a row whose item is not loaded yet (a paged list placeholder). */
    private static final int PLACEHOLDER = Integer.MAX_VALUE;

    private final ItemSource source;

    /** The view type of a row is the index of its render key here. */
    private final List<String> renderKeys = new ArrayList<>();

    public RecyclerAdapter(RecyclerDataSource dataSource) {
        this((ItemSource) dataSource);
    }

    RecyclerAdapter(ItemSource source) {
        this.source = source;
        source.attach(this);
    }

    @Override
    public int getItemCount() {
        return source.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        RecyclerItem item = source.peekItem(position);
        return item == null ? RecyclerView.NO_ID : item.getId();
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerItem item = source.peekItem(position);
        if (item == null) {
            return PLACEHOLDER;
        }
        int viewType = renderKeys.indexOf(item.renderKey());
        if (viewType < 0) {
            viewType = renderKeys.size();
            renderKeys.add(item.renderKey());
        }
        return viewType;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PLACEHOLDER) {
            return new RecyclerViewHolder(new View(parent.getContext()));
        }
        return new RecyclerViewHolder(source.renderer(renderKeys.get(viewType)).createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        RecyclerItem item = source.getItem(position);
        if (item != null && holder.getItemViewType() != PLACEHOLDER) {
            source.renderer(item.renderKey()).render(holder.itemView, item);
        }
    }
}
