/*
 * Wraps the divider_1dp_dadada layout, which has no child views to look up; bind rejects a null
 * root and casts it to FrameLayout, and the inflate overloads pass their inflated view to bind.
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

public final class ViewDivider1dpDadadaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewDivider1dpDadadaBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDivider1dpDadadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDivider1dpDadadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.view_divider_1dp_dadada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDivider1dpDadadaBinding bind(@NonNull View rootView) {
    // A null cast to FrameLayout does not throw, so this check is what keeps a null root out of
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, otherwise ClassCastException.
    return new ViewDivider1dpDadadaBinding((FrameLayout) rootView);
  }
}
