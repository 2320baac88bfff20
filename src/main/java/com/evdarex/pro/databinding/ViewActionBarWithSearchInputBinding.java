/*
 * Binds the view_action_bar_with_search_input layout, a RelativeLayout root holding a close image
 * button, an editable search field and a title text. inflate builds the tree and passes its root
 * to bind, which looks the three children up by id in order and throws at the first missing one,
 * so every field of a returned binding is set.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewActionBarWithSearchInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatEditText searchInputEditTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only bind calls this, once all three lookups have returned views.
   */
  private ViewActionBarWithSearchInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closeButton,
      @NonNull AppCompatEditText searchInputEditTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.searchInputEditTextView = searchInputEditTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBarWithSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBarWithSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is returned; attachment, when asked for, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_bar_with_search_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionBarWithSearchInputBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.searchInputEditTextView;
      // The search field must be an AppCompatEditText; a view with this id of any other class
      // fails the typed assignment with ClassCastException.
      AppCompatEditText searchInputEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchInputEditTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast after the child lookups
      // succeed.
      return new ViewActionBarWithSearchInputBinding((RelativeLayout) rootView, closeButton,
          searchInputEditTextView, titleTextView);
    }
    // id still holds the lookup that failed, for example R.id.titleTextView when only the title is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
