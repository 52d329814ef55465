/*
 * Holds a user's profile and queue state and implements Parcelable by hand. The write and read
 * methods share one fixed field order, and currentNumber travels as a presence flag plus value so
 * null stays distinct from zero.
 */
package com.queue.customer.models

import android.os.Parcel
import android.os.Parcelable

data class ModelUserData(
    val name: String? = "",
    val fatherName: String? = "",
    val email: String? = "",
    val phone: String? = "",
    val currentNumber: Int? = 0,
    val activeBussinessId: String? = "",
    val dob: String? = "",
    val uid: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must be written and read at the same position in createFromParcel, or
     * every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(fatherName)
        parcel.writeString(email)
        parcel.writeString(phone)
        // A presence flag precedes the value; null is written as a single 0
        currentNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // The strings after currentNumber line up only because the flag path writes exactly one
        // int for null and two ints otherwise.
        parcel.writeString(activeBussinessId)
        parcel.writeString(dob)
        parcel.writeString(uid)
    }

    companion object CREATOR : Parcelable.Creator<ModelUserData> {
        /**
         * Mirrors writeToParcel: a nonzero flag means the next int is currentNumber, and zero
         * means null with nothing following; for example, 7 is stored as 1, 7 and read back as 7.
         */
        override fun createFromParcel(parcel: Parcel): ModelUserData {
            return ModelUserData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0)
                    parcel.readInt()
                else
                    null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcelable framework
         * to fill.
         */
        override fun newArray(size: Int): Array<ModelUserData?> {
            return arrayOfNulls(size)
        }
    }
}
