/*
 * Holds typed references to the views of the activity_billing_address layout, rooted at a
 * ScrollView. inflate creates the tree and hands its root to bind. bind finds six child views by
 * ID in order and either builds the binding or throws naming the first ID not found. The root is
 * stored in both rootView_ and rootView, and getRoot returns rootView_.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomInputLayout_;

public final class ActivityBillingAddressBinding implements ViewBinding {
  /**
   * Same ScrollView object as rootView; bind passes the root view to both parameters.
   */
  @NonNull
  public final ScrollView rootView_;

  @NonNull
  public final CustomInputLayout_ addressLayout;

  @NonNull
  public final CustomInputLayout_ addressLine2Layout;

  @NonNull
  public final CustomInputLayout_ cityLayout;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final CustomInputLayout_ zipPostalLayout;

  public ActivityBillingAddressBinding(@NonNull ScrollView rootView_,
      @NonNull CustomInputLayout_ addressLayout, @NonNull CustomInputLayout_ addressLine2Layout,
      @NonNull CustomInputLayout_ cityLayout, @NonNull ScrollView rootView,
      @NonNull AppCompatButton saveButton, @NonNull Spinner stateSpinner,
      @NonNull CustomInputLayout_ zipPostalLayout) {
    this.rootView_ = rootView_;
    this.addressLayout = addressLayout;
    this.addressLine2Layout = addressLine2Layout;
    this.cityLayout = cityLayout;
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.stateSpinner = stateSpinner;
    this.zipPostalLayout = zipPostalLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup saves its ID in id before searching, so after a break id names the view that was
    // missing. For example, if R.id.saveThisButton finds nothing, the three lookups before it have
    // succeeded, the state spinner and zip layout are never searched, and the message names
    // saveThisButton's resource.
    missingId: {
      id = R.id.addressEditText;
      // findViewById also checks the root itself. A view with this ID but another class throws
      // ClassCastException on assignment.
      CustomInputLayout_ addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressLine1TextView;
      CustomInputLayout_ addressLine2Layout = rootView.findViewById(id);
      if (addressLine2Layout == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      CustomInputLayout_ cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's top view is not a
      // ScrollView, before any later lookup runs.
      ScrollView rootView1 = (ScrollView) rootView;

      id = R.id.saveThisButton;
      AppCompatButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      Spinner stateSpinner = rootView.findViewById(id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.zipPostalLayout;
      CustomInputLayout_ zipPostalLayout = rootView.findViewById(id);
      if (zipPostalLayout == null) {
        break missingId;
      }

      // Both root parameters receive the same ScrollView, once through this cast and once through
      // rootView1.
      return new ActivityBillingAddressBinding((ScrollView) rootView, addressLayout,
          addressLine2Layout, cityLayout, rootView1, saveButton, stateSpinner, zipPostalLayout);
    }
    // Resolves the failing ID to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
