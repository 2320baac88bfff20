/*
 * Keeps three shared composable lambdas as static fields, so each is created once and reused: a
 * localized top-bar title, a back button, and a LocationsView built from fixed sample data.
 */
package com.evdarex.pro.checkout.presentation.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evdarex.base.compose.ActivityBackButton
import com.evdarex.base.compose.TopBarTitle
import com.evdarex.baseOrder.model.Location
import com.evdarex.pro.checkout.R

internal object ComposableSingletonsLocationsViewKt {
  @JvmField
  val lambda1: @Composable () -> Unit =
      @Composable {
        // The title is read from string resources, so it follows the device locale.
        TopBarTitle(title = stringResource(R.string.locations))
      }
  @JvmField
  val lambda2: @Composable () -> Unit =
      @Composable {
        ActivityBackButton()
      }
  // Sample content with two locations and no-op callbacks
  @JvmField
  val lambda3: @Composable () -> Unit =
      @Composable {
        // The second argument equals the first list entry, the boolean argument is true, and every
        // other argument is an empty lambda.
        LocationsView(listOf(Location("Location 1"), Location("Location 2")), Location("Location 1"), { }, { }, { }, { }, true, { })
      }
}
