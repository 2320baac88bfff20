/*
 * Binds a layout whose root is itself an AppCompatImageView with no child views, so bind only
 * checks and casts the root, and inflate reads the layout and hands its root to bind.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

/**
 * A view binding class for the view_product_media_image.xml layout file.
 */
public final class ViewProductMediaImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ViewProductMediaImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the root is added to the parent below only when
    // asked.
    View root = inflater.inflate(R.layout.view_product_media_image, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMediaImageBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding holding a null root could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatImageView fails with a ClassCastException.
    return new ViewProductMediaImageBinding((AppCompatImageView) rootView);
  }
}
