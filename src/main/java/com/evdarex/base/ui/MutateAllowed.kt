package com.evdarex.base.ui

/**
 * An interface to allow a [MutableStateFlow] to perform a transform but ensure it is allowed.
 *
 * Generally this is used for a rule or conditional checks.
 */
interface MutateAllowed {
    /**
     * Checked by mutate on the new value. false keeps the old value.
     */
    val isAllowed: Boolean
}
