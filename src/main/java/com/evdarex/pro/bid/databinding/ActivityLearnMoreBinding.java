/*
 * Gives typed access to the views of the activity_learn_more layout: an app bar, six text views
 * and one create-bid button. bind checks all eight ids under the root in a fixed order and wraps
 * the app bar in its own binding. It builds the instance only when every view was found, so no
 * field is ever null.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class ActivityLearnMoreBinding implements ViewBinding {
  /**
   * The root is a LinearLayout in this layout, and the cast in bind depends on that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView captureJobTxt;

  /**
   * The only button bound here. Apart from the app bar, every other field is a text view.
   */
  @NonNull
  public final AppCompatButton createBidButton;

  @NonNull
  public final AppCompatTextView easyText;

  @NonNull
  public final AppCompatTextView includePhotoTxt;

  @NonNull
  public final AppCompatTextView priceTxt;

  @NonNull
  public final AppCompatTextView useLogoTxt;

  @NonNull
  public final AppCompatTextView viewBidHistoryTxt;

  /**
   * Private, so instances come only from bind with all eight views present.
   */
  private ActivityLearnMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView captureJobTxt,
      @NonNull AppCompatButton createBidButton, @NonNull AppCompatTextView easyText,
      @NonNull AppCompatTextView includePhotoTxt, @NonNull AppCompatTextView priceTxt,
      @NonNull AppCompatTextView useLogoTxt, @NonNull AppCompatTextView viewBidHistoryTxt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.captureJobTxt = captureJobTxt;
    this.createBidButton = createBidButton;
    this.easyText = easyText;
    this.includePhotoTxt = includePhotoTxt;
    this.priceTxt = priceTxt;
    this.useLogoTxt = useLogoTxt;
    this.viewBidHistoryTxt = viewBidHistoryTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and the parent only supplies layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_learn_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearnMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup so that, when the block is left early, it still holds the
      // id that was not found.
      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.captureJobTxt;
      // Each text view is assigned as AppCompatTextView, so the layout must provide that type or a
      // subclass at each of these ids, or ClassCastException follows.
      AppCompatTextView captureJobTxt = ViewBindings.findChildViewById(rootView, id);
      if (captureJobTxt == null) {
        break missingId;
      }

      id = R.id.createBidButton;
      AppCompatButton createBidButton = ViewBindings.findChildViewById(rootView, id);
      if (createBidButton == null) {
        break missingId;
      }

      id = R.id.easyText;
      AppCompatTextView easyText = ViewBindings.findChildViewById(rootView, id);
      if (easyText == null) {
        break missingId;
      }

      id = R.id.includePhotoTxt;
      AppCompatTextView includePhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (includePhotoTxt == null) {
        break missingId;
      }

      id = R.id.priceTxt;
      AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceTxt == null) {
        break missingId;
      }

      id = R.id.useLogoTxt;
      AppCompatTextView useLogoTxt = ViewBindings.findChildViewById(rootView, id);
      if (useLogoTxt == null) {
        break missingId;
      }

      id = R.id.viewBidHistoryTxt;
      AppCompatTextView viewBidHistoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewBidHistoryTxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to LinearLayout here.
      return new ActivityLearnMoreBinding((LinearLayout) rootView, binding_appBarLayout,
          captureJobTxt, createBidButton, easyText, includePhotoTxt, priceTxt, useLogoTxt,
          viewBidHistoryTxt);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
