/*
 * Converts selected account data into the checkout AccountModel.
 */
package com.evdarex.pro.app.checkout

import com.evdarex.pro.checkout.domain.AccountModel
import com.evdarex.pro.model.account.Account
import com.evdarex.pro.model.account.SelectedAccountData

/**
 * The account number is masked in this mapping, and a null job number or job name becomes an empty
 * string.
 */
internal fun SelectedAccountData.toAccountModel() = AccountModel(
    accountNumber = Account.getMaskedAccountNumber(accountNumber),
    accountName = accountName,
    jobNumber = jobNumber.orEmpty(),
    jobName = jobName.orEmpty(),
    numberOfJobs = numberOfJobs,
)
