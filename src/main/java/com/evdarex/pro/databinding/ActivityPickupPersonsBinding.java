/*
 * Binds the pickup persons layout, a CoordinatorLayout root with one required ComposeView, to
 * typed fields. inflate creates the tree and hands it to bind. bind finds the ComposeView, casts
 * the root and passes it as both root and rootView, so those two fields hold the same object.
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

public final class ActivityPickupPersonsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView pickupPersonSelector;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityPickupPersonsBinding(@NonNull CoordinatorLayout root,
      @NonNull ComposeView pickupPersonSelector, @NonNull CoordinatorLayout rootView) {
    this.root = root;
    this.pickupPersonSelector = pickupPersonSelector;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPickupPersonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickupPersonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; adding the view to it happens below. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pickup_persons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickupPersonsBinding bind(@NonNull View rootView) {
    int id;
    // A missing ComposeView breaks out with id still set, so the thrown message names that
    // resource.
    missingId: {
      id = R.id.pickupPersonSelector;
      ComposeView pickupPersonSelector = ViewBindings.findChildViewById(rootView, id);
      if (pickupPersonSelector == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      return new ActivityPickupPersonsBinding((CoordinatorLayout) rootView, pickupPersonSelector,
          rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
