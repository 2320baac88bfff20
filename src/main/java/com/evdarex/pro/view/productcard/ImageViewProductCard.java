/*
 * A card whose CTA tap reaches the bound listener only through the gated-feature handler. That
 * handler is injected in initViews, which the subclass calls after inflation, so taps depend on
 * that step having run first.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.registration.feature.gating.GatedFeatureContext;
import com.evdarex.pro.registration.feature.gating.GatedFeatureHandler;
import com.evdarex.pro.view.procard.BaseProCardView;

import javax.inject.Inject;

public class ImageViewProductCard extends BaseProCardView {

  ViewGroup cta;

  Context context;

  @Inject
  GatedFeatureHandler gatedFeatureHandler;

  private ProductCardListener listener;

  public ImageViewProductCard(Context context) {
    super(context);
    this.context = context;
  }

  public ImageViewProductCard(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
  }

  public void bind(ProductCardListener listener) {
    this.listener = listener;
  }

  void initViews() {
    // The injection must happen before any click reaches moreCTAButtonClicked, because that method
    // reads gatedFeatureHandler.
    ApplicationComponentKt.appComponent(context).inject(this);
    initLayoutParams(0, 25, false);
  }

  void moreCTAButtonClicked() {
    if (listener != null) {
      // The listener call is handed to the handler as a callback, and the handler decides whether
      // it runs; with no listener bound, the tap is dropped.
      gatedFeatureHandler.handle(context,
          GatedFeatureContext.FREQUENTLY_PURCHASED, () -> {
        listener.onProductCardImageViewClicked();
        return null;
      });
    }
  }
}
