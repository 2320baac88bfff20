/*
 * Inflates or wraps the custom input layout and holds its clear button, edit text, subtitle and
 * TextInputLayout next to the RelativeLayout root. The inflate overloads lead into bind, which
 * looks up all four children in field order and builds the binding only when each is found. The
 * first missing one ends the lookup with a NullPointerException naming its id.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

public final class ViewCustomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton clearTextButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewCustomInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton clearTextButton, @NonNull TextInputEditText inputEditText,
      @NonNull AppCompatTextView subTitleTextView, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.clearTextButton = clearTextButton;
    this.inputEditText = inputEditText;
    this.subTitleTextView = subTitleTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached until the caller
    // adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached, if at all, by the addView
    // call below.
    View root = inflater.inflate(R.layout.view_custom_input_layout, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomInputLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // inputEditText and textInputLayout are each looked up from rootView on its own, so both ids
    // must be present even if one sits inside the other.
    missingId: {
      id = R.id.clearTextButton;
      AppCompatImageButton clearTextButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextButton == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise ClassCastException.
      return new ViewCustomInputLayoutBinding((RelativeLayout) rootView, clearTextButton,
          inputEditText, subTitleTextView, textInputLayout);
    }
    // The resource name, not the raw integer, goes into the message so the missing view can be
    // found in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
