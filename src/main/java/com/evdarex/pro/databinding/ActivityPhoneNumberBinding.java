/*
 * Binds the activity_phone_number layout: the inflate overloads create its view tree, and bind
 * collects seven child views by id and casts the root to RelativeLayout before building the
 * binding with them. Lookups stop at the first missing view, and bind then throws a
 * NullPointerException carrying its resource name, so a binding that is built has every field set.
 * The fields are final and set once in the constructor.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.R;

public final class ActivityPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextInputEditText contactPhoneNumberEditText;

  /**
   * Looked up separately from the edit text; bind does not check that the edit text sits inside
   * this layout, only that both ids exist.
   */
  @NonNull
  public final TextInputLayout contactPhoneNumberTextInputLayout;

  @NonNull
  public final AppCompatTextView instructionalTextView;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Assigns the given references without checks; bind is the path that confirms each one exists
   * before calling it.
   */
  public ActivityPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull AppCompatImageButton closeButton,
      @NonNull TextInputEditText contactPhoneNumberEditText,
      @NonNull TextInputLayout contactPhoneNumberTextInputLayout,
      @NonNull AppCompatTextView instructionalTextView, @NonNull RelativeLayout phoneNumberLayout,
      @NonNull AppCompatButton saveButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.closeButton = closeButton;
    this.contactPhoneNumberEditText = contactPhoneNumberEditText;
    this.contactPhoneNumberTextInputLayout = contactPhoneNumberTextInputLayout;
    this.instructionalTextView = instructionalTextView;
    this.phoneNumberLayout = phoneNumberLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no LayoutParams from a container at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams for the root; false leaves attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_phone_number, parent, false);
    if (attachToParent) {
      // A true flag with a null parent ends in a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberBinding bind(@NonNull View rootView) {
    // Keeps the most recent id so the failure path can report the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are missing: only the
      // first null one in this sequence.
      id = R.id.contactPhoneNumberEditText;
      TextInputEditText contactPhoneNumberEditText = rootView.findViewById(id);
      if (contactPhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.contactPhoneNumberTextInputLayout;
      TextInputLayout contactPhoneNumberTextInputLayout = rootView.findViewById(id);
      if (contactPhoneNumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.instructionalTextView;
      AppCompatTextView instructionalTextView = rootView.findViewById(id);
      if (instructionalTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = rootView.findViewById(id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a tree whose top view is not a
      // RelativeLayout.
      return new ActivityPhoneNumberBinding((RelativeLayout) rootView, bottomContainer, closeButton,
          contactPhoneNumberEditText, contactPhoneNumberTextInputLayout, instructionalTextView,
          phoneNumberLayout, saveButton);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
