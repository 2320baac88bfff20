/*
 * Binds a screen holding three toolkit items, named advice, order and popular, under a
 * ColorToolkitLayout root. bind finds each item's view and then hands it to
 * ColorToolkitItemLayoutBinding.bind, so each field is a full item binding rather than a bare
 * view. Items are found and bound one after another. A fault in an earlier item therefore stops
 * the checks for the later ones.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.app.color.ColorToolkitLayout;

public final class ColorToolkitLayoutBinding implements ViewBinding {
  @NonNull
  private final ColorToolkitLayout rootView;

  /**
   * Sub-binding for the advice item; its title, description and buttons are reached through it.
   */
  @NonNull
  public final ColorToolkitItemLayoutBinding colorToolkitAdvice;

  @NonNull
  public final ColorToolkitItemLayoutBinding colorToolkitOrder;

  @NonNull
  public final ColorToolkitItemLayoutBinding colorToolkitPopular;

  private ColorToolkitLayoutBinding(@NonNull ColorToolkitLayout rootView,
      @NonNull ColorToolkitItemLayoutBinding colorToolkitAdvice,
      @NonNull ColorToolkitItemLayoutBinding colorToolkitOrder,
      @NonNull ColorToolkitItemLayoutBinding colorToolkitPopular) {
    this.rootView = rootView;
    this.colorToolkitAdvice = colorToolkitAdvice;
    this.colorToolkitOrder = colorToolkitOrder;
    this.colorToolkitPopular = colorToolkitPopular;
  }

  @Override
  @NonNull
  public ColorToolkitLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorToolkitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorToolkitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own view; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.color_toolkit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorToolkitLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.color_toolkit_advice;
      View colorToolkitAdvice = ViewBindings.findChildViewById(rootView, id);
      if (colorToolkitAdvice == null) {
        break missingId;
      }
      // The nested bind searches only inside this item's view, so the three items can reuse the
      // same child ids without clashing. A missing child inside the item throws from the nested
      // bind, and the message names that child's id rather than this item's.
      ColorToolkitItemLayoutBinding binding_colorToolkitAdvice = ColorToolkitItemLayoutBinding.bind(colorToolkitAdvice);

      id = R.id.color_toolkit_order;
      View colorToolkitOrder = ViewBindings.findChildViewById(rootView, id);
      if (colorToolkitOrder == null) {
        break missingId;
      }
      ColorToolkitItemLayoutBinding binding_colorToolkitOrder = ColorToolkitItemLayoutBinding.bind(colorToolkitOrder);

      id = R.id.color_toolkit_popular;
      View colorToolkitPopular = ViewBindings.findChildViewById(rootView, id);
      if (colorToolkitPopular == null) {
        break missingId;
      }
      ColorToolkitItemLayoutBinding binding_colorToolkitPopular = ColorToolkitItemLayoutBinding.bind(colorToolkitPopular);

      // The cast to ColorToolkitLayout assumes the layout's top view is that class; nothing above
      // checks it.
      return new ColorToolkitLayoutBinding((ColorToolkitLayout) rootView, binding_colorToolkitAdvice,
          binding_colorToolkitOrder, binding_colorToolkitPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
