/*
 * Binds a layout whose root is a zoomable PhotoView with no bound children, so bind only
 * null-checks and casts the root. Both inflate overloads read the layout and pass the root to
 * bind.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evdarex.pro.R;

/**
 * A view binding class for the view_product_media_image_with_zoom.xml layout file.
 */
public final class ViewProductMediaImageWithZoomBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private ViewProductMediaImageWithZoomBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMediaImageWithZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMediaImageWithZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching happens below and at most once.
    View root = inflater.inflate(R.layout.view_product_media_image_with_zoom, parent, false);
    // When true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMediaImageWithZoomBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check stops a binding with a null root from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than PhotoView fails here with a ClassCastException.
    return new ViewProductMediaImageWithZoomBinding((PhotoView) rootView);
  }
}
