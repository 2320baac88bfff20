/*
 * Gives typed access to the views of the area-name screen, inflated from
 * R.layout.activity_area_name. The inflate overloads create the tree and pass its root to bind.
 * bind checks the eight required ids in a fixed order, builds the nested app bar binding from its
 * include, and constructs the instance only when all are found. A missing id ends in a
 * NullPointerException that names it, so callers never receive a partly filled binding.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;

public final class ActivityAreaNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton areaNameContinueButton;

  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final AppCompatTextView areaNameHeader;

  /**
   * The edit text and its TextInputLayout are separate fields found by separate ids; bind does not
   * check that one lies inside the other.
   */
  @NonNull
  public final TextInputEditText areaNameInput;

  @NonNull
  public final ContentLoadingProgressBar areaNameProgressBar;

  @NonNull
  public final AppCompatButton discardButton;

  @NonNull
  public final TextInputLayout nameInputLayout;

  private ActivityAreaNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatButton areaNameContinueButton,
      @NonNull AppCompatTextView areaNameCount, @NonNull AppCompatTextView areaNameHeader,
      @NonNull TextInputEditText areaNameInput,
      @NonNull ContentLoadingProgressBar areaNameProgressBar,
      @NonNull AppCompatButton discardButton, @NonNull TextInputLayout nameInputLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaNameContinueButton = areaNameContinueButton;
    this.areaNameCount = areaNameCount;
    this.areaNameHeader = areaNameHeader;
    this.areaNameInput = areaNameInput;
    this.areaNameProgressBar = areaNameProgressBar;
    this.discardButton = discardButton;
    this.nameInputLayout = nameInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller must add the returned root to a window or
    // container before it is seen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so inflate returns the new root
    // itself. When attaching is wanted, addView does it below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_area_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // id is set before each lookup, so on a break it names the failing view. For example, with
    // discardButton absent, the first six lookups pass and the message names R.id.discardButton.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Any id missing inside the included app bar layout throws from its own bind here, before
      // areaNameContinueButton is looked up.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.areaNameContinueButton;
      AppCompatButton areaNameContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (areaNameContinueButton == null) {
        break missingId;
      }

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.area_name_header;
      AppCompatTextView areaNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaNameHeader == null) {
        break missingId;
      }

      id = R.id.area_name_input;
      TextInputEditText areaNameInput = ViewBindings.findChildViewById(rootView, id);
      if (areaNameInput == null) {
        break missingId;
      }

      id = R.id.areaNameProgressBar;
      ContentLoadingProgressBar areaNameProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (areaNameProgressBar == null) {
        break missingId;
      }

      id = R.id.discardButton;
      AppCompatButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another top element type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityAreaNameBinding((RelativeLayout) rootView, binding_appBarLayout,
          areaNameContinueButton, areaNameCount, areaNameHeader, areaNameInput, areaNameProgressBar,
          discardButton, nameInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
