/*
 * Wraps the view tree of R.layout.view_payment_row so callers reach its twelve child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up each required child by ID in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that ID. The constructor only stores the references
 * it is given, so the checks happen only when a binding is made through bind. getRoot returns the
 * FrameLayout the layout was inflated into.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ViewPaymentRowBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatCheckBox checkedItemIndicator;

  @NonNull
  public final LinearLayout errorStateContainer;

  @NonNull
  public final AppCompatTextView heading1;

  @NonNull
  public final AppCompatTextView heading2;

  @NonNull
  public final AppCompatTextView paymentErrorMessaging;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final ContentLoadingProgressBar paymentRowProgressBar;

  @NonNull
  public final AppCompatRadioButton selectedItemIndicator;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatButton tryAgainButton;

  /**
   * The view passed to bind, cast to FrameLayout, and the one getRoot returns; it is a different
   * view from the field rootView below.
   */
  @NonNull
  public final FrameLayout rootView_;

  /**
   * Not the root: a RelativeLayout child that bind finds under R.id.satellite.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Stores each argument as given, with no null or type checks. The first parameter becomes
   * rootView_, while the parameter named rootView becomes the RelativeLayout child field.
   */
  public ViewPaymentRowBinding(@NonNull FrameLayout root,
      @NonNull AppCompatImageView arrowImageView,
      @NonNull AppCompatCheckBox checkedItemIndicator, @NonNull LinearLayout errorStateContainer,
      @NonNull AppCompatTextView heading1, @NonNull AppCompatTextView heading2,
      @NonNull AppCompatTextView paymentErrorMessaging, @NonNull AppCompatImageView paymentIcon,
      @NonNull ContentLoadingProgressBar paymentRowProgressBar, @NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton selectedItemIndicator, @NonNull AppCompatTextView titleView,
      @NonNull AppCompatButton tryAgainButton) {
    this.rootView_ = root;
    this.arrowImageView = arrowImageView;
    this.checkedItemIndicator = checkedItemIndicator;
    this.errorStateContainer = errorStateContainer;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.paymentErrorMessaging = paymentErrorMessaging;
    this.paymentIcon = paymentIcon;
    this.paymentRowProgressBar = paymentRowProgressBar;
    this.rootView = rootView;
    this.selectedItemIndicator = selectedItemIndicator;
    this.titleView = titleView;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so no parent is available to build the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it; the add happens below only on request. A null parent
    // with attachToParent true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById. When a null result breaks out of this
    // labeled block, id still names the view that was missing, and only that first missing view is
    // reported.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = rootView.findViewById(id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.checkedItemIndicator;
      AppCompatCheckBox checkedItemIndicator = rootView.findViewById(id);
      if (checkedItemIndicator == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      LinearLayout errorStateContainer = rootView.findViewById(id);
      if (errorStateContainer == null) {
        break missingId;
      }

      // heading1 and heading2 are looked up under R.id.home and R.id.homeAsUp. The field names and
      // the IDs differ, so the layout needs views with these IDs or bind throws.
      id = R.id.home;
      AppCompatTextView heading1 = rootView.findViewById(id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.homeAsUp;
      AppCompatTextView heading2 = rootView.findViewById(id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.percent;
      AppCompatTextView paymentErrorMessaging = rootView.findViewById(id);
      if (paymentErrorMessaging == null) {
        break missingId;
      }

      id = R.id.personRowProgressBar;
      AppCompatImageView paymentIcon = rootView.findViewById(id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.phoneIcon_imageView;
      ContentLoadingProgressBar paymentRowProgressBar = rootView.findViewById(id);
      if (paymentRowProgressBar == null) {
        break missingId;
      }

      // Found under R.id.satellite and passed to the constructor's rootView parameter, so it ends
      // up in the field rootView, not rootView_.
      id = R.id.satellite;
      RelativeLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.servicesEndpointSpinner;
      AppCompatRadioButton selectedItemIndicator = rootView.findViewById(id);
      if (selectedItemIndicator == null) {
        break missingId;
      }

      id = R.id.totalSavingsValueTextView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unknown;
      AppCompatButton tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a FrameLayout.
      return new ViewPaymentRowBinding((FrameLayout) rootView, arrowImageView, checkedItemIndicator,
          errorStateContainer, heading1, heading2, paymentErrorMessaging, paymentIcon,
          paymentRowProgressBar, rootView_, selectedItemIndicator, titleView, tryAgainButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
