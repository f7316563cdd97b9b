/*
 * Account status model that can be passed between Android components as a Parcelable. The
 * secondary constructor reads fields in exactly the order writeToParcel writes them, and CREATOR
 * sends every parcel read through that constructor. Each nullable nested object is preceded by an
 * int flag: 0 means null and 1 means present.
 */
package com.nordanex.thor.model.user

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.payment.ContractType
import org.threeten.bp.ZonedDateTime

/**
 * Account status on [contract type][ContractType], [subscription status][SubscriptionAccountStatus],
 * [top-up status][TopupAccountStatus], [Pay as you go status][PayAsYouGoStatusItem]
 *
 * */
data class AccountStatus (
    val contractType: ContractType?,
    val subscriptionStatus: SubscriptionAccountStatus?,
    val topupAccountStatus: TopupAccountStatus?,
    val payAsYouGoStatus: List<PayAsYouGoStatusItem>?,
    val quantityLimits: List<String>,
    val areCustomValuesEnabled: Boolean = false,
    val description: String?,
    val typeTitle: String?,
    val validFrom: ZonedDateTime?
): Parcelable {

   /**
    * Reads must mirror writeToParcel step by step, or later fields are decoded from the wrong
    * bytes; the !! throws if the string list reads back as null.
    */
   constructor(parcel: Parcel) : this(
      parcel.let { if (it.readInt() == 0) null else ContractType.CREATOR.createFromParcel(it) },
      parcel.let { if (it.readInt() == 0) null else SubscriptionAccountStatus.CREATOR.createFromParcel(it) },
      parcel.let { if (it.readInt() == 0) null else TopupAccountStatus.CREATOR.createFromParcel(it) },
      parcel.let { if (it.readInt() == 0) null else ArrayList<PayAsYouGoStatusItem>().apply { repeat (parcel.readInt()) { add(PayAsYouGoStatusItem.CREATOR.createFromParcel(parcel))} } },
      parcel.createStringArrayList()!!,
      parcel.readInt() != 0,
      parcel.readString(),
      parcel.readString(),
      parcel.readSerializable() as ZonedDateTime?
   )

   override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
      contractType.let { if (it == null) writeInt(0) else {writeInt(1); it.writeToParcel(parcel, flags)}}
      subscriptionStatus.let { if (it == null) writeInt(0) else {writeInt(1); it.writeToParcel(parcel, flags)}}
      topupAccountStatus.let { if (it == null) writeInt(0) else {writeInt(1); it.writeToParcel(parcel, flags)}}
      // Each list is written as a flag, then its size, then its items; two items become 1, 2,
      // item, item, and the reader repeats the item read for that count.
      payAsYouGoStatus.let { if (it == null) writeInt(0) else {writeInt(1); writeInt(it.size); it.forEach{item -> item.writeToParcel(parcel, flags)}}}
      writeStringList(quantityLimits)
      // The reader treats any non-zero int as true.
      writeInt(if (areCustomValuesEnabled) 1 else 0)
      writeString(description)
      writeString(typeTitle)
      // validFrom is written with Java serialization and cast back to ZonedDateTime? on read.
      writeSerializable(validFrom)
   }

   override fun describeContents(): Int = 0

   companion object CREATOR : Parcelable.Creator<AccountStatus> {
      override fun createFromParcel(parcel: Parcel): AccountStatus {
         return AccountStatus(parcel)
      }

      /**
       * The array is sized but every slot starts as null.
       */
      override fun newArray(size: Int): Array<AccountStatus?> {
         return arrayOfNulls(size)
      }
   }
}
