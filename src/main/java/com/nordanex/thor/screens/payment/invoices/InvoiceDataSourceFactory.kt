/*
 * Builds the paging source for the invoice list: each create call returns a new
 * CrudPagedRecyclerDataSourceWithEmptyListMessage over the injected invoice repository and the
 * screen's disposable manager, with the drawable and text shown for an empty list.
 */
package com.nordanex.thor.screens.payment.invoices

import androidx.paging.DataSource
import com.nordanex.thor.R
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.CrudPagedRecyclerDataSourceWithEmptyListMessage
import com.nordanex.thor.util.CrudRepository
import com.kokaba.poweradapter.item.RecyclerItem
import javax.inject.Inject

@ScreenScope
class InvoiceDataSourceFactory @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val invoicesCrudRepository: CrudRepository<RecyclerItem>
) : DataSource.Factory<Long, RecyclerItem>() {

    override fun create(): DataSource<Long, RecyclerItem> {
        // Paging calls create again after a source is invalidated, so a new instance is built on
        // each call.
        return CrudPagedRecyclerDataSourceWithEmptyListMessage(
            disposableManager,
            invoicesCrudRepository,
                R.drawable.list_item_no_invoices,
                R.string.error_invoices_no_items
            )
    }

}
