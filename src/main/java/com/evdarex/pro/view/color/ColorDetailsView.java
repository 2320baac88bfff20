/*
 * Operations the color details presenter drives on its view: showing or hiding the whole block,
 * filling the number and name rows for each kind of color, and toggling the help button.
 */
package com.evdarex.pro.view.color;

public interface ColorDetailsView
{
    void setColorDetailsPresenter( ColorDetailsPresenter colorDetailsPresenter );

    void show();

    void hide();

    void showColorDetails( String colorNumber, String colorName );

    void showColorDetails( String colorNumberPart1, String colorNumberPart2, String colorName );

    void showColorDetailsForCustomColor( String colorName );

    void showColorDetailsForCustomMatch( String colorName );

    void showColorDetailsWhenNoColorIsAdded();

    void showColorHelpButton();

    void hideColorHelpButton();
}
