/*
 * Binds the activity_help layout to a CirclePageIndicator and a ViewPager under a LinearLayout
 * root. Both inflate overloads end in bind, which finds helpScreenIndicator, then helpScreenPager,
 * and only then builds the binding. Nothing here links the indicator to the pager; the binding
 * only holds references to them.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdarex.pro.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CirclePageIndicator helpScreenIndicator;

  @NonNull
  public final ViewPager helpScreenPager;

  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull CirclePageIndicator helpScreenIndicator,
      @NonNull ViewPager helpScreenPager) {
    this.rootView = rootView;
    this.helpScreenIndicator = helpScreenIndicator;
    this.helpScreenPager = helpScreenPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so bind always receives the layout's
    // own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The indicator is checked first, so when both views are absent the exception names
    // helpScreenIndicator.
    missingId: {
      id = R.id.helpScreenIndicator;
      CirclePageIndicator helpScreenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenIndicator == null) {
        break missingId;
      }

      id = R.id.helpScreenPager;
      ViewPager helpScreenPager = ViewBindings.findChildViewById(rootView, id);
      if (helpScreenPager == null) {
        break missingId;
      }

      // Both views are non-null at this point. A root that is not a LinearLayout fails at this
      // cast.
      return new ActivityHelpBinding((LinearLayout) rootView, helpScreenIndicator, helpScreenPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
