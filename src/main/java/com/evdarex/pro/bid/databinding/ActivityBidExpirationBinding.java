/*
 * Binds the bid expiration layout: the app bar include, discard and done buttons, a progress bar,
 * a custom unit input, a heading, a paragraph and a TextInputLayout section. inflate builds the
 * tree from R.layout.activity_bid_expiration and passes its root to bind. bind finds each child in
 * a fixed order and wraps the app bar in its own binding. The first missing id ends binding with a
 * NullPointerException naming it.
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

import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.CustomInputEditText;

public final class ActivityBidExpirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton discardbutton;

  @NonNull
  public final AppCompatButton doneButton;

  /**
   * This progress bar is looked up under R.id.expirationProgressBar, not R.id.progressBar, so the
   * layout must use that id.
   */
  @NonNull
  public final ContentLoadingProgressBar expirationProgressBar;

  @NonNull
  public final CustomInputEditText expirationUnitInput;

  /**
   * heading and paragraphTextView are plain TextViews; bind checks them only for presence, not
   * content.
   */
  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView paragraphTextView;

  /**
   * Typed as the material TextInputLayout wrapper rather than as an edit text. A view of another
   * class under R.id.spinner_section fails at assignment.
   */
  @NonNull
  public final TextInputLayout spinnerSection;

  /**
   * Called only from bind after each of the eight lookups returned a view.
   */
  private ActivityBidExpirationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatButton discardbutton,
      @NonNull AppCompatButton doneButton,
      @NonNull ContentLoadingProgressBar expirationProgressBar,
      @NonNull CustomInputEditText expirationUnitInput, @NonNull TextView heading,
      @NonNull TextView paragraphTextView, @NonNull TextInputLayout spinnerSection) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.discardbutton = discardbutton;
    this.doneButton = doneButton;
    this.expirationProgressBar = expirationProgressBar;
    this.expirationUnitInput = expirationUnitInput;
    this.heading = heading;
    this.paragraphTextView = paragraphTextView;
    this.spinnerSection = spinnerSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; attaching is done
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_bid_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidExpirationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the view that failed. For
      // example, if heading is missing, the five earlier views are found but discarded.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binding the include here also checks its inner views, and any failure inside it is thrown
      // from AppBarLayoutBinding.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.discardbutton;
      AppCompatButton discardbutton = ViewBindings.findChildViewById(rootView, id);
      if (discardbutton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      AppCompatButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.expirationProgressBar;
      ContentLoadingProgressBar expirationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expirationProgressBar == null) {
        break missingId;
      }

      id = R.id.expiration_unit_input;
      CustomInputEditText expirationUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (expirationUnitInput == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.paragraphTextView;
      TextView paragraphTextView = ViewBindings.findChildViewById(rootView, id);
      if (paragraphTextView == null) {
        break missingId;
      }

      id = R.id.spinner_section;
      TextInputLayout spinnerSection = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSection == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityBidExpirationBinding((LinearLayout) rootView, binding_appBarLayout,
          discardbutton, doneButton, expirationProgressBar, expirationUnitInput, heading,
          paragraphTextView, spinnerSection);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
