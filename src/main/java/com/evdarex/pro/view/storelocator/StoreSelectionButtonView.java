/*
 * Wraps a StoreSelectionButton and a selected-store indicator in a FrameLayout, passing every
 * state getter and setter straight through to the button. Both child fields stay null until
 * StoreSelectionButtonView_.onViewChanged assigns them, so these calls must follow inflation.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;

public class StoreSelectionButtonView extends FrameLayout {

    StoreSelectionButton storeSelectionButton;

    AppCompatImageButton selectedStoreIndicator;

    public StoreSelectionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSelectStoreState() {
        return storeSelectionButton.isSelectStoreState();
    }

    public void setSelectStoreState(boolean selectStore) {
        storeSelectionButton.setSelectStoreState(selectStore);
    }

    public boolean isChangeStoreState() {
        return storeSelectionButton.isChangeStoreState();
    }

    public void setChangeStoreState(boolean changeStore) {
        storeSelectionButton.setChangeStoreState(changeStore);
    }

    public boolean isStoreSelectedState() {
        return storeSelectionButton.isStoreSelectedState();
    }

    public void setStoreSelectedState(boolean storeSelected) {
        storeSelectionButton.setStoreSelectedState(storeSelected);
    }

    public boolean isNonCommerceStoreState() {
        return storeSelectionButton.isNonCommerceStoreState();
    }

    public void setNonCommerceStoreState(boolean nonCommerceStore) {
        storeSelectionButton.setNonCommerceStoreState(nonCommerceStore);
    }

    /**
     * Swaps the button for the indicator, then restores it after 1000 ms on a new Handler.
     * Overlapping calls each schedule their own restore, so calls at 0 ms and 500 ms bring the
     * button back at 1000 ms.
     */
    public void showStoreSelectedIndicator() {
        storeSelectionButton.setVisibility(GONE);
        selectedStoreIndicator.setVisibility(VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                storeSelectionButton.setVisibility(VISIBLE);
                selectedStoreIndicator.setVisibility(GONE);
            }
        }, 1000);
    }
}
