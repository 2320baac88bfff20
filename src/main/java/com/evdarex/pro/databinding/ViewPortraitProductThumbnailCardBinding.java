/*
 * Binds the view_portrait_product_thumbnail_card layout, a CardView holding a product image and
 * name, to typed fields. inflate builds the tree and passes it to bind, which looks up both
 * children by ID and throws if either is missing, so a returned binding always holds all three
 * views.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewPortraitProductThumbnailCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  private ViewPortraitProductThumbnailCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView productImageView,
      @NonNull AppCompatTextView productNameTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortraitProductThumbnailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPortraitProductThumbnailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the CardView itself comes back; parent only contributes layout
    // params and, when requested, gets the view added below.
    View root = inflater.inflate(R.layout.view_portrait_product_thumbnail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPortraitProductThumbnailCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AppCompatTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      return new ViewPortraitProductThumbnailCardBinding((CardView) rootView, productImageView,
          productNameTextView);
    }
    // Converts the numeric ID held in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
