/*
 * A portrait card that shows a product's image and name and sends taps through the gated-feature
 * handler before telling the listener. initViews injects that handler and sets the layout
 * parameters, and the subclass calls it after finding the views. bindProduct therefore needs the
 * views found, and clicks need injection done.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dynatrace.android.callback.Callback;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.product.SearchResultProduct;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.view.procard.BaseProCardView;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class PortraitProductThumbnailCardView extends BaseProCardView implements
    ProductThumbnailCardView {

  AppCompatImageView productImageView;

  AppCompatTextView productNameTextView;

  /**
   * Kept so that initViews can reach the app component and so the handler receives a context on
   * each tap.
   */
  Context context;

  @Inject
  GatedFeatureHandler gatedFeatureHandler;

  public PortraitProductThumbnailCardView(Context context) {
    super(context);
    this.context = context;
  }

  public PortraitProductThumbnailCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  @Override
  public void bindProduct(Product product, ProductCardListener listener) {
    if (product == null) {
      return;
    }

    // Only a non-empty source is loaded; otherwise the image view keeps its previous image.
    if (!product.getProductLineImageSrc().isEmpty()) {
      Picasso.get()
          .load(product.getProductLineImageSrc())
          .into(productImageView);
    }
    productNameTextView.setText(product.getName());
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        Callback.onClick_enter(v);
        try {
          if (listener != null) {
            // The handler receives a callback that reports the product with empty search terms,
            // and the handler decides whether it runs. gatedFeatureHandler is set only after
            // initViews has injected it.
            gatedFeatureHandler.handle(context,
                GatedFeatureContext.FREQUENTLY_PURCHASED, () -> {
              listener.onProductCardClicked(product, "");
              return null;
            });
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

  void initViews() {
    ApplicationComponentKt.appComponent(context).inject(this);
    // The first argument is a dimension resource id, where the other cards pass 0.
    initLayoutParams(R.dimen.card_elevation, 25, false);
  }

  @Override
  public View getView() {
    return this;
  }
}
