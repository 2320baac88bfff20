/*
 * Holds a payment card's details in an immutable data class. Every field is nullable and defaults
 * to null, so an instance can be built from any subset of values.
 */
package com.evdarex.pro.checkout.network

/**
 * The data class's generated toString, equals and copy cover every field, including number and
 * ccToken.
 */
data class CreditCardModel(
    val number: String? = null,
    val ccName: String? = null,
val type: String? = null,
    val expDate: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postal: String? = null,
    val country: String? = null,
    val ccType: String? = null,
    val ccToken: String? = null,
    val lastFour: String? = null,
    val lastPaymentMethod: Boolean? = null,
    val defaultInd: Boolean? = null
)
