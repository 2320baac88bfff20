/*
 * Wraps the product details screen's inflated layout in a holder that keeps a typed reference to
 * each view the screen uses, so callers read fields instead of searching the hierarchy. Both
 * inflate overloads inflate one layout resource and hand its root to bind. bind looks up every
 * required id under that root in a fixed order and builds the holder only when all are found. If
 * any lookup returns null, bind throws a NullPointerException naming the missing id. The root view
 * is held twice, in rootView_ and rootView, and both point to the same object.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.ColorSelectorView_;
import com.evdarex.pro.view.ProductContainersView_;
import com.evdarex.pro.view.ProductMediaView_;
import com.evdarex.pro.view.product.DataSheetLinksViewImpl_;
import com.evdarex.pro.view.product.ProductOptionsView_;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl_;

/**
 * Instances come from bind, which checks every view for presence. The constructor can also be
 * called directly with views from elsewhere, and then nothing is checked.
 */
public final class ActivityProductDetailsBinding implements ViewBinding {
  /**
   * This is what getRoot returns. bind passes the root as the first constructor argument and
   * passes the same object again as rootView.
   */
  @NonNull
  public final CoordinatorLayout rootView_;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final LinearLayout addToCartContainer;

  @NonNull
  public final AppCompatImageView addToCartProgressIndicatorView;

  @NonNull
  public final LinearLayout addToCartSuccessStateContainer;

  @NonNull
  public final AppCompatImageView addToCartSuccessStateView;

  @NonNull
  public final AppCompatTextView cartTotalTextView;

  @NonNull
  public final ColorSelectorView_ colorSelectorView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final DataSheetLinksViewImpl_ dataSheetLinksView;

  @NonNull
  public final AppCompatButton goToCartButton;

  @NonNull
  public final AppCompatImageView greengaurd;

  @NonNull
  public final AppCompatButton keepShoppingButton;

  @NonNull
  public final AppCompatTextView multiComponentProductMessageTextView;

  @NonNull
  public final AppCompatTextView noPriceAvailableMessagingTextView;

  @NonNull
  public final AppCompatTextView onlinePurchaseabilityMessageTextView;

  @NonNull
  public final AppCompatTextView optionsSectionHeaderTextView;

  @NonNull
  public final LinearLayout productCertificateContainer;

  @NonNull
  public final ProductContainersView_ productContainersView;

  @NonNull
  public final LinearLayout productDescriptionContainer;

  @NonNull
  public final AppCompatTextView productDescriptionTextView;

  @NonNull
  public final LinearLayout productDetailsContainer;

  @NonNull
  public final LinearLayout productDisclaimerContainer;

  @NonNull
  public final ProductMediaView_ productMediaView;

  @NonNull
  public final AppCompatTextView productNameTextView;

  @NonNull
  public final AppCompatTextView productNumberTextView;

  @NonNull
  public final ProductOptionsView_ productOptionsView;

  @NonNull
  public final RelativeLayout productQuantitiesViewContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * bind fills this with the same CoordinatorLayout as rootView_, so code using either field
   * affects one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView salesNumberTextView;

  @NonNull
  public final StoreInfoViewImpl_ storeInfoView;

  @NonNull
  public final AppCompatTextView tintableProductDisclaimerTextView;

  @NonNull
  public final AppCompatTextView unavailableMessageTextView;

