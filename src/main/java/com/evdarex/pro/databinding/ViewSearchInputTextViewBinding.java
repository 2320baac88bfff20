/*
 * Gives typed access to the six child views of the view_search_input_text_view layout: an edit
 * field, three image views, a text view and a nested RelativeLayout named
 * filterModeHeaderContainer. inflate builds the tree and passes its root to bind. bind checks the
 * IDs in the same order as the fields. It either constructs the binding with the root cast to
 * RelativeLayout or throws naming the first missing ID. All fields are final, so a binding always
 * points at the tree it was created from.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewSearchInputTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final AppCompatTextView filterModeCancelButton;

  @NonNull
  public final RelativeLayout filterModeHeaderContainer;

  @NonNull
  public final AppCompatImageView listButton;

  @NonNull
  public final AppCompatEditText textView;

  /**
   * Private; bind is the only caller and passes only views it has checked are non-null.
   */
  private ViewSearchInputTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clearButton, @NonNull AppCompatImageView filterButton,
      @NonNull AppCompatTextView filterModeCancelButton,
      @NonNull RelativeLayout filterModeHeaderContainer, @NonNull AppCompatImageView listButton,
      @NonNull AppCompatEditText textView) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.filterButton = filterButton;
    this.filterModeCancelButton = filterModeCancelButton;
    this.filterModeHeaderContainer = filterModeHeaderContainer;
    this.listButton = listButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInputTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchInputTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value the layout root; with true the
    // inflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.view_search_input_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchInputTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // findChildViewById searches all descendants, so filterModeCancelButton is found whether or
    // not it sits inside filterModeHeaderContainer; only presence is checked, not nesting.
    missingId: {
      id = R.id.clearButton;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.filterButton;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterModeCancelButton;
      AppCompatTextView filterModeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (filterModeCancelButton == null) {
        break missingId;
      }

      id = R.id.filterModeHeaderContainer;
      RelativeLayout filterModeHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterModeHeaderContainer == null) {
        break missingId;
      }

      id = R.id.listButton;
      AppCompatImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      // textView is typed AppCompatEditText, so a view with this ID of another class makes this
      // assignment throw ClassCastException.
      id = R.id.textView;
      AppCompatEditText textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewSearchInputTextViewBinding((RelativeLayout) rootView, clearButton, filterButton,
          filterModeCancelButton, filterModeHeaderContainer, listButton, textView);
    }
    // When several views are missing, for example listButton and textView, the message names
    // listButton only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
