/*
 * Wraps the account link card layout, whose root is a CardView, and keeps direct references to its
 * text view and its button so callers skip repeated lookups. Both inflate overloads read the
 * layout and pass the new root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when every child is found; otherwise it throws a NullPointerException that
 * names the missing id. getRoot hands back the card so it can be added to a parent or set as
 * content.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * A view binding class for the view_pro_screen_account_link_card.xml layout file.
 */
public final class ViewProScreenAccountLinkCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton learnMoreButton;

  private ViewProScreenAccountLinkCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton learnMoreButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProScreenAccountLinkCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProScreenAccountLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent without attaching, so the optional add below happens at most once.
    View root = inflater.inflate(R.layout.view_pro_screen_account_link_card, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProScreenAccountLinkCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id first, so a break reports the first missing child, e.g.
    // "com.evdarex.pro:id/learnMoreButton".
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      AppCompatButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with a
      // ClassCastException.
      return new ViewProScreenAccountLinkCardBinding((CardView) rootView, appCompatTextView,
          learnMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
