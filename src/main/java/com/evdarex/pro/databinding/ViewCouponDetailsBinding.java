/*
 * Inflates or wraps the coupon details layout and keeps direct references to its seven child views
 * next to the FrameLayout root. Both inflate overloads end in bind, which alone reaches the
 * private constructor, so every instance comes from a checked lookup. bind searches the children
 * in field order and stops at the first one absent, reporting it by resource name in a
 * NullPointerException; any binding it returns has every field filled.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewCouponDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView line1TextView;

  @NonNull
  public final AppCompatTextView line2TextView;

  @NonNull
  public final AppCompatTextView line3TextView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatImageView removeCouponButton;

  private ViewCouponDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatImageView iconImageView,
      @NonNull AppCompatTextView line1TextView, @NonNull AppCompatTextView line2TextView,
      @NonNull AppCompatTextView line3TextView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatImageView removeCouponButton) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.iconImageView = iconImageView;
    this.line1TextView = line1TextView;
    this.line2TextView = line2TextView;
    this.line3TextView = line3TextView;
    this.progressBar = progressBar;
    this.removeCouponButton = removeCouponButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached; the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become matching layout params;
    // attachment is left to addView below, which keeps the returned view the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_coupon_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // If line2TextView is absent, the header, icon and line1 views already found are dropped, id
    // still holds R.id.line2TextView at the break, and that name is reported below.
    missingId: {
      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.line1TextView;
      AppCompatTextView line1TextView = ViewBindings.findChildViewById(rootView, id);
      if (line1TextView == null) {
        break missingId;
      }

      id = R.id.line2TextView;
      AppCompatTextView line2TextView = ViewBindings.findChildViewById(rootView, id);
      if (line2TextView == null) {
        break missingId;
      }

      id = R.id.line3TextView;
      AppCompatTextView line3TextView = ViewBindings.findChildViewById(rootView, id);
      if (line3TextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.removeCouponButton;
      AppCompatImageView removeCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed in is not a FrameLayout.
      return new ViewCouponDetailsBinding((FrameLayout) rootView, headerTextView, iconImageView,
          line1TextView, line2TextView, line3TextView, progressBar, removeCouponButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
