/*
 * Screen operations the custom color presenter calls: show the bullets, go back, or return the
 * entry with both ids.
 */
package com.evdarex.pro.app.color;

public interface AddCustomColorView {

    void showDetailBulletsForCustomColors(String[] customColorDetails);

    void navigateBack();

    void navigateBackToCallingActivityWithCustomColorInformation(String customColorInformation, String productLinePartNumber, String selectedSkuId);
}
