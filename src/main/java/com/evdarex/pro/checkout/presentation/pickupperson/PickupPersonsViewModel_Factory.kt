/*
 * Builds PickupPersonsViewModel instances for Dagger. The factory holds one Provider for each
 * constructor dependency, and each get() call pulls a value from every provider and passes them to
 * newInstance in constructor order. create only wraps the providers into a factory. newInstance
 * builds the view model from values that are already resolved.
 */
package com.evdarex.pro.checkout.presentation.pickupperson

import com.evdarex.base.ui.GetString
import com.evdarex.pro.checkout.domain.CheckoutAnalyticsUsecase
import com.evdarex.pro.checkout.domain.CheckoutModelUpdates
import com.evdarex.pro.checkout.domain.DeletePickupPersonUsecase
import com.evdarex.pro.checkout.domain.PickupPeopleProvider
import dagger.internal.Factory
import javax.inject.Provider

class PickupPersonsViewModel_Factory(
  private val savedContactsProvider: Provider<PickupPeopleProvider>,
  private val deletePickupPersonUsecase: Provider<DeletePickupPersonUsecase>,
  private val checkoutDataUpdates: Provider<CheckoutModelUpdates>,
  private val getString: Provider<GetString>,
  private val analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
) : Factory<PickupPersonsViewModel> {

  /**
   * All five providers are resolved again on every call, so whether two view models share a
   * dependency depends on how each Provider is scoped.
   */
  override fun get(): PickupPersonsViewModel {
    return newInstance(savedContactsProvider.get(), deletePickupPersonUsecase.get(), checkoutDataUpdates.get(), getString.get(), analyticsUsecase.get())
  }

  companion object {
    @JvmStatic
    fun create(
      savedContactsProvider: Provider<PickupPeopleProvider>,
      deletePickupPersonUsecase: Provider<DeletePickupPersonUsecase>,
      checkoutDataUpdates: Provider<CheckoutModelUpdates>,
      getString: Provider<GetString>,
      analyticsUsecase: Provider<CheckoutAnalyticsUsecase>,
    ): PickupPersonsViewModel_Factory {
      return PickupPersonsViewModel_Factory(savedContactsProvider, deletePickupPersonUsecase, checkoutDataUpdates, getString, analyticsUsecase)
    }

    /**
     * Arguments are passed by position, so their order must match the PickupPersonsViewModel
     * constructor parameters.
     */
    @JvmStatic
    fun newInstance(
      savedContactsProvider: PickupPeopleProvider,
      deletePickupPersonUsecase: DeletePickupPersonUsecase,
      checkoutDataUpdates: CheckoutModelUpdates,
      getString: GetString,
      analyticsUsecase: CheckoutAnalyticsUsecase,
    ): PickupPersonsViewModel {
      return PickupPersonsViewModel(savedContactsProvider, deletePickupPersonUsecase, checkoutDataUpdates, getString, analyticsUsecase)
    }
  }
}
