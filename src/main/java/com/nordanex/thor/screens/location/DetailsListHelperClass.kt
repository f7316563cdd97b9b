/*
 * Builds the flat row list for the location details screen: the header row first, then a titled
 * block of authorization methods and a titled block of points of interest. Each block and its
 * title are added only when it has entries, so with neither the result is just the header.
 */
package com.nordanex.thor.screens.location

import com.nordanex.thor.R
import com.nordanex.thor.model.PaginatedContent
import com.nordanex.thor.model.Poi
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import com.kokaba.poweradapter.item.RecyclerItem

class DetailsListHelperClass {
    companion object{
        fun createDetailsList(header: RecyclerItem, authMethods: List<LocationDetailsHeader.LocationDetailsAuthType>, pois: PaginatedContent<Poi>) : List<RecyclerItem> {
            return mutableListOf<RecyclerItem>().apply { 
                add(header)
                if(authMethods.isNotEmpty()) {
                    add(ListItemTitle(1, null, R.string.title_available_auth_methods, R.style.TextImportantSmall))
                    addAll(authMethods)
                }
                if(pois.content.isNotEmpty()) {
                    add(ListItemTitle(2, null, R.string.nearby_attractions, R.style.TextImportantMedium))
                    addAll(pois.content)
                }
            }
        }
    }
}
