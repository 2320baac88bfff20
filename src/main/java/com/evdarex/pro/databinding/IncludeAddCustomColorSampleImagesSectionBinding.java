/*
 * Wraps a section layout that is inflated straight into a parent the caller supplies, and exposes
 * no child views. inflate requires that parent, adds the layout's content to it and binds the
 * parent itself as the root; bind only checks for null.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class IncludeAddCustomColorSampleImagesSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeAddCustomColorSampleImagesSectionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCustomColorSampleImagesSectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to it, which
    // is why bind receives parent rather than the returned view.
    inflater.inflate(R.layout.include_add_custom_color_sample_images_section, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeAddCustomColorSampleImagesSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeAddCustomColorSampleImagesSectionBinding(rootView);
  }
}
