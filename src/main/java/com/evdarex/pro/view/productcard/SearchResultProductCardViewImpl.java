/*
 * A card that shows a product's image and name and reports taps to a listener together with search
 * terms. Both bind methods use showProductInfo for display and getProductListener for the click
 * handler. Plain products report empty search terms, while search results report the terms passed
 * in.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.model.product.SearchResultProduct;
import com.squareup.picasso.Picasso;

public class SearchResultProductCardViewImpl extends RelativeLayout implements ProductThumbnailCardView {

    AppCompatImageView mainImageView;

    AppCompatTextView titleTextView;

    public SearchResultProductCardViewImpl(Context context) {
        super(context);
    }

    public SearchResultProductCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindProduct(Product product, ProductCardListener listener) {
        showProductInfo(product);
        OnClickListener onClickListener = getProductListener(product, "", listener);
        setOnClickListener(onClickListener);
    }

    @Override public void bindSearchResultProduct(SearchResultProduct searchResultProduct,
        String searchTerms, ProductCardListener listener) {
        // A SearchResultProduct is passed where a Product is expected, so it is a Product subtype.
        showProductInfo(searchResultProduct);
        OnClickListener onClickListener = getProductListener(searchResultProduct, searchTerms, listener);
        setOnClickListener(onClickListener);
    }

    /**
     * Unlike the other cards there is no null guard here, so the product must be non-null.
     */
    private void showProductInfo(Product product) {
        // When the source is empty, the image view keeps whatever it already shows.
        if (!product.getProductLineImageSrc().isEmpty()) {
            Picasso.get().load(product.getProductLineImageSrc()).into(mainImageView);
        }
        titleTextView.setText(product.getName());
    }

    private OnClickListener getProductListener(Product product, String searchTerms,
        ProductCardListener listener) {
        // The product, terms and listener are captured at bind time, and a later bind replaces
        // this listener on the view. A null listener makes taps do nothing.
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    if (listener != null) {
                        listener.onProductCardClicked(product, searchTerms);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        };
    }

    @Override
    public View getView() {
        return this;
    }
}
