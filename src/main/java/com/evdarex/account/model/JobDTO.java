/*
 * One job with its number, name, default flag and list of PrcDTO entries, plus an account number
 * that is set separately.
 */
package com.evdarex.account.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class JobDTO {
    private String jobNumber;
    private String jobName;
    /**
     * transient keeps this field out of Java serialization and out of Gson's default mapping, so
     * its value comes only from setAccountNumber.
     */
    private transient String accountNumber;
    private boolean isDefault;
    private List<PrcDTO> prcs;

    public String getJobNumber() {
        return StringUtils.nullToEmpty(jobNumber);
    }

    public String getJobName() {
        return StringUtils.nullToEmpty(jobName);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public List<PrcDTO> getPrcs() {
        return CollectionsUtil.nullToEmpty(prcs);
    }

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
