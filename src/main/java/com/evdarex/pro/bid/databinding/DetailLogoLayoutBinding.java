/*
 * Binds the detail logo layout to typed view references. inflate builds
 * R.layout.detail_logo_layout and passes the root to bind. bind looks up four children in order
 * and throws on the first one that is absent; otherwise it returns an instance holding them with
 * the root, which must be a ConstraintLayout.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class DetailLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLogoImage;

  @NonNull
  public final TextView addLogoMessage;

  @NonNull
  public final ImageView bidLogoImage;

  /**
   * A Guideline is bound like any other child, so a layout without this guideline fails bind just
   * as a missing visible view would.
   */
  @NonNull
  public final Guideline colorBorderGuideline;

  private DetailLogoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addLogoImage, @NonNull TextView addLogoMessage,
      @NonNull ImageView bidLogoImage, @NonNull Guideline colorBorderGuideline) {
    this.rootView = rootView;
    this.addLogoImage = addLogoImage;
    this.addLogoMessage = addLogoMessage;
    this.bidLogoImage = bidLogoImage;
    this.colorBorderGuideline = colorBorderGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailLogoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailLogoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given and attachToRoot false, the returned view is the inflated root carrying
    // parent-derived layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.detail_logo_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailLogoLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order, so if both add_logo_message and bid_logo_image are
    // missing, the exception names add_logo_message, the first one reached.
    missingId: {
      id = R.id.add_logo_image;
      LinearLayout addLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (addLogoImage == null) {
        break missingId;
      }

      id = R.id.add_logo_message;
      TextView addLogoMessage = ViewBindings.findChildViewById(rootView, id);
      if (addLogoMessage == null) {
        break missingId;
      }

      id = R.id.bid_logo_image;
      ImageView bidLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (bidLogoImage == null) {
        break missingId;
      }

      id = R.id.color_border_guideline;
      Guideline colorBorderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (colorBorderGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new DetailLogoLayoutBinding((ConstraintLayout) rootView, addLogoImage, addLogoMessage,
          bidLogoImage, colorBorderGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
