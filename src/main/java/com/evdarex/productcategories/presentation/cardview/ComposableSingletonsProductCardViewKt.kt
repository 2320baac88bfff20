/*
 * Holds two composable lambdas that render the card views with sample CARD_DATA and no-op
 * callbacks. Each is created once with the object, so callers reuse the same lambda instance.
 */
package com.evdarex.productcategories.presentation.cardview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsProductCardViewKt {
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        967774337, false,
        @Composable {
            // The list holds four identical copies of CARD_DATA.
            ProductCardViewDisplay(List(4) { CARD_DATA },
                navigateToCategoryList = {},
                onCardClicked = {})
        }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        2044003710, false,
        @Composable {
            CategoryCardDisplay(CARD_DATA) {}
        }) as Function2<Composer, Int, Unit>
}
