/*
 * Describes a catalogue product by id, name, part number, optional thumbnail and optional Price,
 * and copies it through an Android Parcel. writeToParcel writes the scalar fields, then a presence
 * flag, then the price's own bytes through Price.writeToParcel. createFromParcel reads the same
 * sequence and passes the nested part to Price.CREATOR.
 */
package com.evdarex.productcategories.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val catentry_id : Int,
    val name : String,
    val partNumber : String,
    val thumbnailImage: String? = null,
    val price : Price?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(catentry_id)
        dest.writeString(name)
        dest.writeString(partNumber)
        dest.writeString(thumbnailImage)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            val catentryId = parcel.readInt()
            val name = parcel.readString()
            val partNumber = parcel.readString()
            val thumbnailImage = parcel.readString()
            val price = if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel)
            // Both reads come from non-null properties on the writing side, so !! throws only when
            // the parcel was not produced by writeToParcel.
            return Product(catentryId, name!!, partNumber!!, thumbnailImage, price)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
