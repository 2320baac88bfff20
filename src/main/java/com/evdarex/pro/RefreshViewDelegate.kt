/*
 * Contract for reapplying account-dependent UI state to a given BaseActivity subtype.
 */
package com.evdarex.pro

interface RefreshViewDelegate<T: BaseActivity> {
    fun refresh(view: T)
}
