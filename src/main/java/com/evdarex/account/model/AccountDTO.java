/*
 * Read-only holder of one account's fields: identifiers, role and permission lists, default job
 * and prc selections, rep contact details and two flags. Every String and List getter passes its
 * field through a nullToEmpty helper, so callers get an empty value instead of null. The long and
 * boolean getters return the raw field, which defaults to 0 or false when it was never set.
 */
package com.evdarex.account.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class AccountDTO {
    /**
     * Primitive long, so an id that was never set reads as 0 and can't be told apart from a real
     * 0.
     */
    private long accountId;
    private String accountName;
    private String accountNumber;
    private List<String> role;
    private List<String> permissions;
    private String cacCode;
    private String cacBusType;
    private String storeNumber;
    /**
     * Like isDefault below, this primitive flag reads as false when never set, so false also
     * covers a missing value.
     */
    private boolean isChargeAccount;
    private String defaultJobNumber;
    private String defaultJobName;
    private String defaultPrcNumber;
    private String defaultPrcName;
    private String repName;
    private String repPhoneNumber;
    private boolean isDefault;

    public long getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return StringUtils.nullToEmpty(accountName);
    }

    public String getAccountNumber() {
        return StringUtils.nullToEmpty(accountNumber);
    }

    public List<String> getRole() {
        return CollectionsUtil.nullToEmpty(role);
    }

    public List<String> getPermissions() {
        return CollectionsUtil.nullToEmpty(permissions);
    }

    public String getCacCode() {
        return StringUtils.nullToEmpty(cacCode);
    }

    public String getCacBusType() {
        return StringUtils.nullToEmpty(cacBusType);
    }

    public String getStoreNumber() {
        return StringUtils.nullToEmpty(storeNumber);
    }

    public boolean isChargeAccount() {
        return isChargeAccount;
    }

    public String getDefaultJobNumber() {
        return StringUtils.nullToEmpty(defaultJobNumber);
    }

    public String getDefaultJobName() {
        return StringUtils.nullToEmpty(defaultJobName);
    }

    public String getDefaultPrcNumber() {
        return StringUtils.nullToEmpty(defaultPrcNumber);
    }

    public String getDefaultPrcName() {
        return StringUtils.nullToEmpty(defaultPrcName);
    }

    public String getRepName() {
        return StringUtils.nullToEmpty(repName);
    }

    public String getRepPhoneNumber() {
        return StringUtils.nullToEmpty(repPhoneNumber);
    }

    public boolean isDefault() {
        return isDefault;
    }
}
