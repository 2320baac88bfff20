/*
 * Binds the main pro screen layout to typed fields: a LinearLayout root and fifteen required
 * descendant views. These include three RecyclerViews, three ComposeViews, a toolbar inside an app
 * bar, a scroll view and a progress bar. inflate builds the view tree and calls bind, and bind can
 * also be applied to a tree the caller already inflated. bind checks each descendant in
 * declaration order and throws at the first one it cannot find, so any instance that exists has
 * every field non-null. All fields are final and set once in the private constructor.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdarex.pro.R;

public final class ActivityProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout anonymousUserAppBarLayout;

  @NonNull
  public final Toolbar anonymousUserToolbar;

  @NonNull
  public final FrameLayout anonymousUserToolbarBorder;

  /**
   * This CoordinatorLayout is a descendant and not the root, so bind finds it by ID; the root
   * itself is the LinearLayout cast at the end.
   */
  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final ComposeView inAppRegistrationNoticesSection;

  @NonNull
  public final ComposeView kochavaDialog;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView noSearchHistoryTextView;

  @NonNull
  public final LinearLayout noSearchResultsMessageContainer;

  @NonNull
  public final RecyclerView proCardsRecyclerView;

  /**
   * ContentLoadingProgressBar's show() and hide() wait for a minimum delay before showing and keep
   * the bar visible for a minimum time, which plain setVisibility does not.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final ComposeView selectStoreNoticeSection;

  /**
   * Private, so instances come only from bind, which passes each lookup result only after checking
   * it for null.
   */
  private ActivityProBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout anonymousUserAppBarLayout, @NonNull Toolbar anonymousUserToolbar,
      @NonNull FrameLayout anonymousUserToolbarBorder,
      @NonNull CoordinatorLayout coordinatorView, @NonNull AppCompatImageView headerImage,
      @NonNull ComposeView inAppRegistrationNoticesSection, @NonNull ComposeView kochavaDialog,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatTextView noSearchHistoryTextView,
      @NonNull LinearLayout noSearchResultsMessageContainer,
      @NonNull RecyclerView proCardsRecyclerView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull RecyclerView searchResultsRecyclerView,
      @NonNull ComposeView selectStoreNoticeSection) {
    this.rootView = rootView;
    this.anonymousUserAppBarLayout = anonymousUserAppBarLayout;
    this.anonymousUserToolbar = anonymousUserToolbar;
    this.anonymousUserToolbarBorder = anonymousUserToolbarBorder;
    this.coordinatorView = coordinatorView;
    this.headerImage = headerImage;
    this.inAppRegistrationNoticesSection = inAppRegistrationNoticesSection;
    this.kochavaDialog = kochavaDialog;
    this.nestedScrollView = nestedScrollView;
    this.noSearchHistoryTextView = noSearchHistoryTextView;
    this.noSearchResultsMessageContainer = noSearchResultsMessageContainer;
    this.proCardsRecyclerView = proCardsRecyclerView;
    this.progressBar = progressBar;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.selectStoreNoticeSection = selectStoreNoticeSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() into a
    // window or hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the inflated root without attaching it. Attaching
    // happens only when attachToParent is true, and in that case a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fifteen lookups, so a break carries the ID that failed. For
    // example, if headerImage and progressBar are both missing, the search stops at headerImage,
    // the progressBar lookup never runs, and only headerImage is reported.
    missingId: {
      id = R.id.anonymousUserAppBarLayout;
      AppBarLayout anonymousUserAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserAppBarLayout == null) {
        break missingId;
      }

      id = R.id.anonymousUserToolbar;
      Toolbar anonymousUserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserToolbar == null) {
        break missingId;
      }

      id = R.id.anonymousUserToolbarBorder;
      FrameLayout anonymousUserToolbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (anonymousUserToolbarBorder == null) {
        break missingId;
      }

      id = R.id.coordinatorView;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.headerImage;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.inAppRegistrationNoticesSection;
      ComposeView inAppRegistrationNoticesSection = ViewBindings.findChildViewById(rootView, id);
      if (inAppRegistrationNoticesSection == null) {
        break missingId;
      }

      id = R.id.kochavaDialog;
      ComposeView kochavaDialog = ViewBindings.findChildViewById(rootView, id);
      if (kochavaDialog == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noSearchHistoryTextView;
      AppCompatTextView noSearchHistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSearchHistoryTextView == null) {
        break missingId;
      }

      id = R.id.noSearchResultsMessageContainer;
      LinearLayout noSearchResultsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsMessageContainer == null) {
        break missingId;
      }

      id = R.id.proCardsRecyclerView;
      RecyclerView proCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (proCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The three RecyclerView fields share one type and differ only by ID. Swapping their IDs in
      // the layout would bind the wrong list without any error.
      id = R.id.searchHistoryRecyclerView;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectStoreNoticeSection;
      ComposeView selectStoreNoticeSection = ViewBindings.findChildViewById(rootView, id);
      if (selectStoreNoticeSection == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout. Any other type throws
      // ClassCastException, even after every descendant was found.
      return new ActivityProBinding((LinearLayout) rootView, anonymousUserAppBarLayout,
          anonymousUserToolbar, anonymousUserToolbarBorder, coordinatorView, headerImage,
          inAppRegistrationNoticesSection, kochavaDialog, nestedScrollView, noSearchHistoryTextView,
          noSearchResultsMessageContainer, proCardsRecyclerView, progressBar,
          searchHistoryRecyclerView, searchResultsRecyclerView, selectStoreNoticeSection);
    }
    // Reached only through a break. The readable resource name, of the form package:id/entry, goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
