/*
 * Binds the activity_completed_orders layout to twenty-five public view fields: twenty-four are
 * found by id, and one is the root itself. inflate builds the tree and hands its root to bind,
 * which looks up each required id in turn and casts each result to the field's declared type. The
 * binding is built only if every lookup succeeds. The first absent id stops the search and is
 * reported in a NullPointerException, so later ids are never checked. The root is stored twice:
 * privately as rootView_ and publicly as rootView, both the same RelativeLayout.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.evdarex.pro.R;
import com.evdarex.pro.view.OpenSansTitleTabLayout;

public final class ActivityCompletedOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as the public rootView field, since bind passes its root
   * argument for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton bannerCloseButton;

  @NonNull
  public final FrameLayout bottomNavigationContainer;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final RelativeLayout currentDateFilterContainer;

  @NonNull
  public final AppCompatTextView currentDateFilterTextView;

  @NonNull
  public final AppCompatImageButton dateFilterButton;

  @NonNull
  public final AppCompatImageView emptyListImageView;

  @NonNull
  public final LinearLayout noOrdersMessageContainer;

  @NonNull
  public final AppCompatTextView noPastPurchasesHeaderTextView;

  @NonNull
  public final AppCompatTextView noPastPurchasesMessageTextView;

  @NonNull
  public final LinearLayout noSearchHistoryMessageContainer;

  @NonNull
  public final LinearLayout noSearchResultsMessageContainer;

  /**
   * Declared as the ViewPager from androidx.viewpager, so the view at R.id.pager must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * The view at R.id.progressBar must be a ContentLoadingProgressBar, not a plain ProgressBar, for
   * the cast in bind to pass.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Typed as a plain android.widget.TextView, unlike the AppCompat text fields, so an
   * AppCompatTextView at this id also satisfies the cast.
   */
  @NonNull
  public final TextView removeDateFilterButton;

  /**
   * Same instance as rootView_, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView searchHistoryRecyclerView;

  /**
   * Shares the AppCompatImageButton type with dateFilterButton, so the two are told apart only by
   * the ids used in their lookups.
   */
  @NonNull
  public final AppCompatImageButton sortButton;

  @NonNull
  public final LinearLayout subbar;

  /**
   * Typed as the app's OpenSansTitleTabLayout, so the layout must declare that class at this id.
   */
  @NonNull
  public final OpenSansTitleTabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  /**
   * Typed as MaterialCardView; an ordinary CardView at this id would fail the cast in bind.
   */
  @NonNull
  public final MaterialCardView tabLayoutHolder;

  @NonNull
  public final RelativeLayout thirtyDaysBanner;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, and the view at
   * R.id.toolbar must match this type.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow field order. Several share a type: three AppCompatTextViews, four
   * LinearLayouts and three RelativeLayouts besides the two root parameters. Swapping two of them
   * in the bind call would compile and silently bind the wrong views.
   */
  private ActivityCompletedOrdersBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton bannerCloseButton,
      @NonNull FrameLayout bottomNavigationContainer,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull RelativeLayout currentDateFilterContainer,
      @NonNull AppCompatTextView currentDateFilterTextView,
      @NonNull AppCompatImageButton dateFilterButton, @NonNull AppCompatImageView emptyListImageView,
      @NonNull LinearLayout noOrdersMessageContainer,
      @NonNull AppCompatTextView noPastPurchasesHeaderTextView,
      @NonNull AppCompatTextView noPastPurchasesMessageTextView,
      @NonNull LinearLayout noSearchHistoryMessageContainer,
      @NonNull LinearLayout noSearchResultsMessageContainer, @NonNull ViewPager pager,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView removeDateFilterButton,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView searchHistoryRecyclerView,
      @NonNull AppCompatImageButton sortButton, @NonNull LinearLayout subbar,
      @NonNull OpenSansTitleTabLayout tabLayout, @NonNull RelativeLayout tabLayoutContainer,
      @NonNull MaterialCardView tabLayoutHolder, @NonNull RelativeLayout thirtyDaysBanner,
      @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.bannerCloseButton = bannerCloseButton;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.bottomNavigationView = bottomNavigationView;
    this.currentDateFilterContainer = currentDateFilterContainer;
    this.currentDateFilterTextView = currentDateFilterTextView;
    this.dateFilterButton = dateFilterButton;
    this.emptyListImageView = emptyListImageView;
    this.noOrdersMessageContainer = noOrdersMessageContainer;
    this.noPastPurchasesHeaderTextView = noPastPurchasesHeaderTextView;
    this.noPastPurchasesMessageTextView = noPastPurchasesMessageTextView;
    this.noSearchHistoryMessageContainer = noSearchHistoryMessageContainer;
    this.noSearchResultsMessageContainer = noSearchResultsMessageContainer;
    this.pager = pager;
    this.progressBar = progressBar;
    this.removeDateFilterButton = removeDateFilterButton;
    this.rootView = rootView;
    this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    this.sortButton = sortButton;
    this.subbar = subbar;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutHolder = tabLayoutHolder;
    this.thirtyDaysBanner = thirtyDaysBanner;
    this.toolbar = toolbar;
  }

  /**
   * Returns the private copy; the ViewBinding contract is met with the narrower RelativeLayout
   * return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletedOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater. A value of true requires a
    // non-null parent, since parent.addView is called.
    View root = inflater.inflate(R.layout.activity_completed_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompletedOrdersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. With both pager and toolbar absent, the break at pager leaves
      // id as R.id.pager, so only pager is named and toolbar is never checked.
      id = R.id.appBarLayout;
      // findChildViewById searches each child of the root together with that child's descendants,
      // so nested views are found. Its generic result is cast to AppBarLayout here, and a view of
      // another type at this id throws ClassCastException rather than reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_close_button;
      AppCompatButton bannerCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerCloseButton == null) {
        break missingId;
      }

      id = R.id.bottomNavigationContainer;
      FrameLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.currentDateFilterContainer;
      RelativeLayout currentDateFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentDateFilterContainer == null) {
        break missingId;
      }

      id = R.id.currentDateFilterTextView;
      AppCompatTextView currentDateFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentDateFilterTextView == null) {
        break missingId;
      }

      id = R.id.dateFilterButton;
      AppCompatImageButton dateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterButton == null) {
        break missingId;
      }

      id = R.id.emptyListImageView;
      AppCompatImageView emptyListImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListImageView == null) {
        break missingId;
      }

      id = R.id.noOrdersMessageContainer;
      LinearLayout noOrdersMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersMessageContainer == null) {
        break missingId;
      }

      id = R.id.noPastPurchasesHeaderTextView;
      AppCompatTextView noPastPurchasesHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPastPurchasesHeaderTextView == null) {
        break missingId;
      }

      id = R.id.noPastPurchasesMessageTextView;
      AppCompatTextView noPastPurchasesMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPastPurchasesMessageTextView == null) {
        break missingId;
      }

      id = R.id.noSearchHistoryMessageContainer;
      LinearLayout noSearchHistoryMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSearchHistoryMessageContainer == null) {
        break missingId;
      }

      id = R.id.noSearchResultsMessageContainer;
      LinearLayout noSearchResultsMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultsMessageContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeDateFilterButton;
      TextView removeDateFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDateFilterButton == null) {
        break missingId;
      }

      // The root cast sits in the middle of the lookups. A root that is a ViewGroup but not a
      // RelativeLayout passes the first sixteen lookups, if their views are present, then throws
      // ClassCastException here, before searchHistoryRecyclerView is looked up.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.searchHistoryRecyclerView;
      RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortButton;
      AppCompatImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.subbar;
      LinearLayout subbar = ViewBindings.findChildViewById(rootView, id);
      if (subbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OpenSansTitleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tabLayoutHolder;
      MaterialCardView tabLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHolder == null) {
        break missingId;
      }

      id = R.id.thirtyDaysBanner;
      RelativeLayout thirtyDaysBanner = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups found a view. The arguments must line up with
      // the constructor's parameter order, and the root is passed both as the cast original and as
      // rootView2.
      return new ActivityCompletedOrdersBinding((RelativeLayout) rootView, appBarLayout,
          bannerCloseButton, bottomNavigationContainer, bottomNavigationView,
          currentDateFilterContainer, currentDateFilterTextView, dateFilterButton,
          emptyListImageView, noOrdersMessageContainer, noPastPurchasesHeaderTextView,
          noPastPurchasesMessageTextView, noSearchHistoryMessageContainer,
          noSearchResultsMessageContainer, pager, progressBar, removeDateFilterButton, rootView2,
          searchHistoryRecyclerView, sortButton, subbar, tabLayout, tabLayoutContainer,
          tabLayoutHolder, thirtyDaysBanner, toolbar);
    }
    // getResourceName gives the full "package:type/name" form, for example
    // com.evdarex.pro:id/sortButton, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view raises NullPointerException here, while a view of the wrong type fails
    // earlier at its own lookup's cast.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
