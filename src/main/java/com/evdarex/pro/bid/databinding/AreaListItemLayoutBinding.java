/*
 * Binds area_list_item_layout, whose root is a BidAreaListItemLayout, giving typed access to the
 * area's image, menu icon, name, section list container and subtotal label, value and container.
 * The root also appears as areasummary, and getRoot returns it with that type. Both inflate
 * methods funnel into bind, which resolves seven children by ID in a fixed order and casts the
 * root partway through that sequence. bind throws with the resource name of the first missing
 * child, so a returned binding has all eight view fields non-null.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.areadetail.BidAreaListItemLayout;

public final class AreaListItemLayoutBinding implements ViewBinding {
  /**
   * Same object as areasummary; getRoot returns it as a BidAreaListItemLayout so callers need no
   * cast.
   */
  @NonNull
  private final BidAreaListItemLayout rootView;

  @NonNull
  public final ImageView areaImage;

  @NonNull
  public final ImageView areaMenu;

  @NonNull
  public final TextView areaName;

  /**
   * A LinearLayout found by ID; this binding only locates it and adds nothing to it.
   */
  @NonNull
  public final LinearLayout areaSectionList;

  @NonNull
  public final TextView areaSubtotal;

  /**
   * Refers to the root view itself, obtained by cast rather than by ID.
   */
  @NonNull
  public final BidAreaListItemLayout areasummary;

  @NonNull
  public final LinearLayout subtotalContainerLinearLayout;

  @NonNull
  public final TextView subtotalLabel;

  private AreaListItemLayoutBinding(@NonNull BidAreaListItemLayout rootView,
      @NonNull ImageView areaImage, @NonNull ImageView areaMenu, @NonNull TextView areaName,
      @NonNull LinearLayout areaSectionList, @NonNull TextView areaSubtotal,
      @NonNull BidAreaListItemLayout areasummary,
      @NonNull LinearLayout subtotalContainerLinearLayout, @NonNull TextView subtotalLabel) {
    this.rootView = rootView;
    this.areaImage = areaImage;
    this.areaMenu = areaMenu;
    this.areaName = areaName;
    this.areaSectionList = areaSectionList;
    this.areaSubtotal = areaSubtotal;
    this.areasummary = areasummary;
    this.subtotalContainerLinearLayout = subtotalContainerLinearLayout;
    this.subtotalLabel = subtotalLabel;
  }

  /**
   * The return type narrows ViewBinding's View to BidAreaListItemLayout.
   */
  @Override
  @NonNull
  public BidAreaListItemLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so no parent layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static AreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build matching layout parameters; attaching is left to
    // the attachToParent check below.
    View root = inflater.inflate(R.layout.area_list_item_layout, parent, false);
    // parent must not be null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaListItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The first five lookups run before the root is cast, so their order fixes which missing ID
      // is reported.
      id = R.id.area_image;
      ImageView areaImage = ViewBindings.findChildViewById(rootView, id);
      if (areaImage == null) {
        break missingId;
      }

      id = R.id.area_menu;
      ImageView areaMenu = ViewBindings.findChildViewById(rootView, id);
      if (areaMenu == null) {
        break missingId;
      }

      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.area_section_list;
      LinearLayout areaSectionList = ViewBindings.findChildViewById(rootView, id);
      if (areaSectionList == null) {
        break missingId;
      }

      id = R.id.area_subtotal;
      TextView areaSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (areaSubtotal == null) {
        break missingId;
      }

      // The cast sits between lookups: with a root of another type, the five children above are
      // resolved first and only then does ClassCastException fire, before
      // subtotalContainer_linearLayout is looked up.
      BidAreaListItemLayout areasummary = (BidAreaListItemLayout) rootView;

      id = R.id.subtotalContainer_linearLayout;
      LinearLayout subtotalContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subtotalContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      return new AreaListItemLayoutBinding((BidAreaListItemLayout) rootView, areaImage, areaMenu,
          areaName, areaSectionList, areaSubtotal, areasummary, subtotalContainerLinearLayout,
          subtotalLabel);
    }
    // Reports the ID whose lookup failed; if area_name is missing after area_image and area_menu
    // are found, id holds area_name's ID at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
