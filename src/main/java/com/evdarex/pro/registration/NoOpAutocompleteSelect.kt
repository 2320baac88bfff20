/*
 * Autocomplete selection callback that ignores the chosen string pair entirely.
 */
package com.evdarex.pro.registration

internal object NoOpAutocompleteSelect : (Pair<String, String>) -> Unit {
    override fun invoke(p1: Pair<String, String>) = Unit
}
