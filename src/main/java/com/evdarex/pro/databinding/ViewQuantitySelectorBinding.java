/*
 * Binds the view_quantity_selector layout, whose root is a MaterialCardView, to typed references
 * for its minus button, plus button and value edit field. Either inflate overload hands the new
 * root to bind, which checks the three child IDs in order and throws naming the first missing one.
 * The root appears twice: as the private rootView returned by getRoot and as the public
 * quantitySelectorView field.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evdarex.pro.R;

public final class ViewQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final MaterialCardView quantitySelectorView;

  @NonNull
  public final AppCompatEditText valueEditTextView;

  private ViewQuantitySelectorBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton minusButton, @NonNull AppCompatImageButton plusButton,
      @NonNull MaterialCardView quantitySelectorView,
      @NonNull AppCompatEditText valueEditTextView) {
    this.rootView = rootView;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantitySelectorView = quantitySelectorView;
    this.valueEditTextView = valueEditTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; attaching then happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuantitySelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.minusButton;
      AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The root itself serves as quantitySelectorView, so it is cast rather than searched for,
      // because findChildViewById looks only below the root and would not find it. A root of
      // another type throws ClassCastException here, before valueEditTextView is checked.
      MaterialCardView quantitySelectorView = (MaterialCardView) rootView;

      id = R.id.valueEditTextView;
      AppCompatEditText valueEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueEditTextView == null) {
        break missingId;
      }

      return new ViewQuantitySelectorBinding((MaterialCardView) rootView, minusButton, plusButton,
          quantitySelectorView, valueEditTextView);
    }
    // For example, if both buttons are found but valueEditTextView is not, the message names
    // valueEditTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
