package com.evdarex.account.model;

import com.melvinor.utils.StringUtils;
import com.evdarex.store.model.StoreDTO;

/**
 * Mutable holder for the default account, job, PRC and store. Setters store values exactly as
 * given, and the string getters normalize them on read.
 */
public class DefaultAccountAndStoreData {
    private boolean dataChanged;
    private String defaultAccountNumber;
    private String defaultAccountName;
    private String defaultJobNumber;
    private String defaultJobName;
    private String defaultPrcNumber;
    private String defaultPrcName;
    /**
     * This is a primitive, so it reads 0 until set. toString does not include it.
     */
    private int numberOfJobs;
    private StoreDTO defaultStore;

    public boolean isDataChanged() {
        // This is false until setDataChanged(true) is called.
        return dataChanged;
    }

    public void setDataChanged(boolean dataChanged) {
        this.dataChanged = dataChanged;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultAccountNumber
     */
    public String getDefaultAccountNumber() {
        return StringUtils.nullToEmpty(defaultAccountNumber);
    }

    public void setDefaultAccountNumber(String defaultAccountNumber) {
        this.defaultAccountNumber = defaultAccountNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultAccountName
     */
    public String getDefaultAccountName() {
        return StringUtils.nullToEmpty(defaultAccountName);
    }

    public void setDefaultAccountName(String defaultAccountName) {
        this.defaultAccountName = defaultAccountName;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultJobNumber
     */
    public String getDefaultJobNumber() {
        return StringUtils.nullToEmpty(defaultJobNumber);
    }

    public void setDefaultJobNumber(String defaultJobNumber) {
        this.defaultJobNumber = defaultJobNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultJobName
     */
    public String getDefaultJobName() {
        return StringUtils.nullToEmpty(defaultJobName);
    }

    public void setDefaultJobName(String defaultJobName) {
        this.defaultJobName = defaultJobName;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultPrcNumber
     */
    public String getDefaultPrcNumber() {
        return StringUtils.nullToEmpty(defaultPrcNumber);
    }

    public void setDefaultPrcNumber(String defaultPrcNumber) {
        this.defaultPrcNumber = defaultPrcNumber;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultPrcName
     */
    public String getDefaultPrcName() {
        return StringUtils.nullToEmpty(defaultPrcName);
    }

    public void setDefaultPrcName(String defaultPrcName) {
        this.defaultPrcName = defaultPrcName;
    }

    public int getNumberOfJobs() {
        return numberOfJobs;
    }

    public void setNumberOfJobs(int numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
    }

    public StoreDTO getDefaultStore() {
        // Unlike the string getters, this returns the field as stored, so it is null until
        // setDefaultStore is called.
        return defaultStore;
    }

    public void setDefaultStore(StoreDTO defaultStore) {
        this.defaultStore = defaultStore;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This reads the raw fields, not the getters, so unset values print as "null" rather than
        // empty, e.g. "Account: null:null". The store prints through its own toString.
        sb.append("\n\tData changed: " + dataChanged).append("\n\t");
        sb.append("Account: " + defaultAccountNumber).append(":").append(defaultAccountName).append("\n\t");
        sb.append("Job: " + defaultJobNumber).append(":").append(defaultJobName).append("\n\t");
        sb.append("PRC: " + defaultPrcNumber).append(":").append(defaultPrcName).append("\n\t");
        sb.append("Store: " + defaultStore);
        return sb.toString();
    }
}
