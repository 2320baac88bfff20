/*
 * Provides CreateProfileRequestBodyFactory to Dagger. Each get() pulls a mapper from the supplied
 * Provider and constructs a new factory, with no caching. The static create wraps a provider,
 * while newInstance builds directly from a ready mapper.
 */
package com.evdarex.pro.registration.`data`.network.profile

import dagger.`internal`.Factory
import javax.inject.Provider

public class CreateProfileRequestBodyFactory_Factory(
  private val professionalTypeCodeMapper: Provider<ProfessionalTypeCodeMapper>,
) : Factory<CreateProfileRequestBodyFactory> {
  /**
   * Resolves the provider on each call, so two get() calls may use two different mappers.
   */
  override fun `get`(): CreateProfileRequestBodyFactory = newInstance(professionalTypeCodeMapper.get())

  public companion object {
    @JvmStatic
    public fun create(professionalTypeCodeMapper: Provider<ProfessionalTypeCodeMapper>):
        CreateProfileRequestBodyFactory_Factory = CreateProfileRequestBodyFactory_Factory(professionalTypeCodeMapper)

    @JvmStatic
    public fun newInstance(professionalTypeCodeMapper: ProfessionalTypeCodeMapper): CreateProfileRequestBodyFactory =
        CreateProfileRequestBodyFactory(professionalTypeCodeMapper)
  }
}
