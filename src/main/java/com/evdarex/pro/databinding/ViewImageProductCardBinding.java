/*
 * Binds the view_image_product_card layout, a CardView root that holds a RelativeLayout cta and an
 * AppCompatImageView. inflate reads the layout and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException that names the first one missing.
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

public final class ViewImageProductCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout cta;

  @NonNull
  public final AppCompatImageView ctaImage;

  private ViewImageProductCardBinding(@NonNull CardView rootView, @NonNull RelativeLayout cta,
      @NonNull AppCompatImageView ctaImage) {
    this.rootView = rootView;
    this.cta = cta;
    this.ctaImage = ctaImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the card itself; attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.view_image_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageProductCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cta;
      // Looked up first, so if both children are absent, the error names cta.
      RelativeLayout cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The lookup uses the id cta_image and stores the view in the field ctaImage; the layout
      // must keep that exact id for binding to succeed.
      id = R.id.cta_image;
      AppCompatImageView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // pass.
      return new ViewImageProductCardBinding((CardView) rootView, cta, ctaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
