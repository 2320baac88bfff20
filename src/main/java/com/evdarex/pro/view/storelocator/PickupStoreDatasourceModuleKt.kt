/*
 * Converts stores between the app's model Store and the store-locator Store, in both directions.
 * The library Store is built by wrapping a StoreResponse, and the model Store is filled field by
 * field.
 */
@file:JvmName("PickupStoreDatasourceModuleKt")

package com.evdarex.pro.view.storelocator

import com.evdarex.storelocator.core.Store
import com.evdarex.storelocator.core.StoreResponse
import com.evdarex.pro.model.Store as ModelStore

/**
 * Every `!!` field throws NullPointerException if null; latitude, longitude, online orders and
 * coupons are read back in toModelStore but never passed into StoreResponse here.
 */
fun ModelStore.toLocatorStore(): Store = Store(
    StoreResponse(
        name = name!!,
        storenum = number!!,
        city = city!!,
        state = state!!,
        zip = zip!!,
        phone = phoneNumber!!,
        hasStoreDelivery = isDeliveryEnabled,
        street = streetAddress!!
    )
)

/**
 * Inside apply, `this` is the new ModelStore with the same property names, so the labels are
 * needed to read from the source Store.
 */
fun Store.toModelStore(): ModelStore = ModelStore().apply {
    number = this@toModelStore.storenum
    name = this@toModelStore.name
    streetAddress = this@toModelStore.street
    city = this@toModelStore.city
    state = this@toModelStore.state
    zip = this@toModelStore.zip
    phoneNumber = this@toModelStore.phone
    latitude = this@toModelStore.latitude
    longitude = this@toModelStore.longitude
    setAcceptsOnlineOrders(this@toModelStore.acceptsOnlineOrders)
    isDeliveryEnabled = this@toModelStore.hasStoreDelivery
    setCouponsEnabled(this@toModelStore.isStoreCouponEnabled)
}
