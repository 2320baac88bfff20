/*
 * Wraps the preview_logo_layout layout, whose ConstraintLayout root holds a guideline and an image
 * view. bind looks both up by ID, then uses the root itself as the previewLogoLayout field, so
 * getRoot and previewLogoLayout return one object. An absent guideline or image makes bind throw
 * with that view's resource name instead of returning a binding.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class PreviewLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline colorBorderGuideline;

  @NonNull
  public final ImageView previewLogoImage;

  /**
   * Set from the cast root in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout previewLogoLayout;

  private PreviewLogoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline colorBorderGuideline, @NonNull ImageView previewLogoImage,
      @NonNull ConstraintLayout previewLogoLayout) {
    this.rootView = rootView;
    this.colorBorderGuideline = colorBorderGuideline;
    this.previewLogoImage = previewLogoImage;
    this.previewLogoLayout = previewLogoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; the addView below attaches and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.preview_logo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewLogoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The guideline is searched first, so if both children are absent the message names
    // color_border_guideline and the image is never searched.
    missingId: {
      id = R.id.color_border_guideline;
      Guideline colorBorderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (colorBorderGuideline == null) {
        break missingId;
      }

      id = R.id.preview_logo_image;
      ImageView previewLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (previewLogoImage == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      ConstraintLayout previewLogoLayout = (ConstraintLayout) rootView;

      return new PreviewLogoLayoutBinding((ConstraintLayout) rootView, colorBorderGuideline,
          previewLogoImage, previewLogoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
