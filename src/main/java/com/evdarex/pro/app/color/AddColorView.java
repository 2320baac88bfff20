/*
 * Navigation operations the add-color presenter invokes, plus setAddColorPresenter for wiring the
 * presenter into the view.
 */
package com.evdarex.pro.app.color;

public interface AddColorView {

    void setAddColorPresenter(AddColorPresenter addColorPresenter);

    void navigateBack();

    void navigateToPurchasedColorsActivity();

    void navigateToAddPaletteColorActivity();

    void navigateToAddCustomColorActivity();
}
