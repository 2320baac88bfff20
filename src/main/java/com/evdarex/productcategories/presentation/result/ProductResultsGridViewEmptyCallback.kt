package com.evdarex.productcategories.presentation.result

// No-op default callback for ProductResultsGridView.
internal object ProductResultsGridViewEmptyCallback : Function0<Unit> {
  /**
   * Empty body: invoking it has no side effects.
   */
  override fun invoke() {
  }
}
