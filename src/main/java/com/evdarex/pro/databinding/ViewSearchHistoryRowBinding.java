/*
 * Binds the view_search_history_row layout, a RelativeLayout root with an icon image and a
 * search-term text view, to typed fields. inflate creates the tree and passes its root to bind.
 * bind looks up iconImageView, then searchTermTextView, and builds the binding only if both exist.
 * Otherwise it throws NullPointerException naming the first absent ID.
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

public final class ViewSearchHistoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView searchTermTextView;

  private ViewSearchHistoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView searchTermTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.searchTermTextView = searchTermTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it to create the root's LayoutParams, even though
    // attachment is deferred to addView below.
    View root = inflater.inflate(R.layout.view_search_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchHistoryRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If both views are missing, only iconImageView is reported, since its lookup runs first.
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.searchTermTextView;
      AppCompatTextView searchTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTermTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ViewSearchHistoryRowBinding((RelativeLayout) rootView, iconImageView,
          searchTermTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
