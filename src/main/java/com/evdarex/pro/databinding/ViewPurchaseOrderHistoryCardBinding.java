/*
 * Binds the purchase order history card layout, whose root is held as a plain View and is never
 * cast. The inflate overloads read the layout and pass the root to bind. bind looks up a header
 * text view, a CardView content container, an icon, a sub-header text view and a reorder view in
 * that order, all from the root, and builds the binding only if all five exist. The first child
 * not found is named in a NullPointerException, and getRoot returns the root as a View.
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

/**
 * A view binding class for the view_purchase_order_history_card.xml layout file.
 */
public final class ViewPurchaseOrderHistoryCardBinding implements ViewBinding {
  /**
   * Typed as View, so a root of any view class is accepted without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final CardView contentContainer;

  @NonNull
  public final AppCompatImageView purchaseHistoryIcon;

  @NonNull
  public final AppCompatTextView purchaseHistorySubHeaderTextView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View reorderCTAButton;

  /**
   * Takes the root and the five children exactly as bind found them; nothing is checked here.
   */
  private ViewPurchaseOrderHistoryCardBinding(@NonNull View rootView,
      @NonNull AppCompatTextView cardHeaderView, @NonNull CardView contentContainer,
      @NonNull AppCompatImageView purchaseHistoryIcon,
      @NonNull AppCompatTextView purchaseHistorySubHeaderTextView,
      @NonNull View reorderCTAButton) {
    this.rootView = rootView;
    this.cardHeaderView = cardHeaderView;
    this.contentContainer = contentContainer;
    this.purchaseHistoryIcon = purchaseHistoryIcon;
    this.purchaseHistorySubHeaderTextView = purchaseHistorySubHeaderTextView;
    this.reorderCTAButton = reorderCTAButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseOrderHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseOrderHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.view_purchase_order_history_card, parent, false);
    // When true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseOrderHistoryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run cardHeaderView, contentContainer, purchaseHistoryIcon,
    // purchaseHistorySubHeaderTextView, then reorderCTAButton. If only the icon and the reorder
    // view are absent, the message names purchaseHistoryIcon.
    missingId: {
      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      // The result is assigned as a CardView, so a view with this id of another class throws a
      // ClassCastException here rather than the missing-view error.
      CardView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.purchaseHistoryIcon;
      AppCompatImageView purchaseHistoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistoryIcon == null) {
        break missingId;
      }

      id = R.id.purchaseHistorySubHeaderTextView;
      AppCompatTextView purchaseHistorySubHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseHistorySubHeaderTextView == null) {
        break missingId;
      }

      id = R.id.reorderCTAButton;
      // No type is required here, so this lookup fails only when no view with the id exists under
      // the root.
      View reorderCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderCTAButton == null) {
        break missingId;
      }

      // The root goes in unchanged, so bind itself never throws a ClassCastException for the root.
      return new ViewPurchaseOrderHistoryCardBinding(rootView, cardHeaderView, contentContainer,
          purchaseHistoryIcon, purchaseHistorySubHeaderTextView, reorderCTAButton);
    }
    // For example "com.evdarex.pro:id/reorderCTAButton" when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
