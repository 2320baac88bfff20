/*
 * Binds the search_products_layout resource: a SearchProductsLayout root with a back button, a
 * search bar and input, a progress bar, a results list and a no-results message. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each child in a fixed
 * order, then either returns a binding with all references set or throws naming the first absent
 * id. The root is reachable both through getRoot and through the searchLayout field.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.areadetail.areaproduct.SearchProductsLayout;

public final class SearchProductsLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchProductsLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayout noProductsFoundMessage;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final SearchView searchInput;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final SearchProductsLayout searchLayout;

  @NonNull
  public final ContentLoadingProgressBar searchProgressBar;

  @NonNull
  public final RecyclerView searchResults;

  private SearchProductsLayoutBinding(@NonNull SearchProductsLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayout noProductsFoundMessage,
      @NonNull RelativeLayout searchBar, @NonNull SearchView searchInput,
      @NonNull SearchProductsLayout searchLayout,
      @NonNull ContentLoadingProgressBar searchProgressBar, @NonNull RecyclerView searchResults) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.noProductsFoundMessage = noProductsFoundMessage;
    this.searchBar = searchBar;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.searchProgressBar = searchProgressBar;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public SearchProductsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchProductsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchProductsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done explicitly, before bind, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_products_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchProductsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is back_button, no_products_found_message, search_bar, search_input, then the root
    // cast, search_progress_bar and search_results. The first null in that order decides the
    // reported id.
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.no_products_found_message;
      LinearLayout noProductsFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (noProductsFoundMessage == null) {
        break missingId;
      }

      id = R.id.search_bar;
      RelativeLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_input;
      SearchView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // A root of another class throws ClassCastException here, so an absent search_progress_bar
      // or search_results is reported only when the root type is correct.
      SearchProductsLayout searchLayout = (SearchProductsLayout) rootView;

      id = R.id.search_progress_bar;
      ContentLoadingProgressBar searchProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.search_results;
      RecyclerView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      return new SearchProductsLayoutBinding((SearchProductsLayout) rootView, backButton,
          noProductsFoundMessage, searchBar, searchInput, searchLayout, searchProgressBar,
          searchResults);
    }
    // Yields a name of the form package:id/entry; for example, it ends in id/search_results when
    // only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
