/*
 * Lets code outside constructor injection fetch RegistrationNav from the AppScope component.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
public interface RegistrationNav_EntryPointComponent {
  public fun entryPointRegistrationNav(): RegistrationNav
}
