package com.evdarex.pro.checkout.presentation.payment

import kotlin.Pair

interface PaymentAddressDetails {
    val line1: Pair<Int, List<String>>
    val line2: Pair<Int, List<String>>
    /**
     * Only line3 may be absent; line1 and line2 are always present.
     */
    val line3: Pair<Int, List<String>>?
}
