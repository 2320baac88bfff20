/*
 * Holds typed references to the views of the activity_add_delivery_recipient layout, rooted at a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks up five
 * required child views by resource ID in a fixed order, then either constructs the binding or
 * throws an exception naming the first ID it could not find. The fields are set once in the
 * constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomInputLayout_;

public final class ActivityAddDeliveryRecipientBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addRecipientButton;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomInputLayout_ firstNameLayout;

  @NonNull
  public final AppCompatTextView instructionalTextView;

  @NonNull
  public final CustomInputLayout_ lastNameLayout;

  public ActivityAddDeliveryRecipientBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addRecipientButton, @NonNull FrameLayout bottomContainer,
      @NonNull CustomInputLayout_ firstNameLayout, @NonNull AppCompatTextView instructionalTextView,
      @NonNull CustomInputLayout_ lastNameLayout) {
    this.rootView = rootView;
    this.addRecipientButton = addRecipientButton;
    this.bottomContainer = bottomContainer;
    this.firstNameLayout = firstNameLayout;
    this.instructionalTextView = instructionalTextView;
    this.lastNameLayout = lastNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeliveryRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeliveryRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view. The view is
    // added below only when asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_delivery_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeliveryRecipientBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id naming the
    // first missing view. For example, if the view for R.id.fitToContents is absent, the two
    // earlier lookups succeed, the later ones never run, and the message names that resource.
    missingId: {
      id = R.id.addPurchasedColorContainer;
      // findViewById searches the root and its descendants. Assigning the result to a typed local
      // throws ClassCastException if the view with this ID is of another class.
      AppCompatButton addRecipientButton = rootView.findViewById(id);
      if (addRecipientButton == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.fitToContents;
      CustomInputLayout_ firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.invisible;
      AppCompatTextView instructionalTextView = rootView.findViewById(id);
      if (instructionalTextView == null) {
        break missingId;
      }

      id = R.id.line1TextView;
      CustomInputLayout_ lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ActivityAddDeliveryRecipientBinding((RelativeLayout) rootView, addRecipientButton,
          bottomContainer, firstNameLayout, instructionalTextView, lastNameLayout);
    }
    // Converts the numeric ID to its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
