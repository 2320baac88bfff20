/*
 * Binds the summary_card layout: a LinearLayout root holding a title, a description and an image.
 * bind looks up the three children in the order description, image, title. It returns the binding
 * only when all three exist, and otherwise throws naming the first absent id.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class SummaryCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the root to it, so the layout's root element must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView summaryDescription;

  @NonNull
  public final AppCompatImageView summaryImage;

  @NonNull
  public final AppCompatTextView summaryTitle;

  private SummaryCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView summaryDescription, @NonNull AppCompatImageView summaryImage,
      @NonNull AppCompatTextView summaryTitle) {
    this.rootView = rootView;
    this.summaryDescription = summaryDescription;
    this.summaryImage = summaryImage;
    this.summaryTitle = summaryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below needs a non-null parent when
    // attachToParent is true, and it happens before the lookups.
    View root = inflater.inflate(R.layout.summary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order matters only for the message: with summary_image and summary_title both absent, id
    // holds R.id.summary_image when the block is left.
    missingId: {
      id = R.id.summary_description;
      AppCompatTextView summaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescription == null) {
        break missingId;
      }

      id = R.id.summary_image;
      AppCompatImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.summary_title;
      AppCompatTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children have been found.
      return new SummaryCardBinding((LinearLayout) rootView, summaryDescription, summaryImage,
          summaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
