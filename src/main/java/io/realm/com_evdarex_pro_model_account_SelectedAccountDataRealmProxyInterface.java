// Realm annotation-processor output for SelectedAccountData (realmGet$/realmSet$ accessors the model implements), written for this build.
package io.realm;

/**
 * Pairs a getter and a setter for each of nine fields of the selected account: account, job and
 * prc names and numbers, a warning flag, an id and a job count. id and numberOfJobs are ints and
 * accountHasWarning is a boolean, so none of those three can be null. The other six fields are
 * strings.
 */
public interface com_evdarex_pro_model_account_SelectedAccountDataRealmProxyInterface {

    boolean realmGet$accountHasWarning();

    String realmGet$accountName();

    String realmGet$accountNumber();

    int realmGet$id();

    String realmGet$jobName();

    String realmGet$jobNumber();

    int realmGet$numberOfJobs();

    String realmGet$prcName();

    String realmGet$prcNumber();

    void realmSet$accountHasWarning(boolean accountHasWarning);

    void realmSet$accountName(String accountName);

    void realmSet$accountNumber(String accountNumber);

    void realmSet$id(int id);

    void realmSet$jobName(String jobName);

    void realmSet$jobNumber(String jobNumber);

    void realmSet$numberOfJobs(int numberOfJobs);

    void realmSet$prcName(String prcName);

    void realmSet$prcNumber(String prcNumber);
}
