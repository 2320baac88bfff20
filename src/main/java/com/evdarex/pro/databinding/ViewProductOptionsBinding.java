/*
 * Wraps a layout that has no required children: inflate loads
 * R.layout.view_purchase_order_history_card, and bind casts its root to LinearLayout and stores
 * that one view in both fields.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ViewProductOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  /**
   * When built by bind, rootView_ and rootView are the same object.
   */
  public ViewProductOptionsBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView) {
    this.rootView_ = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewProductOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_purchase_order_history_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductOptionsBinding bind(@NonNull View rootView) {
    // An explicit check, so a null root fails with a NullPointerException whose message is only
    // the parameter name, despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException. No findViewById lookups happen,
    // so there is no missing-ID error.
    LinearLayout rootView_ = (LinearLayout) rootView;
    return new ViewProductOptionsBinding(rootView_, rootView_);
  }
}
