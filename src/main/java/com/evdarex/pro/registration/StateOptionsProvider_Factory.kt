/*
 * Builds StateOptionsProvider instances for Dagger from two providers, which are read only when
 * get() is called, so each get() builds a new instance.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.registration.data.GetProfileCountry
import dagger.internal.Factory
import javax.inject.Provider

public class StateOptionsProvider_Factory(
  private val inputDataCollector: Provider<InputDataCollector>,
  private val getProfileCountry: Provider<GetProfileCountry>,
) : Factory<StateOptionsProvider> {
  override fun get(): StateOptionsProvider = newInstance(inputDataCollector.get(),
      getProfileCountry.get())

  public companion object {
    // Wraps the two providers without resolving them.
    @JvmStatic
    public fun create(inputDataCollector: Provider<InputDataCollector>,
        getProfileCountry: Provider<GetProfileCountry>): StateOptionsProvider_Factory =
        StateOptionsProvider_Factory(inputDataCollector, getProfileCountry)

    // Constructs the provider directly from already resolved dependencies; get() routes through
    // here.
    @JvmStatic
    public fun newInstance(inputDataCollector: InputDataCollector, getProfileCountry: GetProfileCountry):
        StateOptionsProvider = StateOptionsProvider(inputDataCollector, getProfileCountry)
  }
}
