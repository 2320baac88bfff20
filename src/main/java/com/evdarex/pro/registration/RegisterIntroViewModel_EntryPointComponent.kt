/*
 * Lets the AppScope component hand out RegisterIntroViewModel instances through a named accessor
 * method.
 */
package com.evdarex.pro.registration

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class) interface RegisterIntroViewModel_EntryPointComponent {
  fun entryPointRegisterIntroViewModel(): RegisterIntroViewModel
}
