/*
 * Binds the activity_checkout layout to typed fields: the inflate overloads build the view tree
 * and pass its root to bind, which looks up the one required child by id and either returns a
 * binding holding it or throws naming the absent id. The root must be a CoordinatorLayout. It is
 * stored twice, once privately for getRoot and once as the public rootView field.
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

public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final ComposeView checkoutContentView;

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Private, so bind is the only way to get an instance; rootView_ and rootView receive the same
   * object.
   */
  private ActivityCheckoutBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull ComposeView checkoutContentView, @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.checkoutContentView = checkoutContentView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters without attaching the root.
    // attachToParent true needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.checkoutContentView;
      ComposeView checkoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentView == null) {
        break missingId;
      }

      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      return new ActivityCheckoutBinding((CoordinatorLayout) rootView, checkoutContentView,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
