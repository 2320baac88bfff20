/*
 * Adapts an Account into a single, non-nested spinner entry. The constructor copies the account
 * number, a masked display number and the name once, and the getters then return those copies.
 * Selection and warning are the only mutable state, and the warning starts as the inverse of
 * whether the user can buy online for this account. Job and PRC lookups return null and
 * setDisplayName does nothing, so the display name is always the account name.
 */
package com.evdarex.pro.model;

import androidx.annotation.NonNull;

import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.dictionary.SpinnerDataType;

public class AccountSpinnerDataWrapper implements SpinnerDataWrapper {

    private Account account;
    private String number;
    private String displayNumber;
    private String name;
    private boolean isSelected;
    private boolean warning;
    private SpinnerDataType dataType;
    private boolean isNestedData;

    public AccountSpinnerDataWrapper(@NonNull Account account, boolean isSelected) {
        this.account = account;
        number = account.getAccountNumber();
        // The masked form is computed once here, so a later change to the account's number does
        // not reach number or displayNumber.
        displayNumber = Account.getMaskedAccountNumber(account.getAccountNumber());
        name = account.getAccountName();
        this.isSelected = isSelected;
        this.dataType = SpinnerDataType.ACCOUNT_DATA;
        // An account that cannot buy online is flagged from the start, and callers may change the
        // flag later through setWarning.
        this.setWarning(!account.canUserBuyOnline());
        this.isNestedData = false;// Account data has only one level of data, so it is not nested.
    }

    @Override
    public Account getAccount() {
        return account;
    }

    @Override
    public String getNumber() {
        return number;
    }

    @Override
    public String getDisplayNumber() {
        return displayNumber;
    }

    @Override
    public void setDisplayName(String displayName) {

    }

    @Override
    public Job getJob() {
        return null;
    }

    @Override
    public Prc getPrc() {
        return null;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getDisplayName() {
        return getName();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public boolean hasNestedData() {
        return false;
    }

    @Override
    public boolean isNestedData() {
        return isNestedData;
    }

    @Override
    public SpinnerDataType getDataType() {
        return dataType;
    }

    @Override
    public boolean hasWarning() {
        return warning;
    }

    @Override
    public void setWarning(boolean warning) {
        this.warning = warning;
    }
}
