/*
 * Holds the user's account list together with a default account and an optional default store. The
 * default job and PRC are written into the default Account object itself, so every holder of that
 * same reference sees the change.
 */
package com.evdarex.pro.model;

import androidx.annotation.Nullable;

import com.melvinor.utils.CollectionsUtil;
import com.evdarex.account.model.JobDTO;
import com.evdarex.account.model.PrcDTO;
import com.evdarex.pro.model.account.Account;

import java.util.List;

public class AccountsWrapper {
    @Nullable private List<Account> accounts;
    private Account defaultAccount;
    private Store defaultStore;

    public AccountsWrapper(@Nullable List<Account> accounts, Account defaultAccount) {
        this.accounts = accounts;
        this.defaultAccount = defaultAccount;
    }

    public List<Account> getAccounts() {
        return CollectionsUtil.nullToEmpty(accounts);
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public Store getDefaultStore() {
        return defaultStore;
    }

    public void setDefaultStore(Store defaultStore) {
        this.defaultStore = defaultStore;
    }

    public boolean hasDefaultJobAndPrc() {
        // True only when a default account exists and both its default job and default PRC are
        // set; a null default account gives false rather than failing.
        return defaultAccount != null && defaultAccount.isDefaultJobSet() && defaultAccount.isDefaultPRCSet();
    }

    /**
     * Each DTO is applied on its own, so a null job leaves the current default job untouched while
     * the PRC still updates. defaultAccount must be non-null whenever either DTO is non-null.
     */
    public void setDefaultJobAndPrc(JobDTO jobDTO, PrcDTO prcDTO) {
        if (jobDTO != null) {
            defaultAccount.setDefaultJobNumber(jobDTO.getJobNumber());
            defaultAccount.setDefaultJobName(jobDTO.getJobName());
        }

        if (prcDTO != null) {
            defaultAccount.setDefaultPrcNumber(prcDTO.getPrcNumber());
            defaultAccount.setDefaultPrcName(prcDTO.getPrcName());
        }
    }
}
