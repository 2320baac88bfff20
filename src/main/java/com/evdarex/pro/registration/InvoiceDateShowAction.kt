/*
 * No-argument action that calls show() on the held CalendarPickerDialog each time it runs.
 */
package com.evdarex.pro.registration

internal class InvoiceDateShowAction(
  private val dialog: CalendarPickerDialog
) : () -> Unit {
  override fun invoke() {
    dialog.show()
  }
}
