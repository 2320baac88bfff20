/*
 * Binds the include_coupon_fpo_image layout, which has a FrameLayout root and no named children,
 * so the binding gives access only to that root. The inflate overloads pass the inflated view to
 * bind, which checks it for null and casts it.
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

public final class IncludeCouponFpoImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private IncludeCouponFpoImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCouponFpoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCouponFpoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens through addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_coupon_fpo_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCouponFpoImageBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a non-null root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCouponFpoImageBinding((FrameLayout) rootView);
  }
}
