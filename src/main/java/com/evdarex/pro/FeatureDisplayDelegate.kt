package com.evdarex.pro

/**
 * Delegate responsible to display features according to a consistent set of rules,
 * parametrized by activity.
 */
interface FeatureDisplayDelegate<T : BaseActivity> {
    /**
     * Toggles the display of the toolbar icons according to activity and user state.
     */
    fun displayToolbarIcons(activity: T)

    /**
     * Toggles the display of the "No link account" view according to activity and user state.
     */
    fun displayNoLinkAccount(activity: T)

    /**
     * Toggles the display of the store selection dialog if necessary.
     */
    fun displayStoreDialogIfNeeded(activity: T)
}
