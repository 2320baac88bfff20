/*
 * Binds the view_pro_card_with_image_and_title layout, a CardView with an image, a text and a
 * share image, to typed fields. inflate produces the tree and calls bind, which looks up the three
 * children by ID and either builds the binding or throws, naming the first missing ID.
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

public final class ViewProCardWithImageAndTitleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView cardImageView;

  @NonNull
  public final AppCompatTextView cardTextView;

  /**
   * Declared as AppCompatImageView, so the share control is an image view; a view of an unrelated
   * class under this ID would fail the assignment in bind.
   */
  @NonNull
  public final AppCompatImageView shareButton;

  private ViewProCardWithImageAndTitleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView cardImageView, @NonNull AppCompatTextView cardTextView,
      @NonNull AppCompatImageView shareButton) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardTextView = cardTextView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProCardWithImageAndTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProCardWithImageAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the CardView itself because attach is false; parent, if given, only shapes its
    // layout params, and the addView below adds the view when requested.
    View root = inflater.inflate(R.layout.view_pro_card_with_image_and_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProCardWithImageAndTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break here leaves the missing one for the
    // message below.
    missingId: {
      id = R.id.cardImageView;
      AppCompatImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      AppCompatTextView cardTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ViewProCardWithImageAndTitleBinding((CardView) rootView, cardImageView,
          cardTextView, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
