/*
 * Parameterless navigation contract that callers invoke directly, as if the instance were a
 * function.
 */
package com.evdarex.base.navigate

interface NavigateToStoresTab {
  operator fun invoke()
}
