/*
 * Binds a bottom sheet layout offering two actions, open and share, each a LinearLayout inside a
 * LinearLayout root. inflate passes the new root to bind, which checks both actions in order and
 * only then builds the binding.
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

public final class FragmentDataSheetShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openDataSheetButton;

  @NonNull
  public final LinearLayout shareDataSheetButton;

  private FragmentDataSheetShareBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout openDataSheetButton, @NonNull LinearLayout shareDataSheetButton) {
    this.rootView = rootView;
    this.openDataSheetButton = openDataSheetButton;
    this.shareDataSheetButton = shareDataSheetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSheetShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSheetShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout's root, because passing true would return
    // the parent instead. Attaching happens below and needs a non-null parent when the flag is
    // true.
    View root = inflater.inflate(R.layout.fragment_data_sheet_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSheetShareBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If both actions are absent, the message names openDataSheetButton, since it is checked
    // first.
    missingId: {
      id = R.id.openDataSheetButton;
      LinearLayout openDataSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (openDataSheetButton == null) {
        break missingId;
      }

      id = R.id.shareDataSheetButton;
      LinearLayout shareDataSheetButton = ViewBindings.findChildViewById(rootView, id);
      if (shareDataSheetButton == null) {
        break missingId;
      }

      // The root's type is cast, not checked, so a top view other than a LinearLayout fails here.
      return new FragmentDataSheetShareBottomSheetBinding((LinearLayout) rootView, openDataSheetButton,
          shareDataSheetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
