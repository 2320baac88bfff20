/*
 * Wraps the area_details_sub_name layout, a RelativeLayout with a subtitle, a title and an icon.
 * inflate builds the tree, optionally attaches it, and then calls bind. bind looks up the three
 * children by id and reuses the root as the areaName field. A failed lookup throws a
 * NullPointerException naming the id.
 */
package com.evdarex.pro.bid.databinding;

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

import com.evdarex.pro.bid.R;

public final class AreaDetailsSubNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView areaDetailNameCardSubtitle;

  @NonNull
  public final AppCompatTextView areaDetailNameCardTitle;

  /**
   * This is the root itself, the same object as rootView, so it never appears in a missing-id
   * message.
   */
  @NonNull
  public final RelativeLayout areaName;

  @NonNull
  public final AppCompatImageView nameCardIcon;

  private AreaDetailsSubNameBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView areaDetailNameCardSubtitle,
      @NonNull AppCompatTextView areaDetailNameCardTitle, @NonNull RelativeLayout areaName,
      @NonNull AppCompatImageView nameCardIcon) {
    this.rootView = rootView;
    this.areaDetailNameCardSubtitle = areaDetailNameCardSubtitle;
    this.areaDetailNameCardTitle = areaDetailNameCardTitle;
    this.areaName = areaName;
    this.nameCardIcon = nameCardIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaDetailsSubNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a detached tree without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaDetailsSubNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.area_details_sub_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaDetailsSubNameBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.areaDetailNameCardSubtitle;
      AppCompatTextView areaDetailNameCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailNameCardSubtitle == null) {
        break missingId;
      }

      id = R.id.areaDetailNameCardTitle;
      AppCompatTextView areaDetailNameCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailNameCardTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout areaName = (RelativeLayout) rootView;

      // The icon is checked last, so it is reported only when both text views were found.
      id = R.id.nameCard_icon;
      AppCompatImageView nameCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameCardIcon == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as the private root and once as areaName.
      return new AreaDetailsSubNameBinding((RelativeLayout) rootView, areaDetailNameCardSubtitle,
          areaDetailNameCardTitle, areaName, nameCardIcon);
    }
    // The message carries the package:type/entry name of the first missing child, for example one
    // ending in id/nameCard_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
