/*
 * Gathers every injected registration destination factory and lets each add its routes to a
 * navigation graph. It also chooses which route registration starts on.
 */
package com.evdarex.pro.registration

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.di.ContributesEntryPoint
import javax.inject.Inject

@ContributesEntryPoint(clazz = AppScope::class)
class RegistrationNav @Inject constructor(
    private val factories: @JvmSuppressWildcards Set<Factory>,
) {
    fun create(
        builder: NavGraphBuilder,
        navController: NavController,
    ) {
        factories.forEach {
            it.create(builder, navController)
        }
    }

    fun startRoute(route: String? = null): String {
        // A null route, which is the default, gives RegisterIntroNav.route. Any non-null route,
        // even an empty one, is returned unchanged.
        return route ?: defaultRoute
    }

    interface Factory {
        fun create(
            builder: NavGraphBuilder,
            navController: NavController,
        )
    }

    companion object {
        val defaultRoute = RegisterIntroNav.route
    }
}
