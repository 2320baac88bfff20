/*
 * Empty interface that Anvil merges into the app-scoped component.
 */
package com.evdarex.pro.network

import com.evdarex.pro.di.AppScope
import com.squareup.anvil.annotations.ContributesTo

@ContributesTo(AppScope::class)
interface BaseNetworkComponent
