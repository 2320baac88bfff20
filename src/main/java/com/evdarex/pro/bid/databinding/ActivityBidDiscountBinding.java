/*
 * Binds the bid discount layout. inflate builds it from R.layout.activity_bid_discount, and bind
 * collects the app bar include, an amount input, a unit input, save and discard buttons, and a
 * progress bar into final fields. The root is a LinearLayout. Lookups run in a fixed order, and
 * the first missing id ends binding with an exception naming it.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.CustomInputEditText;

public final class ActivityBidDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included app bar through AppBarLayoutBinding, which is not the ToolbarLayoutBinding
   * type that the bid detail binding uses for the same id.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final TextInputEditText discountAmountInput;

  @NonNull
  public final AppCompatButton discountDiscardButton;

  @NonNull
  public final AppCompatButton discountSaveButton;

  /**
   * The lookup is typed to CustomInputEditText, so a view of another class under this id fails
   * with a ClassCastException at assignment.
   */
  @NonNull
  public final CustomInputEditText discountUnitInput;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private ActivityBidDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull TextInputEditText discountAmountInput,
      @NonNull AppCompatButton discountDiscardButton, @NonNull AppCompatButton discountSaveButton,
      @NonNull CustomInputEditText discountUnitInput, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discountAmountInput = discountAmountInput;
    this.discountDiscardButton = discountDiscardButton;
    this.discountSaveButton = discountSaveButton;
    this.discountUnitInput = discountUnitInput;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching to parent
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bid_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidDiscountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If discount_unit_input is absent, id still holds that value when the block is left; the
      // four earlier lookups succeed, but their results are dropped.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.discount_amount_input;
      TextInputEditText discountAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountInput == null) {
        break missingId;
      }

      id = R.id.discount_discard_button;
      AppCompatButton discountDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (discountDiscardButton == null) {
        break missingId;
      }

      id = R.id.discount_save_button;
      AppCompatButton discountSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (discountSaveButton == null) {
        break missingId;
      }

      id = R.id.discount_unit_input;
      CustomInputEditText discountUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (discountUnitInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBidDiscountBinding((LinearLayout) rootView, binding_appBarLayout,
          discountAmountInput, discountDiscardButton, discountSaveButton, discountUnitInput,
          progressBar);
    }
    // The id left by the failed step is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
