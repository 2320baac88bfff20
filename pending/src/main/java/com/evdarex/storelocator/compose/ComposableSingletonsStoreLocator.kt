/*
 * Holds fixed composable lambdas, each a top-level value created once, so every reader gets the
 * same instance. Four take a RowScope receiver and all call StoreLocatorButtonRow, three take no
 * receiver and call StoreLocatorEmpty, and one takes a NavBackStackEntry within an
 * AnimatedContentScope and calls StoreLocator.
 */
package com.evdarex.storelocator.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

@Suppress("ktlint")
internal val `storeLocatorLambda-1`: @Composable RowScope.() -> Unit =
        @Composable
        {
          StoreLocatorButtonRow()
        }

@Suppress("ktlint")
internal val `storeLocatorLambda-2`: @Composable RowScope.() -> Unit =
        @Composable
        {
          StoreLocatorButtonRow()
        }

@Suppress("ktlint")
internal val `storeLocatorLambda-3`: @Composable () -> Unit = @Composable { StoreLocatorEmpty() }

@Suppress("ktlint")
internal val `storeLocatorLambda-4`: @Composable RowScope.() -> Unit =
        @Composable
        {
          StoreLocatorButtonRow()
        }

@Suppress("ktlint")
internal val `storeLocatorLambda-5`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        @Composable
        {
          // The same back-stack entry is passed as both arguments of StoreLocator.
          StoreLocator(it, it)
        }

@Suppress("ktlint")
internal val `storeLocatorLambda-6`: @Composable RowScope.() -> Unit =
        @Composable
        {
          StoreLocatorButtonRow()
        }

@Suppress("ktlint")
internal val `storeLocatorLambda-7`: @Composable () -> Unit = @Composable { StoreLocatorEmpty() }

@Suppress("ktlint")
internal val `storeLocatorLambda-8`: @Composable () -> Unit = @Composable { StoreLocatorEmpty() }
