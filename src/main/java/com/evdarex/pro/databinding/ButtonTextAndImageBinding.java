/*
 * Binds a layout that pairs an image with a text label under a LinearLayout root, exposing both
 * children and the root. Either inflate overload inflates R.layout.button_text_and_image and then
 * calls bind, which makes every instance. bind fails with a NullPointerException naming the first
 * of the two ids it cannot find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ButtonTextAndImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because both come
   * from casting the one view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ButtonTextAndImageBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView_ = rootView_;
    this.imageView = imageView;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ButtonTextAndImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonTextAndImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_text_and_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonTextAndImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException after imageView is found but before textView is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The constructor's order is (rootView_, imageView, rootView, textView), so the cast root
      // fills both root fields.
      return new ButtonTextAndImageBinding((LinearLayout) rootView, imageView, rootView_, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
