/*
 * Binds one color toolkit item: a title, a description, and share and view buttons inside a
 * ConstraintLayout. inflate always passes the new root to bind, which checks the four children in
 * order and builds the binding only if all of them are present. Once an object exists, every
 * public field is non-null.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ColorToolkitItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatButton viewButton;

  /**
   * Private, so instances come only from bind, after every child has been checked.
   */
  private ColorToolkitItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescription, @NonNull TextView itemTitle,
      @NonNull AppCompatButton shareButton, @NonNull AppCompatButton viewButton) {
    this.rootView = rootView;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
    this.shareButton = shareButton;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorToolkitItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorToolkitItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view. The parent only
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.color_toolkit_item_layout, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorToolkitItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported. If both item_title and view_button are absent,
    // the exception names item_title, the first failure.
    missingId: {
      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.share_button;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.view_button;
      AppCompatButton viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root itself is not checked, so a top view other than a ConstraintLayout fails here
      // with a ClassCastException.
      return new ColorToolkitItemLayoutBinding((ConstraintLayout) rootView, itemDescription,
          itemTitle, shareButton, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
