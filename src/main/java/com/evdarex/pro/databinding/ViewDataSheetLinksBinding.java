/*
 * Inflates or wraps the data sheet links layout and exposes its three text views, edsTextView,
 * ghsTextView and pdsTextView, next to the LinearLayout root. Each inflate overload hands its view
 * to bind, which checks the three children in that order and throws a NullPointerException naming
 * the first one not found.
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
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewDataSheetLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView edsTextView;

  @NonNull
  public final AppCompatTextView ghsTextView;

  @NonNull
  public final AppCompatTextView pdsTextView;

  private ViewDataSheetLinksBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView edsTextView, @NonNull AppCompatTextView ghsTextView,
      @NonNull AppCompatTextView pdsTextView) {
    this.rootView = rootView;
    this.edsTextView = edsTextView;
    this.ghsTextView = ghsTextView;
    this.pdsTextView = pdsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataSheetLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataSheetLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the addView call below,
    // and only on request.
    View root = inflater.inflate(R.layout.view_data_sheet_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataSheetLinksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // With ghsTextView missing, edsTextView is dropped and the error names ghsTextView, even if
    // pdsTextView is missing too.
    missingId: {
      id = R.id.edsTextView;
      AppCompatTextView edsTextView = ViewBindings.findChildViewById(rootView, id);
      if (edsTextView == null) {
        break missingId;
      }

      id = R.id.ghsTextView;
      AppCompatTextView ghsTextView = ViewBindings.findChildViewById(rootView, id);
      if (ghsTextView == null) {
        break missingId;
      }

      id = R.id.pdsTextView;
      AppCompatTextView pdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdsTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewDataSheetLinksBinding((LinearLayout) rootView, edsTextView, ghsTextView,
          pdsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
