package com.evdarex.baseOrder.view.delivery.pickup

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.evdarex.base.compose.PlusTheme
import com.evdarex.storelocator.R

/**
 * Each lambda is a val, created once and reused across recompositions.
 */
object ComposableSingletons {
    object PickupDetailsSectionKt {
        /**
         * A null contentDescription makes accessibility services skip this icon, as in lambda-2.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_phone),
                contentDescription = null,
                tint = PlusTheme.colors.secondary
            )
        }

        internal val `lambda-2`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_directions_icon),
                contentDescription = null,
                tint = PlusTheme.colors.secondary
            )
        }

        /**
         * Passes true, whereas lambda-4 relies on getPickupOrderDetailsModel's default argument.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            PickupDetailsSection(
                getPickupOrderDetailsModel(true)
            )
        }

        internal val `lambda-4`: @Composable () -> Unit =
            {
                PickupDetailsSection(
                    getPickupOrderDetailsModel()
                )
            }
    }
}
