/*
 * A no-argument navigation action for the paint calculator that callers invoke like a function.
 */
package com.evdarex.tools.navigation

interface NavigateToPaintCalculatorView {
    operator fun invoke()
}
