/*
 * Wraps the preview_area_divider layout, keeping only its root view of any type and looking up no
 * children, so bind cannot fail on an absent ID.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.bid.R;

public final class PreviewAreaDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PreviewAreaDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAreaDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAreaDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.preview_area_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAreaDividerBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, with a NullPointerException naming the argument; any non-null
    // View is accepted as is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreviewAreaDividerBinding(rootView);
  }
}
