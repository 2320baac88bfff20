/*
 * Image view that shows a color swatch as a solid background, a remote image loaded with Picasso,
 * or a drawable icon. Its bindFor methods only forward to the presenter, which calls back into the
 * display methods. initViews must run after the presenter is set, so the presenter knows this
 * view.
 */
package com.evdarex.pro.view.color;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.product.model.ColorDTO;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ColorSwatchViewImpl extends AppCompatImageView implements ColorSwatchView
{
    private ColorSwatchPresenter colorSwatchPresenter;

    public ColorSwatchViewImpl( Context context )
    {
        super( context );
    }

    public ColorSwatchViewImpl(Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
    }

    void initViews()
    {
        // Throws NullPointerException if setColorSwatchPresenter has not run yet.
        colorSwatchPresenter.setColorSwatchView( this );
    }

    public void bindForColor( ColorDTO colorDTO )
    {
        colorSwatchPresenter.bindForColor( colorDTO );
    }

    public void bindForPurchasedColor( PurchasedColor purchasedColor )
    {
        colorSwatchPresenter.bindForPurchasedColor( purchasedColor );
    }

    public void bindForColorHex( Integer colorHex )
    {
        colorSwatchPresenter.bindForColorHex( colorHex );
    }

    public void bindForCartItem( CartItem cartItem )
    {
        colorSwatchPresenter.bindForCartItem( cartItem );
    }

    public void bindForPurchasedItem( PurchasedItem purchasePurchasedItem )
    {
        colorSwatchPresenter.bindForPurchasedItem( purchasePurchasedItem );
    }

    public void bindForPurchasedItem( PendingPurchasedItem pendingPurchasedItem )
    {
        colorSwatchPresenter.bindForPurchasedItem( pendingPurchasedItem );
    }

    @Override
    public void setColorSwatchPresenter( ColorSwatchPresenter colorSwatchPresenter )
    {
        this.colorSwatchPresenter = colorSwatchPresenter;
    }

    @Override
    public void setColorOnView( int colorRgb )
    {
        // Cancelling a pending image load first stops a slower earlier request from later
        // replacing this color; the image is cleared so only the background shows.
        Picasso.get().cancelRequest( this );
        setImageResource( 0 );
        setBackgroundColor( colorRgb );
    }

    @Override
    public void setImageOnView( String imageUrl )
    {
        Picasso picasso = Picasso.get();
        RequestCreator requestCreator = picasso.load( imageUrl );
        // fit scales the image to the view's measured bounds, so Picasso waits for layout before
        // decoding.
        requestCreator.fit();
        requestCreator.into( this );
    }

    @Override
    public void showEmptyState()
    {
        // Each icon state cancels any pending load, sets its drawable, and clears the background
        // so an earlier solid color does not show behind the icon.
        Picasso.get().cancelRequest( this );
        setImageResource(R.drawable.ic_no_color_added);
        setBackgroundResource( 0 );
    }

    @Override
    public void showEmptyStateWithLargeIcon()
    {
        Picasso.get().cancelRequest( this );
        setImageResource(R.drawable.ic_no_color_added_large);
        setBackgroundResource( 0 );
    }

    @Override
    public void showCustomColorLargeIcon()
    {
        Picasso.get().cancelRequest( this );
        setImageResource(R.drawable.custom_color_icon_large);
        setBackgroundResource( 0 );
    }

    @Override
    public void showCustomColorSquareIcon()
    {
        Picasso.get().cancelRequest( this );
        setImageResource(R.drawable.custom_color_icon_square);
        setBackgroundResource( 0 );
    }

    @Override
    public void showView()
    {
        // Visibility changes leave the current image and background as they are.
        setVisibility( View.VISIBLE );
    }

    @Override
    public void hideView()
    {
        setVisibility( View.GONE );
    }
}
