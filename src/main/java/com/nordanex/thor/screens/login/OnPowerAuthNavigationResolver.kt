/*
 * Holds no data of its own: once navigation resolves, it pops the navigator back to its root, and
 * when the login page loads it asks the presenter to start custom federation.
 */
package com.nordanex.thor.screens.login

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.ui.ScreenNavigator

class OnPowerAuthNavigationResolver() : NavigationResolver, Parcelable {

    override fun goToController(screenNavigator: ScreenNavigator) {
        screenNavigator.popToRoot()
    }

    override fun onLoginPageLoaded(presenter: LoginPresenter) {
        presenter.onCustomFederation()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The single int written here is read and discarded by Creator.createFromParcel, so both sides
     * stay aligned and any values that follow in the same parcel are read from the right position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<OnPowerAuthNavigationResolver> {
        override fun createFromParcel(parcel: Parcel): OnPowerAuthNavigationResolver {
            parcel.readInt()
            return OnPowerAuthNavigationResolver()
        }

        override fun newArray(size: Int): Array<OnPowerAuthNavigationResolver?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnPowerAuthNavigationResolver> = Creator()
    }
}
