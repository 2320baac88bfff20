/*
 * Merged into the AppScope component so that code without constructor injection can obtain the
 * repository.
 */
package com.evdarex.pro.registration.data.repository.registrationstatus

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface RegistrationStatusRepository_EntryPointComponent {
  fun entryPointRegistrationStatusRepository(): RegistrationStatusRepository
}
