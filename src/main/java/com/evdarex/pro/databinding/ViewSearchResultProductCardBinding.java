/*
 * Binds the view_search_result_product_card layout, a RelativeLayout root with an image view and a
 * title text view. inflate creates the tree and passes its root to bind. bind requires both child
 * IDs to be present before building the binding and otherwise throws NullPointerException naming
 * the missing one.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewSearchResultProductCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView mainImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private; bind supplies the arguments after checking that none is null.
   */
  private ViewSearchResultProductCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView mainImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.mainImageView = mainImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchResultProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchResultProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card's root; when attachToParent is true,
    // the addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_result_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchResultProductCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it names the view that failed:
    // mainImageView if that is absent, otherwise titleTextView.
    missingId: {
      id = R.id.mainImageView;
      AppCompatImageView mainImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewSearchResultProductCardBinding((RelativeLayout) rootView, mainImageView,
          titleTextView);
    }
    // getResourceName gives the readable package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
