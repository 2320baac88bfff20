/*
 * Wraps the view_address_row layout, a RelativeLayout row with a header, three address lines, a
 * distance label and a location pin image. The static inflate methods create the row and delegate
 * to bind, which resolves the six children by id in declaration order and throws a
 * NullPointerException naming the first absent id. The row's view references are thus resolved
 * once, up front, instead of on every access.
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

public final class ViewAddressRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatTextView line1TextView;

  @NonNull
  public final AppCompatTextView line2TextView;

  @NonNull
  public final AppCompatTextView line3TextView;

  @NonNull
  public final AppCompatImageView locationPinImageView;

  /**
   * Private: bind is the only caller and passes each view in parameter order; five parameters
   * share AppCompatTextView, so a reordering would compile yet mix up the fields.
   */
  private ViewAddressRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView distanceTextView, @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatTextView line1TextView, @NonNull AppCompatTextView line2TextView,
      @NonNull AppCompatTextView line3TextView,
      @NonNull AppCompatImageView locationPinImageView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.headerTextView = headerTextView;
    this.line1TextView = line1TextView;
    this.line2TextView = line2TextView;
    this.line3TextView = line3TextView;
    this.locationPinImageView = locationPinImageView;
  }

  /**
   * Gives back the row root exactly as bind received it, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; the inflater never attaches, so the returned root is
    // the row itself, not parent.
    View root = inflater.inflate(R.layout.view_address_row, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressRowBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing child view can be reported by name.
    int id;
    // Every break leaves this block with id set to the lookup that failed; a full successful pass
    // returns from inside it.
    missingId: {
      id = R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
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

      // Example: a layout with only two address lines reaches here with line1 and line2 found;
      // line3TextView is null, id is R.id.line3TextView, and the exception names that id while
      // locationPinImageView is never looked up.
      id = R.id.line3TextView;
      AppCompatTextView line3TextView = ViewBindings.findChildViewById(rootView, id);
      if (line3TextView == null) {
        break missingId;
      }

      id = R.id.locationPinImageView;
      AppCompatImageView locationPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationPinImageView == null) {
        break missingId;
      }

      return new ViewAddressRowBinding((RelativeLayout) rootView, distanceTextView, headerTextView,
          line1TextView, line2TextView, line3TextView, locationPinImageView);
    }
    // getResourceName maps the numeric id back to its entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
