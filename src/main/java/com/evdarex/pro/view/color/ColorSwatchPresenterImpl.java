/*
 * Chooses what a swatch view shows for each kind of color source: an image by URL, a solid color,
 * or one of several placeholder icons. Each bind method tests its source in a fixed order and
 * calls one view method. The private helpers treat a zero or null color as absent and complete
 * scheme-relative URLs. setColorSwatchView must be called before any bind.
 */
package com.evdarex.pro.view.color;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.product.model.ColorDTO;

public class ColorSwatchPresenterImpl implements ColorSwatchPresenter
{
    private ColorSwatchView colorSwatchView;

    @Override
    public void setColorSwatchView( ColorSwatchView colorSwatchView )
    {
        this.colorSwatchView = colorSwatchView;
    }

    @Override
    public void bindForColor( ColorDTO colorDTO )
    {
        // Computed before the checks but used only when the color record has no swatch URL; a null
        // result leads to the large empty icon.
        Integer hexFromRGB = Utility.getHexFromRGB( colorDTO.getRgb() );
        if ( !StringUtils.isNullOrEmpty( colorDTO.getSwatchUrl() ))
        {
            setImageOnView( colorDTO.getSwatchUrl() );
        }
        else if ( hexFromRGB != null )
        {
            colorSwatchView.setColorOnView( hexFromRGB );
        }
        else
        {
            colorSwatchView.showEmptyStateWithLargeIcon();
        }
    }

    @Override
    public void bindForPurchasedColor( PurchasedColor purchasedColor )
    {
        Integer hexFromRGB = purchasedColor.getHexFromRGB();
        // Zero is treated like a missing color, so it shows the large empty icon rather than a
        // zero background.
        if ( hexFromRGB != null && hexFromRGB != 0 )
        {
            colorSwatchView.setColorOnView( hexFromRGB );
        }
        else
        {
            colorSwatchView.showEmptyStateWithLargeIcon();
        }
    }

    @Override
    public void bindForColorHex( Integer colorHex )
    {
        if ( colorHex != null && colorHex != 0 )
        {
            colorSwatchView.setColorOnView( colorHex );
        }
        else
        {
            // Unlike bindForColor, a missing value here shows the large custom color icon, not the
            // empty state.
            colorSwatchView.showCustomColorLargeIcon();
        }
    }

    @Override
    public void bindForCartItem( CartItem cartItem )
    {
        String swatchUrl = cartItem.getSwatchImageUrl();
        // Custom colors take precedence over any swatch image or RGB value; the swatch URL must be
        // non-null because isEmpty is called on it.
        if ( cartItem.isCustomColorPresent()
            || cartItem.isPreviouslyPurchasedCustomColorPresent()
        )
        {
            colorSwatchView.showCustomColorSquareIcon();
        }
        else if ( !swatchUrl.isEmpty() )
        {
            setImageOnView( swatchUrl );
        }
        else
        {
            setColorOnView( cartItem.getColorRgb() );
        }
    }

    @Override
    public void bindForPurchasedItem( PurchasedItem purchasePurchasedItem )
    {
        if ( purchasePurchasedItem.isCustomColorPresent()
            || purchasePurchasedItem.isPreviouslyPurchasedCustomColorPresent()
        )
        {
            colorSwatchView.showCustomColorSquareIcon();
        }
        else
        {
            // Purchased items skip the swatch URL check and go straight to the RGB value.
            setColorOnView( purchasePurchasedItem.getColorRgb() );
        }
    }

    @Override
    public void bindForPurchasedItem( PendingPurchasedItem pendingPurchasedItem )
    {
        String swatchUrl = pendingPurchasedItem.getSwatchImageUrl();
        if ( pendingPurchasedItem.isCustomColorPresent()
            || pendingPurchasedItem.isPreviouslyPurchasedCustomColorPresent()
        )
        {
            colorSwatchView.showCustomColorSquareIcon();
        }
        else if ( !swatchUrl.isEmpty() )
        {
            setImageOnView( swatchUrl );
        }
        else
        {
            setColorOnView( pendingPurchasedItem.getColorRgb() );
        }
    }

    private void setColorOnView( Integer colorRgb )
    {
        // Null or zero gives the small empty icon; for example, an item with no swatch URL and an
        // RGB of 0 shows the empty state.
        if ( colorRgb == null || colorRgb == 0 )
        {
            colorSwatchView.showEmptyState();
        }
        else
        {
            colorSwatchView.setColorOnView( colorRgb );
        }
    }

    private void setImageOnView( String swatchUrl )
    {
        // A URL beginning with two slashes has no scheme, so https: is prepended before it is
        // loaded; other values pass unchanged.
        if ( swatchUrl.startsWith( "//" ) )
        {
            colorSwatchView.setImageOnView( "https:" + swatchUrl );
        }
        else
        {
            colorSwatchView.setImageOnView( swatchUrl );
        }
    }
}
