/*
 * Holds no data of its own: once navigation resolves, it leaves the current screen and opens the
 * payment dashboard.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class PaymentNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        // The pop runs before goToPaymentDashboard, the same order SupportNavigationResolver uses.
        screenNavigator.pop()
        screenNavigator.goToPaymentDashboard()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One int is written and Creator.createFromParcel reads it back and drops it; changing one
     * side without the other misaligns the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<PaymentNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): PaymentNavigationResolver {
            parcel.readInt()
            return PaymentNavigationResolver()
        }

        override fun newArray(size: Int): Array<PaymentNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentNavigationResolver> = Creator()
    }
}
