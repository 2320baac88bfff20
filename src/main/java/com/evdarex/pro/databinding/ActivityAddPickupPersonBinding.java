/*
 * Holds typed references to the add-pickup-person layout, a FrameLayout root with one ComposeView
 * child. Both inflate overloads end in bind, which can also be called on a view that is already
 * inflated; bind either builds the immutable holder or throws a NullPointerException naming the
 * missing id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityAddPickupPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same FrameLayout here and to rootView, so both fields
   * refer to one object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ComposeView addPickupPerson;

  @NonNull
  public final FrameLayout rootView;

  private ActivityAddPickupPersonBinding(@NonNull FrameLayout rootView_,
      @NonNull ComposeView addPickupPerson, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.addPickupPerson = addPickupPerson;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddPickupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPickupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater take layout params from it without attaching. The
    // attach happens below and needs a non-null parent whenever attachToParent is true.
    View view = inflater.inflate(R.layout.activity_add_pickup_person, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityAddPickupPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, it still holds the id that was not
      // found.
      id = R.id.addPickupPerson;
      ComposeView addPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (addPickupPerson == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here instead of reaching the
      // missing-id error.
      FrameLayout view = (FrameLayout) rootView;
      return new ActivityAddPickupPersonBinding((FrameLayout) rootView, addPickupPerson, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
