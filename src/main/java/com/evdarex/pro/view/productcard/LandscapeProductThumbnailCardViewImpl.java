/*
 * A landscape card that shows a product's image, name and most recent purchase date, and reports
 * taps to a listener with empty search terms. Its subclass fills the view fields after inflation,
 * so bindProduct must run only after the views have been found.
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

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LandscapeProductThumbnailCardViewImpl extends RelativeLayout implements ProductThumbnailCardView {

    AppCompatImageView mainImageView;

    AppCompatTextView titleTextView;

    AppCompatTextView durationTextView;

    /**
     * Abbreviated month, two-digit day and four-digit year; month names follow the device's
     * default locale as it was when the card was constructed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    public LandscapeProductThumbnailCardViewImpl(Context context) {
        super(context);
    }

    public LandscapeProductThumbnailCardViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindProduct(Product product, ProductCardListener listener) {
        // A null product leaves the earlier image, texts and click listener in place.
        if (product == null) return;

        // When the source is empty, the image view keeps whatever it already shows.
        if (!product.getProductLineImageSrc().isEmpty()) {
            Picasso.get().load(product.getProductLineImageSrc()).into(mainImageView);
        }
        titleTextView.setText(product.getName());
        durationTextView.setText(dateFormat.format(product.getMostRecentPurchaseDate()));
        // Each bind replaces the previous click listener, so a tap reports the most recently bound
        // product.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    if (listener != null) {
                        listener.onProductCardClicked(product, "");
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override public void bindSearchResultProduct(SearchResultProduct searchResultProduct,
        String searchTerms, ProductCardListener listener) {
    	// Intentionally empty; present only to satisfy the interface.
    }

    @Override
    public View getView() {
        return this;
    }

}
