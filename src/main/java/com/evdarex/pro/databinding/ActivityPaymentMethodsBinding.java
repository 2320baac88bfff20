/*
 * Binds the payment methods layout: a CoordinatorLayout root holding one required ComposeView.
 * inflate creates the tree and defers to bind, which finds the ComposeView, casts the root and
 * builds the instance. root and rootView end up holding the same object, so either gives the root.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView paymentMethodsView;

  /**
   * Holds the same CoordinatorLayout as the private root field; getRoot() returns that object too.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityPaymentMethodsBinding(@NonNull CoordinatorLayout root,
      @NonNull ComposeView paymentMethodsView, @NonNull CoordinatorLayout rootView) {
    this.root = root;
    this.paymentMethodsView = paymentMethodsView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // If the ComposeView is missing, id still holds its ID, and the exception message names that
    // resource.
    missingId: {
      id = R.id.paymentMethodsView;
      ComposeView paymentMethodsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException before any
      // instance exists.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      return new ActivityPaymentMethodsBinding((CoordinatorLayout) rootView, paymentMethodsView,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
