/*
 * Inflates the about screen layout and keeps typed references to four of its views. Both inflate
 * overloads end in bind, which finds each view by id under the root and only then calls the
 * private constructor, so every field of an instance is non-null. A failed lookup ends bind with a
 * NullPointerException naming that view's id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, set once and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appVersionCode;

  @NonNull
  public final AppCompatTextView appVersionName;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final AppCompatTextView licenses;

  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appVersionCode, @NonNull AppCompatTextView appVersionName,
      @NonNull ComposeView composeTopBar, @NonNull AppCompatTextView licenses) {
    this.rootView = rootView;
    this.appVersionCode = appVersionCode;
    this.appVersionName = appVersionName;
    this.composeTopBar = composeTopBar;
    this.licenses = licenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches with addView below, so the parent only supplies layout
    // params here; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.appVersionCode;
      AppCompatTextView appVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (appVersionCode == null) {
        break missingId;
      }

      id = R.id.appVersionName;
      AppCompatTextView appVersionName = ViewBindings.findChildViewById(rootView, id);
      if (appVersionName == null) {
        break missingId;
      }

      id = R.id.composeTopBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
        break missingId;
      }

      id = R.id.licenses;
      AppCompatTextView licenses = ViewBindings.findChildViewById(rootView, id);
      if (licenses == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, appVersionCode, appVersionName,
          composeTopBar, licenses);
    }
    // getResourceName gives the full name, for example package:id/appVersionName when only the
    // second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
