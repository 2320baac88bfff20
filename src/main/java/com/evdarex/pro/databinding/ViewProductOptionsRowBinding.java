/*
 * Provides typed fields for the three text views and the image button of
 * R.layout.view_purchased_item, which has a LinearLayout root. inflate loads the layout and passes
 * the root to bind. bind finds each child by ID in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ViewProductOptionsRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView attributeNameTextView;

  @NonNull
  public final AppCompatTextView attributeOptionTextView;

  @NonNull
  public final AppCompatTextView attributeValuesCountTextView;

  @NonNull
  public final AppCompatImageButton helpButton;

  /**
   * The inflated root, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  public ViewProductOptionsRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView attributeNameTextView,
      @NonNull AppCompatTextView attributeOptionTextView,
      @NonNull AppCompatTextView attributeValuesCountTextView,
      @NonNull AppCompatImageButton helpButton) {
    this.rootView = rootView;
    this.attributeNameTextView = attributeNameTextView;
    this.attributeOptionTextView = attributeOptionTextView;
    this.attributeValuesCountTextView = attributeValuesCountTextView;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, shapes the root's layout params. The view is added to parent only if
    // attachToParent is true, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.view_purchased_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOptionsRowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the ID reported below.
    missingId: {
      id = R.id.attributeNameTextView;
      AppCompatTextView attributeNameTextView = rootView.findViewById(id);
      if (attributeNameTextView == null) {
        break missingId;
      }

      id = R.id.attributeOptionTextView;
      AppCompatTextView attributeOptionTextView = rootView.findViewById(id);
      if (attributeOptionTextView == null) {
        break missingId;
      }

      id = R.id.attributeValuesCountTextView;
      AppCompatTextView attributeValuesCountTextView = rootView.findViewById(id);
      if (attributeValuesCountTextView == null) {
        break missingId;
      }

      // helpButton is read from R.id.hoursButton, so the layout needs an AppCompatImageButton
      // under that ID or bind fails.
      id = R.id.hoursButton;
      AppCompatImageButton helpButton = rootView.findViewById(id);
      if (helpButton == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new ViewProductOptionsRowBinding((LinearLayout) rootView, attributeNameTextView,
          attributeOptionTextView, attributeValuesCountTextView, helpButton);
    }
    // Called only on failure, turning the int ID into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
