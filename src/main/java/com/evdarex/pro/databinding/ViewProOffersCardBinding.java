/*
 * Binds the view_pro_offers_card layout to typed fields: a header, a content area with its
 * background, an error area with text and a refresh button, a progress bar in its container, a
 * promotions list and a no-promos message. inflate builds the tree and calls bind, which looks up
 * ten children by ID in order and throws at the first miss. The root CardView is stored twice, in
 * the private rootView_ returned by getRoot and in the public rootView field, so both refer to one
 * object. The binding only keeps references; it sets no text, adapter or visibility.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewProOffersCardBinding implements ViewBinding {
  /**
   * Object returned by getRoot; the same instance as the public rootView field.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FrameLayout contentContainerBackground;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorTextView;

  @NonNull
  public final AppCompatTextView noPromosMessageTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  /**
   * Only a reference; no adapter is attached here, so the list shows nothing until one is set
   * elsewhere.
   */
  @NonNull
  public final RecyclerView promosRecyclerView;

  @NonNull
  public final AppCompatButton refreshButton;

  /**
   * Public alias of the root card, so the root can be reached through a field as well as through
   * getRoot.
   */
  @NonNull
  public final CardView rootView;

  private ViewProOffersCardBinding(@NonNull CardView rootView_,
      @NonNull AppCompatTextView cardHeaderView, @NonNull RelativeLayout contentContainer,
      @NonNull FrameLayout contentContainerBackground, @NonNull RelativeLayout errorContainer,
      @NonNull AppCompatTextView errorTextView,
      @NonNull AppCompatTextView noPromosMessageTextView,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull RecyclerView promosRecyclerView,
      @NonNull AppCompatButton refreshButton, @NonNull CardView rootView) {
    this.rootView_ = rootView_;
    this.cardHeaderView = cardHeaderView;
    this.contentContainer = contentContainer;
    this.contentContainerBackground = contentContainerBackground;
    this.errorContainer = errorContainer;
    this.errorTextView = errorTextView;
    this.noPromosMessageTextView = noPromosMessageTextView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.promosRecyclerView = promosRecyclerView;
    this.refreshButton = refreshButton;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewProOffersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProOffersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView instead of the parent; addView below attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pro_offers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProOffersCardBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break, it is the one that failed.
    int id;
    missingId: {
      id = R.id.cardHeaderView;
      AppCompatTextView cardHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentContainerBackground;
      FrameLayout contentContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerBackground == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      RelativeLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      AppCompatTextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.noPromosMessageTextView;
      AppCompatTextView noPromosMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPromosMessageTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.promosRecyclerView;
      RecyclerView promosRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promosRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      AppCompatButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // There is no lookup for rootView: the card root is reused, so rootView_ and the
      // constructor's first argument are the same object, and the root can never be reported as
      // missing.
      CardView rootView_ = (CardView) rootView;

      // Both CardView casts throw ClassCastException if the root is another view type, and they
      // run only after all ten lookups have passed.
      return new ViewProOffersCardBinding((CardView) rootView, cardHeaderView, contentContainer,
          contentContainerBackground, errorContainer, errorTextView, noPromosMessageTextView,
          progressBar, progressBarContainer, promosRecyclerView, refreshButton, rootView_);
    }
    // The exception gives the full resource name of the first missing child, for example the
    // refreshButton ID when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
