@file:JvmName("GetLocationFromAddressUseCaseKt")

package com.evdarex.pro.data.address.usecase

import com.evdarex.pro.data.address.entity.Address

/**
 * Formats the [Address] object into a readable string.
 *
 * The format includes:
 * - [addressLine1]
 * - [city]
 * - [state]
 * - [postalCode]
 *
 * Each component is separated by a comma and a space.
 *
 * Example result:
 * "123 Main Street, Springfield, IL, 62701"
 *
 * @return A formatted string representing the full address.
 */
fun Address.format(): String = "$addressLine1, $city, $state, $postalCode"
