/*
 * Holds typed references into R.layout.view_product_containers: an edit button, a header container
 * and an inner LinearLayout. inflate produces the root, and bind resolves the three children in
 * order, throwing a NullPointerException that names the first ID it does not find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

/**
 * getRoot returns the inflated LinearLayout held in rootView_. The field named rootView is a
 * different LinearLayout, found under R.id.rootView.
 */
public final class ViewProductContainersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout rootView;

  public ViewProductContainersBinding(@NonNull LinearLayout root,
      @NonNull AppCompatButton editButton, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout rootView) {
    this.rootView_ = root;
    this.editButton = editButton;
    this.headerContainer = headerContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewProductContainersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductContainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params. addView runs only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_containers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductContainersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the first missing
    // view.
    missingId: {
      id = R.id.editButton;
      AppCompatButton editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local rootView_ holds the child found under R.id.rootView and goes to the
      // constructor's rootView parameter. The method parameter rootView becomes the field
      // rootView_.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewProductContainersBinding((LinearLayout) rootView, editButton, headerContainer,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
