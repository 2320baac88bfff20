/*
 * Display states a swatch presenter can put its view into: solid color, loaded image, placeholder
 * icons and visibility.
 */
package com.evdarex.pro.view.color;

public interface ColorSwatchView {
    void setColorSwatchPresenter( ColorSwatchPresenter colorSwatchPresenter );

    void setColorOnView( int colorRgb );

    void setImageOnView( String imageUrl );

    void showEmptyState();

    void showEmptyStateWithLargeIcon();

    void showCustomColorLargeIcon();

    void showCustomColorSquareIcon();

    void showView();

    void hideView();
}
