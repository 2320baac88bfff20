/*
 * Gives typed access to the views of the view_cart_item layout, so callers reach each cart-row
 * widget without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind, or a caller passes an already inflated root to bind directly. bind looks up every
 * required child by id and calls the private constructor only when all twenty-four lookups
 * succeed. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so a binding keeps pointing at the same view objects for its whole life.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.QuantitySelectorView_;
import com.evdarex.pro.view.color.ColorDetailsViewImpl_;

public final class ViewCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatTextView availabilityTimeTextView;

  @NonNull
  public final ColorDetailsViewImpl_ colorDetailsView;

  @NonNull
  public final AppCompatTextView couponAdjustmentTextView;

  @NonNull
  public final AppCompatTextView fulfillmentMessageTextView;

  @NonNull
  public final RelativeLayout govtImposedFeeLabelContainer;

  @NonNull
  public final AppCompatImageButton govtImposedFeeLabelHelpButton;

  @NonNull
  public final AppCompatTextView govtImposedFeeLabelPriceTextView;

  @NonNull
  public final AppCompatTextView govtImposedFeeLabelTextView;

  @NonNull
  public final AppCompatImageButton inventoryHelpButton;

  @NonNull
  public final AppCompatTextView onSaleTextView;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView proPlusPriceTextView;

  @NonNull
  public final AppCompatImageView productImageView;

  @NonNull
  public final RelativeLayout prop65DisclaimerContainer;

  @NonNull
  public final AppCompatImageView prop65DisclaimerIconView;

  @NonNull
  public final AppCompatTextView prop65DisclaimerTextView;

  @NonNull
  public final RelativeLayout quantityInfoContainer;

  @NonNull
  public final QuantitySelectorView_ quantitySelectorView;

  @NonNull
  public final AppCompatButton removeButton;

  /**
   * Not found through a child lookup: bind fills it by casting the root view itself, so it is the
   * same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tintableProductsDisclaimerContainer;

  @NonNull
  public final AppCompatImageButton tintableProductsDisclaimerHelpButton;

  @NonNull
  public final AppCompatTextView undiscountedPriceTextView;

  @NonNull
  public final AppCompatTextView unitPriceTextView;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * child lookup returned non-null. Each argument is stored in the field of the same name.
   */
  private ViewCartItemBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatTextView availabilityTimeTextView,
      @NonNull ColorDetailsViewImpl_ colorDetailsView,
      @NonNull AppCompatTextView couponAdjustmentTextView,
      @NonNull AppCompatTextView fulfillmentMessageTextView,
      @NonNull RelativeLayout govtImposedFeeLabelContainer,
      @NonNull AppCompatImageButton govtImposedFeeLabelHelpButton,
      @NonNull AppCompatTextView govtImposedFeeLabelPriceTextView,
      @NonNull AppCompatTextView govtImposedFeeLabelTextView,
      @NonNull AppCompatImageButton inventoryHelpButton, @NonNull AppCompatTextView onSaleTextView,
      @NonNull LinearLayout priceInfo, @NonNull AppCompatTextView priceTextView,
      @NonNull AppCompatTextView proPlusPriceTextView, @NonNull AppCompatImageView productImageView,
      @NonNull RelativeLayout prop65DisclaimerContainer,
      @NonNull AppCompatImageView prop65DisclaimerIconView,
      @NonNull AppCompatTextView prop65DisclaimerTextView,
      @NonNull RelativeLayout quantityInfoContainer,
      @NonNull QuantitySelectorView_ quantitySelectorView, @NonNull AppCompatButton removeButton,
      @NonNull LinearLayout rootView,
      @NonNull RelativeLayout tintableProductsDisclaimerContainer,
      @NonNull AppCompatImageButton tintableProductsDisclaimerHelpButton,
      @NonNull AppCompatTextView undiscountedPriceTextView,
      @NonNull AppCompatTextView unitPriceTextView) {
    this.rootView_ = rootView_;
    this.availabilityTimeTextView = availabilityTimeTextView;
    this.colorDetailsView = colorDetailsView;
    this.couponAdjustmentTextView = couponAdjustmentTextView;
    this.fulfillmentMessageTextView = fulfillmentMessageTextView;
    this.govtImposedFeeLabelContainer = govtImposedFeeLabelContainer;
    this.govtImposedFeeLabelHelpButton = govtImposedFeeLabelHelpButton;
    this.govtImposedFeeLabelPriceTextView = govtImposedFeeLabelPriceTextView;
    this.govtImposedFeeLabelTextView = govtImposedFeeLabelTextView;
    this.inventoryHelpButton = inventoryHelpButton;
    this.onSaleTextView = onSaleTextView;
    this.priceInfo = priceInfo;
    this.priceTextView = priceTextView;
    this.proPlusPriceTextView = proPlusPriceTextView;
    this.productImageView = productImageView;
    this.prop65DisclaimerContainer = prop65DisclaimerContainer;
    this.prop65DisclaimerIconView = prop65DisclaimerIconView;
    this.prop65DisclaimerTextView = prop65DisclaimerTextView;
    this.quantityInfoContainer = quantityInfoContainer;
    this.quantitySelectorView = quantitySelectorView;
    this.removeButton = removeButton;
    this.rootView = rootView;
    this.tintableProductsDisclaimerContainer = tintableProductsDisclaimerContainer;
    this.tintableProductsDisclaimerHelpButton = tintableProductsDisclaimerHelpButton;
    this.undiscountedPriceTextView = undiscountedPriceTextView;
    this.unitPriceTextView = unitPriceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // For a binding made by inflate, this is the freshly inflated layout root. It has no parent
    // unless attachToParent was true.
    return rootView_;
  }

  @NonNull
  public static ViewCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams from, so the root's own
    // layout_ attributes are not applied. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies
    // LayoutParams. Attaching is done by the explicit addView below, which makes the inflater
    // return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_cart_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewCartItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being searched. After a failed lookup it still names that
    // view, and the code after the block turns it into a resource name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, to reach the throw. Lookups
    // run in this fixed order, so only the first missing view is reported. For example, if
    // couponAdjustmentTextView and removeButton are both absent, the message names
    // couponAdjustmentTextView and the later lookups never run.
    missingId: {
      id = R.id.availabilityTimeTextView;
      // findChildViewById searches under the root and returns null rather than throwing when no
      // view carries the id. Assigning the result to the declared type also casts it, so a view of
      // another class under this id raises ClassCastException.
      AppCompatTextView availabilityTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (availabilityTimeTextView == null) {
        break missingId;
      }

      id = R.id.colorDetailsView;
      ColorDetailsViewImpl_ colorDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailsView == null) {
        break missingId;
      }

      id = R.id.couponAdjustmentTextView;
      AppCompatTextView couponAdjustmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponAdjustmentTextView == null) {
        break missingId;
      }

      id = R.id.fulfillmentMessageTextView;
      AppCompatTextView fulfillmentMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentMessageTextView == null) {
        break missingId;
      }

      id = R.id.govtImposedFeeLabelContainer;
      RelativeLayout govtImposedFeeLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (govtImposedFeeLabelContainer == null) {
        break missingId;
      }

      id = R.id.govtImposedFeeLabelHelpButton;
      AppCompatImageButton govtImposedFeeLabelHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (govtImposedFeeLabelHelpButton == null) {
        break missingId;
      }

      id = R.id.govtImposedFeeLabelPriceTextView;
      AppCompatTextView govtImposedFeeLabelPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (govtImposedFeeLabelPriceTextView == null) {
        break missingId;
      }

      id = R.id.govtImposedFeeLabelTextView;
      AppCompatTextView govtImposedFeeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (govtImposedFeeLabelTextView == null) {
        break missingId;
      }

      id = R.id.inventoryHelpButton;
      AppCompatImageButton inventoryHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (inventoryHelpButton == null) {
        break missingId;
      }

      id = R.id.onSaleTextView;
      AppCompatTextView onSaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onSaleTextView == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      LinearLayout priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.proPlusPriceTextView;
      AppCompatTextView proPlusPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (proPlusPriceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      AppCompatImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.prop65DisclaimerContainer;
      RelativeLayout prop65DisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (prop65DisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.prop65DisclaimerIconView;
      AppCompatImageView prop65DisclaimerIconView = ViewBindings.findChildViewById(rootView, id);
      if (prop65DisclaimerIconView == null) {
        break missingId;
      }

      id = R.id.prop65DisclaimerTextView;
      AppCompatTextView prop65DisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (prop65DisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.quantityInfoContainer;
      RelativeLayout quantityInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityInfoContainer == null) {
        break missingId;
      }

      id = R.id.quantitySelectorView;
      QuantitySelectorView_ quantitySelectorView = ViewBindings.findChildViewById(rootView, id);
      if (quantitySelectorView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      AppCompatButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because it is the layout's outer LinearLayout.
      // This cast runs only after the first twenty lookups succeed, so a root of another type
      // surfaces as ClassCastException, not as the missing-view error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The remaining lookups follow the same pattern. A failure here is reported through the same
      // id variable, even though the root cast above already succeeded.
      id = R.id.tintableProductsDisclaimerContainer;
      RelativeLayout tintableProductsDisclaimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tintableProductsDisclaimerContainer == null) {
        break missingId;
      }

      id = R.id.tintableProductsDisclaimerHelpButton;
      AppCompatImageButton tintableProductsDisclaimerHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (tintableProductsDisclaimerHelpButton == null) {
        break missingId;
      }

      id = R.id.undiscountedPriceTextView;
      AppCompatTextView undiscountedPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (undiscountedPriceTextView == null) {
        break missingId;
      }

      id = R.id.unitPriceTextView;
      AppCompatTextView unitPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast once more for
      // rootView_, which yields the same object as rootView2.
      return new ViewCartItemBinding((LinearLayout) rootView, availabilityTimeTextView,
          colorDetailsView, couponAdjustmentTextView, fulfillmentMessageTextView,
          govtImposedFeeLabelContainer, govtImposedFeeLabelHelpButton,
          govtImposedFeeLabelPriceTextView, govtImposedFeeLabelTextView, inventoryHelpButton,
          onSaleTextView, priceInfo, priceTextView, proPlusPriceTextView, productImageView,
          prop65DisclaimerContainer, prop65DisclaimerIconView, prop65DisclaimerTextView,
          quantityInfoContainer, quantitySelectorView, removeButton, rootView2,
          tintableProductsDisclaimerContainer, tintableProductsDisclaimerHelpButton,
          undiscountedPriceTextView, unitPriceTextView);
    }
    // For example "com.evdarex.pro:id/removeButton" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null: it either returns a complete binding or throws with the
    // full resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
