package com.evdarex.storelocator.core

import android.os.Parcel
import android.os.Parcelable
import com.evdarex.base.ExcludeGeneratedFromJacoco

@ExcludeGeneratedFromJacoco
data class Store(
    val base: StoreResponse,
    val timeZoneId: String = ""
) : Parcelable, StoreBase by base {
    /**
     * Reads must follow writeToParcel's order: all StoreResponse fields first, then timeZoneId,
     * which is always written, even when empty.
     */
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(StoreResponse.CREATOR.createFromParcel(parcel), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        base.writeToParcel(out, flags)
        out.writeString(timeZoneId)
    }

}
