/*
 * Input change callback that ignores both the field id and the text.
 */
package com.evdarex.pro.registration

internal object NoOpInputChange : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) = Unit
}
