package com.evdarex.account.model;

import com.melvinor.utils.StringUtils;
import com.evdarex.store.model.StoreDTO;

/**
 * Setters keep the raw strings, and only getDefaultJobNumber reshapes its value on read.
 */
public class DefaultAccountStoreDataResponseDTO {
    private String defaultAccountNumber;
    private String defaultAccountName;
    private String defaultJobNumber;
    private String defaultJobName;
    private String defaultPrcNumber;
    private String defaultPrcName;
    private StoreDTO defaultStoreDetails;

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
     * Returns the job number parsed as an integer (without leading zeros),
     * or an empty string if it is missing or not a valid number.
     * @return defaultJobNumber
     */
    public String getDefaultJobNumber() {
        // The stored job number is never modified, so the normalization below runs on every call.
        if(StringUtils.isNullOrEmpty(defaultJobNumber)) {
            return "";
        }
        Integer jobNumberI = 0;
        try {
            // For example, "007" gives "7", "+12" gives "12" and "-3" stays "-3". " 7", "12a" and
            // "3000000000" (above int range) throw and yield "".
            jobNumberI = Integer.parseInt(defaultJobNumber);
        } catch (NumberFormatException ex) {
            return "";
        }
        return StringUtils.nullToEmpty(String.valueOf(jobNumberI));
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

    public void setDefaultPrcName(String defaultPrcName) {
        this.defaultPrcName = defaultPrcName;
    }

    /**
     * This getter returns an empty string instead of null to avoid NPE
     * @return defaultPrcName
     */
    public String getDefaultPrcName() {
        return StringUtils.nullToEmpty(defaultPrcName);
    }

    public void setDefaultPrcNumber(String defaultPrcNumber) {
        this.defaultPrcNumber = defaultPrcNumber;
    }

    public StoreDTO getDefaultStoreDetails() {
        // This is returned as stored, so it is null until setDefaultStoreDetails is called.
        return defaultStoreDetails;
    }

    public void setDefaultStoreDetails(StoreDTO defaultStoreDetails) {
        this.defaultStoreDetails = defaultStoreDetails;
    }
}
