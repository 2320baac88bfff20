/*
 * A Dagger factory for the contact-info view model that keeps two providers. get resolves both
 * providers on each call and passes the results to newInstance, so every call builds a new view
 * model.
 */
package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.domain.CurrentUserProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class EditContactInfoViewModel_Factory(
  private val currentUserProvider: Provider<CurrentUserProvider>,
  private val currentUserUpdater: Provider<CurrentUserUpdater>,
) : Factory<EditContactInfoViewModel> {
  override fun get(): EditContactInfoViewModel =
      newInstance(currentUserProvider.get(), currentUserUpdater.get())

  /**
   * create only stores the providers and resolves nothing until get runs.
   */
  public companion object {
    @JvmStatic
    public fun create(
      currentUserProvider: Provider<CurrentUserProvider>,
      currentUserUpdater: Provider<CurrentUserUpdater>,
    ): EditContactInfoViewModel_Factory = EditContactInfoViewModel_Factory(currentUserProvider,
        currentUserUpdater)

    // Builds the view model from instances that are already resolved, without using the providers;
    // get delegates here.
    @JvmStatic
    public fun newInstance(currentUserProvider: CurrentUserProvider,
        currentUserUpdater: CurrentUserUpdater): EditContactInfoViewModel =
        EditContactInfoViewModel(currentUserProvider, currentUserUpdater)
  }
}
