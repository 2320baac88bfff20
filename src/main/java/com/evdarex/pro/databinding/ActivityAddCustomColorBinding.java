/*
 * Inflates the add-custom-color screen layout and keeps typed references to six of its views
 * beneath a CoordinatorLayout root. Both inflate overloads pass the new root to bind, which
 * fetches the six views by id in a fixed order and builds the binding only when all of them exist.
 * A missing view stops bind with a NullPointerException naming its id, so a layout change that
 * drops or renames one of these ids fails here rather than at first use of the field.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomTextInputEditText_;
import com.evdarex.pro.view.CustomTextInputLayout_;

public final class ActivityAddCustomColorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton addCustomColorButton;

  @NonNull
  public final LinearLayout colorDetailsContainer;

  @NonNull
  public final AppCompatTextView customColorText;

  /**
   * The input layout and the edit text in the next field are looked up separately from the root,
   * so both ids must exist somewhere under it.
   */
  @NonNull
  public final CustomTextInputLayout_ customColorTextInputLayout;

  @NonNull
  public final CustomTextInputEditText_ customColorTextInputView;

  @NonNull
  public final ScrollView scrollViewContainer;

  private ActivityAddCustomColorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton addCustomColorButton,
      @NonNull LinearLayout colorDetailsContainer, @NonNull AppCompatTextView customColorText,
      @NonNull CustomTextInputLayout_ customColorTextInputLayout,
      @NonNull CustomTextInputEditText_ customColorTextInputView,
      @NonNull ScrollView scrollViewContainer) {
    this.rootView = rootView;
    this.addCustomColorButton = addCustomColorButton;
    this.colorDetailsContainer = colorDetailsContainer;
    this.customColorText = customColorText;
    this.customColorTextInputLayout = customColorTextInputLayout;
    this.customColorTextInputView = customColorTextInputView;
    this.scrollViewContainer = scrollViewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false, which yields a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call; when requested, attaching is done by the addView that
    // follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_custom_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCustomColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      // The lookup order follows the field order, which decides which id is reported when several
      // are missing.
      id = R.id.addCustomColorButton;
      AppCompatButton addCustomColorButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomColorButton == null) {
        break missingId;
      }

      id = R.id.colorDetailsContainer;
      LinearLayout colorDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (colorDetailsContainer == null) {
        break missingId;
      }

      id = R.id.customColorText;
      AppCompatTextView customColorText = ViewBindings.findChildViewById(rootView, id);
      if (customColorText == null) {
        break missingId;
      }

      id = R.id.customColorTextInputLayout;
      // Both custom view types must match what the layout declares, or the assignment throws
      // ClassCastException instead of breaking out.
      CustomTextInputLayout_ customColorTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (customColorTextInputLayout == null) {
        break missingId;
      }

      id = R.id.customColorTextInputView;
      CustomTextInputEditText_ customColorTextInputView = ViewBindings.findChildViewById(rootView, id);
      if (customColorTextInputView == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws if the layout root is not a
      // CoordinatorLayout.
      return new ActivityAddCustomColorBinding((CoordinatorLayout) rootView, addCustomColorButton,
          colorDetailsContainer, customColorText, customColorTextInputLayout,
          customColorTextInputView, scrollViewContainer);
    }
    // For example, with customColorText absent, the third lookup breaks out and the message ends
    // with the resource name of customColorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
