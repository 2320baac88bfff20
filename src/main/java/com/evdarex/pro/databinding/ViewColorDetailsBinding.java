/*
 * Binds the view_color_details layout, whose root is a RelativeLayout, to typed fields for its
 * seven required children. inflate creates the layout and hands its root to bind. bind looks up
 * each child by id in a fixed order and builds the binding only when all seven are found;
 * otherwise it throws a NullPointerException naming the first missing id. Unlike the cart-item and
 * order-row bindings, the root is not exposed as a public field and can only be reached through
 * getRoot.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorSwatchViewImpl_;

public final class ViewColorDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout colorDetailsContainer;

  @NonNull
  public final AppCompatImageButton colorHelpButton;

  @NonNull
  public final AppCompatTextView colorNameTextView;

  @NonNull
  public final AppCompatTextView colorNameTextViewNoColor;

  @NonNull
  public final AppCompatTextView colorNumberTextView;

  @NonNull
  public final CardView colorSwatchContainer;

  @NonNull
  public final ColorSwatchViewImpl_ colorSwatchView;

  /**
   * Only bind calls this, and only after each child lookup returned non-null, so every field is
   * set once to a present view.
   */
  private ViewColorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout colorDetailsContainer,
      @NonNull AppCompatImageButton colorHelpButton,
      @NonNull AppCompatTextView colorNameTextView,
      @NonNull AppCompatTextView colorNameTextViewNoColor,
      @NonNull AppCompatTextView colorNumberTextView, @NonNull CardView colorSwatchContainer,
      @NonNull ColorSwatchViewImpl_ colorSwatchView) {
    this.rootView = rootView;
    this.colorDetailsContainer = colorDetailsContainer;
    this.colorHelpButton = colorHelpButton;
    this.colorNameTextView = colorNameTextView;
    this.colorNameTextViewNoColor = colorNameTextViewNoColor;
    this.colorNumberTextView = colorNumberTextView;
    this.colorSwatchContainer = colorSwatchContainer;
    this.colorSwatchView = colorSwatchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams. The
    // caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies LayoutParams. The explicit addView
    // below does the attaching, so the binding always wraps the layout root, never the parent.
    View root = inflater.inflate(R.layout.view_color_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id still set to that view's id. For example, if
    // colorHelpButton is absent, id holds R.id.colorHelpButton and the views from
    // colorNameTextView onward are never searched.
    missingId: {
      id = R.id.colorDetailsContainer;
      // The search is limited to the given root's subtree, so views in other layouts that use the
      // same ids cannot be picked up here.
      RelativeLayout colorDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailsContainer == null) {
        break missingId;
      }

      id = R.id.colorHelpButton;
      AppCompatImageButton colorHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (colorHelpButton == null) {
        break missingId;
      }

      id = R.id.colorNameTextView;
      AppCompatTextView colorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTextView == null) {
        break missingId;
      }

      id = R.id.colorNameTextViewNoColor;
      AppCompatTextView colorNameTextViewNoColor = ViewBindings.findChildViewById(rootView, id);
      if (colorNameTextViewNoColor == null) {
        break missingId;
      }

      id = R.id.colorNumberTextView;
      AppCompatTextView colorNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (colorNumberTextView == null) {
        break missingId;
      }

      id = R.id.colorSwatchContainer;
      CardView colorSwatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchContainer == null) {
        break missingId;
      }

      id = R.id.colorSwatchView;
      ColorSwatchViewImpl_ colorSwatchView = ViewBindings.findChildViewById(rootView, id);
      if (colorSwatchView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ViewColorDetailsBinding((RelativeLayout) rootView, colorDetailsContainer,
          colorHelpButton, colorNameTextView, colorNameTextViewNoColor, colorNumberTextView,
          colorSwatchContainer, colorSwatchView);
    }
    // Produces a full name such as "com.evdarex.pro:id/colorSwatchView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
