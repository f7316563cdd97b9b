/*
 * Holds identity fields and an auto-login flag that can be written to and rebuilt from a Parcel.
 * createFromParcel must read the values in the same order that writeToParcel writes them: four
 * nullable strings, then the flag as an int.
 */
package com.nordanex.thor.screens.registration

import android.os.Parcel
import android.os.Parcelable

data class KeycloakData(
    val keycloak: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val autoLogin: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keycloak)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(email)
        // Stored as 1 or 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (autoLogin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<KeycloakData> {
        override fun createFromParcel(parcel: Parcel) = KeycloakData(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<KeycloakData?> {
            return arrayOfNulls(size)
        }
    }

}
