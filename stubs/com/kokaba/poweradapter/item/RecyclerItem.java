/*
 * Stand-in for com.kokaba.poweradapter.item.RecyclerItem of the PowerAdapter list library (not
 * served): a list row, drawn by the ItemRenderer registered under its render key.
 */
package com.kokaba.poweradapter.item;

public interface RecyclerItem {

    long getId();

    String renderKey();
}
