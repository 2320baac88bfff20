package com.evdarex.pro.checkout.presentation.payment

import kotlin.Pair

interface PaymentAddressDetails {
    val line1: Pair<Int, List<String>>
    val line2: Pair<Int, List<String>>?
    /**
     * line2 and line3 may be absent; line1 is always present.
     */
    val line3: Pair<Int, List<String>>?
}
