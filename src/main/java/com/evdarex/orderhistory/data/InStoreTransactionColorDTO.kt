/*
 * Moshi model of a color on an in-store transaction. It carries an rgb integer alongside separate
 * red, green and blue integers. Every field may be null, so readers must handle missing values.
 */
package com.evdarex.orderhistory.data

import com.squareup.moshi.Json

data class InStoreTransactionColorDTO(

    @Json(name = "number")
    val number: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "rgb")
    val rgb: Int?,

    @Json(name = "red")
    val red: Int?,

    @Json(name = "green")
    val green: Int?,

    @Json(name = "blue")
    val blue: Int?
)
