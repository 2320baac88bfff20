/*
 * Binds an alert dialog layout with a call-customer button and an OK button under a LinearLayout.
 * inflate creates the views and always passes the root to bind, which returns a binding only when
 * both buttons are found. Callers can therefore wire click handlers on the fields without null
 * checks.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class DialogDiyAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton callCustomerButton;

  @NonNull
  public final AppCompatButton okButton;

  private DialogDiyAlertLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton callCustomerButton, @NonNull AppCompatButton okButton) {
    this.rootView = rootView;
    this.callCustomerButton = callCustomerButton;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiyAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiyAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned view is the layout's root. Passing true would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.dialog_diy_alert_layout, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiyAlertLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.callCustomerButton;
      AppCompatButton callCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new DialogDiyAlertLayoutBinding((LinearLayout) rootView, callCustomerButton, okButton);
    }
    // This is reached only by a break, and id then names the missing button. For example, when
    // only the OK button is absent, the message ends in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
