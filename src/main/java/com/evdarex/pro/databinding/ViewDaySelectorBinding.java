/*
 * Inflates or wraps the day selector layout and exposes its seven VerticalDayDateView_ children as
 * day1View to day7View next to the LinearLayout root. The inflate overloads pass the inflated root
 * to bind, which finds the seven views in numeric order and builds the binding only when each one
 * exists. The first gap in that order is reported as a NullPointerException carrying its resource
 * name.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.checkout.VerticalDayDateView_;

public final class ViewDaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * day1View to day7View follow the order of the ids R.id.day1View to R.id.day7View that bind
   * looks up, one field per id.
   */
  @NonNull
  public final VerticalDayDateView_ day1View;

  @NonNull
  public final VerticalDayDateView_ day2View;

  @NonNull
  public final VerticalDayDateView_ day3View;

  @NonNull
  public final VerticalDayDateView_ day4View;

  @NonNull
  public final VerticalDayDateView_ day5View;

  @NonNull
  public final VerticalDayDateView_ day6View;

  @NonNull
  public final VerticalDayDateView_ day7View;

  private ViewDaySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalDayDateView_ day1View, @NonNull VerticalDayDateView_ day2View,
      @NonNull VerticalDayDateView_ day3View, @NonNull VerticalDayDateView_ day4View,
      @NonNull VerticalDayDateView_ day5View, @NonNull VerticalDayDateView_ day6View,
      @NonNull VerticalDayDateView_ day7View) {
    this.rootView = rootView;
    this.day1View = day1View;
    this.day2View = day2View;
    this.day3View = day3View;
    this.day4View = day4View;
    this.day5View = day5View;
    this.day6View = day6View;
    this.day7View = day7View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater create fitting layout params; attachment stays with the
    // addView call below.
    View root = inflater.inflate(R.layout.view_day_selector, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDaySelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The search stops at the first absent day view: if day5View is missing, day1View to day4View
    // are discarded and day5View is reported, whatever the state of day6View and day7View.
    missingId: {
      id = R.id.day1View;
      VerticalDayDateView_ day1View = ViewBindings.findChildViewById(rootView, id);
      if (day1View == null) {
        break missingId;
      }

      id = R.id.day2View;
      VerticalDayDateView_ day2View = ViewBindings.findChildViewById(rootView, id);
      if (day2View == null) {
        break missingId;
      }

      id = R.id.day3View;
      VerticalDayDateView_ day3View = ViewBindings.findChildViewById(rootView, id);
      if (day3View == null) {
        break missingId;
      }

      id = R.id.day4View;
      VerticalDayDateView_ day4View = ViewBindings.findChildViewById(rootView, id);
      if (day4View == null) {
        break missingId;
      }

      id = R.id.day5View;
      VerticalDayDateView_ day5View = ViewBindings.findChildViewById(rootView, id);
      if (day5View == null) {
        break missingId;
      }

      id = R.id.day6View;
      VerticalDayDateView_ day6View = ViewBindings.findChildViewById(rootView, id);
      if (day6View == null) {
        break missingId;
      }

      id = R.id.day7View;
      VerticalDayDateView_ day7View = ViewBindings.findChildViewById(rootView, id);
      if (day7View == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException for any other root type.
      return new ViewDaySelectorBinding((LinearLayout) rootView, day1View, day2View, day3View,
          day4View, day5View, day6View, day7View);
    }
    // getResourceName yields the full package:type/entry name for the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
