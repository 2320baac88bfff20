/*
 * Binds the activity_contact_us layout: inflate creates the view tree and passes its root to bind,
 * which requires three ids under that root. bind returns a binding over those views, or throws a
 * NullPointerException naming the first id not found. The root is held as a LinearLayout and
 * returned by getRoot.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView callCustomerServiceCTA;

  @NonNull
  public final AppCompatTextView emailCustomerServiceCTA;

  /**
   * A LinearLayout found by id beneath the root, so it is a separate view from rootView even
   * though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView callCustomerServiceCTA,
      @NonNull AppCompatTextView emailCustomerServiceCTA,
      @NonNull LinearLayout settingsContainer) {
    this.rootView = rootView;
    this.callCustomerServiceCTA = callCustomerServiceCTA;
    this.emailCustomerServiceCTA = emailCustomerServiceCTA;
    this.settingsContainer = settingsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked in the order call, email, settings. If the email and settings views are both
      // absent, only id/emailCustomerServiceCTA is reported.
      id = R.id.callCustomerServiceCTA;
      AppCompatTextView callCustomerServiceCTA = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceCTA == null) {
        break missingId;
      }

      id = R.id.emailCustomerServiceCTA;
      AppCompatTextView emailCustomerServiceCTA = ViewBindings.findChildViewById(rootView, id);
      if (emailCustomerServiceCTA == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, once
      // all three lookups have succeeded.
      return new ActivityContactUsBinding((LinearLayout) rootView, callCustomerServiceCTA,
          emailCustomerServiceCTA, settingsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
