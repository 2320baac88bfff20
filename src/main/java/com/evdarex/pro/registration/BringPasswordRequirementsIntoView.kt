/*
 * Suspend extension that asks the requester to scroll its target into view.
 */
package com.evdarex.pro.registration

import androidx.compose.foundation.relocation.BringIntoViewRequester

private suspend fun BringIntoViewRequester.bringPasswordRequirementsIntoView() {
  bringIntoView()
}
