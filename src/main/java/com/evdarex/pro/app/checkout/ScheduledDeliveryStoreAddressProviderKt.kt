package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.StoreAddressModel
import com.evdarex.storelocator.core.StoreBase

/**
 * Coordinates are turned into strings with toString, and zip becomes zipcode.
 */
internal fun StoreBase.toStoreAddressModel(): StoreAddressModel = StoreAddressModel(
    name = name,
    address1 = street,
    city = city,
    latitude = latitude.toString(),
    longitude = longitude.toString(),
    state = state,
    country = country,
    zipcode = zip,
)
