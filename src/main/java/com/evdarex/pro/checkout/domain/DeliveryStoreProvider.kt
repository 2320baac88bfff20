/*
 * Non-suspending contract that returns a Boolean when invoked as a function.
 */
package com.evdarex.pro.checkout.domain

interface DeliveryStoreProvider {
    operator fun invoke(): Boolean
}
