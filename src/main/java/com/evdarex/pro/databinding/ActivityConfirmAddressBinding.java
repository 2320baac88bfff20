/*
 * Binds the activity_confirm_address layout to eight required views: five CustomInputLayout_
 * fields, a FrameLayout, an AppCompatButton and a Spinner. inflate builds the tree from the layout
 * resource and passes its root to bind, which finds each id in turn. bind stops at the first
 * missing id and throws a NullPointerException naming it; otherwise it returns a binding whose
 * root, a RelativeLayout, is what getRoot returns.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout_;

public final class ActivityConfirmAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomInputLayout_ addressLine1Layout;

  @NonNull
  public final CustomInputLayout_ addressLine2Layout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomInputLayout_ cityLayout;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final CustomInputLayout_ locationNameLayout;

  @NonNull
  public final CustomInputLayout_ postalCodeLayout;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * Five parameters share the CustomInputLayout_ type, so argument order in bind is the only thing
   * tying each to its field. A swap would compile and bind the wrong input.
   */
  private ActivityConfirmAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomInputLayout_ addressLine1Layout,
      @NonNull CustomInputLayout_ addressLine2Layout, @NonNull FrameLayout bottomContainer,
      @NonNull CustomInputLayout_ cityLayout, @NonNull AppCompatButton continueButton,
      @NonNull CustomInputLayout_ locationNameLayout,
      @NonNull CustomInputLayout_ postalCodeLayout, @NonNull Spinner stateSpinner) {
    this.rootView = rootView;
    this.addressLine1Layout = addressLine1Layout;
    this.addressLine2Layout = addressLine2Layout;
    this.bottomContainer = bottomContainer;
    this.cityLayout = cityLayout;
    this.continueButton = continueButton;
    this.locationNameLayout = locationNameLayout;
    this.postalCodeLayout = postalCodeLayout;
    this.stateSpinner = stateSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here, and attaching happens in
    // the next step. attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_confirm_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.addressLine1Layout;
      // findChildViewById searches the root's children and their descendants and returns null when
      // none has the id. Its generic result is cast to CustomInputLayout_, so a view of another
      // type here throws ClassCastException instead of the missing-view error.
      CustomInputLayout_ addressLine1Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Layout == null) {
        break missingId;
      }

      id = R.id.addressLine2Layout;
      CustomInputLayout_ addressLine2Layout = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Layout == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      CustomInputLayout_ cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.locationNameLayout;
      CustomInputLayout_ locationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationNameLayout == null) {
        break missingId;
      }

      id = R.id.postalCodeLayout;
      CustomInputLayout_ postalCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeLayout == null) {
        break missingId;
      }

      // Last lookup: with stateSpinner alone missing, every earlier view has been found and the
      // message names id/stateSpinner.
      id = R.id.stateSpinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass; a root that is not a RelativeLayout
      // then throws ClassCastException.
      return new ActivityConfirmAddressBinding((RelativeLayout) rootView, addressLine1Layout,
          addressLine2Layout, bottomContainer, cityLayout, continueButton, locationNameLayout,
          postalCodeLayout, stateSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
