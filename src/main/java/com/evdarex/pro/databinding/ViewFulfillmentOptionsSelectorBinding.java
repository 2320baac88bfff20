/*
 * Wraps an inflated view_fulfillment_options_selector layout, whose root is a LinearLayout, and
 * keeps typed references to its four child views so callers do not repeat id lookups. Either
 * inflate method reads the layout and hands its root to bind. bind looks up every child by id and
 * fails at the first one that is absent. bind can also be called directly on a view that was
 * inflated elsewhere. The references are final and are set once, in the private constructor.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.ImageAndTextButton_;

public final class ViewFulfillmentOptionsSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageAndTextButton_ deliveryOptionButton;

  @NonNull
  public final AppCompatImageView deliveryOptionButtonIndicator;

  @NonNull
  public final ImageAndTextButton_ pickupOptionButton;

  @NonNull
  public final AppCompatImageView pickupOptionButtonIndicator;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found non-null.
   */
  private ViewFulfillmentOptionsSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageAndTextButton_ deliveryOptionButton,
      @NonNull AppCompatImageView deliveryOptionButtonIndicator,
      @NonNull ImageAndTextButton_ pickupOptionButton,
      @NonNull AppCompatImageView pickupOptionButtonIndicator) {
    this.rootView = rootView;
    this.deliveryOptionButton = deliveryOptionButton;
    this.deliveryOptionButtonIndicator = deliveryOptionButtonIndicator;
    this.pickupOptionButton = pickupOptionButton;
    this.pickupOptionButtonIndicator = pickupOptionButtonIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFulfillmentOptionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFulfillmentOptionsSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than parent,
    // which is what bind needs; parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_fulfillment_options_selector, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFulfillmentOptionsSelectorBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order: if both buttons were absent, only
      // deliveryOptionButton would be named in the error.
      id = R.id.deliveryOptionButton;
      ImageAndTextButton_ deliveryOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionButton == null) {
        break missingId;
      }

      id = R.id.deliveryOptionButtonIndicator;
      AppCompatImageView deliveryOptionButtonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionButtonIndicator == null) {
        break missingId;
      }

      id = R.id.pickupOptionButton;
      ImageAndTextButton_ pickupOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptionButton == null) {
        break missingId;
      }

      id = R.id.pickupOptionButtonIndicator;
      AppCompatImageView pickupOptionButtonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptionButtonIndicator == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ViewFulfillmentOptionsSelectorBinding((LinearLayout) rootView, deliveryOptionButton,
          deliveryOptionButtonIndicator, pickupOptionButton, pickupOptionButtonIndicator);
    }
    // getResourceName gives a string of the form package:id/entry, such as one ending in
    // id/pickupOptionButton, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
