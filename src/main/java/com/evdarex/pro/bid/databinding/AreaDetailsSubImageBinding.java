/*
 * Wraps the area_details_sub_image layout, a RelativeLayout with two image views and a title.
 * inflate builds the tree, optionally adds it to a parent, and calls bind. bind finds the three
 * children by id and exposes the root a second time as areaDetailLayout. If a child is missing, it
 * throws rather than returning a partial binding.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaDetailsSubImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView areaDetailImageView;

  /**
   * This is the root itself, so it refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout areaDetailLayout;

  @NonNull
  public final AppCompatTextView areaDetailTitle;

  @NonNull
  public final AppCompatImageView areaImageView;

  private AreaDetailsSubImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView areaDetailImageView, @NonNull RelativeLayout areaDetailLayout,
      @NonNull AppCompatTextView areaDetailTitle, @NonNull AppCompatImageView areaImageView) {
    this.rootView = rootView;
    this.areaDetailImageView = areaDetailImageView;
    this.areaDetailLayout = areaDetailLayout;
    this.areaDetailTitle = areaDetailTitle;
    this.areaImageView = areaImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDetailsSubImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.area_details_sub_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaDetailImageView;
      AppCompatImageView areaDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailImageView == null) {
        break missingId;
      }

      // No lookup is done here, so id is left unchanged. The next lookup overwrites id before any
      // break, so a failure never reports this view.
      RelativeLayout areaDetailLayout = (RelativeLayout) rootView;

      id = R.id.areaDetailTitle;
      AppCompatTextView areaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailTitle == null) {
        break missingId;
      }

      id = R.id.areaImageView;
      AppCompatImageView areaImageView = ViewBindings.findChildViewById(rootView, id);
      if (areaImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new AreaDetailsSubImageBinding((RelativeLayout) rootView, areaDetailImageView,
          areaDetailLayout, areaDetailTitle, areaImageView);
    }
    // If both areaDetailTitle and areaImageView are missing, only areaDetailTitle is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
