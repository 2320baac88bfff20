/*
 * Holds typed references to two text views under a LinearLayout root for the registration info
 * screen. inflate inflates the layout and passes its root to bind, which finds line1 then line2
 * and throws NullPointerException naming the first id it cannot find.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class ActivityRegistrationInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView line1;

  @NonNull
  public final AppCompatTextView line2;

  public ActivityRegistrationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView line1, @NonNull AppCompatTextView line2) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, which needs a non-null parent,
    // happens on the next step before binding.
    View root = inflater.inflate(R.layout.activity_registration_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the view that was
    // missing.
    missingId: {
      id = R.id.line1;
      AppCompatTextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      AppCompatTextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the passed view is not a
      // LinearLayout.
      return new ActivityRegistrationInfoBinding((LinearLayout) rootView, line1, line2);
    }
    // Only reached when line1 or line2 is absent. The message carries the resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
