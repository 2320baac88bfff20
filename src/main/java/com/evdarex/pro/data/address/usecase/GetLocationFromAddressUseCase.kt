package com.evdarex.pro.data.address.usecase

import com.google.android.gms.maps.model.LatLng
import com.evdarex.pro.data.address.entity.Address
import com.evdarex.pro.data.address.repository.AddressBodyRepository
import com.evdarex.pro.data.address.repository.AddressRepository

/**
 * Use case that retrieves the geographical location (latitude and longitude) for a given [Address].
 *
 * This use case performs the following steps:
 * 1. Validates the provided address.
 * 2. Retrieves an [AddressBody] that matches the textual representation of the given address.
 * 3. Fetches the full [Address] from the repository using the ID obtained from the [AddressBody].
 * 4. Maps the address coordinates to a [LatLng] object.
 *
 * If any step fails, it returns a [Result.failure] with an appropriate exception. If all steps succeed,
 * it returns a [Result.success] containing the geographic coordinates.
 *
 * @property address The address for which to retrieve geographical coordinates.
 * @property addressBodyRepository Repository used to find [AddressBody] based on a formatted query string.
 * @property addressRepository Repository used to retrieve the [Address] by its ID.
 */
class GetLocationFromAddressUseCase(
    private val address: Address?,
    private val addressBodyRepository: AddressBodyRepository,
    private val addressRepository: AddressRepository,
) {
    /**
     * Executes the use case to obtain the [LatLng] coordinates of the provided address.
     *
     * @return A [Result] containing the [LatLng] if successful, or an exception otherwise.
     */
    suspend fun execute(): Result<LatLng> {
        // Every failure comes back as a Result. A null address is thrown inside this try and
        // caught below. A query with no match returns early with the formatted query, such as "123
        // Main Street, Springfield, IL, 62701".
        return try {
            val address = this.address ?: throw IllegalStateException(
                "Cannot execute ${this::class.java.simpleName}. Address is null!"
            )

            // Format the address into a search query string
            val query = address.format()

            // Search for a matching AddressBody
            val addressBody = addressBodyRepository.getByQuery(query).firstOrNull()
                ?: return Result.failure(AddressCannotBeFoundException(query))

            // Retrieve the full address details using the ID from the AddressBody
            val resolvedAddress = addressRepository.getById(addressBody.id)

            // Convert the latitude and longitude to a LatLng object
            val location = LatLng(resolvedAddress.latitude, resolvedAddress.longitude)

            // Coordinates come from the address fetched by the first match's id, not from the
            // address passed in; any further matches are ignored.
            Result.success(location)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
