/*
 * Wraps the activity_order_confirmation layout so callers get typed references to its views
 * instead of calling findViewById themselves. Both inflate overloads create the view tree and hand
 * it to bind, which looks up every required child by id and builds the binding. bind can also be
 * called directly on a tree inflated elsewhere. If any child is absent, bind throws a
 * NullPointerException naming it, so a binding that is built has no null field. References are
 * fixed at construction and never reassigned.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.storelocator.StoreInfoViewImpl_;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to this type, and getRoot returns
   * it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatButton continueShoppingButton;

  @NonNull
  public final AppCompatTextView deliveryRecipientDetailsTextView;

  @NonNull
  public final AppCompatTextView deliverySpecialRequirementsTextView;

  @NonNull
  public final AppCompatTextView emailOrderConfirmationTextView;

  @NonNull
  public final AppCompatTextView orderNumberTextView;

  @NonNull
  public final AppCompatTextView orderTimeDelayTextView;

  @NonNull
  public final LinearLayout pickupInstructionsContainer;

  /**
   * Typed as the generated store info view class, so the element with this id in the layout must
   * be that class or a subclass, otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final StoreInfoViewImpl_ pickupStoreInfoView;

  @NonNull
  public final AppCompatButton userFeedbackCTAButton;

  @NonNull
  public final AppCompatButton viewOrderButton;

  /**
   * Only stores the references and does no lookup or null check, so the NonNull guarantee holds
   * only when the caller, normally bind, has already checked each view.
   */
  public ActivityOrderConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatButton continueShoppingButton,
      @NonNull AppCompatTextView deliveryRecipientDetailsTextView,
      @NonNull AppCompatTextView deliverySpecialRequirementsTextView,
      @NonNull AppCompatTextView emailOrderConfirmationTextView,
      @NonNull AppCompatTextView orderNumberTextView,
      @NonNull AppCompatTextView orderTimeDelayTextView,
      @NonNull LinearLayout pickupInstructionsContainer,
      @NonNull StoreInfoViewImpl_ pickupStoreInfoView,
      @NonNull AppCompatButton userFeedbackCTAButton, @NonNull AppCompatButton viewOrderButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.continueShoppingButton = continueShoppingButton;
    this.deliveryRecipientDetailsTextView = deliveryRecipientDetailsTextView;
    this.deliverySpecialRequirementsTextView = deliverySpecialRequirementsTextView;
    this.emailOrderConfirmationTextView = emailOrderConfirmationTextView;
    this.orderNumberTextView = orderNumberTextView;
    this.orderTimeDelayTextView = orderTimeDelayTextView;
    this.pickupInstructionsContainer = pickupInstructionsContainer;
    this.pickupStoreInfoView = pickupStoreInfoView;
    this.userFeedbackCTAButton = userFeedbackCTAButton;
    this.viewOrderButton = viewOrderButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // view is added to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, while false keeps the
    // inflater from attaching the view; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // the flag needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails it still names that view, which the error
    // message after the block reports.
    int id;
    // Any break leaves the labelled block early and skips the return, falling through to the error
    // path; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run one at a time and stop at the first missing view, so if several are absent
      // only the first in this order is reported.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.continueShoppingButton;
      AppCompatButton continueShoppingButton = rootView.findViewById(id);
      if (continueShoppingButton == null) {
        break missingId;
      }

      id = R.id.deliveryRecipientDetailsTextView;
      AppCompatTextView deliveryRecipientDetailsTextView = rootView.findViewById(id);
      if (deliveryRecipientDetailsTextView == null) {
        break missingId;
      }

      id = R.id.deliverySpecialRequirementsTextView;
      AppCompatTextView deliverySpecialRequirementsTextView = rootView.findViewById(id);
      if (deliverySpecialRequirementsTextView == null) {
        break missingId;
      }

      id = R.id.emailOrderConfirmationTextView;
      AppCompatTextView emailOrderConfirmationTextView = rootView.findViewById(id);
      if (emailOrderConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.orderNumberTextView;
      AppCompatTextView orderNumberTextView = rootView.findViewById(id);
      if (orderNumberTextView == null) {
        break missingId;
      }

      id = R.id.orderTimeDelayTextView;
      AppCompatTextView orderTimeDelayTextView = rootView.findViewById(id);
      if (orderTimeDelayTextView == null) {
        break missingId;
      }

      id = R.id.pickupInstructionsContainer;
      LinearLayout pickupInstructionsContainer = rootView.findViewById(id);
      if (pickupInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.pickupStoreInfoView;
      StoreInfoViewImpl_ pickupStoreInfoView = rootView.findViewById(id);
      if (pickupStoreInfoView == null) {
        break missingId;
      }

      id = R.id.userFeedbackCTAButton;
      AppCompatButton userFeedbackCTAButton = rootView.findViewById(id);
      if (userFeedbackCTAButton == null) {
        break missingId;
      }

      id = R.id.viewOrderButton;
      AppCompatButton viewOrderButton = rootView.findViewById(id);
      if (viewOrderButton == null) {
        break missingId;
      }

      // The unchecked cast requires the passed view itself to be a RelativeLayout; a root of
      // another type throws ClassCastException here.
      return new ActivityOrderConfirmationBinding((RelativeLayout) rootView, bottomContainer,
          continueShoppingButton, deliveryRecipientDetailsTextView, deliverySpecialRequirementsTextView,
          emailOrderConfirmationTextView, orderNumberTextView, orderTimeDelayTextView,
          pickupInstructionsContainer, pickupStoreInfoView, userFeedbackCTAButton, viewOrderButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
