package com.evdarex.pro.model;

import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.dictionary.SpinnerDataType;

/**
 * This will allow for mapping the data from {@link com.evdarex.pro.model.account.Account}, {@link com.evdarex.pro.model.account.Prc}
 * and {@link com.evdarex.pro.model.account.Job} to a more display friendly version that is easy to
 * filter by. Also helps simplify code that needs information from all of the data types.
 *
 */
public interface SpinnerDataWrapper {

    /**
     * Display values are separate from getNumber and getName. Only the display name has a setter,
     * so number and name are read-only through this interface.
     */
    String getDisplayNumber();
    String getDisplayName();
    void setDisplayName(String displayName);
    String getNumber();
    boolean isSelected();
    void setIsSelected(boolean isSelected);
    boolean isNestedData();
    boolean hasNestedData();
    String getName();
    SpinnerDataType getDataType();
    Account getAccount();
    Prc getPrc();
    Job getJob();
    /**
     * Besides the display name, the warning and selection flags are the only state callers can
     * change through this interface.
     */
    void setWarning(boolean warn);
    boolean hasWarning();
}
