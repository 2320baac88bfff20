package com.evdarex.pro.model;

import com.evdarex.pro.model.dictionary.SpinnerDataType;

/**
 * A plain text spinner option, as StatesDataWrapper, that also remembers its position among the
 * feedback answers.
 */
public class FeedBackDataWrapper extends StatesDataWrapper {

    private int index;

    @Override
    public SpinnerDataType getDataType() {
        return SpinnerDataType.FEEDBACK_DATA;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
