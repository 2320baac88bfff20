/*
 * Returns a unique string made of the generated- prefix and a random UUID.
 */
package com.evdarex.pro.checkout.network

import java.util.UUID

import javax.inject.Inject

class UniqueNameGenerator @Inject constructor() {
    operator fun invoke(): String = "generated-${UUID.randomUUID()}"
}
