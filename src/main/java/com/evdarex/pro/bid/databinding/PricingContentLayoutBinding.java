/*
 * Holds typed references to the views of the pricing_content_layout resource, so callers can reach
 * them without doing their own lookups. Each inflate overload inflates the layout and hands the
 * root to bind. bind looks up every required child id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. The
 * root must be a PricingContentLayout and is exposed twice, through getRoot and through the
 * pricingContentView field.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.CustomInputEditText;
import com.evdarex.pro.bid.ui.areadetail.areaprice.PricingContentLayout;

/**
 * Every public field is final and set once, and none is null after bind returns, because bind does
 * not construct the object while any lookup has failed.
 */
public final class PricingContentLayoutBinding implements ViewBinding {
  /**
   * Same object as pricingContentView; getRoot returns it typed as the custom layout class rather
   * than as a plain View.
   */
  @NonNull
  private final PricingContentLayout rootView;

  /**
   * Each child field maps to one layout id, here R.id.calculateSubtotal_container. If the XML
   * drops that view, bind throws. If the XML changes the view's class, the assignment in bind
   * fails its cast at runtime.
   */
  @NonNull
  public final RelativeLayout calculateSubtotalContainer;

  @NonNull
  public final RelativeLayout calculateSubtotalRelativeLayout;

  @NonNull
  public final TextView calculateSubtotalTextView;

  @NonNull
  public final View calculateSubtotalUnderline;

  @NonNull
  public final TextInputEditText costEditText;

  @NonNull
  public final TextInputLayout costInputLayout;

  @NonNull
  public final LinearLayout costRow;

  @NonNull
  public final CustomInputEditText costUnitInput;

  @NonNull
  public final TextInputEditText flatRateInputTextInputEditText;

  @NonNull
  public final TextInputLayout flatRateInputTextInputLayout;

  @NonNull
  public final RelativeLayout flatRateSubtotalContainer;

  @NonNull
  public final RelativeLayout flatRateSubtotalLayout;

  @NonNull
  public final TextView flatRateSubtotalTextView;

  @NonNull
  public final View flatRateSubtotalUnderline;

  @NonNull
  public final TextInputEditText numberEditText;

  @NonNull
  public final TextInputLayout numberInputLayout;

  @NonNull
  public final LinearLayout priceTypeLayout;

  /**
   * Refers to the root itself, not a child; bind fills it by casting rootView, so it is always
   * identical to what getRoot returns.
   */
  @NonNull
  public final PricingContentLayout pricingContentView;

  @NonNull
  public final RelativeLayout subtotalContainerRelativeLayout;

  @NonNull
  public final RelativeLayout subtotalLayout;

  @NonNull
  public final TextView totalPriceTextView;

  @NonNull
  public final TextView tvCostPerUnit;

  @NonNull
  public final TextView tvEstimatedSubTotal;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextInputLayout unitFrameLayout;

  @NonNull
  public final LinearLayout unitRow;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * each lookup has succeeded.
   */
  private PricingContentLayoutBinding(@NonNull PricingContentLayout rootView,
      @NonNull RelativeLayout calculateSubtotalContainer,
      @NonNull RelativeLayout calculateSubtotalRelativeLayout,
      @NonNull TextView calculateSubtotalTextView, @NonNull View calculateSubtotalUnderline,
      @NonNull TextInputEditText costEditText, @NonNull TextInputLayout costInputLayout,
      @NonNull LinearLayout costRow, @NonNull CustomInputEditText costUnitInput,
      @NonNull TextInputEditText flatRateInputTextInputEditText,
      @NonNull TextInputLayout flatRateInputTextInputLayout,
      @NonNull RelativeLayout flatRateSubtotalContainer,
      @NonNull RelativeLayout flatRateSubtotalLayout, @NonNull TextView flatRateSubtotalTextView,
      @NonNull View flatRateSubtotalUnderline, @NonNull TextInputEditText numberEditText,
      @NonNull TextInputLayout numberInputLayout, @NonNull LinearLayout priceTypeLayout,
      @NonNull PricingContentLayout pricingContentView,
      @NonNull RelativeLayout subtotalContainerRelativeLayout,
      @NonNull RelativeLayout subtotalLayout, @NonNull TextView totalPriceTextView,
      @NonNull TextView tvCostPerUnit, @NonNull TextView tvEstimatedSubTotal,
      @NonNull TextView tvUnits, @NonNull TextInputLayout unitFrameLayout,
      @NonNull LinearLayout unitRow) {
    this.rootView = rootView;
    this.calculateSubtotalContainer = calculateSubtotalContainer;
    this.calculateSubtotalRelativeLayout = calculateSubtotalRelativeLayout;
    this.calculateSubtotalTextView = calculateSubtotalTextView;
    this.calculateSubtotalUnderline = calculateSubtotalUnderline;
    this.costEditText = costEditText;
    this.costInputLayout = costInputLayout;
    this.costRow = costRow;
    this.costUnitInput = costUnitInput;
    this.flatRateInputTextInputEditText = flatRateInputTextInputEditText;
    this.flatRateInputTextInputLayout = flatRateInputTextInputLayout;
    this.flatRateSubtotalContainer = flatRateSubtotalContainer;
    this.flatRateSubtotalLayout = flatRateSubtotalLayout;
    this.flatRateSubtotalTextView = flatRateSubtotalTextView;
    this.flatRateSubtotalUnderline = flatRateSubtotalUnderline;
    this.numberEditText = numberEditText;
    this.numberInputLayout = numberInputLayout;
    this.priceTypeLayout = priceTypeLayout;
    this.pricingContentView = pricingContentView;
    this.subtotalContainerRelativeLayout = subtotalContainerRelativeLayout;
    this.subtotalLayout = subtotalLayout;
    this.totalPriceTextView = totalPriceTextView;
    this.tvCostPerUnit = tvCostPerUnit;
    this.tvEstimatedSubTotal = tvEstimatedSubTotal;
    this.tvUnits = tvUnits;
    this.unitFrameLayout = unitFrameLayout;
    this.unitRow = unitRow;
  }

