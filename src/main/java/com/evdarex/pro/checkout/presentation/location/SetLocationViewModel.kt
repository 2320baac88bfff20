/*
 * Backs a screen where the user picks a point on a map, names it and saves it as a delivery
 * location. All screen state lives in one MutableStateFlow of SetLocationModel, fed by the device
 * location flow, address search results, map drags and name edits. useLocation reverse-geocodes
 * the current point into the checkout model and moves saving to NAMING. saveLocation then relabels
 * that checkout location and adds it to the repository, ending in FINISHED or going back to NAMING
 * on failure.
 */
package com.evdarex.pro.checkout.presentation.location

import android.app.Application
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.evdarex.base.ui.Fetch
import com.evdarex.base.ui.alsoCollect
import com.evdarex.base.ui.mutate
import com.evdarex.base.ui.showCommonError
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.presentation.address.AddressSearchResult
import com.evdarex.pro.data.address.CanadaState
import com.evdarex.pro.data.address.UsState
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import com.evdarex.pro.network.isBadRequest
import com.evdarex.storelocator.compose.DEFAULT_CAMERA_POSITION
import com.evdarex.storelocator.ui.MyLocation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ContributesEntryPoint(AppScope::class)
class SetLocationViewModel @Inject constructor(
    val myLocation: MyLocation,
    addressSearchResult: AddressSearchResult,
    val checkoutModelUpdates: CheckoutModelUpdates,
    val application: Application,
    private val locationsRepository: LocationsRepository,
) : ViewModel() {
    /**
     * Every update goes through mutate with copy, so fields a step does not name keep their
     * values.
     */
    val stateFlow = MutableStateFlow(SetLocationModel())

    /**
     * getFromLocation blocks, which is why useLocation runs it on Dispatchers.IO.
     */
    private val geocoder = Geocoder(application)

    init {
        // When location is disabled, the map falls back to the target of DEFAULT_CAMERA_POSITION.
        // isMapMoved is reset because this point did not come from a user drag.
        myLocation.flow.alsoCollect(viewModelScope) {
            stateFlow.mutate {
                copy(
                    latlng = if (it.isEnabled) it.latlng else DEFAULT_CAMERA_POSITION.target,
                    isMyLocationEnabled = it.isEnabled,
                    isMapMoved = false,
                )
            }
        }
        // Only Fetch.Results with non-null results change state, and other Fetch values are
        // ignored. The name is prefilled from the location name cut to 20 characters, so a
        // 25-character name keeps its first 20.
        addressSearchResult.flow.alsoCollect(viewModelScope) { fetch ->
            (fetch as? Fetch.Results)?.results?.let {
                stateFlow.mutate {
                    copy(
                        latlng = LatLng(it.latitude, it.longitude),
                        isMapMoved = false,
                        nameInput = SetLocationModel.NameInput(
                            it.locationName.take(20)
                        )
                    )
                }
            }
        }
        // Asks for the device location once both collectors are registered.
        myLocation.request(false)
    }

    fun useLocation(): Job {
        // Snapshot taken when the call is made, so the geocoded point is the one shown at tap
        // time.
        val value = stateFlow.value
        return viewModelScope.launch {
            stateFlow.mutate {
                copy(saving = SetLocationModel.Saving.NAMING)
            }
            // Any failure in geocoding or in the update shows the common error, and saving stays
            // NAMING.
            try {
                checkoutModelUpdates.updateLocation(
                    address = withContext(Dispatchers.IO) { getAddressFromLocation(value.latlng) })
            } catch (e: Exception) {
                e.showCommonError()
            }
        }
    }

    fun saveLocation(): Job {
        val value = stateFlow.value
        return viewModelScope.launch {
            // This may be null, and then every address field below becomes an empty string.
            val location = checkoutModelUpdates.value.deliveryLocation
            stateFlow.mutate { copy(saving = SetLocationModel.Saving.SUBMITTING) }

            // update location name
            if (location != null) {
                // The checkout label changes before the repository add, so it keeps the new name
                // even if the add fails.
                checkoutModelUpdates.updateLocation(
                    address = location.copy(label = value.nameInput.text),
                )
            }

            try {
                locationsRepository.add(
                    Location(
                        label = value.nameInput.text,
                        address1 = location?.address1.orEmpty(),
                        address2 = location?.address2.orEmpty(),
                        city = location?.city.orEmpty(),
                        state = location?.state.orEmpty(),
                        postalCode = location?.postalCode.orEmpty(),
                        country = location?.country.orEmpty(),
                        latLng = value.latlng
                    )
                )
                this@SetLocationViewModel.finish()
            } catch (e: Exception) {
                // A bad request is treated as a duplicate name, which flags the input. Any other
                // error shows the common error. Both paths return to NAMING so the user can retry.
                if (e.isBadRequest()) showDuplicateNameError()
                else {
                    e.showCommonError()
                    stateFlow.mutate { copy(saving = SetLocationModel.Saving.NAMING) }
                }
            }
        }
    }

    private fun getAddressFromLocation(latLng: LatLng): Location {
        // Asks for at most one match. An empty list makes get(0) throw, and useLocation's catch
        // reports that.
        val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
        val result = addresses?.get(0)
        val address = result?.featureName.orEmpty()
        val address2 = result?.thoroughfare.orEmpty()
        val city = result?.locality.orEmpty()
        val state = result?.adminArea.orEmpty()
        val postalCode = result?.postalCode.orEmpty()
        val country =  result?.countryName.orEmpty()
        // Exact match on the country name. Any other value, including empty, goes through the
        // Canadian lookup.
        val stateCode = if (country == "United States") UsState.getCodeFromStateName(state)
        else CanadaState.getCodeFromStateName(state)
        // address1 joins featureName and thoroughfare with a space, so "12" and "Main St" give "12
        // Main St".
        return Location(
            label = stateFlow.value.nameInput.text,
            address1 = "$address $address2",
            address2 = "",
            city = city,
            state = stateCode,
            postalCode = postalCode,
            country = country,
            latLng = stateFlow.value.latlng
            )
    }

    private fun showDuplicateNameError() {
        stateFlow.mutate {
            copy(
                nameInput = nameInput.copy(isDuplicate = true),
                saving = SetLocationModel.Saving.NAMING
            )
        }
    }

    fun nameChanged(name: String) {
       // Typing clears isDuplicate, so the duplicate error goes away on the next edit.
       stateFlow.mutate { copy(nameInput = nameInput.copy(text = name, isInputChanged = true, isDuplicate = false),) }
    }

    fun mapMoved(latLng: LatLng) {
        // Marks a user drag, unlike the two flow collectors in init, which reset this flag.
        stateFlow.mutate { copy(latlng = latLng, isMapMoved = true) }
    }

    fun finish() {
        stateFlow.mutate { copy(saving =  SetLocationModel.Saving.FINISHED) }
    }
}
