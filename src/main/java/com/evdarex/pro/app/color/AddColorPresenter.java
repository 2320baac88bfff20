/*
 * Presenter contract for the add-color screen: setView attaches the view, and the other methods
 * report taps.
 */
package com.evdarex.pro.app.color;

public interface AddColorPresenter {

    void setView(AddColorView addColorView);

    void onBackClicked();

    void onPurchasedColorsClicked();

    void onFindColorsClicked();

    void onAddCustomColorsClicked();
}
