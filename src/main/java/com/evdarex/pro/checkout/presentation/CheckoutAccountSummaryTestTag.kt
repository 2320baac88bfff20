/*
 * Holds the string tags for the checkout account summary views. Each value has the form of a fully
 * qualified Android view id: a package name, then ":id/", then a name. Label tags pair with value
 * tags for account, job and selected store.
 */
package com.evdarex.pro.checkout.presentation

interface CheckoutAccountSummaryTestTag {
    companion object {
        const val ACCOUNT_SUMMARY_TAG = "com.evdarex.probuyplus.release:id/accountSummary"
        const val ACCOUNT_LABEL_TAG = "com.evdarex.probuyplus.release:id/accountLabel"
        const val ACCOUNT_TAG = "com.evdarex.probuyplus.release:id/account"
        const val JOB_LABEL_TAG = "com.evdarex.probuyplus.release:id/jobLabel"
        const val JOB_TAG = "com.evdarex.probuyplus.release:id/job"
        const val SELECTED_STORE_LABEL_TAG = "com.evdarex.probuyplus.release:id/selectedStoreLabel"
        const val SELECTED_STORE_TAG = "com.evdarex.probuyplus.release:id/selectedStore"
    }
}
