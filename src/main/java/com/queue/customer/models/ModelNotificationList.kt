/*
 * Carries one notification's title, text, business name and start time, and implements Parcelable
 * by hand so it can be passed between Android components inside a Bundle or Intent.
 */
package com.queue.customer.models

import android.os.Parcel
import android.os.Parcelable

data class ModelNotificationList  (
    val uid: String? = "",
    val title: String? = "",
    val description: String? = "",
    val startDate: Long=0L,
    val businessName: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order; nullable strings may be written as null, while
     * startDate is never null and goes through writeLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeLong(startDate)
        parcel.writeString(businessName)
    }


    companion object CREATOR : Parcelable.Creator<ModelNotificationList> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them; reordering either side
         * would shift every later value into the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): ModelNotificationList {
            return ModelNotificationList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModelNotificationList?> {
            return arrayOfNulls(size)
        }
    }


}
