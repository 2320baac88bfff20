/*
 * Binds the product attribute button layout: a LinearLayout root holding a color swatch card, the
 * swatch image and a name text view. Either inflate overload inflates
 * R.layout.button_product_attribute and passes the root to bind, which is the only path to an
 * instance. bind checks the three children in order and throws a NullPointerException naming the
 * first missing id. It also exposes the root a second time through a public field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ButtonProductAttributeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The trailing underscore keeps it apart from the public
   * rootView field. Both fields are set from the same cast in bind, so they refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView colorSwatchContainer;

  @NonNull
  public final AppCompatImageView colorSwatchView;

  @NonNull
  public final AppCompatTextView nameTextView;

  /**
   * The same LinearLayout as rootView_, made public so callers can reach the root through a field.
   */
  @NonNull
  public final LinearLayout rootView;

  private ButtonProductAttributeBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView colorSwatchContainer, @NonNull AppCompatImageView colorSwatchView,
      @NonNull AppCompatTextView nameTextView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.colorSwatchContainer = colorSwatchContainer;
    this.colorSwatchView = colorSwatchView;
    this.nameTextView = nameTextView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ButtonProductAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonProductAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_product_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonProductAttributeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.colorSwatchContainer;
      CardView colorSwatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchContainer == null) {
        break missingId;
      }

      id = R.id.colorSwatchView;
      AppCompatImageView colorSwatchView = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed, so a non-LinearLayout root is
      // reported as a ClassCastException and never as a missing id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The first argument and rootView_ are both the cast root. They fill the private rootView_
      // and the public rootView in that order.
      return new ButtonProductAttributeBinding((LinearLayout) rootView, colorSwatchContainer,
          colorSwatchView, nameTextView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
