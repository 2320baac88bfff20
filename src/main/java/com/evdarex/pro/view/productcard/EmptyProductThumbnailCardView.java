/*
 * A card that shows no product and passes taps on its find-products button to whatever listener
 * bind supplied; its subclass inflates the layout, finds the button and then calls initViews.
 */
package com.evdarex.pro.view.productcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.evdarex.pro.view.procard.BaseProCardView;

public class EmptyProductThumbnailCardView extends BaseProCardView {

  ViewGroup findProductsCTAButton;

  private ProductCardListener listener;

  public EmptyProductThumbnailCardView(Context context) {
    super(context);
  }

  public EmptyProductThumbnailCardView(Context context,
      AttributeSet attrs) {
    super(context, attrs);
  }

  public void bind(ProductCardListener listener) {
    this.listener = listener;
  }

  void initViews() {
    initLayoutParams(0, 25, false);
  }

  /**
   * The button's click handler calls this; until bind has supplied a listener, taps do nothing.
   */
  void findProductsClicked() {
    if (listener != null) {
      listener.onFindProductsCTAButtonClicked();
    }
  }
}
