/*
 * Routes each button tap on the add-color screen to one navigation call on the attached view,
 * holding no other state.
 */
package com.evdarex.pro.app.color;

import org.androidannotations.annotations.EBean;

@EBean
public class AddColorPresenterImpl implements AddColorPresenter {

    /**
     * Set by setView. Every handler dereferences it, so setView must run before any tap is
     * forwarded.
     */
    private AddColorView addColorView;

    @Override
    public void setView(AddColorView addColorView) {
        this.addColorView = addColorView;
    }

    public void onBackClicked() {
        addColorView.navigateBack();
    }

    public void onPurchasedColorsClicked() {
        addColorView.navigateToPurchasedColorsActivity();
    }

    public void onFindColorsClicked() {
        addColorView.navigateToAddPaletteColorActivity();
    }

    public void onAddCustomColorsClicked() {
        addColorView.navigateToAddCustomColorActivity();
    }
}
