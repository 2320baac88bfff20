/*
 * Drives the custom color screen. onInitViews records the product line part number and selected
 * SKU id, then shows the bullet texts read from a string-array resource. When the user submits,
 * the typed color information is sent back with those two ids. onInitViews must therefore run
 * before the add button is handled, or the ids passed back are null.
 */
package com.evdarex.pro.app.color;

import android.content.Context;

import com.evdarex.pro.R;

import org.androidannotations.annotations.EBean;

@EBean
public class AddCustomColorPresenterImpl implements AddCustomColorPresenter {

    private AddCustomColorView addCustomColorView;

    private String productLinePartNumber;
    private String selectedSkuId;

    private Context context;

    /**
     * The context is used only to reach the resources for the detail bullets.
     */
    public AddCustomColorPresenterImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setView(AddCustomColorView addCustomColorView) {
        this.addCustomColorView = addCustomColorView;
    }

    @Override
    public void onInitViews(String productLinePartNumber, String selectedSkuId) {

        this.productLinePartNumber = productLinePartNumber;
        this.selectedSkuId = selectedSkuId;

        String[] customColorDetails = context.getResources().getStringArray(R.array.custom_color_details);

        addCustomColorView.showDetailBulletsForCustomColors(customColorDetails);
    }

    @Override
    public void onBackClicked() {
        addCustomColorView.navigateBack();
    }

    @Override
    public void onAddCustomColorButtonClicked(String customColorInformation) {
        addCustomColorView.navigateBackToCallingActivityWithCustomColorInformation(customColorInformation, productLinePartNumber, selectedSkuId);
    }
}
