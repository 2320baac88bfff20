@file:JvmName("BillingAddressKt")

package com.evdarex.pro.model.cart

import com.evdarex.baseOrder.domain.AddressModel

fun AddressModel.toBillingAddress() =
    if (isValidBillingAddress()) {
        BillingAddress().apply {
            streetAddressLine1 = addressLine1
            streetAddressLine2 = addressLine2
            // The label is needed because BillingAddress has its own city and state, which would
            // otherwise shadow the receiver's.
            city = this@toBillingAddress.city
            state = this@toBillingAddress.state
            zip = postalCode
        }
    } else {
        null
    }

private fun AddressModel.isValidBillingAddress(): Boolean =
    addressLine1.isNotEmpty() &&
        city.isNotEmpty() &&
        state.isNotEmpty() &&
        postalCode.isNotEmpty()
