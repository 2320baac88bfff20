/*
 * Provides fixed StoreSearchBar lambdas in three forms (default arguments, a sample address, and
 * that address with hasFilter set) plus one Icon lambda.
 */
package com.evdarex.storelocator.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.evdarex.base.compose.PlusTheme
import com.evdarex.storelocator.R

@Suppress("ktlint")
internal val `storeSearchLambda-1`: @Composable () -> Unit =
        @Composable { StoreSearchBar() }

@Suppress("ktlint")
internal val `storeSearchLambda-2`: @Composable () -> Unit =
        @Composable {
          StoreSearchBar(
            text =
                    "1234 Main St."
          )
        }

@Suppress("ktlint")
internal val `storeSearchLambda-3`: @Composable () -> Unit =
        @Composable { StoreSearchBar() }

@Suppress("ktlint")
internal val `storeSearchLambda-4`: @Composable () -> Unit =
        @Composable {
          // This is the only form that passes hasFilter; the others leave it at its default.
          StoreSearchBar(
            hasFilter = true,
            text =
                    "1234 Main St."
          )
        }

@Suppress("ktlint")
internal val `storeSearchLambda-5`: @Composable () -> Unit =
        @Composable {
          // A null contentDescription gives accessibility services no label for this icon, and the
          // tint is the theme's secondary color.
          Icon(
            painter = painterResource(id = R.drawable.ic_adjust),
            contentDescription = null,
            tint = PlusTheme.colors.secondary
          )
        }
