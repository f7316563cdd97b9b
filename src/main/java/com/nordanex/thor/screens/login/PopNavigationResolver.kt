/*
 * Holds no data of its own: when navigation resolves, it only pops the current screen off the
 * navigator, giving the plainest resolver in this set.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class PopNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.pop()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes one int that Creator.createFromParcel reads and discards, so the write and the read
     * consume the same four bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PopNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): PopNavigationResolver {
            parcel.readInt()
            return PopNavigationResolver()
        }

        override fun newArray(size: Int): Array<PopNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopNavigationResolver> = Creator()
    }
}
