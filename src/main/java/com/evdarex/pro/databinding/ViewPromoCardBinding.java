/*
 * Binds the promo card layout, a CardView that holds a barcode container and image, a details
 * container, two text views and a promo image. Both inflate overloads read the layout and pass its
 * root to bind. bind looks up the six children from the root in a fixed order and constructs the
 * binding only if every lookup succeeds. The first child that is absent stops the search and is
 * named in a NullPointerException. getRoot returns the card, and the six public fields give direct
 * access to the children.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * A view binding class for the view_promo_card.xml layout file.
 */
public final class ViewPromoCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout barcodeImageContainer;

  @NonNull
  public final AppCompatImageView barcodeImageView;

  @NonNull
  public final LinearLayout promoDetailsContainer;

  @NonNull
  public final AppCompatTextView promoHeaderTextView;

  @NonNull
  public final AppCompatImageView promoImageView;

  @NonNull
  public final AppCompatTextView promoSubHeaderTextView;

  /**
   * Receives every view already found by bind; nothing here checks for null.
   */
  private ViewPromoCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout barcodeImageContainer, @NonNull AppCompatImageView barcodeImageView,
      @NonNull LinearLayout promoDetailsContainer, @NonNull AppCompatTextView promoHeaderTextView,
      @NonNull AppCompatImageView promoImageView,
      @NonNull AppCompatTextView promoSubHeaderTextView) {
    this.rootView = rootView;
    this.barcodeImageContainer = barcodeImageContainer;
    this.barcodeImageView = barcodeImageView;
    this.promoDetailsContainer = promoDetailsContainer;
    this.promoHeaderTextView = promoHeaderTextView;
    this.promoImageView = promoImageView;
    this.promoSubHeaderTextView = promoSubHeaderTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.view_promo_card, parent, false);
    // With this flag set the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run barcodeImageContainer, barcodeImageView, promoDetailsContainer,
    // promoHeaderTextView, promoImageView, then promoSubHeaderTextView. If both barcodeImageView
    // and promoImageView are absent, the error names barcodeImageView because its lookup comes
    // first.
    missingId: {
      id = R.id.barcodeImageContainer;
      FrameLayout barcodeImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageContainer == null) {
        break missingId;
      }

      id = R.id.barcodeImageView;
      // Searched from the root like every other child, not from inside barcodeImageContainer, so
      // it is found wherever it sits under the root.
      AppCompatImageView barcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = R.id.promoDetailsContainer;
      LinearLayout promoDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailsContainer == null) {
        break missingId;
      }

      id = R.id.promoHeaderTextView;
      AppCompatTextView promoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoHeaderTextView == null) {
        break missingId;
      }

      id = R.id.promoImageView;
      // Each found view is assigned to its declared type, so a view with this id of another class
      // fails with a ClassCastException rather than the missing-view error.
      AppCompatImageView promoImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoImageView == null) {
        break missingId;
      }

      id = R.id.promoSubHeaderTextView;
      AppCompatTextView promoSubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoSubHeaderTextView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass; a root that is not a CardView fails here
      // with a ClassCastException.
      return new ViewPromoCardBinding((CardView) rootView, barcodeImageContainer, barcodeImageView,
          promoDetailsContainer, promoHeaderTextView, promoImageView, promoSubHeaderTextView);
    }
    // The message names the missing view, e.g. "Missing required view with ID:
    // com.evdarex.pro:id/promoImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
