/*
 * Groups JobDTO entries under one account number; the getters return an empty string or an empty
 * list where the payload had no value.
 */
package com.evdarex.account.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class JobsResponse {
    private String accountNumber;
    private List<JobDTO> jobs;

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public List<JobDTO> getJobs() {
        return CollectionsUtil.nullToEmpty(jobs);
    }
}
