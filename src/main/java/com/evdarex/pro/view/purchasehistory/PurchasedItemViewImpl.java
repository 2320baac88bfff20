/*
 * A single purchase-history row that shows an item's image, name, product and sales numbers, color
 * details, data sheet links, price, availability and reorder and add-to-cart controls. It holds a
 * presenter and hands itself to that presenter once injection finishes. The presenter then drives
 * the row through the show, hide, enable and disable methods below. Every user action is forwarded
 * to the presenter and not handled here: taps, quantity changes, data sheet links and the
 * clickable spans. bind is the per-row entry point. The add-to-cart area moves between three
 * states: the button, a progress indicator and a success icon.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.TransitionManager;

import com.evdarex.legacy.product.entity.InventoryAvailabilityMessaging;
import com.evdarex.legacy.product.entity.ReorderStatus;
import com.evdarex.legacy.product.entity.product.ProductSize;
import com.evdarex.pro.R;
import com.evdarex.pro.model.purchasehistory.PurchasedItem;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.QuantitySelectorView;
import com.evdarex.pro.view.color.ColorDetailsViewImpl;
import com.evdarex.pro.view.product.DataSheetLinksView;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl;
import com.evdarex.product.model.ProductMediaDTO;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import java.util.List;

@EViewGroup( R.layout.view_purchased_item )
public class PurchasedItemViewImpl extends LinearLayout
                                   implements PurchasedItemView,
                                              QuantitySelectorView.QuantitySelectionListener,
                                              DataSheetLinksView.DataSheetLinksListener
{
    /**
     * This is the callback contract for the screen hosting the rows. This class never calls it
     * directly; it only passes it to the presenter in bind.
     */
    public interface PurchasedItemViewListener
    {
        void productNameClickedOnPurchasedItem( String productId, String itemName );

        void onProductImageClicked( View imageView, List<ProductMediaDTO> productMediaList );

        void inventoryHelpButtonClickedOnPurchasedItem( String message );

        void onReorderClickedOnPurchasedItem( PurchasedItem purchasedItem, View cartBadgeView );

        void onAddToCartClickedOnPurchasedItem( PurchasedItem purchasedItemToAddToCart, double quantity, PurchasedItemView view );

        void onlinePurchaseAvailabilityMessageClicked( String message );

        void onReplacementProductLinkClicked( String replacementProductId, String finishType );

        void onDataSheetLinkClicked( String productId, String url, String dataSheetIndex );
    }

    /**
     * These view fields stay null until the subclass's onViewChanged assigns them after inflation,
     * so none of the show/hide methods may run before then.
     */
    @ViewById
    AppCompatImageView productImageView;

    @ViewById
    AppCompatTextView productNameTextView;

    @ViewById
    AppCompatTextView productNumberTextView;

    @ViewById
    AppCompatTextView salesNumberTextView;

    @ViewById
    ColorDetailsViewImpl colorDetailsView;

    @ViewById
    DataSheetLinksViewImpl dataSheetLinksView;

    @ViewById
    QuantitySelectorView quantitySelectorView;

    @ViewById
    AppCompatTextView priceTextView;

    @ViewById
    AppCompatTextView unitPriceTextView;

    @ViewById
    AppCompatTextView availabilityTimeTextView;

    @ViewById
    AppCompatTextView fulfillmentMessageTextView;

    @ViewById
    AppCompatTextView onSaleTextView;

    @ViewById
    ViewGroup reorderContainer;

    @ViewById
    AppCompatButton reorderButton;

    @ViewById
    AppCompatButton addToCartButton;

    @ViewById
    AppCompatImageView addToCartSuccessStateView;

    @ViewById
    AppCompatTextView onlinePurchaseabilityMessageTextView;

    @ViewById
    AppCompatTextView replacementProductTextView;

    @ViewById
    AppCompatImageView addToCartProgressIndicatorView;

    @ViewById
    ViewGroup addToCartProgressIndicatorContainer;

    /**
     * The presenter is set once through setPurchasedItemPresenter and is used by every click and
     * listener callback below.
     */
    private PurchasedItemPresenter purchasedItemPresenter;

    public PurchasedItemViewImpl( Context context )
    {
        super( context );
    }

    public PurchasedItemViewImpl( Context context, AttributeSet attrs )
    {
        super( context, attrs );
    }

    @Bean( PurchasedItemPresenterImpl.class )
    @Override
    public void setPurchasedItemPresenter( PurchasedItemPresenter presenter )
    {
        this.purchasedItemPresenter = presenter;
    }

    /**
     * This runs after the presenter has been set (setPurchasedItemPresenter comes first in the
     * subclass's init_), so purchasedItemPresenter is non-null here; reversing that order would
     * throw.
     */
    @AfterInject
    void initBeans()
    {
        purchasedItemPresenter.setView( this );
    }

    /**
     * This runs at the end of onViewChanged, after quantitySelectorView has been looked up, so the
     * row starts receiving onQuantityChanged only once the views exist.
     */
    @AfterViews
    void initViews()
    {
        quantitySelectorView.addListener( this );
    }

    @Override
    public void showColorDetails( PurchasedItem purchasedItem )
    {
        colorDetailsView.bindForPurchasedItem( purchasedItem );
    }

    @Override
    public void showDataSheetLinks( PurchasedItem purchasedItem )
    {
        dataSheetLinksView.bindForPurchasedItem( purchasedItem, this );
    }

    /**
     * Picasso loads the URL asynchronously and sets the result into productImageView when it
     * arrives.
     */
    @Override
    public void showThumbnailImage( String imageUrl )
    {
        Picasso.get().
                load( imageUrl )
                .into( productImageView );
    }

    @Click( R.id.productImageView )
    public void onProductImageClicked()
    {
        // The image view itself is passed along, matching the View parameter that the listener's
        // onProductImageClicked receives.
        purchasedItemPresenter.onProductImageClicked( productImageView );
    }

    @Override
    public void showItemName( String itemName )
    {
        productNameTextView.setText( itemName );
    }

    @Override
    public void showProductNumber( String productNumber )
    {
        productNumberTextView.setText( getResources().getString( R.string.product_number, productNumber ) );
    }

    @Override
    public void showSalesNumber( String salesNumber )
    {
        salesNumberTextView.setText( getResources().getString( R.string.sales_number, salesNumber ) );
    }

    @Override
    public void setProductQuantity( int quantity )
    {
        quantitySelectorView.setQuantity( quantity );
    }

    /**
     * The unit price is listPrice divided by the size's unit count, shown with the unit
     * abbreviation; the total is listPrice times quantity. For example, 40.0 over 4 units shows
     * 10.0 per unit, and a quantity of 3 shows 120.0 formatted as currency. Because this is double
     * division, a unit count of zero yields Infinity rather than throwing.
     */
    @Override
    public void showListPrice( double listPrice, double quantity, ProductSize size )
    {
        unitPriceTextView.setText(
                getResources()
                        .getString(
                                R.string.container_unit_price,
                                listPrice / size.getNumberOfUnits().doubleValue(),
                                getContext().getString( size.getUnitOfMeasure().getAbbreviationStringResource() )
                        )
        );
        priceTextView.setText( Utility.formatCurrency( listPrice * quantity ) );
        // The on-sale label is hidden because a list price is being shown.
        onSaleTextView.setVisibility( View.GONE );
    }

    /**
     * This uses the same arithmetic as showListPrice but with salePrice. For example, 30.0 over 3
     * units shows 10.0 per unit, and a quantity of 2 shows 60.0. It also shows the on-sale label
     * and colors the total red.
     */
    @Override
    public void showSalePrice( double salePrice, double quantity, ProductSize size )
    {
        unitPriceTextView.setText(
                getResources()
                        .getString(
                                R.string.container_unit_price,
                                salePrice / size.getNumberOfUnits().doubleValue(),
                                getContext().getString( size.getUnitOfMeasure().getAbbreviationStringResource() )
                        )
        );
        priceTextView.setText( Utility.formatCurrency( salePrice * quantity ) );
        onSaleTextView.setVisibility( View.VISIBLE );
        priceTextView.setTextColor( ResourcesCompat.getColor( getResources(), R.color.red , null) );
    }

    @Override
    public void enableReorderButton()
    {
        reorderButton.setEnabled( true );
    }

    @Override
    public void disableReorderButton()
    {
        reorderButton.setEnabled( false );
    }

    @Override
    public void enableAddToCartButton()
    {
        addToCartButton.setEnabled( true );
    }

    @Override
    public void disableAddToCartButton()
    {
        addToCartButton.setEnabled( false );
    }

    @Override
    public void showInventoryAvailability( InventoryAvailabilityMessaging messaging )
    {
        // A null messaging leaves whatever availability text and style the views already had.
        if( messaging != null )
        {
            availabilityTimeTextView.setText( messaging.getStatus() );
            fulfillmentMessageTextView.setText( messaging.getFulfillmentMessage() );
            // The status text's style comes from the availability's text-color resource, applied
            // as a whole text appearance.
            availabilityTimeTextView.setTextAppearance( getContext(), messaging.getInventoryAvailability().getTextColorResource() );
        }
    }

    @Override
    public void setReorderButtonState( ReorderStatus status )
    {
        // A null status leaves the button's current enabled state and label unchanged.
        if( status == null )
        {
            return;
        }
        // Both the enabled state and the label are taken from the status, so an inactive status
        // shows a disabled button with its own message.
        reorderButton.setEnabled( status.isActive() );
        reorderButton.setText( status.getTextMessageResource() );
    }

    @Override
    public void hideReorderButton()
    {
        reorderButton.setVisibility( View.GONE );
    }

    @Override
    public void showReorderContainer()
    {
        reorderContainer.setVisibility( View.VISIBLE );
    }

    @Override
    public void showOnlinePurchaseabilityMessage( String storeLocationPhone )
    {
        // The formatted message contains storeLocationPhone, so the phone must be non-null or the
        // length call below throws.
        onlinePurchaseabilityMessageTextView.setVisibility( View.VISIBLE );
        String availabilityMessage = getResources().getString( R.string.online_order_purchaseability_message, storeLocationPhone );
        Spannable spannable = new SpannableString( availabilityMessage );
        // the store phone number sits at the end of the formatted message
        int availabilityMessageStartIndex = availabilityMessage.length() - storeLocationPhone.length();
        // For example, with a 40-character message and a 12-character phone number, the span runs
        // from 28 to 40 and the highlighted text is the phone number itself.
        int availabilityMessageEndIndex = availabilityMessage.length();
        addClickableSpanForAvailabilityMessage( spannable,
                availabilityMessage.substring( availabilityMessageStartIndex, availabilityMessageEndIndex ),
                availabilityMessageStartIndex,
                availabilityMessageEndIndex
        );
        // Showing this message also disables the reorder button.
        disableReorderButton();
    }

    /**
     * This attaches a tappable span over [start, end). A tap reports the highlighted text, the
     * phone number, to the presenter. The span draws bold in the accent color without an
     * underline.
     */
    private void addClickableSpanForAvailabilityMessage( Spannable spannableMessage, String textToHighlight, int start, int end )
    {
        spannableMessage.setSpan( new ClickableSpan()
                                  {
                                      @Override
                                      public void onClick( View view )
                                      {
                                          purchasedItemPresenter.onSelectedStorePhoneNumberClicked( textToHighlight );
                                      }

                                      @Override
                                      public void updateDrawState( TextPaint ds )
                                      {
                                          super.updateDrawState( ds );
                                          ds.setUnderlineText( false );
                                          ds.setTypeface( Typeface.DEFAULT_BOLD );
                                          ds.setColor( ResourcesCompat.getColor( getResources(), R.color.colorAccent, null ) );
                                      }
                                  },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        // The spannable is set as the text here, so this method both styles and displays the
        // message.
        onlinePurchaseabilityMessageTextView.setText( spannableMessage );
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
        onlinePurchaseabilityMessageTextView.setMovementMethod( LinkMovementMethod.getInstance() );
        onlinePurchaseabilityMessageTextView.setClickable( true );
    }

    @Override
    public void hideOnlinePurchaseabilityMessage()
    {
        onlinePurchaseabilityMessageTextView.setVisibility( View.GONE );
    }

    /**
     * This builds "Try <name> View Product" and makes the "View Product" part tappable, which
     * opens the replacement via the presenter. For example, a name of "X" gives "Try X View
     * Product", with the span from 6 to 18. indexOf finds the first occurrence, so a name that
     * itself contains "View Product" moves the span into the name.
     */
    @Override
    public void showReplacementProductsMessaging( String replacementProductName, String productId, String skuId )
    {
        replacementProductTextView.setVisibility( View.GONE );
        String replacementProductMessage = "Try " + replacementProductName + " View Product";
        Spannable spannable = new SpannableString( replacementProductMessage );
        spannable.setSpan( new ClickableSpan()
                {
                    @Override
                    public void onClick( View view )
                    {
                        // productId and skuId are captured by the span, so a later tap uses the
                        // values from this call.
                        purchasedItemPresenter.onReplacementProductLinkClicked( productId, skuId );
                    }

                    @Override
                    public void updateDrawState( TextPaint ds )
                    {
                        super.updateDrawState( ds );
                        ds.setUnderlineText( false );
                        ds.setColor( ResourcesCompat.getColor( getResources(), R.color.colorAccent, null ) );
                    }
                },
                replacementProductMessage.indexOf( "View Product" ),
                replacementProductMessage.indexOf( "View Product" ) + "View Product".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );

        replacementProductTextView.setText( spannable );
        replacementProductTextView.setMovementMethod( LinkMovementMethod.getInstance() );
        replacementProductTextView.setClickable( true );
    }

    @Override
    public void hideReplacementProductsMessaging()
    {
        replacementProductTextView.setVisibility( View.GONE );
    }

    /**
     * INVISIBLE keeps the button's space in the layout while the success icon takes its place. The
     * icon's animation starts only if its drawable is Animatable.
     */
    @Override
    public void showAddToCartSuccessState()
    {
        addToCartButton.setVisibility( View.INVISIBLE );
        addToCartSuccessStateView.setVisibility( View.VISIBLE );

        Drawable drawable = addToCartSuccessStateView.getDrawable();
        if ( drawable instanceof Animatable )
        {
            ( (Animatable) drawable ).start();
        }
    }

    /**
     * This hides both the button and the success icon so that only the progress indicator is
     * visible, then starts the indicator's animation when its drawable supports it.
     */
    @Override
    public void showProgressBar()
    {
        addToCartButton.setVisibility( View.INVISIBLE );
        addToCartSuccessStateView.setVisibility( View.GONE );
        addToCartProgressIndicatorView.setVisibility( View.VISIBLE );
        addToCartProgressIndicatorContainer.setVisibility( View.VISIBLE );

        Drawable drawable = addToCartProgressIndicatorView.getDrawable();
        if ( drawable instanceof Animatable )
        {
            ( (Animatable) drawable ).start();
        }
    }

    /**
     * This restores the button, hides the indicator and stops its animation. The success icon's
     * visibility is left as it was.
     */
    @Override
    public void hideProgressBar()
    {
        addToCartButton.setVisibility( View.VISIBLE );
        addToCartProgressIndicatorView.setVisibility( View.GONE );
        addToCartProgressIndicatorContainer.setVisibility( View.GONE );

        Drawable drawable = addToCartProgressIndicatorView.getDrawable();
        if ( drawable instanceof Animatable )
        {
            ( (Animatable) drawable ).stop();
        }
    }

    @Override
    public void onQuantityChanged( View v, int newQuantity )
    {
        // The transition must begin before the presenter call, so that layout changes inside
        // reorderContainer made in response to the new quantity animate instead of jumping.
        TransitionManager.beginDelayedTransition( reorderContainer );
        purchasedItemPresenter.onQuantityUpdated( newQuantity );
    }

    @Override
    public void onDataSheetLinkClicked( String productId, String url, String dataSheetIndex )
    {
        // This is the DataSheetLinksListener callback; it is registered through
        // showDataSheetLinks, which passes this row as the listener.
        purchasedItemPresenter.onDataSheetLinkClicked( productId, url, dataSheetIndex );
    }

    /**
     * This is called for each row to load a new item. The presenter receives both the item and the
     * listener and then calls back into the show methods.
     */
    public void bind( PurchasedItem purchasedItem, PurchasedItemViewListener listener )
    {
        purchasedItemPresenter.bind( purchasedItem, listener );
    }

    @Click( R.id.productNameTextView )
    void productNameTextViewClicked()
    {
        purchasedItemPresenter.onProductNameClicked();
    }

    @Click( R.id.inventoryHelpButton )
    void onInventoryHelpButtonClicked()
    {
        purchasedItemPresenter.onInventoryHelpButtonClicked();
    }

    @Click( R.id.reorderButton )
    void reorderButtonClicked()
    {
        // The row view is passed along, matching the cartBadgeView parameter of the listener's
        // reorder callback.
        purchasedItemPresenter.onReorderButtonClicked( this );
    }

    @Click( R.id.addToCartButton )
    void addToCartButtonClicked()
    {
        purchasedItemPresenter.onAddToCartButtonClicked();
    }

    /**
     * Tapping the success icon returns the row to the plain add-to-cart button.
     */
    @Click( R.id.addToCartSuccessStateView )
    void addToCartSuccessStateClicked()
    {
        showReorderState();
    }

    /**
     * This only swaps the success icon back for the button; the progress indicator's visibility is
     * not touched.
     */
    private void showReorderState()
    {
        addToCartSuccessStateView.setVisibility( View.GONE );
        addToCartButton.setVisibility( View.VISIBLE );
    }
}
