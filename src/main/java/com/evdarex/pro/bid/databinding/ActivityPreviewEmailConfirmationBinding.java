/*
 * Binds the activity_preview_email_confirmation layout, whose root is a RelativeLayout, to typed
 * final fields. inflate creates the root and delegates to bind. bind looks up six required views,
 * including the included app bar, in a fixed order. It throws a NullPointerException with the
 * resource name of the first view it cannot find, and otherwise builds the instance.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityPreviewEmailConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final TextView mainMessage;

  @NonNull
  public final TextView secondaryMessage1;

  @NonNull
  public final ImageView successCheck;

  @NonNull
  public final AppCompatButton takeSurveyButton;

  private ActivityPreviewEmailConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull LinearLayout containerOne,
      @NonNull TextView mainMessage, @NonNull TextView secondaryMessage1,
      @NonNull ImageView successCheck, @NonNull AppCompatButton takeSurveyButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerOne = containerOne;
    this.mainMessage = mainMessage;
    this.secondaryMessage1 = secondaryMessage1;
    this.successCheck = successCheck;
    this.takeSurveyButton = takeSurveyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and the root's layout_ attributes do
    // not yield LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewEmailConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted here just for LayoutParams; attaching is left to the step below so
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.activity_preview_email_confirmation, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewEmailConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar is an included layout, so its view is bound through AppBarLayoutBinding
      // instead of being stored directly.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.container_one;
      LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = R.id.main_message;
      TextView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.secondary_message1;
      TextView secondaryMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryMessage1 == null) {
        break missingId;
      }

      id = R.id.success_check;
      ImageView successCheck = ViewBindings.findChildViewById(rootView, id);
      if (successCheck == null) {
        break missingId;
      }

      id = R.id.take_survey_button;
      AppCompatButton takeSurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (takeSurveyButton == null) {
        break missingId;
      }

      // Every lookup succeeded; casting the root requires the layout's top element to be a
      // RelativeLayout.
      return new ActivityPreviewEmailConfirmationBinding((RelativeLayout) rootView,
          binding_appBarLayout, containerOne, mainMessage, secondaryMessage1, successCheck,
          takeSurveyButton);
    }
    // Because id is reassigned before every lookup, it names the failing one; with success_check
    // absent, for example, the message carries that ID in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
