/*
 * Stand-in for com.kokaba.poweradapter.adapter.PagedRecyclerAdapter of the PowerAdapter list
 * library (not served): shows a RecyclerPagedDataSource; rows not loaded yet are empty
 * placeholders, and showing a row loads the pages around it.
 */
package com.kokaba.poweradapter.adapter;

public class PagedRecyclerAdapter extends RecyclerAdapter {

    public PagedRecyclerAdapter(RecyclerPagedDataSource dataSource) {
        super(dataSource);
    }
}
