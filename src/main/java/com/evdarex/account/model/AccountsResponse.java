/*
 * Wraps a list of AccountDTO entries with the name and number of the default account; the getters
 * return empty strings or an empty list through the nullToEmpty helpers rather than null.
 */
package com.evdarex.account.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class AccountsResponse {
    private String defaultAccountName;
    private String defaultAccountNumber;
    private List<AccountDTO> swAccounts;

    public String getDefaultAccountName() {
        return StringUtils.nullToEmpty(defaultAccountName);
    }

    public String getDefaultAccountNumber() {
        return StringUtils.nullToEmpty(defaultAccountNumber);
    }

    public List<AccountDTO> getSwAccounts() {
        return CollectionsUtil.nullToEmpty(swAccounts);
    }
}
