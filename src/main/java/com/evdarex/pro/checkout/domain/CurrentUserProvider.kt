/*
 * Returns a PersonModel synchronously when the object is invoked as a function.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.PersonModel

interface CurrentUserProvider {
    operator fun invoke(): PersonModel
}
