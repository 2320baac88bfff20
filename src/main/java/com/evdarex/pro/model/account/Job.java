/*
 * Models a job under an account together with its PRC entries, built from a JobDTO. Job.Builder
 * fills the scalar fields first. It then builds each Prc from the DTO's PRC list with a
 * back-reference to the new Job, so every Prc can reach its parent through getJob.
 */
package com.evdarex.pro.model.account;

import com.evdarex.account.model.JobDTO;
import com.evdarex.account.model.PrcDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Job {
    private String jobNumber;
    private String jobName;
    private String accountNumber;
    private boolean isDefault;
    private List<Prc> prcs;

    public String getJobNumber() {
        return jobNumber;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(final boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Returns the internal list itself. After build it is never null, but when there are no PRCs
     * it is an immutable empty list.
     */
    public List<Prc> getPrcs() {
        return prcs;
    }

    public static class Builder {
        private JobDTO jobDTO;

        public Builder fromJobDTO(final JobDTO jobDTO) {
            this.jobDTO = jobDTO;
            return this;
        }

        public Job build() {
            Job job = new Job();
            // A null jobDTO yields empty strings, a false default flag and no PRCs instead of
            // failing.
            job.setJobNumber(jobDTO != null ? jobDTO.getJobNumber() : "");
            job.setJobName(jobDTO != null ? jobDTO.getJobName() : "");
            job.setAccountNumber(jobDTO != null ? jobDTO.getAccountNumber() : "");
            job.setDefault(jobDTO != null && jobDTO.isDefault());
            List<Prc> prcs;
            // For a non-null DTO, getPrcs must return a non-null list, since isEmpty is called on
            // it directly.
            if( jobDTO != null && !jobDTO.getPrcs().isEmpty()) {
                prcs = new ArrayList<Prc>();
                for (PrcDTO prcDTO : jobDTO.getPrcs()) {
                    // The Job exists before this loop so that each Prc's back-reference points at
                    // this same instance.
                    prcs.add(new Prc.Builder().fromPrcDTO(prcDTO).job(job).build());
                }
                job.prcs = prcs;
            }
            else {
                job.prcs = Collections.emptyList();
            }
            return job;
        }
    }

}
