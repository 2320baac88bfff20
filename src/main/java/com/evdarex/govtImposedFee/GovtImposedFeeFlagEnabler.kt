/*
 * Declares a single yes-or-no check for whether a flag is on.
 */
package com.evdarex.govtImposedFee

interface GovtImposedFeeFlagEnabler {
    fun isEnabled(): Boolean
}
