/*
 * Exception type whose optional message is passed on to Exception's constructor.
 */
package com.evdarex.pro.checkout.network

class MissingAddressIdException(override val message: String? = null) : Exception(message)
