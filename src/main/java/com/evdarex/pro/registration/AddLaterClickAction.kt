/*
 * Adapts the onAddLaterClick callback to a () -> Unit; each invoke simply forwards the call to it.
 */
package com.evdarex.pro.registration

internal class AddLaterClickAction(
  private val onAddLaterClick: () -> Unit
) : () -> Unit {
  override fun invoke() {
    onAddLaterClick()
  }
}
