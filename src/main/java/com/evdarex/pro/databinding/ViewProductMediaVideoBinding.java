/*
 * Binds the product media video layout, a FrameLayout whose only bound child is a thumbnail image
 * view. The inflate overloads read the layout and pass the root to bind. bind returns the binding
 * when the thumbnail is found and throws a NullPointerException naming its id when it is not.
 * getRoot returns the FrameLayout.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * A view binding class for the view_product_media_video.xml layout file.
 */
public final class ViewProductMediaVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  private ViewProductMediaVideoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView thumbnailImageView) {
    this.rootView = rootView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_product_media_video, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductMediaVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With a single lookup, a break here always leaves id set to thumbnailImageView.
    missingId: {
      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException even when the
      // thumbnail is found.
      return new ViewProductMediaVideoBinding((FrameLayout) rootView, thumbnailImageView);
    }
    // Resolves the id to a readable name such as "com.evdarex.pro:id/thumbnailImageView" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
