/*
 * Maps account and store models into pairs of a string resource id and its format arguments for
 * the checkout summary. The view model calls these to fill its State.
 */
@file:JvmName("CheckoutAccountSummaryViewModelKt")

package com.evdarex.pro.checkout.presentation

import com.evdarex.pro.checkout.R
import com.evdarex.pro.checkout.domain.AccountModel
import com.evdarex.storelocator.core.Store

fun AccountModel.getAccountDetails(): Pair<Int, List<String>> {
    return R.string.account_number_name_display to listOf(accountNumber, accountName)
}

fun AccountModel.getJobDetails(): Pair<Int, List<String>>? {
    // With zero jobs, the no-jobs text is used with no arguments. With two or more jobs and a
    // non-empty jobNumber, the job is shown. Anything else gives null, for example one job, or
    // three jobs with an empty jobNumber.
    return if (numberOfJobs == 0) {
        R.string.no_jobs_found to emptyList()
    } else if (numberOfJobs >= 2 && jobNumber.isNotEmpty()) {
        R.string.job_account_display to listOf(jobNumber, jobName)
    } else {
        null
    }
}

fun Store.getStoreDetails(): Pair<Int, List<String>> {
    return R.string.store_name_number to listOf(name, storenum)
}

fun Store.getHasStoreDelivery(): Boolean {
    return hasStoreDelivery
}
