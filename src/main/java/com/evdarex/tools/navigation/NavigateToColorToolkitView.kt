/*
 * A no-argument navigation action that callers invoke like a function; implementations pick the
 * destination.
 */
package com.evdarex.tools.navigation

interface NavigateToColorToolkitView {
    operator fun invoke()
}
