/*
 * Holds typed references to durationTextView, mainImageView and titleTextView inside the
 * view_landscape_product_thumbnail_card layout, whose root is a RelativeLayout. Inflating goes
 * through bind, which resolves the three children by id in turn and throws a NullPointerException
 * that names the first one absent. bind can also wrap a root that was inflated elsewhere.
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
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewLandscapeProductThumbnailCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView durationTextView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ViewLandscapeProductThumbnailCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView durationTextView, @NonNull AppCompatImageView mainImageView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.durationTextView = durationTextView;
    this.mainImageView = mainImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLandscapeProductThumbnailCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLandscapeProductThumbnailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_landscape_product_thumbnail_card, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLandscapeProductThumbnailCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.durationTextView;
      AppCompatTextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      // Reached only once durationTextView has been found; if both it and mainImageView are
      // absent, the error names durationTextView.
      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a RelativeLayout throws ClassCastException
      // only once all three children exist.
      return new ViewLandscapeProductThumbnailCardBinding((RelativeLayout) rootView, durationTextView,
          mainImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
