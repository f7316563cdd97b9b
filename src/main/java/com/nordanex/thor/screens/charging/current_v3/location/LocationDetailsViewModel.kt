/*
 * Holds observable fields for data binding. The presenter sets adapter once a charging session is
 * found, and a second field is declared for a list of rows.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import androidx.databinding.ObservableField

import com.nordanex.thor.di.ScreenScope
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.item.RecyclerItem

import javax.inject.Inject

@ScreenScope
class LocationDetailsViewModel @Inject constructor() {

    var locationDetailsItems = ObservableField<List<RecyclerItem>>()

    var adapter = ObservableField<RecyclerAdapter>()

}
