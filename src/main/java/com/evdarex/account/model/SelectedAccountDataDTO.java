package com.evdarex.account.model;

import com.melvinor.utils.StringUtils;

/**
 * Only the number fields have setters. The account, job and PRC names can be set only by
 * reflection, such as deserialization.
 */
public class SelectedAccountDataDTO {
    private String accountNumber;
    private String accountName;
    private String jobNumber;
    private String jobName;
    private String prcNumber;
    private String prcName;

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return accountNumber
     */
    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public void setAccountNumber(String accountNumber) {
        // The value is stored as given, null included, and normalization happens only in the
        // getter.
        this.accountNumber = accountNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return accountName
     */
    public String getAccountName() {
        return StringUtils.nullToEmpty(accountName);
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return jobNumber
     */
    public String getJobNumber() {
        // Unlike DefaultAccountStoreDataResponseDTO, the job number is not parsed here, so leading
        // zeros are kept.
        return StringUtils.nullToEmpty(jobNumber);
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return jobName
     */
    public String getJobName() {
        return StringUtils.nullToEmpty(jobName);
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return prcNumber
     */
    public String getPrcNumber() {
        return StringUtils.nullToEmpty(prcNumber);
    }

    public void setPrcNumber(String prcNumber) {
        this.prcNumber = prcNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return prcName
     */
    public String getPrcName() {
        return StringUtils.nullToEmpty(prcName);
    }
}
