/*
 * Binds the view_price_calculator_card layout to typed fields: a header text, an inner content
 * card, and a purchase history icon and text. inflate creates the view tree and hands it to bind.
 * bind finds the four children by ID in a fixed order and either returns a complete binding or
 * throws, naming the first ID it could not find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewPriceCalculatorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  /**
   * A second CardView nested inside the root; a different object from the one getRoot returns.
   */
  @NonNull
  public final CardView contentContainer;

  @NonNull
  public final AppCompatImageView purchaseHistoryIcon;

  @NonNull
  public final AppCompatTextView purchaseHistoryText;

  private ViewPriceCalculatorCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView cardHeaderView, @NonNull CardView contentContainer,
      @NonNull AppCompatImageView purchaseHistoryIcon,
      @NonNull AppCompatTextView purchaseHistoryText) {
    this.rootView = rootView;
    this.cardHeaderView = cardHeaderView;
    this.contentContainer = contentContainer;
    this.purchaseHistoryIcon = purchaseHistoryIcon;
    this.purchaseHistoryText = purchaseHistoryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceCalculatorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceCalculatorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the card, not the parent; attaching
    // happens below only when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_price_calculator_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceCalculatorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // The result is typed as CardView, so if the view with this ID is another class the
      // assignment throws ClassCastException instead of breaking out.
      CardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryIcon;
      AppCompatImageView purchaseHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryIcon == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryText;
      AppCompatTextView purchaseHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryText == null) {
        break missingId;
      }

      return new ViewPriceCalculatorCardBinding((CardView) rootView, cardHeaderView, contentContainer,
          purchaseHistoryIcon, purchaseHistoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
