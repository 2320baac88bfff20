/*
 * Gives typed access to the activity_bid_preview layout: a ScrollView, a body LinearLayout,
 * compose and save buttons, a next-steps label and message, a progress bar, and two nested
 * bindings for the app bar and the English preview content. Bind searches for each of nine ids in
 * turn and delegates the two included layouts to their own binding classes. It constructs the
 * object only after every lookup has returned a view. The first absent id ends the search with a
 * NullPointerException that names it.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityBidPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  /**
   * This is the ScrollView under content_layout. previewBody is found by a separate search of the
   * whole tree, not inside this view.
   */
  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final LinearLayout previewBody;

  @NonNull
  public final Button previewComposeButton;

  /**
   * A binding for the included view under preview_english_content_view, not the view itself; its
   * inner widgets are read through this object.
   */
  @NonNull
  public final BidPreviewEnglishContentBinding previewEnglishContentView;

  @NonNull
  public final TextView previewNextStepsLabel;

  @NonNull
  public final TextView previewNextStepsMessage;

  @NonNull
  public final Button previewSaveButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private ActivityBidPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull ScrollView contentLayout,
      @NonNull LinearLayout previewBody, @NonNull Button previewComposeButton,
      @NonNull BidPreviewEnglishContentBinding previewEnglishContentView,
      @NonNull TextView previewNextStepsLabel, @NonNull TextView previewNextStepsMessage,
      @NonNull Button previewSaveButton, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.previewBody = previewBody;
    this.previewComposeButton = previewComposeButton;
    this.previewEnglishContentView = previewEnglishContentView;
    this.previewNextStepsLabel = previewNextStepsLabel;
    this.previewNextStepsMessage = previewNextStepsMessage;
    this.previewSaveButton = previewSaveButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBidPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBidPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through the
    // addView below.
    View root = inflater.inflate(R.layout.activity_bid_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBidPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The id is assigned before each search, so it still names the failed lookup when the block is
    // left. For a layout lacking preview_english_content_view, id equals that id,
    // BidPreviewEnglishContentBinding.bind is never called, and the four later ids are not
    // searched.
    missingId: {
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.preview_body;
      LinearLayout previewBody = ViewBindings.findChildViewById(rootView, id);
      if (previewBody == null) {
        break missingId;
      }

      id = R.id.preview_compose_button;
      Button previewComposeButton = ViewBindings.findChildViewById(rootView, id);
      if (previewComposeButton == null) {
        break missingId;
      }

      id = R.id.preview_english_content_view;
      View previewEnglishContentView = ViewBindings.findChildViewById(rootView, id);
      if (previewEnglishContentView == null) {
        break missingId;
      }
      // Runs only after the included view was found; its inner views are checked by that class's
      // bind, not by this method.
      BidPreviewEnglishContentBinding binding_previewEnglishContentView = BidPreviewEnglishContentBinding.bind(previewEnglishContentView);

      id = R.id.preview_next_steps_label;
      TextView previewNextStepsLabel = ViewBindings.findChildViewById(rootView, id);
      if (previewNextStepsLabel == null) {
        break missingId;
      }

      id = R.id.preview_next_steps_message;
      TextView previewNextStepsMessage = ViewBindings.findChildViewById(rootView, id);
      if (previewNextStepsMessage == null) {
        break missingId;
      }

      id = R.id.preview_save_button;
      Button previewSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (previewSaveButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityBidPreviewBinding((RelativeLayout) rootView, binding_appBarLayout,
          contentLayout, previewBody, previewComposeButton, binding_previewEnglishContentView,
          previewNextStepsLabel, previewNextStepsMessage, previewSaveButton, progressBar);
    }
    // getResourceName gives the package:type/entry form of the failed id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
