/*
 * Binds area_list_item_section_layout, a LinearLayout root holding a label and a value TextView.
 * Both inflate methods end in bind, which finds the two children by ID, throws naming the first
 * one missing, and otherwise builds the binding.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.bid.R;

public final class AreaListItemSectionLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; unlike several other bindings, no public field exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionValue;

  private AreaListItemSectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionLabel, @NonNull TextView sectionValue) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
    this.sectionValue = sectionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates standalone, with no parent to attach to or to supply layout parameters.
   */
  @NonNull
  public static AreaListItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaListItemSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives parent-suited layout parameters without attaching; the check
    // below attaches only on request.
    View root = inflater.inflate(R.layout.area_list_item_section_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaListItemSectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // section_label is checked first, so if both children are missing the error names
      // section_label.
      id = R.id.section_label;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_value;
      TextView sectionValue = ViewBindings.findChildViewById(rootView, id);
      if (sectionValue == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than earlier.
      return new AreaListItemSectionLayoutBinding((LinearLayout) rootView, sectionLabel,
          sectionValue);
    }
    // id holds the lookup that returned null; for example, a found section_label and a missing
    // section_value give a message naming section_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
