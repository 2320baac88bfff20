/*
 * Inflates or wraps the empty product thumbnail card and exposes its image and its RelativeLayout
 * button next to the CardView root. Both inflate overloads hand the root to bind, which looks up
 * the image first and the button second and builds the binding only when both are found. A missing
 * child ends the lookup with a NullPointerException naming its id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewEmptyProductThumbnailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the id R.id.cta_image, so an error for this field names cta_image rather than
   * ctaImage.
   */
  @NonNull
  public final AppCompatImageView ctaImage;

  /**
   * Held as a RelativeLayout, so the view with this id must be a RelativeLayout in the layout.
   */
  @NonNull
  public final RelativeLayout findProductsCTAButton;

  private ViewEmptyProductThumbnailCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ctaImage, @NonNull RelativeLayout findProductsCTAButton) {
    this.rootView = rootView;
    this.ctaImage = ctaImage;
    this.findProductsCTAButton = findProductsCTAButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyProductThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyProductThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_empty_product_thumbnail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyProductThumbnailCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // If cta_image is missing, the button is never looked up and the error names cta_image.
    missingId: {
      id = R.id.cta_image;
      AppCompatImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.findProductsCTAButton;
      RelativeLayout findProductsCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (findProductsCTAButton == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws ClassCastException.
      return new ViewEmptyProductThumbnailCardBinding((CardView) rootView, ctaImage,
          findProductsCTAButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
