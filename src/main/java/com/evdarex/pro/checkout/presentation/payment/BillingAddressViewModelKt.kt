@file:JvmName("BillingAddressViewModelKt")

package com.evdarex.pro.checkout.presentation.payment

import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.presentation.address.InputModel
import com.evdarex.pro.checkout.presentation.address.addDeliveryAddressModels

// Billing address uses the delivery address fields without the address name
fun addBillingAddressModels(): List<InputModel> =
    addDeliveryAddressModels().filterNot { it.labelId == R.string.address_name_required }
