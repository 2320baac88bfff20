/*
 * Wraps a store response together with a time zone id so the pair can travel in a Parcel, and adds
 * extension helpers for opening hours, spoken languages, store types, address text and the details
 * map camera. Store hands every StoreBase member to base, so each helper reads the response's
 * fields. The parcel holds base's fields followed by the time zone string, and createFromParcel
 * must read them back in that same order.
 */
package com.evdarex.storelocator.core

import android.os.Parcel
import android.os.Parcelable
import com.evdarex.base.ExcludeGeneratedFromJacoco
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.LocalDateTime

@ExcludeGeneratedFromJacoco
data class Store(
    val base: StoreResponse,
    val timeZoneId: String = ""
) : Parcelable, StoreBase by base {
    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Reads base first and then the time zone string, matching the order writeToParcel
            // uses.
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

val spanishLanguages = arrayOf("español", "spanish")
val english = arrayOf("english", "inglés")

/**
 * The check is exact after lowercasing: "English" matches, but "English (US)" does not. Either the
 * principal language or any additional language is enough.
 */
val Store.isEnglishSpeaking: Boolean
  get() = additionalLanguageSpoken.any { english.contains(it.lowercase()) } || english.contains(principalLanguageSpoken.lowercase())

fun Store.hours(): List<Hours> = listOf(
  Hours(DayOfWeek.MONDAY, monOpen, monClose),
  Hours(DayOfWeek.TUESDAY, tueOpen, tueClose),
  Hours(DayOfWeek.WEDNESDAY, wedOpen, wedClose),
  Hours(DayOfWeek.THURSDAY, thuOpen, thuClose),
  Hours(DayOfWeek.FRIDAY, friOpen, friClose),
  Hours(DayOfWeek.SATURDAY, satOpen, satClose),
  Hours(DayOfWeek.SUNDAY, sunOpen, sunClose)
)

/**
 * Defaults to the day of nowLocal(timeZoneId); the result is null when day finds no entry for that
 * day.
 */
fun Store.dayHours(dayOfWeek: DayOfWeek = nowLocal(timeZoneId).dayOfWeek): Hours? = hours().day(dayOfWeek)

/**
 * Uses nowLocal(timeZoneId) as the default time, so the status follows that store's time zone
 * value rather than a caller-supplied time.
 */
fun Store.hoursStatus(time: LocalDateTime = nowLocal(timeZoneId)): HoursStatus = hours().status(time)

val MOCK_STORE: Store = Store(
  StoreResponse(
    storenum = "12312312332",
    city = "ADSf",
    state = "ADsf",
    street = "ADSdfa",
    phone = "(555) 222-1111",
    distance = 5.5,
    monOpen = "7:00 AM",
    monClose = "7:00 PM",
    tueOpen = "7:00 AM",
    tueClose = "7:00 PM",
    wedOpen = "7:00 AM",
    wedClose = "7:00 PM",
    thuOpen = "7:00 AM",
    thuClose = "7:00 PM",
    friOpen = "7:00 AM",
    friClose = "7:00 PM",
    satOpen = "8:00 AM",
    satClose = "5:00 PM",
    sunOpen = "10:00 AM",
    sunClose = "4:00 PM",
    latitude = 93938848.039300000000000000,
    principalLanguageSpoken = "English",
    zip = "Adfds",
    name = "Adsfsfa",
    storeTypes = listOf(StoreType.RETAIL_STORE)
  ),
  "America/Chicago"
)

/**
 * Formats as city, a comma and space, then state, a space and zip; address puts the street and a
 * space in front of this.
 */
fun Store.cityStateZip() = "$city, $state $zip"
fun Store.address(): String = "$street ${cityStateZip()}"

val Store.isRetailStore: Boolean get() = storeTypes.contains(StoreType.RETAIL_STORE)
val Store.isCommercialStore: Boolean get() = storeTypes.contains(StoreType.COMM_PAINT_STORE)
val Store.isSprayStore: Boolean get() = storeTypes.contains(StoreType.SHERWORKS_SPRAYER_STORE)
/**
 * Centres the map on the store's latitude and longitude at zoom level 15.
 */
val Store.cameraPositionForDetails: CameraPosition
  get() =
    CameraPosition.Builder()
      .target(LatLng(latitude, longitude))
      .zoom(15f)
      .build()
/**
 * Uses the same exact lowercase matching as isEnglishSpeaking, against both spellings in
 * spanishLanguages.
 */
val Store.isSpanishSpeaking: Boolean
  get() = additionalLanguageSpoken.any { spanishLanguages.contains(it.lowercase()) } || spanishLanguages.contains(principalLanguageSpoken.lowercase())

/**
 * Gives the full day name in the device's default locale, for example "Monday" for an English
 * locale.
 */
fun DayOfWeek.label(): String = getDisplayName(TextStyle.FULL, Locale.getDefault())!!
