/*
 * Contract for a suspending save of a pickup person that returns a PersonModel.
 */
package com.evdarex.pro.checkout.domain

import com.evdarex.baseOrder.domain.PersonModel

interface SavePickupPersonUsecase {
  suspend operator fun invoke(personModel: PersonModel): PersonModel
}
