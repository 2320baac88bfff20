/*
 * Suspending contract that returns a PersonModel when the object is invoked.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.PersonModel

interface DeliveryRecipientProvider {
    suspend operator fun invoke(): PersonModel
}
