/*
 * A no-argument navigation action for promotions that callers invoke like a function.
 */
package com.evdarex.tools.navigation

interface NavigateToPromotionsView {
    operator fun invoke()
}
