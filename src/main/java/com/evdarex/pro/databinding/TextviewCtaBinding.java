/*
 * Binds a layout that is nothing but one AppCompatTextView, so bind uses the root itself as
 * addNewCardButton and needs no child lookup.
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

public final class TextviewCtaBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Always the same object as rootView, because bind passes the one view for both constructor
   * arguments.
   */
  @NonNull
  public final AppCompatTextView addNewCardButton;

  private TextviewCtaBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView addNewCardButton) {
    this.rootView = rootView;
    this.addNewCardButton = addNewCardButton;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can supply layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.textview_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewCtaBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException at this cast.
    AppCompatTextView addNewCardButton = (AppCompatTextView) rootView;

    return new TextviewCtaBinding((AppCompatTextView) rootView, addNewCardButton);
  }
}
