/*
 * Binds the view_social_links_card layout, a RelativeLayout root holding chatTextView,
 * facebookImageView and twitterImageView, to typed final fields. inflate builds the tree and
 * passes its root to bind, which looks up the three IDs in that order. It returns a binding only
 * when all three exist and otherwise throws NullPointerException naming the first absent one.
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

public final class ViewSocialLinksCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView chatTextView;

  @NonNull
  public final AppCompatImageView facebookImageView;

  @NonNull
  public final AppCompatImageView twitterImageView;

  private ViewSocialLinksCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView chatTextView, @NonNull AppCompatImageView facebookImageView,
      @NonNull AppCompatImageView twitterImageView) {
    this.rootView = rootView;
    this.chatTextView = chatTextView;
    this.facebookImageView = facebookImageView;
    this.twitterImageView = twitterImageView;
  }

  /**
   * Returns the root as RelativeLayout, narrowing ViewBinding's View return type so callers can
   * use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialLinksCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the caller must
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialLinksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_social_links_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialLinksCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Any null lookup breaks out of the labeled block with id set to that view's ID, skipping the
    // constructor and reaching the throw below.
    missingId: {
      id = R.id.chatTextView;
      AppCompatTextView chatTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatTextView == null) {
        break missingId;
      }

      id = R.id.facebookImageView;
      AppCompatImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.twitterImageView;
      AppCompatImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ViewSocialLinksCardBinding((RelativeLayout) rootView, chatTextView,
          facebookImageView, twitterImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
