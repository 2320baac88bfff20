/*
 * This is the concrete row class that wires up PurchasedItemViewImpl. The constructor injects a
 * presenter instance and runs initBeans. The first onFinishInflate inflates the row layout into
 * this view and fires the view-changed notification. onViewChanged then looks up each child by id,
 * attaches click listeners that forward to the parent's handlers, and finally calls initViews. The
 * build factories are for rows created in code.
 */
package com.evdarex.pro.view.purchasehistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView;
import com.evdarex.pro.view.color.ColorDetailsViewImpl;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PurchasedItemViewImpl_
    extends PurchasedItemViewImpl
    implements HasViews, OnViewChangedListener
{

    /**
     * This guard keeps the layout from being inflated twice. That could happen because build()
     * calls onFinishInflate explicitly, and the framework calls it again for views inflated from
     * XML.
     */
    private boolean alreadyInflated_ = false;

    /**
     * This notifier belongs to this instance; init_ registers this view on it, and onFinishInflate
     * fires it after inflation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PurchasedItemViewImpl_(Context context) {
        super(context);
        init_();
    }

    public PurchasedItemViewImpl_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * A view created in code has no XML parent to call onFinishInflate, so build calls it here to
     * inflate the layout and bind the fields before returning.
     */
    public static PurchasedItemViewImpl build(Context context) {
        PurchasedItemViewImpl_ instance = new PurchasedItemViewImpl_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Passing this as the root attaches the layout's children directly under this
            // LinearLayout.
            inflate(getContext(), R.layout.view_purchased_item, this);
            // This calls onViewChanged on this view, which was registered in init_, so the view
            // lookups happen right after inflation.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This temporarily makes this instance's notifier the current one so the registration
        // lands on it, and the previous notifier is restored at the end. Views built while another
        // view is initializing therefore keep their own notifiers.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The presenter must be set before initBeans runs, because initBeans calls setView on it.
        setPurchasedItemPresenter(PurchasedItemPresenterImpl_.getInstance_(getContext(), null));
        initBeans();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked, so the caller's expected type must match the actual view for that
        // id, or a ClassCastException occurs where the result is used.
        return (T) findViewById(id);
    }

    public static PurchasedItemViewImpl build(Context context, AttributeSet attrs) {
        PurchasedItemViewImpl_ instance = new PurchasedItemViewImpl_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    /**
     * Each field is reassigned from the freshly inflated layout. An id missing from the layout
     * leaves its field null and skips its click listener, so only views that exist get one.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        productImageView = (AppCompatImageView) hasViews.internalFindViewById(R.id.productImageView);
        productNameTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.productNameTextView);
        productNumberTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.productNumberTextView);
        salesNumberTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.salesNumberTextView);
        colorDetailsView = (ColorDetailsViewImpl) hasViews.internalFindViewById(R.id.colorDetailsView);
        dataSheetLinksView = (DataSheetLinksViewImpl) hasViews.internalFindViewById(R.id.dataSheetLinksView);
        quantitySelectorView = (QuantitySelectorView) hasViews.internalFindViewById(R.id.quantitySelectorView);
        priceTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.priceTextView);
        unitPriceTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.unitPriceTextView);
        availabilityTimeTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.availabilityTimeTextView);
        fulfillmentMessageTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.fulfillmentMessageTextView);
        onSaleTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.onSaleTextView);
        reorderContainer = (ViewGroup) hasViews.internalFindViewById(R.id.reorderContainer);
        reorderButton = (AppCompatButton) hasViews.internalFindViewById(R.id.reorderButton);
        addToCartButton = (AppCompatButton) hasViews.internalFindViewById(R.id.addToCartButton);
        addToCartSuccessStateView = (AppCompatImageView) hasViews.internalFindViewById(R.id.addToCartSuccessStateView);
        onlinePurchaseabilityMessageTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.onlinePurchaseabilityMessageTextView);
        replacementProductTextView = (AppCompatTextView) hasViews.internalFindViewById(R.id.replacementProductTextView);
        addToCartProgressIndicatorView = (AppCompatImageView) hasViews.internalFindViewById(R.id.addToCartProgressIndicatorView);
        addToCartProgressIndicatorContainer = (ViewGroup) hasViews.internalFindViewById(R.id.addToCartProgressIndicatorContainer);
        // The inventory help button has no field in the parent class; it is only looked up here to
        // attach its click handler.
        View view_inventoryHelpButton = hasViews.internalFindViewById(R.id.inventoryHelpButton);
        if (productImageView != null) {
            productImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Callback.onClick_enter and onClick_exit bracket each handler, and the
                    // finally block makes the exit call run even if the handler throws.
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.onProductImageClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (productNameTextView != null) {
            productNameTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.productNameTextViewClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (view_inventoryHelpButton != null) {
            view_inventoryHelpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.onInventoryHelpButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (reorderButton!= null) {
            reorderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.reorderButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (addToCartButton != null) {
            addToCartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.addToCartButtonClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        if (addToCartSuccessStateView != null) {
            addToCartSuccessStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_enter(view);
                    try {
                        PurchasedItemViewImpl_.this.addToCartSuccessStateClicked();
                    } finally {
                        Callback.onClick_exit();
                    }
                }
            }
            );
        }
        // initViews runs last because it needs quantitySelectorView, which is assigned above.
        initViews();
    }
}
