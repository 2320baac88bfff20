/*
 * One injected instance holds an app-wide mutable state flow that starts at Fetch.Idle; any holder
 * can read or replace its value.
 */
package com.evdarex.base.ui

import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
@ContributesEntryPoint(AppScope::class)
class GlobalFetchProvider
@Inject
constructor() {

    val flow = MutableStateFlow<Fetch<*>>(Fetch.Idle)
}
