/*
 * Binds area_summary_add_layout, exposing its RelativeLayout root as addAreaLayout along with a
 * title text, an upload image, an image container and an address text. Each inflate method
 * inflates the layout and passes it to bind, which is also the entry point for views inflated
 * elsewhere. bind resolves the four children in a set order and, on the first one missing, throws
 * with its resource name, so every field of a returned binding is non-null.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaSummaryAddLayoutBinding implements ViewBinding {
  /**
   * Holds the same instance as addAreaLayout and backs getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from the root by a cast, never from a lookup.
   */
  @NonNull
  public final RelativeLayout addAreaLayout;

  @NonNull
  public final AppCompatTextView areaDetailTitle;

  @NonNull
  public final AppCompatImageView defaultImageUpload;

  /**
   * A LinearLayout found by ID; this binding only locates it.
   */
  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final AppCompatTextView newAreaAddress;

  private AreaSummaryAddLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAreaLayout, @NonNull AppCompatTextView areaDetailTitle,
      @NonNull AppCompatImageView defaultImageUpload, @NonNull LinearLayout imageParent,
      @NonNull AppCompatTextView newAreaAddress) {
    this.rootView = rootView;
    this.addAreaLayout = addAreaLayout;
    this.areaDetailTitle = areaDetailTitle;
    this.defaultImageUpload = defaultImageUpload;
    this.imageParent = imageParent;
    this.newAreaAddress = newAreaAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the view comes back unattached and without parent-derived
   * layout parameters.
   */
  @NonNull
  public static AreaSummaryAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaSummaryAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater compute layout parameters for parent while
    // leaving the view detached until the check below.
    View root = inflater.inflate(R.layout.area_summary_add_layout, parent, false);
    // A null parent is only usable while attachToParent is false, since this branch calls addView
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaSummaryAddLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // Casting the root before the lookups means a root of the wrong type fails with
      // ClassCastException before any child ID is checked.
      RelativeLayout addAreaLayout = (RelativeLayout) rootView;

      // The lookups run in this order, so the first absent child is the one the error names; with
      // all four absent, it is areaDetailTitle.
      id = R.id.areaDetailTitle;
      AppCompatTextView areaDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailTitle == null) {
        break missingId;
      }

      id = R.id.defaultImageUpload;
      AppCompatImageView defaultImageUpload = ViewBindings.findChildViewById(rootView, id);
      if (defaultImageUpload == null) {
        break missingId;
      }

      id = R.id.image_parent;
      LinearLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.newAreaAddress;
      AppCompatTextView newAreaAddress = ViewBindings.findChildViewById(rootView, id);
      if (newAreaAddress == null) {
        break missingId;
      }

      return new AreaSummaryAddLayoutBinding((RelativeLayout) rootView, addAreaLayout,
          areaDetailTitle, defaultImageUpload, imageParent, newAreaAddress);
    }
    // Reports the resource name of the ID that failed; with areaDetailTitle and defaultImageUpload
    // present but image_parent absent, id was set to image_parent's ID before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
