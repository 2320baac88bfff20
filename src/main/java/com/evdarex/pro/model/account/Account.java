/*
 * Holds an account's details and formats account numbers for display. Account.Builder copies
 * fields from an AccountDTO into a new Account through its setters. It is also the only way the
 * account name gets set, because setAccountName is private. The static masking and formatting
 * helpers work on any string and need no instance. The derived checks isDefaultJobSet,
 * isDefaultPRCSet and canUserBuyOnline read the stored fields, so they reflect whatever the
 * builder or later setters stored.
 */
package com.evdarex.pro.model.account;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;
import com.evdarex.account.model.AccountDTO;

import java.util.List;

/**
 * Domain model for an account, built from the SDK's returned AccountDTO.
 */
public class Account {

    /**
     * Raw account number as received from the DTO; the static helpers take such a value as input
     * for masked or dash-separated display.
     */
    private String accountNumber;
    private String accountName;
    private String storeNumber;
    private String defaultJobNumber;
    private String defaultJobName;
    private String defaultPrcNumber;
    private String defaultPrcName;
    /**
     * The builder does not fill numberOfJobs, so it stays 0 until setNumberOfJobs is called.
     */
    private int numberOfJobs;
    private boolean isDefaultAccount;
    /**
     * Roles and permissions hold whatever list the DTO supplied, possibly null. The getters pass
     * them through nullToEmpty, while canUserBuyOnline checks the raw field for null itself.
     */
    private List<String> roles;
    private List<String> permissions;

    /**
     * Masks the account number portion of an account
     *
     * @param accountNumber full account number
     * @return masked account number
     */
    public static String getMaskedAccountNumber(final String accountNumber) {
        // Null or empty input yields an empty string rather than null.
        if (StringUtils.isNullOrEmpty(accountNumber)) {
            return "";
        } else if(accountNumber.length() == 9 && accountNumber.startsWith("0")) {
            // A nine-character number with a leading zero keeps only its last four characters, so
            // 012345678 becomes XXXX-5678.
            return "XXXX-" + accountNumber.substring(5,9);
        } else if(accountNumber.length() == 9) {
            // Other nine-character numbers expose characters six to eight and the final character,
            // so 123456789 becomes XXXX-X678-9.
            return "XXXX-X" + accountNumber.substring(5,8) + "-" + accountNumber.substring(8,9);
        } else {
            // Lengths other than nine pass through unchanged, so such a number is shown in full.
            return accountNumber;
        }
    }

    /**
     * Format the account number into a dash-separated account number format
     * @param accountNumber full account number
     * @return formatted account number, or the input unchanged if it is not 9 characters long
     */
    public static String getFormattedAccountNumber(final String accountNumber) {
        if (StringUtils.isNullOrEmpty(accountNumber)) {
            return "";
        } else if(accountNumber.length() == 9 && accountNumber.startsWith("0")) {
            // The leading-zero case drops the zero and splits the remaining eight characters into
            // two groups of four, so 012345678 becomes 1234-5678.
            return accountNumber.substring(1,5) + "-" + accountNumber.substring(5,9);
        } else if(accountNumber.length() == 9){
            // Other nine-character numbers split into groups of four, four and one, so 123456789
            // becomes 1234-5678-9.
            return accountNumber.substring(0,4) + "-" + accountNumber.substring(4,8) + "-" + accountNumber.substring(8,9);
        } else {
            return accountNumber;
        }
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Private, so the account name can only be assigned by the Builder nested in this class.
     */
    private void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getDefaultJobNumber() {
        return defaultJobNumber;
    }

    public void setDefaultJobNumber(String defaultJobNumber) {
        this.defaultJobNumber = defaultJobNumber;
    }

    public String getDefaultJobName() {
        return defaultJobName;
    }

    public void setDefaultJobName(String defaultJobName) {
        this.defaultJobName = defaultJobName;
    }

    public String getDefaultPrcNumber() {
        return defaultPrcNumber;
    }

    public void setDefaultPrcNumber(String defaultPrcNumber) {
        this.defaultPrcNumber = defaultPrcNumber;
    }

    public String getDefaultPrcName() {
        return defaultPrcName;
    }

    public void setDefaultPrcName(String defaultPrcName) {
        this.defaultPrcName = defaultPrcName;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public boolean isDefaultAccount() {
        return isDefaultAccount;
    }

    public void setDefaultAccount(final boolean defaultAccount) {
        isDefaultAccount = defaultAccount;
    }

    /**
     * True only when both the default job number and the default job name are non-empty; having
     * one without the other counts as not set.
     */
    public boolean isDefaultJobSet(){
        return !StringUtils.isNullOrEmpty(defaultJobNumber) && !StringUtils.isNullOrEmpty(defaultJobName);
    }

    /**
     * Same rule as isDefaultJobSet, applied to the default PRC number and name.
     */
    public boolean isDefaultPRCSet(){
        return !StringUtils.isNullOrEmpty(defaultPrcNumber) && !StringUtils.isNullOrEmpty(defaultPrcName);
    }

    public int getNumberOfJobs() {
        return numberOfJobs;
    }

    public void setNumberOfJobs(final int numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
    }

    public List<String> getRoles() {
        return CollectionsUtil.nullToEmpty(roles);
    }

    public void setRoles(final List<String> roles) {
        this.roles = roles;
    }

    public List<String> getPermissions() {
        return CollectionsUtil.nullToEmpty(permissions);
    }

    public void setPermissions(final List<String> permissions) {
        this.permissions = permissions;
    }

    /**
     * Reads the raw permissions field, so it returns false when no permissions were set. Otherwise
     * it needs the exact string buyOnline in the list.
     */
    public boolean canUserBuyOnline() {
        return permissions != null && permissions.contains("buyOnline");
    }

    /**
     * Keeps the DTO between fromAccountDTO and build. Because build dereferences it,
     * fromAccountDTO must first be given a non-null DTO.
     */
    public static class Builder {
        private AccountDTO accountDTO;

        public Builder fromAccountDTO(final AccountDTO accountDTO) {
            this.accountDTO = accountDTO;
            return this;
        }

        public Account build() {
            Account account = new Account();
            account.setAccountNumber(accountDTO.getAccountNumber());
            account.setDefaultJobNumber(accountDTO.getDefaultJobNumber());
            account.setDefaultJobName(accountDTO.getDefaultJobName());
            account.setDefaultPrcNumber(accountDTO.getDefaultPrcNumber());
            account.setDefaultPrcName(accountDTO.getDefaultPrcName());
            account.setAccountName(accountDTO.getAccountName());
            account.setStoreNumber(accountDTO.getStoreNumber());
            // The DTO's isDefault flag becomes isDefaultAccount, and its getRole list becomes
            // roles.
            account.setDefaultAccount(accountDTO.isDefault());
            account.setRoles(accountDTO.getRole());
            account.setPermissions(accountDTO.getPermissions());

            return account;
        }
    }
}
