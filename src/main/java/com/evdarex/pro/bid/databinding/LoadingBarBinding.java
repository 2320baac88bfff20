/*
 * Wraps the loading_bar layout, whose root is itself a ContentLoadingProgressBar; no children are
 * looked up, so bind only checks for null and casts.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.bid.R;

public final class LoadingBarBinding implements ViewBinding {
  @NonNull
  private final ContentLoadingProgressBar rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  private LoadingBarBinding(@NonNull ContentLoadingProgressBar rootView,
      @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ContentLoadingProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBarBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument before the cast; a
    // non-null root of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) rootView;

    return new LoadingBarBinding((ContentLoadingProgressBar) rootView, progressBar);
  }
}
