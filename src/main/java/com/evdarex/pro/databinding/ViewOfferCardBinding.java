/*
 * Binds the view_offer_card layout, a MaterialCardView root with eight children that have ids: six
 * AppCompatTextViews, one AppCompatButton and one AppCompatImageView. Both inflate overloads
 * inflate the layout unattached, add it to the parent on request and then call bind. bind resolves
 * the eight ids in a fixed order and stops with a NullPointerException naming the first id it
 * cannot resolve. Only after all eight are found does it cast the root and build the binding.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evdarex.pro.R;

public final class ViewOfferCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final AppCompatTextView codeLabel;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final AppCompatTextView expirationDate;

  @NonNull
  public final AppCompatTextView expirationDateLabel;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Six parameters share the AppCompatTextView type, so the argument order in bind must follow
   * this list exactly; a swap still compiles and binds the wrong view.
   */
  private ViewOfferCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView code, @NonNull AppCompatTextView codeLabel,
      @NonNull AppCompatButton cta, @NonNull AppCompatTextView expirationDate,
      @NonNull AppCompatTextView expirationDateLabel, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.code = code;
    this.codeLabel = codeLabel;
    this.cta = cta;
    this.expirationDate = expirationDate;
    this.expirationDateLabel = expirationDateLabel;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root, not parent.
    View root = inflater.inflate(R.layout.view_offer_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLabel;
      AppCompatTextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      // R.id.cta also marks a RelativeLayout in the image product card; here the view under that
      // id must be an AppCompatButton, or the assignment throws ClassCastException.
      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.expirationDate;
      AppCompatTextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.expirationDateLabel;
      AppCompatTextView expirationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateLabel == null) {
        break missingId;
      }

      // R.id.image is also used by the help screen layout; the two lookups stay apart because each
      // bind searches only the descendants of its own root.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The MaterialCardView cast throws ClassCastException if the root has another type; it runs
      // only after all eight lookups succeed.
      return new ViewOfferCardBinding((MaterialCardView) rootView, code, codeLabel, cta,
          expirationDate, expirationDateLabel, image, text, title);
    }
    // If a layout lacks both expirationDate and expirationDateLabel, the message names
    // id/expirationDate, because that check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
