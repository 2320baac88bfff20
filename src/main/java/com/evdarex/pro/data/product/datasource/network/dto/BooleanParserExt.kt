/*
 * Reads a nullable string as Boolean: only "true", in any case, gives true.
 */
package com.evdarex.pro.data.product.datasource.network.dto

fun String?.mapToBoolean() = this?.lowercase().toBoolean()
