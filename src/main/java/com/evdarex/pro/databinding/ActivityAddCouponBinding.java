/*
 * Inflates the add-coupon screen layout and keeps typed references to eight of its views beneath a
 * RelativeLayout root. inflate creates the view tree, and bind then finds each view by id in a
 * fixed order. The private constructor runs only once every lookup has succeeded; otherwise bind
 * throws a NullPointerException built from the id of the first missing view.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout_;

public final class ActivityAddCouponBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ComposeView composeTopBar;

  /**
   * Typed as CustomInputLayout_, so the layout must declare that exact type or a subclass at this
   * id.
   */
  @NonNull
  public final CustomInputLayout_ couponCodeLayout;

  @NonNull
  public final AppCompatTextView couponDisclaimer1TextView;

  @NonNull
  public final AppCompatTextView couponDisclaimer2TextView;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatButton submitButton;

  private ActivityAddCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull FrameLayout bottomContainer,
      @NonNull ComposeView composeTopBar, @NonNull CustomInputLayout_ couponCodeLayout,
      @NonNull AppCompatTextView couponDisclaimer1TextView,
      @NonNull AppCompatTextView couponDisclaimer2TextView, @NonNull ScrollView scrollContainer,
      @NonNull AppCompatButton submitButton) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.bottomContainer = bottomContainer;
    this.composeTopBar = composeTopBar;
    this.couponCodeLayout = couponCodeLayout;
    this.couponDisclaimer1TextView = couponDisclaimer1TextView;
    this.couponDisclaimer2TextView = couponDisclaimer2TextView;
    this.scrollContainer = scrollContainer;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, leaving the caller to add getRoot to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params, because attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_add_coupon, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent; the nullable annotation holds only while
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // Each lookup searches below rootView for the id; the result is cast to the declared type,
      // and a view of another type throws ClassCastException.
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.composeTopBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.couponCodeLayout;
      // A view with this id that is not a CustomInputLayout_ fails with a cast error here, not
      // with the missing-view error.
      CustomInputLayout_ couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeLayout == null) {
        break missingId;
      }

      id = R.id.couponDisclaimer1TextView;
      AppCompatTextView couponDisclaimer1TextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDisclaimer1TextView == null) {
        break missingId;
      }

      id = R.id.couponDisclaimer2TextView;
      AppCompatTextView couponDisclaimer2TextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDisclaimer2TextView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All eight references are non-null here; the root cast needs a RelativeLayout.
      return new ActivityAddCouponBinding((RelativeLayout) rootView, applyButton, bottomContainer,
          composeTopBar, couponCodeLayout, couponDisclaimer1TextView, couponDisclaimer2TextView,
          scrollContainer, submitButton);
    }
    // If applyButton is missing, id is still R.id.applyButton, so the message names applyButton,
    // whatever the state of later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
