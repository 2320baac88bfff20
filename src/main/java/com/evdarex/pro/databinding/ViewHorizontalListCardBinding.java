/*
 * Binds the view_horizontal_list_card layout, a RelativeLayout root holding fourteen children with
 * ids, among them containers, messages, buttons, a RecyclerView and a ContentLoadingProgressBar.
 * Both inflate methods inflate the layout without attaching it, add it to a parent if asked, and
 * then call bind. bind resolves every child by id in a fixed order. The first id that resolves to
 * nothing stops binding with a NullPointerException that names it, so a partly filled binding
 * never exists. All references are final and are set once, in the private constructor.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ViewHorizontalListCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final AppCompatTextView cardHeaderView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final AppCompatButton findProductsCTAButton;

  @NonNull
  public final CardView fppCardView;

  @NonNull
  public final RelativeLayout loadingErrorMessageContainer;

  @NonNull
  public final AppCompatTextView moreCTAButton;

  @NonNull
  public final AppCompatTextView noProductsMessage;

  @NonNull
  public final RelativeLayout noProductsMessageContainer;

  @NonNull
  public final AppCompatTextView productsNotLoadedMessage;

  /**
   * bind only finds this view; no adapter or layout manager is set on it here, so whoever owns the
   * binding must supply them.
   */
  @NonNull
  public final RecyclerView productsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * Several parameters share a type (five RelativeLayouts, four AppCompatTextViews, two
   * AppCompatButtons), so the argument order in bind's call must follow this list exactly;
   * swapping two of the same type still compiles but binds the wrong view.
   */
  private ViewHorizontalListCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardContainer, @NonNull AppCompatTextView cardHeaderView,
      @NonNull RelativeLayout contentContainer, @NonNull AppCompatButton findProductsCTAButton,
      @NonNull CardView fppCardView, @NonNull RelativeLayout loadingErrorMessageContainer,
      @NonNull AppCompatTextView moreCTAButton, @NonNull AppCompatTextView noProductsMessage,
      @NonNull RelativeLayout noProductsMessageContainer,
      @NonNull AppCompatTextView productsNotLoadedMessage,
      @NonNull RecyclerView productsRecyclerView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RelativeLayout progressBarContainer, @NonNull AppCompatButton tryAgainButton) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardHeaderView = cardHeaderView;
    this.contentContainer = contentContainer;
    this.findProductsCTAButton = findProductsCTAButton;
    this.fppCardView = fppCardView;
    this.loadingErrorMessageContainer = loadingErrorMessageContainer;
    this.moreCTAButton = moreCTAButton;
    this.noProductsMessage = noProductsMessage;
    this.noProductsMessageContainer = noProductsMessageContainer;
    this.productsNotLoadedMessage = productsNotLoadedMessage;
    this.productsRecyclerView = productsRecyclerView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; with true, inflate would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_horizontal_list_card, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalListCardBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      // Each found View is assigned to a typed local, so a child of a different class under this
      // id, such as a non-RelativeLayout under cardContainer, fails with ClassCastException
      // instead of the missing-view error.
      id = R.id.cardContainer;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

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

      // Lookups run top to bottom and stop at the first failure: if findProductsCTAButton and
      // tryAgainButton were both absent, only findProductsCTAButton would be reported.
      id = R.id.findProductsCTAButton;
      AppCompatButton findProductsCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (findProductsCTAButton == null) {
        break missingId;
      }

      id = R.id.fppCardView;
      CardView fppCardView = ViewBindings.findChildViewById(rootView, id);
      if (fppCardView == null) {
        break missingId;
      }

      id = R.id.loadingErrorMessageContainer;
      RelativeLayout loadingErrorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorMessageContainer == null) {
        break missingId;
      }

      id = R.id.moreCTAButton;
      AppCompatTextView moreCTAButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCTAButton == null) {
        break missingId;
      }

      id = R.id.noProductsMessage;
      AppCompatTextView noProductsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noProductsMessage == null) {
        break missingId;
      }

      id = R.id.noProductsMessageContainer;
      RelativeLayout noProductsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noProductsMessageContainer == null) {
        break missingId;
      }

      id = R.id.productsNotLoadedMessage;
      AppCompatTextView productsNotLoadedMessage = ViewBindings.findChildViewById(rootView, id);
      if (productsNotLoadedMessage == null) {
        break missingId;
      }

      // The search covers all descendants of rootView, so this RecyclerView is found even when it
      // is nested inside one of the containers above.
      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productsRecyclerView == null) {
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

      id = R.id.tryAgainButton;
      AppCompatButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a wrong root type shows up only when
      // every child exists.
      return new ViewHorizontalListCardBinding((RelativeLayout) rootView, cardContainer,
          cardHeaderView, contentContainer, findProductsCTAButton, fppCardView,
          loadingErrorMessageContainer, moreCTAButton, noProductsMessage, noProductsMessageContainer,
          productsNotLoadedMessage, productsRecyclerView, progressBar, progressBarContainer,
          tryAgainButton);
    }
    // id still holds the last value assigned before the break, which is the id that failed to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
