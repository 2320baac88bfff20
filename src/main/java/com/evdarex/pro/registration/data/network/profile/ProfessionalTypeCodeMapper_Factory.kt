/*
 * Provides ProfessionalTypeCodeMapper to Dagger. Each get() builds a new mapper from
 * getString.get(). The static create wraps a GetString provider, while newInstance takes a ready
 * GetString.
 */
package com.evdarex.pro.registration.`data`.network.profile

import com.evdarex.base.ui.GetString
import dagger.`internal`.Factory
import javax.inject.Provider

public class ProfessionalTypeCodeMapper_Factory(
  private val getString: Provider<GetString>,
) : Factory<ProfessionalTypeCodeMapper> {
  override fun `get`(): ProfessionalTypeCodeMapper = newInstance(getString.get())

  public companion object {
    @JvmStatic
    public fun create(getString: Provider<GetString>): ProfessionalTypeCodeMapper_Factory =
        ProfessionalTypeCodeMapper_Factory(getString)

    @JvmStatic
    public fun newInstance(getString: GetString): ProfessionalTypeCodeMapper =
        ProfessionalTypeCodeMapper(getString)
  }
}
