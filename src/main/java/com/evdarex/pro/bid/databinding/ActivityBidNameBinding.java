/*
 * Binds the activity_bid_name layout to typed fields: a text input in a TextInputLayout, save and
 * discard buttons, four text views, a progress bar and the included app bar. Callers get an
 * instance from inflate or bind. Bind checks ten ids in a fixed order and builds the nested
 * AppBarLayoutBinding. It constructs the object only when each id is found, so code using the
 * fields need not check them for null. The root is a LinearLayout, which getRoot returns and which
 * the cast in bind requires.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;

public final class ActivityBidNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the binding of the included app bar, not a view; read its inner widgets through this
   * object.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton bidNameDiscardButton;

  /**
   * This is the editable field itself. nameInputLayout is the surrounding TextInputLayout, found
   * under its own id, which Material Components uses for hint and error display.
   */
  @NonNull
  public final TextInputEditText bidNameInput;

  @NonNull
  public final TextView bidNameInstructionTextView;

  /**
   * This field is backed by the id bid_name_instructions, while bidNameInstructionTextView is
   * backed by bidNameInstruction_textView. The two are separate views and should not be confused.
   */
  @NonNull
  public final TextView bidNameInstructions;

  @NonNull
  public final AppCompatButton bidNameSaveButton;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView pricingMethodLabelTextView;

  @NonNull
  public final TextView pricingNameLabelTextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ActivityBidNameBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatButton bidNameDiscardButton,
      @NonNull TextInputEditText bidNameInput, @NonNull TextView bidNameInstructionTextView,
      @NonNull TextView bidNameInstructions, @NonNull AppCompatButton bidNameSaveButton,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextView pricingMethodLabelTextView,
      @NonNull TextView pricingNameLabelTextView, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bidNameDiscardButton = bidNameDiscardButton;
    this.bidNameInput = bidNameInput;
    this.bidNameInstructionTextView = bidNameInstructionTextView;
    this.bidNameInstructions = bidNameInstructions;
    this.bidNameSaveButton = bidNameSaveButton;
    this.nameInputLayout = nameInputLayout;
    this.pricingMethodLabelTextView = pricingMethodLabelTextView;
    this.pricingNameLabelTextView = pricingNameLabelTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bid_name, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is assigned before each search, so on break it names the view that was missing. For
    // example, if bid_name_input is absent, the search breaks there with id equal to
    // R.id.bid_name_input, and none of the seven ids after it are searched.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Reached only once the included view is known to exist; the views inside it are checked by
      // AppBarLayoutBinding.bind, not here.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.bid_name_discard_button;
      AppCompatButton bidNameDiscardButton = ViewBindings.findChildViewById(rootView, id);
      if (bidNameDiscardButton == null) {
        break missingId;
      }

      id = R.id.bid_name_input;
      TextInputEditText bidNameInput = ViewBindings.findChildViewById(rootView, id);
      if (bidNameInput == null) {
        break missingId;
      }

      id = R.id.bidNameInstruction_textView;
      TextView bidNameInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidNameInstructionTextView == null) {
        break missingId;
      }

      id = R.id.bid_name_instructions;
      TextView bidNameInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bidNameInstructions == null) {
        break missingId;
      }

      id = R.id.bid_name_save_button;
      AppCompatButton bidNameSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (bidNameSaveButton == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.pricingMethodLabel_textView;
      TextView pricingMethodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingMethodLabelTextView == null) {
        break missingId;
      }

      id = R.id.pricingNameLabel_textView;
      TextView pricingNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pricingNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a LinearLayout.
      return new ActivityBidNameBinding((LinearLayout) rootView, binding_appBarLayout,
          bidNameDiscardButton, bidNameInput, bidNameInstructionTextView, bidNameInstructions,
          bidNameSaveButton, nameInputLayout, pricingMethodLabelTextView, pricingNameLabelTextView,
          progressBar);
    }
    // The message holds the full resource name of the id held at the break, for example
    // "<package>:id/bid_name_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
