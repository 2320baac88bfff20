/*
 * Wraps the divider_16dp layout, which has no child views to look up, so bind only checks the root
 * for null and casts it to FrameLayout; the inflate overloads feed their inflated view into bind.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ViewDivider16dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDivider16dpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivider16dpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivider16dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider_16dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivider16dpBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed, so this check stops a binding with a null root
    // from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a FrameLayout.
    return new ViewDivider16dpBinding((FrameLayout) rootView);
  }
}
