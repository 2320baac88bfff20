/*
 * Persists the user's current selection of account, job and PRC as a Realm object keyed by an
 * integer id. Public accessors delegate to realmGet$ and realmSet$, so Realm's proxy subclass can
 * redirect them to the database on managed instances. Unmanaged instances use the plain fields.
 * getPrcOrJobName picks a display name from the stored PRC and job fields, and toString joins the
 * three number-name pairs.
 */
package com.evdarex.pro.model.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_evdarex_pro_model_account_SelectedAccountDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SelectedAccountData extends RealmObject
        implements com_evdarex_pro_model_account_SelectedAccountDataRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one stored object per id value. Writing another object
     * whose id is already present updates or conflicts with the existing one rather than adding a
     * second.
     */
    @PrimaryKey
    private int id;

    private String accountNumber;
    private String accountName;
    private String jobNumber;
    private String jobName;
    /**
     * numberOfJobs and accountHasWarning are primitives, so they read as 0 and false until set.
     */
    private int numberOfJobs;
    private String prcNumber;
    private String prcName;
    private boolean accountHasWarning;

    public SelectedAccountData() {
        // Realm requires each object to have an empty constructor for automatic RealmObject generation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getAccountNumber() {
        return realmGet$accountNumber();
    }

    public void setAccountNumber(String accountNumber) {
        realmSet$accountNumber(accountNumber);
    }

    public String getAccountName() {
        return realmGet$accountName();
    }

    public void setAccountName(String accountName) {
        realmSet$accountName(accountName);
    }

    public String getJobNumber() {
        return realmGet$jobNumber();
    }

    public void setJobNumber(String jobNumber) {
        realmSet$jobNumber(jobNumber);
    }

    public String getJobName() {
        return realmGet$jobName();
    }

    public void setJobName(String jobName) {
        realmSet$jobName(jobName);
    }

    public String getPrcNumber() {
        return realmGet$prcNumber();
    }

    public void setPrcNumber(String prcNumber) {
        realmSet$prcNumber(prcNumber);
    }

    public String getPrcName() {
        return realmGet$prcName();
    }

    public void setPrcName(String prcName) {
        realmSet$prcName(prcName);
    }

    public boolean doesAccountHaveWarning() {
        return realmGet$accountHasWarning();
    }

    /**
     * Stores the flag that doesAccountHaveWarning returns, whatever the parameter is called.
     */
    public void setAccountHasWarning(boolean isActive) {
        realmSet$accountHasWarning(isActive);
    }

    public int getNumberOfJobs() {
        return realmGet$numberOfJobs();
    }

    public void setNumberOfJobs(int numberOfJobs) {
        realmSet$numberOfJobs(numberOfJobs);
    }

    /**
     * Returns the PRC name only when both the PRC number and the PRC name are non-null and
     * non-empty. Otherwise it returns the job name, which may itself be null. For example, an
     * empty prcNumber with prcName North returns the job name.
     */
    public String getPrcOrJobName() {
        // Use PRC name if available, otherwise default to job name
        if(this.getPrcNumber() == null || this.getPrcNumber().isEmpty() ||
                this.getPrcName() == null || this.getPrcName().isEmpty()) {
            return this.getJobName();
        }
        return this.getPrcName();

    }

    /**
     * Java string concatenation renders null fields as the text null. For example, a selection
     * with no PRC ends in "null null".
     */
    @Override
    public String toString() {
        return getAccountNumber()+" "+getAccountName()+", "+
                getJobNumber()+" "+getJobName()+", "+getPrcNumber()+" "+getPrcName();
    }

    /**
     * Plain-field realmGet$ and realmSet$ implementations of the generated interface. They run on
     * unmanaged objects and are overridden by the proxy subclass on managed ones.
     */
    @Override
    public boolean realmGet$accountHasWarning() {
        return accountHasWarning;
    }

    @Override
    public String realmGet$accountName() {
        return accountName;
    }

    @Override
    public String realmGet$accountNumber() {
        return accountNumber;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$jobName() {
        return jobName;
    }

    @Override
    public String realmGet$jobNumber() {
        return jobNumber;
    }

    @Override
    public int realmGet$numberOfJobs() {
        return numberOfJobs;
    }

    @Override
    public String realmGet$prcName() {
        return prcName;
    }

    @Override
    public String realmGet$prcNumber() {
        return prcNumber;
    }

    @Override
    public void realmSet$accountHasWarning(boolean accountHasWarning) {
        this.accountHasWarning = accountHasWarning;
    }

    @Override
    public void realmSet$accountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public void realmSet$accountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$jobName(String jobName) {
        this.jobName = jobName;
    }

    @Override
    public void realmSet$jobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    @Override
    public void realmSet$numberOfJobs(int numberOfJobs) {
        this.numberOfJobs = numberOfJobs;
    }

    @Override
    public void realmSet$prcName(String prcName) {
        this.prcName = prcName;
    }

    @Override
    public void realmSet$prcNumber(String prcNumber) {
        this.prcNumber = prcNumber;
    }
}
