/*
 * Decides which color details state a view shows for an item. It keeps the view given through
 * setColorDetailsView. On each bind it picks one branch from the item's flags and calls show plus
 * one display method on that view, or calls hide. setColorDetailsView must run before any bind.
 */
package com.evdarex.pro.view.color;

import com.evdarex.pro.model.ColorDetailsItem;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.util.Utility;

import java.util.List;

public class ColorDetailsPresenterImpl implements ColorDetailsPresenter
{
    private ColorDetailsView colorDetailsView;

    @Override
    public void setColorDetailsView( ColorDetailsView colorDetailsView )
    {
        this.colorDetailsView = colorDetailsView;
    }

    @Override
    public void bindForColorDetailsItem( ColorDetailsItem item )
    {
        // Hidden first on every bind, so a button left visible by an earlier item does not stay
        // when this item is not a CartItem or takes another branch.
        colorDetailsView.hideColorHelpButton();
        // Branches are checked in order, so an item with several flags set takes the first match;
        // any non-tintable item falls through to hide.
        if ( item.isTintable() && item.isSWColorPresent() )
        {
            colorDetailsView.show();
            showColorDetailsForPaletteColor( item.getColorNumber(), item.getColorName() );
            if ( item instanceof CartItem ) {
                colorDetailsView.showColorHelpButton();
            }
        }
        else if ( item.isTintable() && item.isPreviouslyPurchasedCustomColorPresent() ) {
            colorDetailsView.show();
            colorDetailsView.showColorDetailsForCustomMatch( item.getColorName() );
            if ( item instanceof CartItem ) {
                colorDetailsView.showColorHelpButton();
            }
        }
        else if ( item.isTintable() && item.isCustomColorPresent() )
        {
            colorDetailsView.show();
            colorDetailsView.showColorDetailsForCustomColor( item.getColorName() );
            if ( item instanceof CartItem ) {
                colorDetailsView.showColorHelpButton();
            }
        }
        else if( item.isTintable() && item.isBasePresentForTintableSku() ) {
            colorDetailsView.show();
            colorDetailsView.showColorDetailsWhenNoColorIsAdded();
        }
        else {
            colorDetailsView.hide();
        }
    }

    private void showColorDetailsForPaletteColor( String colorNumber, String colorName )
    {
        // The part count picks the view overload: two or more parts show the first two, one part
        // shows it alone, and an empty list shows the unsplit color number.
        List<String> colorNumberParts = Utility.getColorNumberParts( colorNumber );
        if ( colorNumberParts.size() > 1 )
            colorDetailsView.showColorDetails( colorNumberParts.get( 0 ), colorNumberParts.get( 1 ), colorName );
        else if ( colorNumberParts.size() == 1 )
            colorDetailsView.showColorDetails( colorNumberParts.get( 0 ), colorName );
        else
            colorDetailsView.showColorDetails( colorNumber, colorName );
    }
}
