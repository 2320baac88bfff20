/*
 * Wraps the store info layout, rooted at a LinearLayout, in a holder whose public fields point at
 * its seven named child views. inflate creates the layout and hands its root to bind. bind finds
 * each child by ID in order, then either builds the holder or throws when one is absent, naming
 * that child. getRoot returns the LinearLayout so callers can place it in their own hierarchy.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewStoreInfoBinding implements ViewBinding {
  /**
   * Root view of the inflated layout. It is private and reached only through getRoot, which
   * returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deliveryStatusTextView;

  @NonNull
  public final AppCompatTextView onlineOrderingErrorTextView;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final LinearLayout weDeliverContentContainer;

  @NonNull
  public final AppCompatImageView weDeliverIconView;

  @NonNull
  public final AppCompatTextView weDeliverTextLabel;

  /**
   * Private, and bind is its only caller; bind passes a non-null view for every parameter.
   */
  private ViewStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deliveryStatusTextView,
      @NonNull AppCompatTextView onlineOrderingErrorTextView,
      @NonNull AppCompatTextView storeAddressTextView, @NonNull AppCompatTextView storeNameTextView,
      @NonNull LinearLayout weDeliverContentContainer, @NonNull AppCompatImageView weDeliverIconView,
      @NonNull AppCompatTextView weDeliverTextLabel) {
    this.rootView = rootView;
    this.deliveryStatusTextView = deliveryStatusTextView;
    this.onlineOrderingErrorTextView = onlineOrderingErrorTextView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeNameTextView = storeNameTextView;
    this.weDeliverContentContainer = weDeliverContentContainer;
    this.weDeliverIconView = weDeliverIconView;
    this.weDeliverTextLabel = weDeliverTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it. When it
   * is false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static ViewStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind requires that root.
    View root = inflater.inflate(R.layout.view_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast once all seven children are found; any
   * other type throws ClassCastException.
   */
  @NonNull
  public static ViewStoreInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed one it still holds the ID that could not be
    // found.
    int id;
    missingId: {
      id = R.id.deliveryStatusTextView;
      AppCompatTextView deliveryStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusTextView == null) {
        break missingId;
      }

      id = R.id.onlineOrderingErrorTextView;
      AppCompatTextView onlineOrderingErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (onlineOrderingErrorTextView == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.weDeliverContentContainer;
      LinearLayout weDeliverContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverContentContainer == null) {
        break missingId;
      }

      id = R.id.weDeliverIconView;
      AppCompatImageView weDeliverIconView = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverIconView == null) {
        break missingId;
      }

      id = R.id.weDeliverTextLabel;
      AppCompatTextView weDeliverTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverTextLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ViewStoreInfoBinding((LinearLayout) rootView, deliveryStatusTextView,
          onlineOrderingErrorTextView, storeAddressTextView, storeNameTextView,
          weDeliverContentContainer, weDeliverIconView, weDeliverTextLabel);
    }
    // For example, if weDeliverIconView were absent, id would hold R.id.weDeliverIconView and the
    // message would end with id/weDeliverIconView. The lookup for weDeliverTextLabel would never
    // be attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
