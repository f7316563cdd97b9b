/*
 * A Parcelable navigation target that pops the current screen and then opens the old home screen
 * on its favourites tab. It carries no state, so parcelling writes one marker int and restoring
 * reads it back through CREATOR.
 */
package com.nordanex.thor.screens.home.favourite

import android.os.Parcel
import android.os.Parcelable

import com.nordanex.thor.screens.home.HomeOpenTab
import com.nordanex.thor.screens.login.NavigationResolver
import com.nordanex.thor.ui.ScreenNavigator

class FavouriteNavigationResolver() : NavigationResolver, Parcelable {
    constructor(parcel: Parcel) : this() {
        // Consume the marker int written by writeToParcel
        parcel.readInt()
    }

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
        screenNavigator.goToOldHomeScreen(HomeOpenTab.FAVOURITE)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Parcel constructor must read exactly this one int, so that reading and writing stay
        // in step.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavouriteNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): FavouriteNavigationResolver {
            return FavouriteNavigationResolver(parcel)
        }

        override fun newArray(size: Int): Array<FavouriteNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }
}
