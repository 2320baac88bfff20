/*
 * Declares the store fields that the response model implements and Store exposes through
 * delegation. It also re-declares city, state and zip, which a parent interface already declares.
 */
package com.evdarex.storelocator.core

interface StoreBase : StoreHours, StoreLocation, StoreLanguages {
    val name: String
    override val city: String
    override val state: String
    override val zip: String
    val phone: String
    val manager: String?
    val sprayEquipmentMaint: Boolean
    val country: String
    val storenum: String
    val brandCD: String?
    val isStoreCouponEnabled: Boolean
    val storeTypes: List<StoreType>
    val acceptsOnlineOrders: Boolean
    val hasStoreDelivery: Boolean
    val productsAndServices: String
    val distance: Double
    val distanceCalcType: String
}
