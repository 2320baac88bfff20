/*
 * Contract for passing an updated person on as the current user.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.baseOrder.domain.PersonModel

interface CurrentUserUpdater {
    fun update(user: PersonModel)
}
