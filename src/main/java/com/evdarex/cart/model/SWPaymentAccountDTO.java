/*
 * Holds one account's number, job number, account and job names, and six display flags, all
 * read-only here. The string getters route through StringUtils.nullToEmpty, and the boolean flags
 * default to false and are returned as stored.
 */
package com.evdarex.cart.model;

import com.melvinor.utils.StringUtils;

public class SWPaymentAccountDTO {
    private String accountNumber;
    private String jobNumber;
    private String accountName;
    private String jobName;
    /**
     * Each show flag stands alone; nothing here derives one flag from another or from the account
     * values.
     */
    private boolean showJobNumberAndName;
    private boolean showCreditSection;
    private boolean showBadCreditMessage;
    private boolean showLockMessage;
    /**
     * The account-owner lock and bad-credit flags are stored separately from showLockMessage and
     * showBadCreditMessage.
     */
    private boolean showAccountOwnerLockMessage;
    private boolean showAccountOwnerBadCreditMessage;

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public String getJobNumber() {
        return StringUtils.nullToEmpty(jobNumber);
    }

    public String getAccountName() {
        return StringUtils.nullToEmpty(accountName);
    }

    public String getJobName() {
        return StringUtils.nullToEmpty(jobName);
    }

    public boolean isShowJobNumberAndName() {
        return showJobNumberAndName;
    }

    public boolean isShowCreditSection() {
        return showCreditSection;
    }

    public boolean isShowBadCreditMessage() {
        return showBadCreditMessage;
    }

    public boolean isShowLockMessage() {
        return showLockMessage;
    }

    public boolean isShowAccountOwnerLockMessage() {
        return showAccountOwnerLockMessage;
    }

    public boolean isShowAccountOwnerBadCreditMessage() {
        return showAccountOwnerBadCreditMessage;
    }
}
