/*
 * Binds the view_web_view_controls layout, a RelativeLayout root with back, forward and refresh
 * image views and a progress bar. inflate builds the layout, adds it to a parent when asked, and
 * passes the root to bind. bind resolves the four children in the order back, forward,
 * progressBar, refresh, and constructs the binding only if all are found. The first missing one
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewWebViewControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView forward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView refresh;

  private ViewWebViewControlsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView back, @NonNull AppCompatImageView forward,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView refresh) {
    this.rootView = rootView;
    this.back = back;
    this.forward = forward;
    this.progressBar = progressBar;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebViewControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebViewControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. attachToRoot stays false, so the binding
    // always holds the layout's root rather than parent.
    View root = inflater.inflate(R.layout.view_web_view_controls, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebViewControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.forward;
      AppCompatImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If only refresh were missing, back, forward and progressBar are found, the break happens
      // here, and the message names an id of the form package:id/refresh.
      id = R.id.refresh;
      AppCompatImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException even after all four views were found.
      return new ViewWebViewControlsBinding((RelativeLayout) rootView, back, forward, progressBar,
          refresh);
    }
    // id still holds the lookup that failed, so getResourceName yields that view's
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
