/*
 * Holds typed references to the views of the activity_add_payment_method layout, rooted at a
 * CoordinatorLayout. inflate creates the view tree and passes its root to bind. bind looks up
 * thirteen child views by ID in a fixed order and either builds the binding or throws an exception
 * naming the first ID not found. The root view is stored twice, in rootView_ and in rootView, and
 * getRoot returns rootView_. The constructor only stores what it is given, so instances made
 * through bind are the ones known to have every view present.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.evdarex.pro.R;
import com.evdarex.pro.view.CustomInputLayout_;
import com.evdarex.pro.view.cart.PersonDetailsViewImpl_;

public final class ActivityAddPaymentMethodBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same CoordinatorLayout object as rootView, because bind
   * passes the one root view to both constructor parameters.
   */
  @NonNull
  public final CoordinatorLayout rootView_;

  @NonNull
  public final PersonDetailsViewImpl_ billingContactInformationView;

  @NonNull
  public final CustomInputLayout_ cardHolderNameLayout;

  @NonNull
  public final CustomInputLayout_ cardNumberLayout;

  @NonNull
  public final AppCompatImageView creditCardIconAmex;

  @NonNull
  public final AppCompatImageView creditCardIconDiscover;

  @NonNull
  public final AppCompatImageView creditCardIconMasterCard;

  @NonNull
  public final AppCompatImageView creditCardIconVisa;

  @NonNull
  public final AppCompatImageButton creditCardSecurityCodeHelpButton;

  @NonNull
  public final AppCompatSpinner expirationMonthSpinner;

  @NonNull
  public final AppCompatSpinner expirationYearSpinner;

  /**
   * Holds the same object as rootView_; both come from the root view given to bind.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatCheckBox saveCreditCardCheckbox;

  @NonNull
  public final CustomInputLayout_ securityCodeLayout;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Stores each reference as given, without checks. bind calls this only after every lookup has
   * returned a view, so the non-null annotations hold on that path.
   */
  public ActivityAddPaymentMethodBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull PersonDetailsViewImpl_ billingContactInformationView,
      @NonNull CustomInputLayout_ cardHolderNameLayout,
      @NonNull CustomInputLayout_ cardNumberLayout, @NonNull AppCompatImageView creditCardIconAmex,
      @NonNull AppCompatImageView creditCardIconDiscover,
      @NonNull AppCompatImageView creditCardIconMasterCard,
      @NonNull AppCompatImageView creditCardIconVisa,
      @NonNull AppCompatImageButton creditCardSecurityCodeHelpButton,
      @NonNull AppCompatSpinner expirationMonthSpinner,
      @NonNull AppCompatSpinner expirationYearSpinner, @NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox saveCreditCardCheckbox,
      @NonNull CustomInputLayout_ securityCodeLayout, @NonNull AppCompatButton submitButton) {
    this.rootView_ = rootView_;
    this.billingContactInformationView = billingContactInformationView;
    this.cardHolderNameLayout = cardHolderNameLayout;
    this.cardNumberLayout = cardNumberLayout;
    this.creditCardIconAmex = creditCardIconAmex;
    this.creditCardIconDiscover = creditCardIconDiscover;
    this.creditCardIconMasterCard = creditCardIconMasterCard;
    this.creditCardIconVisa = creditCardIconVisa;
    this.creditCardSecurityCodeHelpButton = creditCardSecurityCodeHelpButton;
    this.expirationMonthSpinner = expirationMonthSpinner;
    this.expirationYearSpinner = expirationYearSpinner;
    this.rootView = rootView;
    this.saveCreditCardCheckbox = saveCreditCardCheckbox;
    this.securityCodeLayout = securityCodeLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while still using the parent's layout
    // parameters. The view is attached manually below, so a null parent with attachToParent set to
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a lookup breaks out of the block, id still
    // holds the ID that failed. For example, if the view for R.id.saveCreditCardCheckbox is
    // missing, the ten lookups before it succeed, the block exits at that check, and the message
    // names saveCreditCardCheckbox's resource. Later lookups such as the security code and submit
    // button are never attempted.
    missingId: {
      id = R.id.billingContactInformationView;
      // findViewById searches the root and all its descendants. The generic result is cast on
      // assignment, so a view with this ID but a different class throws ClassCastException here
      // instead of yielding null.
      PersonDetailsViewImpl_ billingContactInformationView = rootView.findViewById(id);
      if (billingContactInformationView == null) {
        break missingId;
      }

      id = R.id.cardHolderNameLayout;
      CustomInputLayout_ cardHolderNameLayout = rootView.findViewById(id);
      if (cardHolderNameLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      CustomInputLayout_ cardNumberLayout = rootView.findViewById(id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      // The four card-brand icons are each required; any one missing aborts the whole binding.
      id = R.id.creditCardIconAmex;
      AppCompatImageView creditCardIconAmex = rootView.findViewById(id);
      if (creditCardIconAmex == null) {
        break missingId;
      }

      id = R.id.creditCardIconDiscover;
      AppCompatImageView creditCardIconDiscover = rootView.findViewById(id);
      if (creditCardIconDiscover == null) {
        break missingId;
      }

      id = R.id.creditCardIconMasterCard;
      AppCompatImageView creditCardIconMasterCard = rootView.findViewById(id);
      if (creditCardIconMasterCard == null) {
        break missingId;
      }

      id = R.id.creditCardIconVisa;
      AppCompatImageView creditCardIconVisa = rootView.findViewById(id);
      if (creditCardIconVisa == null) {
        break missingId;
      }

      id = R.id.creditCardSecurityCodeHelpButton;
      AppCompatImageButton creditCardSecurityCodeHelpButton = rootView.findViewById(id);
      if (creditCardSecurityCodeHelpButton == null) {
        break missingId;
      }

      id = R.id.expirationMonthSpinner;
      AppCompatSpinner expirationMonthSpinner = rootView.findViewById(id);
      if (expirationMonthSpinner == null) {
        break missingId;
      }

      id = R.id.expirationYearSpinner;
      AppCompatSpinner expirationYearSpinner = rootView.findViewById(id);
      if (expirationYearSpinner == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A layout whose top view is not a
      // CoordinatorLayout fails here with ClassCastException, before the remaining lookups run.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.saveCreditCardCheckbox;
      AppCompatCheckBox saveCreditCardCheckbox = rootView.findViewById(id);
      if (saveCreditCardCheckbox == null) {
        break missingId;
      }

      id = R.id.securityCodeLayout;
      CustomInputLayout_ securityCodeLayout = rootView.findViewById(id);
      if (securityCodeLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast again for rootView_, so both root parameters receive the same object as
      // rootView1.
      return new ActivityAddPaymentMethodBinding((CoordinatorLayout) rootView,
          billingContactInformationView, cardHolderNameLayout, cardNumberLayout, creditCardIconAmex,
          creditCardIconDiscover, creditCardIconMasterCard, creditCardIconVisa,
          creditCardSecurityCodeHelpButton, expirationMonthSpinner, expirationYearSpinner,
          rootView1, saveCreditCardCheckbox, securityCodeLayout, submitButton);
    }
    // getResourceName turns the stored ID into its full resource name for the message. The
    // exception is a NullPointerException, not an Android resource error, so callers see one type
    // for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
