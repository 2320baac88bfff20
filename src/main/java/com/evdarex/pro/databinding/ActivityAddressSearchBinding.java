/*
 * Maps the address-search layout, whose root is a RelativeLayout, to final typed fields for the
 * child views that screen code reads. Each inflate overload inflates the layout and hands the
 * result to bind. bind resolves every child by id in a fixed order and stops at the first one it
 * cannot find. It then turns that id into its resource name for a NullPointerException. Once
 * constructed the holder cannot change, because the constructor is private and only bind calls it.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdarex.pro.R;
import com.evdarex.pro.view.address.AddressRowViewImpl_;

public final class ActivityAddressSearchBinding implements ViewBinding {
  /**
   * Value returned by getRoot; it is the same RelativeLayout object that bind also stores in
   * rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView addressSuggestionsRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton continueWithDeliveryButton;

  @NonNull
  public final AddressRowViewImpl_ currentLocationAddressRowView;

  @NonNull
  public final LinearLayout noSearchResultsMessageContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Public alias of the root: bind passes the cast root both here and to rootView_, so layout code
   * can read it as a named field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView searchHistoryContainer;

  @NonNull
  public final LinearLayout searchHistoryContent;

  @NonNull
  public final AppCompatTextView searchInstructionsTextView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddressSearchBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView addressSuggestionsRecyclerView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton continueWithDeliveryButton,
      @NonNull AddressRowViewImpl_ currentLocationAddressRowView,
      @NonNull LinearLayout noSearchResultsMessageContainer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull RelativeLayout rootView,
      @NonNull ScrollView searchHistoryContainer, @NonNull LinearLayout searchHistoryContent,
      @NonNull AppCompatTextView searchInstructionsTextView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.addressSuggestionsRecyclerView = addressSuggestionsRecyclerView;
    this.appBarLayout = appBarLayout;
    this.continueWithDeliveryButton = continueWithDeliveryButton;
    this.currentLocationAddressRowView = currentLocationAddressRowView;
    this.noSearchResultsMessageContainer = noSearchResultsMessageContainer;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchHistoryContainer = searchHistoryContainer;
    this.searchHistoryContent = searchHistoryContent;
    this.searchInstructionsTextView = searchInstructionsTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, and a null
    // parent with attachToParent true makes addView fail.
    View view = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it is the first missing id in the
    // order of the steps below.
    int id;
    missingId: {
      id = R.id.addressSuggestionsRecyclerView;
      // findChildViewById searches below rootView. A view whose class does not match the declared
      // type fails the implicit generic cast with ClassCastException rather than taking the break.
      RecyclerView addressSuggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.continueWithDeliveryButton;
      AppCompatButton continueWithDeliveryButton = ViewBindings.findChildViewById(rootView, id);
      if (continueWithDeliveryButton == null) {
        break missingId;
      }

      id = R.id.currentLocationAddressRowView;
      AddressRowViewImpl_ currentLocationAddressRowView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationAddressRowView == null) {
        break missingId;
      }

      id = R.id.noSearchResultsMessageContainer;
      LinearLayout noSearchResultsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsMessageContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException even when later views are also missing.
      RelativeLayout view = (RelativeLayout) rootView;

      id = R.id.searchHistoryContainer;
      ScrollView searchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContainer == null) {
        break missingId;
      }

      id = R.id.searchHistoryContent;
      LinearLayout searchHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryContent == null) {
        break missingId;
      }

      id = R.id.searchInstructionsTextView;
      AppCompatTextView searchInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments are positional and must match the constructor's parameter order. Both rootView_
      // and rootView end up as the same cast root.
      return new ActivityAddressSearchBinding((RelativeLayout) rootView, addressSuggestionsRecyclerView, appBarLayout, continueWithDeliveryButton, currentLocationAddressRowView, noSearchResultsMessageContainer, progressBar, view, searchHistoryContainer, searchHistoryContent, searchInstructionsTextView, toolbar);
    }
    // Example: if every view through progressBar is found but searchHistoryContainer is absent, id
    // is R.id.searchHistoryContainer. getResourceName then yields its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
