/*
 * Connects the activity_delivery_time layout to typed references for its five child views. Callers
 * either use one of the inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. bind looks up each view by id in a fixed order and constructs the binding
 * only when all five are present, so every public field of an instance is non-null. getRoot
 * returns the RelativeLayout that bind received.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.account.AccountSummaryViewImpl_;
import com.evdarex.pro.view.checkout.DaySelectorViewImpl_;
import com.evdarex.pro.view.checkout.TimeSelectorViewImpl_;

public final class ActivityDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AccountSummaryViewImpl_ accountSummaryView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final DaySelectorViewImpl_ dateSelectorView;

  @NonNull
  public final AppCompatButton setDeliveryTimeButton;

  @NonNull
  public final TimeSelectorViewImpl_ timeSelectorView;

  /**
   * Private and called only from bind, after every lookup has succeeded, so it stores the views
   * without checking them again.
   */
  private ActivityDeliveryTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountSummaryViewImpl_ accountSummaryView,
      @NonNull FrameLayout bottomContainer, @NonNull DaySelectorViewImpl_ dateSelectorView,
      @NonNull AppCompatButton setDeliveryTimeButton,
      @NonNull TimeSelectorViewImpl_ timeSelectorView) {
    this.rootView = rootView;
    this.accountSummaryView = accountSummaryView;
    this.bottomContainer = bottomContainer;
    this.dateSelectorView = dateSelectorView;
    this.setDeliveryTimeButton = setDeliveryTimeButton;
    this.timeSelectorView = timeSelectorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than parent, and parent
    // still supplies layout parameters when it is non-null. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A failed lookup leaves the block with id still holding the id that failed, so lookup order
    // decides which view is reported. For example, if both bottomContainer and timeSelectorView
    // are absent, only bottomContainer is named.
    missingId: {
      id = R.id.accountSummaryView;
      AccountSummaryViewImpl_ accountSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.dateSelectorView;
      DaySelectorViewImpl_ dateSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectorView == null) {
        break missingId;
      }

      id = R.id.setDeliveryTimeButton;
      AppCompatButton setDeliveryTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (setDeliveryTimeButton == null) {
        break missingId;
      }

      id = R.id.timeSelectorView;
      TimeSelectorViewImpl_ timeSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectorView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type ends in a
      // ClassCastException here.
      return new ActivityDeliveryTimeBinding((RelativeLayout) rootView, accountSummaryView,
          bottomContainer, dateSelectorView, setDeliveryTimeButton, timeSelectorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
