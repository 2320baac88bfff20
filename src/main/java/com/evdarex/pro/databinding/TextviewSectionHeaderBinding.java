/*
 * Binds a layout made of a single AppCompatTextView used as a section header. bind casts the root
 * itself instead of searching its children, so sectionHeader and getRoot return the same view.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;

public final class TextviewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView sectionHeader;

  private TextviewSectionHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView sectionHeader) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can lend layout params, then adds the root by hand.
    // This needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.textview_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewSectionHeaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument at runtime, so this check throws with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView sectionHeader = (AppCompatTextView) rootView;

    return new TextviewSectionHeaderBinding((AppCompatTextView) rootView, sectionHeader);
  }
}
