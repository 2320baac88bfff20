/*
 * Contributed to the AppScope component so the GlobalFetchProvider can be pulled from it directly.
 */
package com.evdarex.base.ui

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface GlobalFetchProvider_EntryPointComponent {
  fun entryPointGlobalFetchProvider(): GlobalFetchProvider
}
