/*
 * Stand-in for com.kokaba.poweradapter.item.ItemRenderer of the PowerAdapter list library (not
 * served): creates and fills the row views of one render key.
 */
package com.kokaba.poweradapter.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public interface ItemRenderer<T extends RecyclerItem> {

    @LayoutRes
    int layoutRes();

    View createView(ViewGroup parent);

    void render(View itemView, T item);
}
