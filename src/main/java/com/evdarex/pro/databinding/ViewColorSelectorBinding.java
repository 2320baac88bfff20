/*
 * Binds nine typed children of a selector layout under a RelativeLayout root: text views, image
 * views, two RelativeLayout containers and a ColorSwatchViewImpl_. Both inflate overloads build
 * the tree and pass its root to bind, which is also usable on a root inflated elsewhere. bind
 * looks up the children in a fixed order inside a labeled block and constructs the binding only
 * when all nine lookups return a view. At the first null it leaves the block and throws a
 * NullPointerException built from the id it was last seeking.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.color.ColorSwatchViewImpl_;

public final class ViewColorSelectorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addColorButton;

  @NonNull
  public final AppCompatTextView addColorTextView;

  @NonNull
  public final AppCompatTextView colorNameTextView;

  @NonNull
  public final AppCompatTextView colorNumberTextView;

  /**
   * Typed as ColorSwatchViewImpl_, so the view found for it must be that class or a subclass for
   * bind's cast to succeed.
   */
  @NonNull
  public final ColorSwatchViewImpl_ colorSwatchView;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatImageView plusImageView;

  @NonNull
  public final AppCompatImageView removeColorButton;

  @NonNull
  public final RelativeLayout selectedColorLayout;

  /**
   * Stores its ten arguments as given; it does no null or type checks of its own, so it relies on
   * bind having done the lookups.
   */
  public ViewColorSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addColorButton, @NonNull AppCompatTextView addColorTextView,
      @NonNull AppCompatTextView colorNameTextView, @NonNull AppCompatTextView colorNumberTextView,
      @NonNull ColorSwatchViewImpl_ colorSwatchView, @NonNull AppCompatTextView labelTextView,
      @NonNull AppCompatImageView plusImageView, @NonNull AppCompatImageView removeColorButton,
      @NonNull RelativeLayout selectedColorLayout) {
    this.rootView = rootView;
    this.addColorButton = addColorButton;
    this.addColorTextView = addColorTextView;
    this.colorNameTextView = colorNameTextView;
    this.colorNumberTextView = colorNumberTextView;
    this.colorSwatchView = colorSwatchView;
    this.labelTextView = labelTextView;
    this.plusImageView = plusImageView;
    this.removeColorButton = removeColorButton;
    this.selectedColorLayout = selectedColorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the RelativeLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.view_day_selector, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each local is filled from the id assigned just above it, and the constructor call below
      // maps locals to fields by position, so reordering lookups or arguments changes which view
      // lands in which field.
      id = R.id.add;
      RelativeLayout addColorButton = (RelativeLayout) rootView.findViewById(id);
      if (addColorButton == null) {
        break missingId;
      }

      id = R.id.addColorButton;
      AppCompatTextView addColorTextView = (AppCompatTextView) rootView.findViewById(id);
      if (addColorTextView == null) {
        break missingId;
      }

      id = R.id.colorNameTextView;
      AppCompatTextView colorNameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (colorNameTextView == null) {
        break missingId;
      }

      id = R.id.colorNumberTextView;
      AppCompatTextView colorNumberTextView = (AppCompatTextView) rootView.findViewById(id);
      if (colorNumberTextView == null) {
        break missingId;
      }

      id = R.id.colorSwatchView;
      // Besides being present, the view under this id must be a ColorSwatchViewImpl_, or the cast
      // throws ClassCastException before the null check runs.
      ColorSwatchViewImpl_ colorSwatchView = (ColorSwatchViewImpl_) rootView.findViewById(id);
      if (colorSwatchView == null) {
        break missingId;
      }

      id = R.id.lastnameTextInputLayout;
      AppCompatTextView labelTextView = (AppCompatTextView) rootView.findViewById(id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.preview_area_name;
      AppCompatImageView plusImageView = (AppCompatImageView) rootView.findViewById(id);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.id.revTraxServicesEndpointSpinner;
      AppCompatImageView removeColorButton = (AppCompatImageView) rootView.findViewById(id);
      if (removeColorButton == null) {
        break missingId;
      }

      id = R.id.selected_products;
      // This is the last lookup, so the constructor below is reached only after all nine lookups
      // return a view.
      RelativeLayout selectedColorLayout = (RelativeLayout) rootView.findViewById(id);
      if (selectedColorLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class fails this cast instead of producing
      // the named error.
      return new ViewColorSelectorBinding((RelativeLayout) rootView, addColorButton, addColorTextView,
          colorNameTextView, colorNumberTextView, colorSwatchView, labelTextView, plusImageView,
          removeColorButton, selectedColorLayout);
    }
    // id is whichever lookup broke out, so for a tree with none of the ids the message names the
    // first one tried, and if only the last one is absent it names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
