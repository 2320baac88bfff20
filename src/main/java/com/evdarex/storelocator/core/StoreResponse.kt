/*
 * Holds one store's details and carries them across Android Parcel boundaries. writeToParcel
 * writes each property to the parcel in a fixed sequence. Creator.createFromParcel reads them back
 * in that same sequence to rebuild the object. The CREATOR companion field is where the framework
 * finds the Creator. Because a parcel is read purely by position, the write and read sequences
 * must stay in lockstep.
 */
package com.evdarex.storelocator.core

import android.os.Parcel
import android.os.Parcelable
import com.evdarex.base.ExcludeGeneratedFromJacoco

/**
 * Represents information about a store.
 */
@ExcludeGeneratedFromJacoco
data class StoreResponse(
  override val name: String = "",
  override val storenum: String = "",
  override val city: String = "",
  override val state: String = "",
  override val zip: String = "",
  override val phone: String = "",
  override val distance: Double = 0.0,
  override val monOpen: String = "",
  override val tueOpen: String = "",
  override val wedOpen: String = "",
  override val thuOpen: String = "",
  override val friOpen: String = "",
  override val satOpen: String = "",
  override val sunOpen: String = "",
  override val monClose: String = "",
  override val tueClose: String = "",
  override val wedClose: String = "",
  override val thuClose: String = "",
  override val friClose: String = "",
  override val satClose: String = "",
  override val sunClose: String = "",
  override val latitude: Double = 0.0,
  override val longitude: Double = 0.0,
  override val acceptsOnlineOrders: Boolean = false,
  override val hasStoreDelivery: Boolean = false,
  override val isStoreCouponEnabled: Boolean = false,
  override val principalLanguageSpoken: String = "",
  override val additionalLanguageSpoken: List<String> = listOf(""),
  override val brandCD: String? = "",
  override val street: String = "",
  override val country: String = "",
  override val manager: String = "",
  override val distanceCalcType: String = "",
  override val storeTypes: List<StoreType> = emptyList(),
  override val sprayEquipmentMaint: Boolean = false,
  override val productsAndServices: String = ""
) : StoreBase, Parcelable {

  // Every write here has a matching read in createFromParcel at the same position. Adding,
  // removing or reordering a write without the same change there shifts every later read onto the
  // wrong bytes.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(storenum)
    parcel.writeString(city)
    parcel.writeString(state)
    parcel.writeString(zip)
    parcel.writeString(phone)
    parcel.writeDouble(distance)
    parcel.writeString(monOpen)
    parcel.writeString(tueOpen)
    parcel.writeString(wedOpen)
    parcel.writeString(thuOpen)
    parcel.writeString(friOpen)
    parcel.writeString(satOpen)
    parcel.writeString(sunOpen)
    parcel.writeString(monClose)
    parcel.writeString(tueClose)
    parcel.writeString(wedClose)
    parcel.writeString(thuClose)
    parcel.writeString(friClose)
    parcel.writeString(satClose)
    parcel.writeString(sunClose)
    parcel.writeDouble(latitude)
    parcel.writeDouble(longitude)
    // Booleans travel as ints, 1 for true and 0 for false. The reader treats any nonzero value as
    // true.
    parcel.writeInt(if (acceptsOnlineOrders) 1 else 0)
    parcel.writeInt(if (hasStoreDelivery) 1 else 0)
    parcel.writeInt(if (isStoreCouponEnabled) 1 else 0)
    parcel.writeString(principalLanguageSpoken)
    // The default listOf("") is a one-element list holding an empty string. It round-trips as that
    // one-element list, not as an empty list.
    parcel.writeStringList(additionalLanguageSpoken)
    // brandCD is the only nullable string, and its read is the only string read without !!, so a
    // null here survives the round trip. Every other string property is non-null, so the reader's
    // !! holds for parcels written by this method.
    parcel.writeString(brandCD)
    parcel.writeString(street)
    parcel.writeString(country)
    parcel.writeString(manager)
    parcel.writeString(distanceCalcType)
    // The list is written as its count, then each enum constant's name. For example, two store
    // types produce the int 2 followed by two strings, and the reader uses that count to size its
    // list.
    parcel.writeInt(storeTypes.size)
    storeTypes.forEach { parcel.writeString(it.name) }
    parcel.writeInt(if (sprayEquipmentMaint) 1 else 0)
    parcel.writeString(productsAndServices)
  }

  // Returns 0 because no field is a file descriptor.
  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<StoreResponse> {
    override fun createFromParcel(parcel: Parcel): StoreResponse {
      // Kotlin evaluates call arguments in the order they appear in the source. That is why these
      // named arguments consume the parcel in exactly the sequence writeToParcel produced.
      return StoreResponse(
        name = parcel.readString()!!,
        storenum = parcel.readString()!!,
        city = parcel.readString()!!,
        state = parcel.readString()!!,
        zip = parcel.readString()!!,
        phone = parcel.readString()!!,
        distance = parcel.readDouble(),
        monOpen = parcel.readString()!!,
        tueOpen = parcel.readString()!!,
        wedOpen = parcel.readString()!!,
        thuOpen = parcel.readString()!!,
        friOpen = parcel.readString()!!,
        satOpen = parcel.readString()!!,
        sunOpen = parcel.readString()!!,
        monClose = parcel.readString()!!,
        tueClose = parcel.readString()!!,
        wedClose = parcel.readString()!!,
        thuClose = parcel.readString()!!,
        friClose = parcel.readString()!!,
        satClose = parcel.readString()!!,
        sunClose = parcel.readString()!!,
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        acceptsOnlineOrders = parcel.readInt() != 0,
        hasStoreDelivery = parcel.readInt() != 0,
        isStoreCouponEnabled = parcel.readInt() != 0,
        principalLanguageSpoken = parcel.readString()!!,
        additionalLanguageSpoken = parcel.createStringArrayList()!!,
        brandCD = parcel.readString(),
        street = parcel.readString()!!,
        country = parcel.readString()!!,
        manager = parcel.readString()!!,
        distanceCalcType = parcel.readString()!!,
        storeTypes = MutableList(parcel.readInt()) {
          // The MutableList initializer runs for indices 0 to n-1 in order, so names are read in
          // the order they were written. valueOf throws if a name is not a StoreType constant.
          StoreType.valueOf(parcel.readString()!!)
        },
        sprayEquipmentMaint = parcel.readInt() != 0,
        productsAndServices = parcel.readString()!!
      )
    }

    /**
     * Returns an array of nulls of the requested size, as the Parcelable.Creator contract expects.
     */
    override fun newArray(size: Int): Array<StoreResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StoreResponse> = Creator()
  }
}
