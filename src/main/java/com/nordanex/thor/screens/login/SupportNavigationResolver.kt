/*
 * Carries a SupportRootInitObj across a Parcel and, when navigation resolves, pops the current
 * screen and opens support with that object. Parceling writes only the init object's fields, and
 * Creator rebuilds it through the parcelize creator, so the write and the read share one layout.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.ui.ScreenNavigator
import kotlinx.parcelize.parcelableCreator

class SupportNavigationResolver(

    private val initObj: SupportRootInitObj

) : Parcelable, NavigationResolver {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // The pop comes before goToSupport, the same order PaymentNavigationResolver uses.
        screenNavigator.pop()
        screenNavigator.goToSupport(initObj)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        initObj.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<SupportNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): SupportNavigationResolver {
            // No leading int is read here, unlike the data-free resolvers, because writeToParcel
            // writes nothing before the init object.
            return SupportNavigationResolver(parcelableCreator<SupportRootInitObj>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SupportNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupportNavigationResolver> = Creator()
    }
}
