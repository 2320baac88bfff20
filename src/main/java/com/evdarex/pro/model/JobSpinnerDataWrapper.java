/*
 * Adapts either a Job or a PRC into a spinner entry, forming a two-level list with jobs at the top
 * and PRCs nested beneath them. The constructor that is chosen fixes the data type and the nesting
 * flags, and decides which of job or prc is set while the other stays null. getAccount is always
 * null. Number, display number and name are copied once when the object is built. Only the
 * selection flag can change afterwards, because setDisplayName and setWarning do nothing.
 */
package com.evdarex.pro.model;

import androidx.annotation.NonNull;

import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.dictionary.SpinnerDataType;

public class JobSpinnerDataWrapper implements SpinnerDataWrapper {

    private Job job;
    private Prc prc;
    private String number;
    private String displayNumber;
    private String name;
    private boolean isSelected;
    private boolean hasNestedData;
    private boolean isNestedData;
    private SpinnerDataType dataType;

    /**
     * hasNestedData comes from the caller rather than from the job. The job number serves as both
     * the number and the display number.
     */
    public JobSpinnerDataWrapper(@NonNull Job job, boolean isSelected, boolean hasNestedData) {
        this.job = job;
        name = job.getJobName();
        number = job.getJobNumber();
        displayNumber = job.getJobNumber();
        this.isSelected = isSelected;
        this.hasNestedData = hasNestedData;
        this.dataType = SpinnerDataType.JOB_DATA;
        this.isNestedData = false;// Job data is the starting level of data, so isNestedData false.
    }

    public JobSpinnerDataWrapper(@NonNull Prc prc, boolean isSelected) {
        this.prc = prc;
        name = prc.getPrcName();
        number = prc.getPrcNumber();
        // A PRC shows its parent job's number. With no parent job, the display number is an empty
        // string rather than null.
        displayNumber = prc.getJob() != null ? prc.getJob().getJobNumber() : "";
        this.isSelected = isSelected;
        this.dataType = SpinnerDataType.PRC_DATA;
        this.hasNestedData = false;// PRC data is the nested level of data, so hasNestedData false.
        this.isNestedData = true;// PRC data is the nested level of data, so isNestedData true.
    }

    @Override
    public Account getAccount() {
        return null;
    }

    @Override
    public Job getJob() {
        return job;
    }

    @Override
    public Prc getPrc() {
        return prc;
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
        return hasNestedData;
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
        // Jobs and PRCs never carry a warning, and setWarning below ignores updates, so this
        // always returns false.
        return false;
    }

    @Override
    public void setWarning(boolean warning) {

    }
}