  /**
   * Narrows the ViewBinding return type to PricingContentLayout, so callers can use the layout's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public PricingContentLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root is detached and its XML layout params
   * are not resolved against any parent.
   */
  @NonNull
  public static PricingContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for that
    // parent type; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.pricing_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root and inflates nothing itself. ViewBindings.findChildViewById
   * searches the root's descendants, so each id must sit below the root. The order of the lookups
   * decides which id is reported when several are absent.
   */
  @NonNull
  public static PricingContentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.calculateSubtotal_container;
      // Each step sets id before its lookup, so when the lookup yields null, id already holds the
      // value to report.
      RelativeLayout calculateSubtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (calculateSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.calculateSubtotal_relativeLayout;
      RelativeLayout calculateSubtotalRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (calculateSubtotalRelativeLayout == null) {
        break missingId;
      }

      id = R.id.calculateSubtotal_textView;
      TextView calculateSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (calculateSubtotalTextView == null) {
        break missingId;
      }

      id = R.id.calculateSubtotal_underline;
      View calculateSubtotalUnderline = ViewBindings.findChildViewById(rootView, id);
      if (calculateSubtotalUnderline == null) {
        break missingId;
      }

      id = R.id.costEditText;
      TextInputEditText costEditText = ViewBindings.findChildViewById(rootView, id);
      if (costEditText == null) {
        break missingId;
      }

      id = R.id.costInputLayout;
      TextInputLayout costInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (costInputLayout == null) {
        break missingId;
      }

      id = R.id.cost_row;
      LinearLayout costRow = ViewBindings.findChildViewById(rootView, id);
      if (costRow == null) {
        break missingId;
      }

      id = R.id.cost_unit_input;
      CustomInputEditText costUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (costUnitInput == null) {
        break missingId;
      }

      id = R.id.flatRateInput_TextInputEditText;
      TextInputEditText flatRateInputTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (flatRateInputTextInputEditText == null) {
        break missingId;
      }

      id = R.id.flatRateInput_TextInputLayout;
      TextInputLayout flatRateInputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatRateInputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.flatRateSubtotal_container;
      RelativeLayout flatRateSubtotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (flatRateSubtotalContainer == null) {
        break missingId;
      }

      id = R.id.flatRate_subtotalLayout;
      RelativeLayout flatRateSubtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatRateSubtotalLayout == null) {
        break missingId;
      }

      id = R.id.flatRateSubtotal_textView;
      TextView flatRateSubtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (flatRateSubtotalTextView == null) {
        break missingId;
      }

      id = R.id.flatRateSubtotal_underline;
      View flatRateSubtotalUnderline = ViewBindings.findChildViewById(rootView, id);
      if (flatRateSubtotalUnderline == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.numberInputLayout;
      TextInputLayout numberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberInputLayout == null) {
        break missingId;
      }

      id = R.id.priceTypeLayout;
      LinearLayout priceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up. A root of another class throws
      // ClassCastException here, before the remaining lookups run.
      PricingContentLayout pricingContentView = (PricingContentLayout) rootView;

      id = R.id.subtotalContainer_relativeLayout;
      RelativeLayout subtotalContainerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalContainerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.subtotalLayout;
      RelativeLayout subtotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLayout == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.tv_costPerUnit;
      TextView tvCostPerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPerUnit == null) {
        break missingId;
      }

      id = R.id.tv_estimatedSubTotal;
      TextView tvEstimatedSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.unit_frame_layout;
      TextInputLayout unitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitFrameLayout == null) {
        break missingId;
      }

      id = R.id.unit_row;
      LinearLayout unitRow = ViewBindings.findChildViewById(rootView, id);
      if (unitRow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; this second cast of rootView yields
      // the same object as pricingContentView.
      return new PricingContentLayoutBinding((PricingContentLayout) rootView,
          calculateSubtotalContainer, calculateSubtotalRelativeLayout, calculateSubtotalTextView,
          calculateSubtotalUnderline, costEditText, costInputLayout, costRow, costUnitInput,
          flatRateInputTextInputEditText, flatRateInputTextInputLayout, flatRateSubtotalContainer,
          flatRateSubtotalLayout, flatRateSubtotalTextView, flatRateSubtotalUnderline,
          numberEditText, numberInputLayout, priceTypeLayout, pricingContentView,
          subtotalContainerRelativeLayout, subtotalLayout, totalPriceTextView, tvCostPerUnit,
          tvEstimatedSubTotal, tvUnits, unitFrameLayout, unitRow);
    }
    // Turns the integer id into its full resource name of the form package:id/entry. For example,
    // if only cost_row is absent, id equals R.id.cost_row and the name ends in id/cost_row.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by that resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
