/*
 * A parcelable navigation step that opens the add-ticket screen with the NavigateToAddTicketBody
 * it holds. The parcel carries only that body, written by the body's own writeToParcel and read
 * back by its CREATOR, so both sides must stay in the same order for a round trip to work.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator

class AddSupportTicketNavigationResolver(private val addTicketBody: NavigateToAddTicketBody): NavigationResolver, Parcelable {
    override fun goToController(screenNavigator: ScreenNavigator) {
        with(screenNavigator) {
            goToAddSupportTicket(addTicketBody)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        addTicketBody.writeToParcel(parcel,flags)
    }

    /**
     * Reading hands everything to the body's CREATOR, which matches writeToParcel because nothing
     * else is written.
     */
    class Creator : Parcelable.Creator<AddSupportTicketNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): AddSupportTicketNavigationResolver {
            return AddSupportTicketNavigationResolver(NavigateToAddTicketBody.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<AddSupportTicketNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddSupportTicketNavigationResolver> = Creator()
    }

}
