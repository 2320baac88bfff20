/*
 * Holds a product's list, sales and discount price figures and copies them to and from an Android
 * Parcel. A Parcel has no field names, only a read cursor that moves through the values.
 * writeToParcel therefore writes the twelve fields in constructor order, and
 * CREATOR.createFromParcel must read them back in exactly that order. Any change to one side has
 * to be made to the other.
 */
package com.evdarex.productcategories.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val highListPrice: Double? = null,
    val lowListPrice: Double? = null,
    val typePriceCodes: List<Int>? = null,
    val priceTemplate: String? = null,
    val unitLabel: String? = null,
    val endDate: String? = null,
    val salesPrice: String? = null,
    val lowSalesPrice: Double? = null,
    val highSalesPrice: Double? = null,
    val listPrice: String? = null,
    val cId: String? = null,
    val maxDiscount: Double? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (highListPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(highListPrice)
        }
        if (lowListPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lowListPrice)
        }
        // A list that is present is written as flag 1, then its size, then each code. For example,
        // [5, 7] becomes 1, 2, 5, 7. An empty list becomes 1, 0, so it reads back as an empty list
        // rather than null.
        if (typePriceCodes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(typePriceCodes.size)
            for (code in typePriceCodes) {
                dest.writeInt(code)
            }
        }
        // Strings take no presence flag, because Parcel.writeString records null itself and
        // readString returns it as null.
        dest.writeString(priceTemplate)
        dest.writeString(unitLabel)
        dest.writeString(endDate)
        dest.writeString(salesPrice)
        if (lowSalesPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(lowSalesPrice)
        }
        if (highSalesPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(highSalesPrice)
        }
        dest.writeString(listPrice)
        dest.writeString(cId)
        if (maxDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxDiscount)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Any flag other than 0 counts as present. The double is read only when a flag shows
            // one was written, which keeps the cursor in step with the writer.
            val highListPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val lowListPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val typePriceCodes = if (parcel.readInt() == 0) null else{
                // This size sets both the list capacity and how many ints are consumed, so it must
                // be the count written just before the codes.
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val priceTemplate = parcel.readString()
            val unitLabel = parcel.readString()
            val endDate = parcel.readString()
            val salesPrice = parcel.readString()
            val lowSalesPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val highSalesPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val listPrice = parcel.readString()
            val cId = parcel.readString()
            val maxDiscount = if (parcel.readInt() == 0) null else parcel.readDouble()
            return Price(highListPrice, lowListPrice, typePriceCodes, priceTemplate, unitLabel, endDate, salesPrice, lowSalesPrice, highSalesPrice, listPrice, cId, maxDiscount)
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }
}
