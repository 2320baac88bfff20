/*
 * One prc entry with a number, a name and a default flag; the string getters return empty for
 * missing values, and the flag defaults to false.
 */
package com.evdarex.account.model;

import com.melvinor.utils.StringUtils;

public class PrcDTO {
    private String prcNumber;
    private String prcName;
    private boolean isDefault;

    public String getPrcName() {
        return StringUtils.nullToEmpty(prcName);
    }

    public String getPrcNumber() {
        return StringUtils.nullToEmpty(prcNumber);
    }

    public boolean isDefault() {
        return isDefault;
    }
}
