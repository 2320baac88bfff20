/*
 * Binds the paint quantity selector layout, whose root is a MaterialCardView holding a minus
 * button, a plus button and an editable value field. inflate builds the layout and hands it to
 * bind, which finds the two buttons and the text field by id and throws if any of them is absent.
 * The root is stored twice: privately for getRoot and in the public quantitySelectorView field.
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

public final class ViewPaintQuantitySelectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final AppCompatImageButton plusButton;

  /**
   * Not looked up by id: bind fills it with the root card itself, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView quantitySelectorView;

  @NonNull
  public final AppCompatEditText valueEditTextView;

  private ViewPaintQuantitySelectorBinding(@NonNull MaterialCardView rootView,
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
  public static ViewPaintQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaintQuantitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach. A true attachToParent
    // therefore needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_paint_quantity_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaintQuantitySelectorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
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

      // The root cast comes after the two button lookups, so a root that is not a MaterialCardView
      // and also lacks minusButton reports the missing id rather than a ClassCastException.
      MaterialCardView quantitySelectorView = (MaterialCardView) rootView;

      id = R.id.valueEditTextView;
      AppCompatEditText valueEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueEditTextView == null) {
        break missingId;
      }

      return new ViewPaintQuantitySelectorBinding((MaterialCardView) rootView, minusButton,
          plusButton, quantitySelectorView, valueEditTextView);
    }
    // id holds whatever the last lookup assigned, so a missing valueEditTextView yields its
    // resource name in the message even though the root cast came before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
