/*
 * Layout that shows a color's number and name next to its swatch and follows a presenter's
 * commands. Each bindFor method forwards the item first to the child swatch view and then to the
 * presenter, which calls back into the show methods here. A subclass fills the child view fields
 * after the layout is inflated. The presenter must be set before initViews registers this view
 * with it.
 */
package com.evdarex.pro.view.color;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.model.cart.CartItem;
import com.evdarex.pro.model.purchasehistory.PendingPurchasedItem;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;

public class ColorDetailsViewImpl extends RelativeLayout implements ColorDetailsView
{
    private final static String LOG_TAG = ColorDetailsViewImpl.class.getCanonicalName();

    /**
     * Package-private so the layout subclass can assign them after looking them up by id; they are
     * null until then, so no bind may run earlier.
     */
    ColorSwatchViewImpl colorSwatchView;
    AppCompatTextView colorNumberTextView;
    AppCompatTextView colorNameTextView;
    AppCompatTextView colorNameTextViewNoColor;
    AppCompatImageButton colorHelpButton;

    private ColorDetailsPresenter colorDetailsPresenter;

    public ColorDetailsViewImpl( Context context )
    {
        super( context );
    }

    public ColorDetailsViewImpl( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
    }

    /**
     * Links the presenter back to this view; setColorDetailsPresenter must already have run or
     * this throws NullPointerException.
     */
    void initViews()
    {
        colorDetailsPresenter.setColorDetailsView( this );
    }

    public void bindForCartItem( CartItem item ) {
        colorSwatchView.bindForCartItem( item );
        colorDetailsPresenter.bindForColorDetailsItem( item );
    }

    public void bindForPurchasedItem( PurchasedItem item ) {
        colorSwatchView.bindForPurchasedItem( item );
        colorDetailsPresenter.bindForColorDetailsItem( item );
    }

    /**
     * The static type PendingPurchasedItem makes the swatch use its pending overload, which also
     * checks the swatch URL.
     */
    public void bindForPendingPurchasedItem( PendingPurchasedItem item ) {
        colorSwatchView.bindForPurchasedItem( item );
        colorDetailsPresenter.bindForColorDetailsItem( item );
    }

    @Override
    public void setColorDetailsPresenter( ColorDetailsPresenter colorDetailsPresenter )
    {
        this.colorDetailsPresenter = colorDetailsPresenter;
    }

    @Override
    public void showColorDetails( String colorNumber, String colorName )
    {
        showColorRows();
        colorNumberTextView.setText( colorNumber );
        colorNameTextView.setText( StringUtils.toTitleCase( colorName ) );
    }

    @Override
    public void showColorDetails( String colorNumberPart1, String colorNumberPart2, String colorName )
    {
        showColorRows();
        // The two number parts are joined through a string resource format before the name is
        // title-cased.
        colorNumberTextView.setText( getResources().getString( R.string.concatenate_two_strings_with_space, colorNumberPart1, colorNumberPart2 ) );
        colorNameTextView.setText( StringUtils.toTitleCase( colorName ) );
    }

    @Override
    public void showColorDetailsForCustomMatch( String colorName )
    {
        showColorRows();
        colorNumberTextView.setText( R.string.custom_match_of );
        colorNameTextView.setText( StringUtils.toTitleCase( colorName ) );
    }

    @Override
    public void showColorDetailsForCustomColor( String colorName )
    {
        // An empty name falls back to the no-color state instead of a custom color label with a
        // blank name; colorName must not be null.
        if ( colorName.isEmpty() ) {
            showColorDetailsWhenNoColorIsAdded();
        } else {
            showColorRows();
            colorNumberTextView.setText( R.string.custom_color );
            colorNameTextView.setText( StringUtils.toTitleCase( colorName ) );
        }
    }

    @Override
    public void showColorDetailsWhenNoColorIsAdded()
    {
        // Hides both rows and shows the single no-color line; showColorRows undoes this, so the
        // two states never show together.
        colorNumberTextView.setVisibility( GONE );
        colorNameTextView.setVisibility( GONE );
        colorNameTextViewNoColor.setVisibility( VISIBLE );
        colorNameTextViewNoColor.setText( R.string.no_color_added );
    }

    private void showColorRows()
    {
        colorNumberTextView.setVisibility( VISIBLE );
        colorNameTextView.setVisibility( VISIBLE );
        colorNameTextViewNoColor.setVisibility( GONE );
    }

    @Override
    public void show()
    {
        Log.d( LOG_TAG, "Showing view" );
        setVisibility( View.VISIBLE );
    }

    @Override
    public void hide()
    {
        Log.d( LOG_TAG, "Hiding view" );
        // Only the name text is cleared; the number text keeps its last value while the block is
        // gone.
        colorNameTextView.setText( "" );
        setVisibility( View.GONE );
    }

    @Override
    public void showColorHelpButton() {
        colorHelpButton.setVisibility( VISIBLE );
    }

    @Override
    public void hideColorHelpButton() {
        colorHelpButton.setVisibility( GONE );
    }
}
