/*
 * Binds one row of the view_bulleted_list_row layout: a RelativeLayout root with two text views,
 * one for the bullet and one for its text. inflate creates the row and delegates to bind, which
 * finds both children by id and throws a NullPointerException naming the first that is missing.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewBulletedListRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as AppCompatTextView, so the bullet is shown as text; a view of another class under
   * this id fails the typed lookup in bind.
   */
  @NonNull
  public final AppCompatTextView bulletImageView;

  @NonNull
  public final AppCompatTextView bulletTextView;

  private ViewBulletedListRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView bulletImageView, @NonNull AppCompatTextView bulletTextView) {
    this.rootView = rootView;
    this.bulletImageView = bulletImageView;
    this.bulletTextView = bulletTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulletedListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulletedListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned root is the row; a true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_bulleted_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulletedListRowBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.bulletImageView;
      AppCompatTextView bulletImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletImageView == null) {
        break missingId;
      }

      id = R.id.bulletTextView;
      AppCompatTextView bulletTextView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout fails this
      // cast.
      return new ViewBulletedListRowBinding((RelativeLayout) rootView, bulletImageView,
          bulletTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
