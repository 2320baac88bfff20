/*
 * Wraps the divider_1dp layout, which has no child views; bind only rejects a null root and casts
 * it to FrameLayout, and both inflate overloads end there.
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

public final class ViewDivider1dpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDivider1dpBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivider1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivider1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached only by the addView call below.
    View root = inflater.inflate(R.layout.view_divider_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivider1dpBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this test a binding whose getRoot() returns null
    // could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout throws ClassCastException here.
    return new ViewDivider1dpBinding((FrameLayout) rootView);
  }
}
