/*
 * Pairs a display label with an action callback that takes an Int.
 */
package com.evdarex.pro.bid.ui

class MenuOption(val label: String, val action: (Int) -> Unit)
