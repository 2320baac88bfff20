/*
 * Presenter contract for the custom color screen. onInitViews supplies the ids that are echoed
 * back on submit.
 */
package com.evdarex.pro.app.color;

public interface AddCustomColorPresenter {

    void setView(AddCustomColorView addCustomColorView);

    void onInitViews(String productLinePartNumber, String selectedSkuId);

    void onBackClicked();

    void onAddCustomColorButtonClicked(String customColorInformation);
}
