/*
 * Binds the activity_project_duration layout to typed fields. Callers either inflate, which builds
 * the RelativeLayout root and defers to bind, or call bind on an existing root. bind fetches nine
 * required views in order, starting with the amount_of_time_input view. It then either constructs
 * the binding or throws a NullPointerException naming the first ID it could not resolve.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.evdarex.pro.bid.ui.CustomInputEditText;

public final class ActivityProjectDurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An app-specific CustomInputEditText; findChildViewById casts to this type, so a view of a
   * different class under this ID would fail with ClassCastException.
   */
  @NonNull
  public final CustomInputEditText amountOfTimeInput;

  /**
   * Holds the included app bar's own binding rather than a raw View.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatButton discardButton;

  @NonNull
  public final LinearLayout durationEntryLayout;

  @NonNull
  public final TextInputEditText durationInput;

  @NonNull
  public final ContentLoadingProgressBar durationProgressBar;

  @NonNull
  public final AppCompatTextView durationQuestion;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final AppCompatButton saveProjectDurationButton;

  /**
   * Private, and called from bind once all nine views are confirmed present. Parameter order must
   * match the bind call, since the two AppCompatButton arguments could be swapped without a
   * compile error.
   */
  private ActivityProjectDurationBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomInputEditText amountOfTimeInput, @NonNull AppBarLayoutBinding appBarLayout,
      @NonNull AppCompatButton discardButton, @NonNull LinearLayout durationEntryLayout,
      @NonNull TextInputEditText durationInput, @NonNull ContentLoadingProgressBar durationProgressBar,
      @NonNull AppCompatTextView durationQuestion, @NonNull TextInputLayout nameInputLayout,
      @NonNull AppCompatButton saveProjectDurationButton) {
    this.rootView = rootView;
    this.amountOfTimeInput = amountOfTimeInput;
    this.appBarLayout = appBarLayout;
    this.discardButton = discardButton;
    this.durationEntryLayout = durationEntryLayout;
    this.durationInput = durationInput;
    this.durationProgressBar = durationProgressBar;
    this.durationQuestion = durationQuestion;
    this.nameInputLayout = nameInputLayout;
    this.saveProjectDurationButton = saveProjectDurationButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked for attaching, so the inflater returns
    // the layout root and not the parent; the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_project_duration, parent, false);
    // Requires parent to be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_of_time_input;
      // Checked first of the nine, so a layout missing both this and another view reports
      // amount_of_time_input.
      CustomInputEditText amountOfTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (amountOfTimeInput == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Converts the found app bar view into its binding before moving on to the next lookup.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.discardButton;
      AppCompatButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.durationEntryLayout;
      LinearLayout durationEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationEntryLayout == null) {
        break missingId;
      }

      id = R.id.duration_input;
      TextInputEditText durationInput = ViewBindings.findChildViewById(rootView, id);
      if (durationInput == null) {
        break missingId;
      }

      id = R.id.durationProgressBar;
      ContentLoadingProgressBar durationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (durationProgressBar == null) {
        break missingId;
      }

      id = R.id.durationQuestion;
      AppCompatTextView durationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (durationQuestion == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.saveProjectDurationButton;
      AppCompatButton saveProjectDurationButton = ViewBindings.findChildViewById(rootView, id);
      if (saveProjectDurationButton == null) {
        break missingId;
      }

      // The RelativeLayout cast matches getRoot's return type; a root of another class throws
      // ClassCastException here.
      return new ActivityProjectDurationBinding((RelativeLayout) rootView, amountOfTimeInput,
          binding_appBarLayout, discardButton, durationEntryLayout, durationInput,
          durationProgressBar, durationQuestion, nameInputLayout, saveProjectDurationButton);
    }
    // Resolves the last attempted id to a readable resource name, such as durationQuestion's ID
    // when it alone is absent, and throws before any instance exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
