/*
 * Contract for the presenter that turns color sources into swatch view states: a color record, a
 * purchased color, a raw color int, or cart and purchase items.
 */
package com.evdarex.pro.view.color;

import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.product.model.ColorDTO;

public interface ColorSwatchPresenter
{
    void setColorSwatchView( ColorSwatchView colorSwatchView );

    void bindForColor( ColorDTO colorDTO );

    void bindForPurchasedColor( PurchasedColor purchasedColor );

    void bindForColorHex( Integer colorHex );

    void bindForCartItem( CartItem cartItem );

    void bindForPurchasedItem( PurchasedItem purchasePurchasedItem );

    /**
     * Overload for pending purchases; callers choose it by the static argument type.
     */
    void bindForPurchasedItem( PendingPurchasedItem pendingPurchasedItem );
}
