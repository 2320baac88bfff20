/*
 * A plain text spinner option that keeps only a display name, a selection flag and a warning flag.
 * Every number, account, Prc and Job lookup returns null, and it reports no nested data.
 */
package com.evdarex.pro.model;

import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.dictionary.SpinnerDataType;

public class StatesDataWrapper implements SpinnerDataWrapper {

    private String displayName;
    private boolean isSelected;
    private boolean warning;

    @Override
    public String getDisplayNumber() {
        // No number is kept, so callers get null rather than an empty string.
        return null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getNumber() {
        return null;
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
    public boolean isNestedData() {
        return false;
    }

    @Override
    public boolean hasNestedData() {
        return false;
    }

    @Override
    public String getName() {
        // The name and the display name are the same field, so setDisplayName changes both.
        return displayName;
    }

    @Override
    public SpinnerDataType getDataType() {
        // Subclasses can override just this type and keep the rest, as FeedBackDataWrapper does.
        return SpinnerDataType.GENERIC_TEXT_DATA;
    }

    @Override
    public Account getAccount() {
        return null;
    }

    @Override
    public Prc getPrc() {
        return null;
    }

    @Override
    public Job getJob() {
        return null;
    }

    @Override
    public void setWarning(boolean warn) {
        // The warning flag is independent of the selection flag, and neither setter touches the
        // other.
        this.warning = warn;
    }

    @Override
    public boolean hasWarning() {
        return warning;
    }
}
