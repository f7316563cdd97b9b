/*
 * Stand-in for com.kokaba.poweradapter.adapter.RecyclerViewHolder of the PowerAdapter list library
 * (not served): the holder of a row view made by an ItemRenderer.
 */
package com.kokaba.poweradapter.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
