/*
 * Maps the cart screen layout to final typed fields covering its item list, coupon section, store
 * info, account summary, subtotal, disclaimers, warning and error texts, buttons and a Compose top
 * bar. Either inflate overload produces the view tree and calls bind. bind looks up each required
 * child by id in a fixed order and aborts at the first one absent, raising a NullPointerException
 * that carries that id's resource name. Unlike simpler layouts, the public rootView field here is
 * a CoordinatorLayout found as a child, not the RelativeLayout root returned by getRoot.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_;
import com.evdarex.pro.view.coupon.CouponDetailsViewImpl_;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl_;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Root RelativeLayout handed back by getRoot; it is the view bind received, cast, and is a
   * different object from the rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AccountSummaryViewImpl_ accountSummaryView;

  @NonNull
  public final LinearLayout cartDisclaimerContainer;

  /**
   * Both cartItemsContainer and contentContainer are scroll containers, but they have distinct ids
   * and types. Code that scrolls the cart must choose the right one.
   */
  @NonNull
  public final NestedScrollView cartItemsContainer;

  @NonNull
  public final RecyclerView cartItemsRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar cartProgressBar;

  @NonNull
  public final AppCompatTextView changeStoreTextView;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final LinearLayout checkoutButtonContainer;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final ScrollView contentContainer;

  @NonNull
  public final AppCompatButton continueShoppingButton;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final CouponDetailsViewImpl_ couponDetailsView;

  /**
   * Declared as plain View, so any view class with this id is accepted without a narrowing cast.
   */
  @NonNull
  public final View couponDetailsViewDivider;

  @NonNull
  public final AppCompatTextView couponsSectionHeaderView;

  @NonNull
  public final AppCompatTextView couponsTemporaryOutageTextView;

  @NonNull
  public final AppCompatTextView disclaimerText1;

  @NonNull
  public final AppCompatTextView disclaimerText2;

  @NonNull
  public final AppCompatTextView districtUnavailabilityTextView;

  @NonNull
  public final LinearLayout emptyCartMessaging;

  @NonNull
  public final AppCompatTextView errorStateTextView;

  @NonNull
  public final AppCompatTextView invalidPermissionTextView;

  @NonNull
  public final AppCompatTextView itemsSectionHeaderView;

  /**
   * Child CoordinatorLayout looked up by the id named rootView. It is not the layout root; getRoot
   * returns rootView_ instead.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final StoreInfoViewImpl_ storeInfoView;

  @NonNull
  public final View storeInfoViewDivider;

  @NonNull
  public final AppCompatTextView subTotalTextView;

  @NonNull
  public final AppCompatTextView subTotalValueTextView;

  @NonNull
  public final TextView surchargeText;

  @NonNull
  public final LinearLayout warningContentContainer;

  /**
   * Parameters arrive in the same order bind passes them. The first is the outer root, and the one
   * named rootView is the CoordinatorLayout child, so swapping them would make getRoot return the
   * wrong view.
   */
  private ActivityCartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AccountSummaryViewImpl_ accountSummaryView,
      @NonNull LinearLayout cartDisclaimerContainer,
      @NonNull NestedScrollView cartItemsContainer, @NonNull RecyclerView cartItemsRecyclerView,
      @NonNull ContentLoadingProgressBar cartProgressBar,
      @NonNull AppCompatTextView changeStoreTextView, @NonNull AppCompatButton checkoutButton,
      @NonNull LinearLayout checkoutButtonContainer, @NonNull ComposeView composeTopBar,
      @NonNull ScrollView contentContainer, @NonNull AppCompatButton continueShoppingButton,
      @NonNull LinearLayout couponContainer, @NonNull CouponDetailsViewImpl_ couponDetailsView,
      @NonNull View couponDetailsViewDivider, @NonNull AppCompatTextView couponsSectionHeaderView,
      @NonNull AppCompatTextView couponsTemporaryOutageTextView,
      @NonNull AppCompatTextView disclaimerText1, @NonNull AppCompatTextView disclaimerText2,
      @NonNull AppCompatTextView districtUnavailabilityTextView,
      @NonNull LinearLayout emptyCartMessaging, @NonNull AppCompatTextView errorStateTextView,
      @NonNull AppCompatTextView invalidPermissionTextView,
      @NonNull AppCompatTextView itemsSectionHeaderView, @NonNull CoordinatorLayout rootView,
      @NonNull StoreInfoViewImpl_ storeInfoView, @NonNull View storeInfoViewDivider,
      @NonNull AppCompatTextView subTotalTextView, @NonNull AppCompatTextView subTotalValueTextView,
      @NonNull TextView surchargeText, @NonNull LinearLayout warningContentContainer) {
    // Each assignment copies a reference into a final field; nothing is validated here because
    // bind has already rejected null lookups.
    this.rootView_ = rootView_;
    this.accountSummaryView = accountSummaryView;
    this.cartDisclaimerContainer = cartDisclaimerContainer;
    this.cartItemsContainer = cartItemsContainer;
    this.cartItemsRecyclerView = cartItemsRecyclerView;
    this.cartProgressBar = cartProgressBar;
    this.changeStoreTextView = changeStoreTextView;
    this.checkoutButton = checkoutButton;
    this.checkoutButtonContainer = checkoutButtonContainer;
    this.composeTopBar = composeTopBar;
    this.contentContainer = contentContainer;
    this.continueShoppingButton = continueShoppingButton;
    this.couponContainer = couponContainer;
    this.couponDetailsView = couponDetailsView;
    this.couponDetailsViewDivider = couponDetailsViewDivider;
    this.couponsSectionHeaderView = couponsSectionHeaderView;
    this.couponsTemporaryOutageTextView = couponsTemporaryOutageTextView;
    this.disclaimerText1 = disclaimerText1;
    this.disclaimerText2 = disclaimerText2;
    this.districtUnavailabilityTextView = districtUnavailabilityTextView;
    this.emptyCartMessaging = emptyCartMessaging;
    this.errorStateTextView = errorStateTextView;
    this.invalidPermissionTextView = invalidPermissionTextView;
    this.itemsSectionHeaderView = itemsSectionHeaderView;
    this.rootView = rootView;
    this.storeInfoView = storeInfoView;
    this.storeInfoViewDivider = storeInfoViewDivider;
    this.subTotalTextView = subTotalTextView;
    this.subTotalValueTextView = subTotalValueTextView;
    this.surchargeText = surchargeText;
    this.warningContentContainer = warningContentContainer;
  }

  /**
   * Returns the outer RelativeLayout, which is what an activity passes to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the tree is built with no parent layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so only addView below does. That call requires parent to be
    // non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the code after the labeled block can
    // report which view was absent.
    int id;
    missingId: {
      // The first lookup of the sequence. If several views are missing, only the earliest in this
      // order is named in the exception.
      id = R.id.accountSummaryView;
      // The assignment applies a generic cast, so a view with this id but another class throws
      // ClassCastException instead of the missing-id error.
      AccountSummaryViewImpl_ accountSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryView == null) {
        break missingId;
      }

      id = R.id.cartDisclaimerContainer;
      LinearLayout cartDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.cartItemsContainer;
      NestedScrollView cartItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsContainer == null) {
        break missingId;
      }

      id = R.id.cartItemsRecyclerView;
      RecyclerView cartItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartProgressBar;
      ContentLoadingProgressBar cartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressBar == null) {
        break missingId;
      }

      id = R.id.changeStoreTextView;
      AppCompatTextView changeStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeStoreTextView == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkoutButtonContainer;
      LinearLayout checkoutButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonContainer == null) {
        break missingId;
      }

      id = R.id.composeTopBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.continueShoppingButton;
      AppCompatButton continueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      id = R.id.couponContainer;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
        break missingId;
      }

      // CouponDetailsViewImpl_ is matched by class through the same implicit cast as the other
      // typed lookups.
      id = R.id.couponDetailsView;
      CouponDetailsViewImpl_ couponDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsView == null) {
        break missingId;
      }

      id = R.id.couponDetailsViewDivider;
      View couponDetailsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailsViewDivider == null) {
        break missingId;
      }

      id = R.id.couponsSectionHeaderView;
      AppCompatTextView couponsSectionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (couponsSectionHeaderView == null) {
        break missingId;
      }

      id = R.id.couponsTemporaryOutageTextView;
      AppCompatTextView couponsTemporaryOutageTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponsTemporaryOutageTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerText1;
      AppCompatTextView disclaimerText1 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText1 == null) {
        break missingId;
      }

      id = R.id.disclaimerText2;
      AppCompatTextView disclaimerText2 = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText2 == null) {
        break missingId;
      }

      id = R.id.districtUnavailabilityTextView;
      AppCompatTextView districtUnavailabilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (districtUnavailabilityTextView == null) {
        break missingId;
      }

      id = R.id.emptyCartMessaging;
      LinearLayout emptyCartMessaging = ViewBindings.findChildViewById(rootView, id);
      if (emptyCartMessaging == null) {
        break missingId;
      }

      id = R.id.errorStateTextView;
      AppCompatTextView errorStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTextView == null) {
        break missingId;
      }

      id = R.id.invalidPermissionTextView;
      AppCompatTextView invalidPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (invalidPermissionTextView == null) {
        break missingId;
      }

      id = R.id.itemsSectionHeaderView;
      AppCompatTextView itemsSectionHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (itemsSectionHeaderView == null) {
        break missingId;
      }

      // The local is named rootView_ to avoid clashing with the parameter rootView. It is a child
      // CoordinatorLayout and ends up in the public rootView field.
      id = R.id.rootView;
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.storeInfoView;
      StoreInfoViewImpl_ storeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoView == null) {
        break missingId;
      }

      id = R.id.storeInfoViewDivider;
      View storeInfoViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (storeInfoViewDivider == null) {
        break missingId;
      }

      id = R.id.subTotalTextView;
      AppCompatTextView subTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalTextView == null) {
        break missingId;
      }

      id = R.id.subTotalValueTextView;
      AppCompatTextView subTotalValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTotalValueTextView == null) {
        break missingId;
      }

      id = R.id.surchargeText;
      TextView surchargeText = ViewBindings.findChildViewById(rootView, id);
      if (surchargeText == null) {
        break missingId;
      }

      // The last required child; reaching the return below means every lookup in the block
      // succeeded.
      id = R.id.warningContentContainer;
      LinearLayout warningContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningContentContainer == null) {
        break missingId;
      }

      // The cast root goes into the first slot (field rootView_), and the local rootView_ fills
      // the parameter named rootView. Swapping these two would misassign the fields.
      return new ActivityCartBinding((RelativeLayout) rootView, accountSummaryView, cartDisclaimerContainer, cartItemsContainer, cartItemsRecyclerView, cartProgressBar, changeStoreTextView, checkoutButton, checkoutButtonContainer, composeTopBar, contentContainer, continueShoppingButton, couponContainer, couponDetailsView, couponDetailsViewDivider, couponsSectionHeaderView, couponsTemporaryOutageTextView, disclaimerText1, disclaimerText2, districtUnavailabilityTextView, emptyCartMessaging, errorStateTextView, invalidPermissionTextView, itemsSectionHeaderView, rootView_, storeInfoView, storeInfoViewDivider, subTotalTextView, subTotalValueTextView, surchargeText, warningContentContainer);
    }
    // Example: if only disclaimerText2 is missing, id equals R.id.disclaimerText2, and the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