  public ActivityProductDetailsBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppCompatButton addToCartButton, @NonNull LinearLayout addToCartContainer,
      @NonNull AppCompatImageView addToCartProgressIndicatorView,
      @NonNull LinearLayout addToCartSuccessStateContainer,
      @NonNull AppCompatImageView addToCartSuccessStateView,
      @NonNull AppCompatTextView cartTotalTextView, @NonNull ColorSelectorView_ colorSelectorView,
      @NonNull RelativeLayout contentContainer,
      @NonNull DataSheetLinksViewImpl_ dataSheetLinksView, @NonNull AppCompatButton goToCartButton,
      @NonNull AppCompatImageView greengaurd, @NonNull AppCompatButton keepShoppingButton,
      @NonNull AppCompatTextView multiComponentProductMessageTextView,
      @NonNull AppCompatTextView noPriceAvailableMessagingTextView,
      @NonNull AppCompatTextView onlinePurchaseabilityMessageTextView,
      @NonNull AppCompatTextView optionsSectionHeaderTextView,
      @NonNull LinearLayout productCertificateContainer,
      @NonNull ProductContainersView_ productContainersView,
      @NonNull LinearLayout productDescriptionContainer,
      @NonNull AppCompatTextView productDescriptionTextView,
      @NonNull LinearLayout productDetailsContainer,
      @NonNull LinearLayout productDisclaimerContainer,
      @NonNull ProductMediaView_ productMediaView, @NonNull AppCompatTextView productNameTextView,
      @NonNull AppCompatTextView productNumberTextView,
      @NonNull ProductOptionsView_ productOptionsView,
      @NonNull RelativeLayout productQuantitiesViewContainer,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView salesNumberTextView,
      @NonNull StoreInfoViewImpl_ storeInfoView,
      @NonNull AppCompatTextView tintableProductDisclaimerTextView,
      @NonNull AppCompatTextView unavailableMessageTextView) {
    this.rootView_ = rootView_;
    this.addToCartButton = addToCartButton;
    this.addToCartContainer = addToCartContainer;
    this.addToCartProgressIndicatorView = addToCartProgressIndicatorView;
    this.addToCartSuccessStateContainer = addToCartSuccessStateContainer;
    this.addToCartSuccessStateView = addToCartSuccessStateView;
    this.cartTotalTextView = cartTotalTextView;
    this.colorSelectorView = colorSelectorView;
    this.contentContainer = contentContainer;
    this.dataSheetLinksView = dataSheetLinksView;
    this.goToCartButton = goToCartButton;
    this.greengaurd = greengaurd;
    this.keepShoppingButton = keepShoppingButton;
    this.multiComponentProductMessageTextView = multiComponentProductMessageTextView;
    this.noPriceAvailableMessagingTextView = noPriceAvailableMessagingTextView;
    this.onlinePurchaseabilityMessageTextView = onlinePurchaseabilityMessageTextView;
    this.optionsSectionHeaderTextView = optionsSectionHeaderTextView;
    this.productCertificateContainer = productCertificateContainer;
    this.productContainersView = productContainersView;
    this.productDescriptionContainer = productDescriptionContainer;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productDetailsContainer = productDetailsContainer;
    this.productDisclaimerContainer = productDisclaimerContainer;
    this.productMediaView = productMediaView;
    this.productNameTextView = productNameTextView;
    this.productNumberTextView = productNumberTextView;
    this.productOptionsView = productOptionsView;
    this.productQuantitiesViewContainer = productQuantitiesViewContainer;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.salesNumberTextView = salesNumberTextView;
    this.storeInfoView = storeInfoView;
    this.tintableProductDisclaimerTextView = tintableProductDisclaimerTextView;
    this.unavailableMessageTextView = unavailableMessageTextView;
  }

  /**
   * Satisfies ViewBinding; an activity would typically pass this root to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * a parent and is left detached.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the parent is only used to build layout params and
    // the view is added by hand below. The layout inflated here must contain every id that bind
    // requires, or bind throws.
    View root = inflater.inflate(R.layout.activity_project_duration, parent, false);
    // Attaching happens before bind, so an exception from a missing view leaves the inflated root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, for example one set on an activity. The root itself must
   * be a CoordinatorLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step writes the id it is about to search for into id before the lookup. A break then
    // leaves the id of the first missing view for the error message after the block.
    missingId: {
      // Each field is filled from the id paired with it in this block, and several id names differ
      // from the field names (here addToCartButton comes from addRecipientButton). A change to an
      // id or field must keep this pairing in step with the layout.
      id = R.id.addRecipientButton;
      // findViewById searches the root and all its descendants. The generic result is cast to the
      // declared local type, so a view of another class under this id throws ClassCastException
      // rather than taking the missing-view path.
      AppCompatButton addToCartButton = rootView.findViewById(id);
      if (addToCartButton == null) {
        break missingId;
      }

      // The view with the id named addToCartButton becomes addToCartContainer and must be a
      // LinearLayout.
      id = R.id.addToCartButton;
      LinearLayout addToCartContainer = rootView.findViewById(id);
      if (addToCartContainer == null) {
        break missingId;
      }

      id = R.id.addToCartProgressIndicatorContainer;
      AppCompatImageView addToCartProgressIndicatorView = rootView.findViewById(id);
      if (addToCartProgressIndicatorView == null) {
        break missingId;
      }

      id = R.id.addToCartProgressIndicatorView;
      LinearLayout addToCartSuccessStateContainer = rootView.findViewById(id);
      if (addToCartSuccessStateContainer == null) {
        break missingId;
      }

      id = R.id.addToCartSuccessStateContainer;
      AppCompatImageView addToCartSuccessStateView = rootView.findViewById(id);
      if (addToCartSuccessStateView == null) {
        break missingId;
      }

      id = R.id.cartTotalTextView;
      AppCompatTextView cartTotalTextView = rootView.findViewById(id);
      if (cartTotalTextView == null) {
        break missingId;
      }

      id = R.id.colorSelectorView;
      ColorSelectorView_ colorSelectorView = rootView.findViewById(id);
      if (colorSelectorView == null) {
        break missingId;
      }

      // contentContainer is read from the contentPanel id and must be a RelativeLayout.
      id = R.id.contentPanel;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      // dataSheetLinksView is read from the dateTextView id.
      id = R.id.dateTextView;
      DataSheetLinksViewImpl_ dataSheetLinksView = rootView.findViewById(id);
      if (dataSheetLinksView == null) {
        break missingId;
      }

      id = R.id.guideline;
      AppCompatButton goToCartButton = rootView.findViewById(id);
      if (goToCartButton == null) {
        break missingId;
      }

      id = R.id.headerImageView;
      AppCompatImageView greengaurd = rootView.findViewById(id);
      if (greengaurd == null) {
        break missingId;
      }

      id = R.id.lastModifiedValue;
      AppCompatButton keepShoppingButton = rootView.findViewById(id);
      if (keepShoppingButton == null) {
        break missingId;
      }

      id = R.id.namevalue;
      AppCompatTextView multiComponentProductMessageTextView = rootView.findViewById(id);
      if (multiComponentProductMessageTextView == null) {
        break missingId;
      }

      // noPriceAvailableMessagingTextView is read from the id named none.
      id = R.id.none;
      AppCompatTextView noPriceAvailableMessagingTextView = rootView.findViewById(id);
      if (noPriceAvailableMessagingTextView == null) {
        break missingId;
      }

      id = R.id.orderInfoRowsContainer;
      AppCompatTextView onlinePurchaseabilityMessageTextView = rootView.findViewById(id);
      if (onlinePurchaseabilityMessageTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      AppCompatTextView optionsSectionHeaderTextView = rootView.findViewById(id);
      if (optionsSectionHeaderTextView == null) {
        break missingId;
      }

      // The productNameTextView id is bound to productCertificateContainer as a LinearLayout. The
      // productNameTextView field is filled later from a different id.
      id = R.id.productNameTextView;
      LinearLayout productCertificateContainer = rootView.findViewById(id);
      if (productCertificateContainer == null) {
        break missingId;
      }

      // The productNumberTextView id feeds productContainersView. The productNumberTextView field
      // comes from productsTileHideProducts_textView further down.
      id = R.id.productNumberTextView;
      ProductContainersView_ productContainersView = rootView.findViewById(id);
      if (productContainersView == null) {
        break missingId;
      }

      id = R.id.productOptionsView;
      LinearLayout productDescriptionContainer = rootView.findViewById(id);
      if (productDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.productPrimaryButton;
      AppCompatTextView productDescriptionTextView = rootView.findViewById(id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productQuantitiesViewContainer;
      LinearLayout productDetailsContainer = rootView.findViewById(id);
      if (productDetailsContainer == null) {
        break missingId;
      }

      id = R.id.productSecondaryButton;
      LinearLayout productDisclaimerContainer = rootView.findViewById(id);
      if (productDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      ProductMediaView_ productMediaView = rootView.findViewById(id);
      if (productMediaView == null) {
        break missingId;
      }

      id = R.id.productsTileEmptyState_textView;
      AppCompatTextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productsTileHideProducts_textView;
      AppCompatTextView productNumberTextView = rootView.findViewById(id);
      if (productNumberTextView == null) {
        break missingId;
      }

      id = R.id.productsTileListContainer_linearLayout;
      ProductOptionsView_ productOptionsView = rootView.findViewById(id);
      if (productOptionsView == null) {
        break missingId;
      }

      id = R.id.productsTileProductCount_textView;
      RelativeLayout productQuantitiesViewContainer = rootView.findViewById(id);
      if (productQuantitiesViewContainer == null) {
        break missingId;
      }

      // progressBar is read from proinfo_layout and must be a ContentLoadingProgressBar.
      id = R.id.proinfo_layout;
      ContentLoadingProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs only once every earlier lookup has succeeded. Its result is passed as the
      // rootView constructor argument, not as rootView_.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.saveMaterialsPriceButton;
      AppCompatTextView salesNumberTextView = rootView.findViewById(id);
      if (salesNumberTextView == null) {
        break missingId;
      }

      id = R.id.stretch;
      StoreInfoViewImpl_ storeInfoView = rootView.findViewById(id);
      if (storeInfoView == null) {
        break missingId;
      }

      // tintableProductDisclaimerTextView is read from totalDistancePaddle.
      id = R.id.totalDistancePaddle;
      AppCompatTextView tintableProductDisclaimerTextView = rootView.findViewById(id);
      if (tintableProductDisclaimerTextView == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return means all of the required views were
      // found.
      id = R.id.userPasswordButton;
      AppCompatTextView unavailableMessageTextView = rootView.findViewById(id);
      if (unavailableMessageTextView == null) {
        break missingId;
      }

      // The first argument and the rootView_ local passed near the end are the same root object,
      // which is why both root fields match.
      return new ActivityProductDetailsBinding((CoordinatorLayout) rootView, addToCartButton,
          addToCartContainer, addToCartProgressIndicatorView, addToCartSuccessStateContainer,
          addToCartSuccessStateView, cartTotalTextView, colorSelectorView, contentContainer,
          dataSheetLinksView, goToCartButton, greengaurd, keepShoppingButton,
          multiComponentProductMessageTextView, noPriceAvailableMessagingTextView,
          onlinePurchaseabilityMessageTextView, optionsSectionHeaderTextView,
          productCertificateContainer, productContainersView, productDescriptionContainer,
          productDescriptionTextView, productDetailsContainer, productDisclaimerContainer,
          productMediaView, productNameTextView, productNumberTextView, productOptionsView,
          productQuantitiesViewContainer, progressBar, rootView_, salesNumberTextView,
          storeInfoView, tintableProductDisclaimerTextView, unavailableMessageTextView);
    }
    // Reached only through a break. The name is taken from the id that failed, in
    // package:type/entry form, for example an entry of id/none when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate overload get this exception as well, since both end in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
