/*
 * Gives typed, field-level access to the view_account_summary layout: a LinearLayout root and
 * twenty-three child views holding account, address, phone and pickup-store text, a progress bar
 * and two buttons. Instances come only from the static factories, since the constructor is
 * private. inflate builds the view tree and hands its root to bind, while bind on its own wraps a
 * tree inflated elsewhere. bind resolves every child by id in a fixed order and throws at the
 * first one it cannot find, so a binding it returns never holds a null view.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's concrete type.
 */
public final class ViewAccountSummaryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, and it points at a view
   * inside rootView's tree, so changes made through it show in that tree.
   */
  @NonNull
  public final AppCompatImageView accountIndicatorImageView;

  @NonNull
  public final AppCompatTextView accountLabel;

  @NonNull
  public final LinearLayout accountSummaryContentContainer;

  @NonNull
  public final RelativeLayout accountSummaryHeaderView;

  /**
   * Being a ContentLoadingProgressBar, its show and hide calls wait out a short delay and a
   * minimum display time instead of switching visibility at once.
   */
  @NonNull
  public final ContentLoadingProgressBar accountSummaryProgressBar;

  @NonNull
  public final AppCompatTextView accountSummaryTextView;

  @NonNull
  public final AppCompatTextView accountTextView;

  @NonNull
  public final AppCompatTextView addressLine1TextView;

  @NonNull
  public final AppCompatTextView addressLine2TextView;

  @NonNull
  public final RelativeLayout addressSummaryContentContainer;

  @NonNull
  public final AppCompatTextView cityStateZipTextView;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatTextView jobAccountLabel;

  @NonNull
  public final AppCompatTextView jobAccountTextView;

  @NonNull
  public final AppCompatImageView locationPinImageView;

  @NonNull
  public final AppCompatImageButton phoneButton;

  @NonNull
  public final RelativeLayout phoneNumberLayout;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  @NonNull
  public final AppCompatTextView pickupStoreLabel;

  @NonNull
  public final AppCompatTextView pickupStoreTextView;

  @NonNull
  public final AppCompatTextView storeAddressTextView;

  @NonNull
  public final AppCompatTextView storeNumberLabel;

  @NonNull
  public final AppCompatTextView unsupportedPickupStoreAlertTextView;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; that is why all
   * arguments can be non-null. The parameter order must match the argument order used in bind,
   * since many parameters share the AppCompatTextView type and a swap would still compile.
   */
  private ViewAccountSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView accountIndicatorImageView, @NonNull AppCompatTextView accountLabel,
      @NonNull LinearLayout accountSummaryContentContainer,
      @NonNull RelativeLayout accountSummaryHeaderView,
      @NonNull ContentLoadingProgressBar accountSummaryProgressBar,
      @NonNull AppCompatTextView accountSummaryTextView, @NonNull AppCompatTextView accountTextView,
      @NonNull AppCompatTextView addressLine1TextView,
      @NonNull AppCompatTextView addressLine2TextView,
      @NonNull RelativeLayout addressSummaryContentContainer,
      @NonNull AppCompatTextView cityStateZipTextView, @NonNull AppCompatButton editButton,
      @NonNull AppCompatTextView jobAccountLabel, @NonNull AppCompatTextView jobAccountTextView,
      @NonNull AppCompatImageView locationPinImageView, @NonNull AppCompatImageButton phoneButton,
      @NonNull RelativeLayout phoneNumberLayout, @NonNull AppCompatTextView phoneNumberTextView,
      @NonNull AppCompatTextView pickupStoreLabel, @NonNull AppCompatTextView pickupStoreTextView,
      @NonNull AppCompatTextView storeAddressTextView, @NonNull AppCompatTextView storeNumberLabel,
      @NonNull AppCompatTextView unsupportedPickupStoreAlertTextView) {
    // Stores references only; no view is copied, checked or altered here.
    this.rootView = rootView;
    this.accountIndicatorImageView = accountIndicatorImageView;
    this.accountLabel = accountLabel;
    this.accountSummaryContentContainer = accountSummaryContentContainer;
    this.accountSummaryHeaderView = accountSummaryHeaderView;
    this.accountSummaryProgressBar = accountSummaryProgressBar;
    this.accountSummaryTextView = accountSummaryTextView;
    this.accountTextView = accountTextView;
    this.addressLine1TextView = addressLine1TextView;
    this.addressLine2TextView = addressLine2TextView;
    this.addressSummaryContentContainer = addressSummaryContentContainer;
    this.cityStateZipTextView = cityStateZipTextView;
    this.editButton = editButton;
    this.jobAccountLabel = jobAccountLabel;
    this.jobAccountTextView = jobAccountTextView;
    this.locationPinImageView = locationPinImageView;
    this.phoneButton = phoneButton;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.pickupStoreLabel = pickupStoreLabel;
    this.pickupStoreTextView = pickupStoreTextView;
    this.storeAddressTextView = storeAddressTextView;
    this.storeNumberLabel = storeNumberLabel;
    this.unsupportedPickupStoreAlertTextView = unsupportedPickupStoreAlertTextView;
  }

  /**
   * Returns the same root on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root's layout_ attributes get no LayoutParams from a parent;
   * whoever later adds the root to a ViewGroup supplies them.
   */
  @NonNull
  public static ViewAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the layout's own root
    // comes back rather than the parent; a non-null parent still supplies the LayoutParams built
    // from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.view_account_summary, parent, false);
    // Attachment is done here by hand instead; a true flag with a null parent throws
    // NullPointerException at addView before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing the exception is thrown while the root
    // already sits in parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout holding every id below; all lookups happen before the cast, so
   * a missing child is reported ahead of a wrongly typed root.
   */
  @NonNull
  public static ViewAccountSummaryBinding bind(@NonNull View rootView) {
    // The last id looked up is kept so a missing child view can be reported by name.
    int id;
    // Success returns from inside this labelled block; each break skips that return and falls
    // through to the error code after it, so that code runs only on failure.
    missingId: {
      // Setting id before each lookup keeps it equal to the id that failed when the block is left.
      id = R.id.accountIndicatorImageView;
      // findChildViewById searches rootView's descendants and returns null when the id is absent.
      // Its result is generic, so the assignment checks the type: a view of another class under
      // this id raises ClassCastException here instead of a null.
      AppCompatImageView accountIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicatorImageView == null) {
        break missingId;
      }

      // Example: if accountIndicatorImageView is found but accountLabel is not, id now holds
      // R.id.accountLabel, the break runs, the error message names accountLabel, and no later
      // lookups are made.
      id = R.id.accountLabel;
      AppCompatTextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.accountSummaryContentContainer;
      LinearLayout accountSummaryContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryContentContainer == null) {
        break missingId;
      }

      id = R.id.accountSummaryHeaderView;
      RelativeLayout accountSummaryHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryHeaderView == null) {
        break missingId;
      }

      id = R.id.accountSummaryProgressBar;
      ContentLoadingProgressBar accountSummaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.accountSummaryTextView;
      AppCompatTextView accountSummaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountSummaryTextView == null) {
        break missingId;
      }

      id = R.id.accountTextView;
      AppCompatTextView accountTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.addressLine1TextView;
      AppCompatTextView addressLine1TextView = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1TextView == null) {
        break missingId;
      }

      id = R.id.addressLine2TextView;
      AppCompatTextView addressLine2TextView = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2TextView == null) {
        break missingId;
      }

      id = R.id.addressSummaryContentContainer;
      RelativeLayout addressSummaryContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSummaryContentContainer == null) {
        break missingId;
      }

      id = R.id.cityStateZipTextView;
      AppCompatTextView cityStateZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZipTextView == null) {
        break missingId;
      }

      id = R.id.editButton;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.jobAccountLabel;
      AppCompatTextView jobAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (jobAccountLabel == null) {
        break missingId;
      }

      id = R.id.jobAccountTextView;
      AppCompatTextView jobAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobAccountTextView == null) {
        break missingId;
      }

      id = R.id.locationPinImageView;
      AppCompatImageView locationPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationPinImageView == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      AppCompatImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberLayout;
      RelativeLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      AppCompatTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.pickupStoreLabel;
      AppCompatTextView pickupStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreLabel == null) {
        break missingId;
      }

      id = R.id.pickupStoreTextView;
      AppCompatTextView pickupStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreTextView == null) {
        break missingId;
      }

      id = R.id.storeAddressTextView;
      AppCompatTextView storeAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTextView == null) {
        break missingId;
      }

      id = R.id.storeNumberLabel;
      AppCompatTextView storeNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeNumberLabel == null) {
        break missingId;
      }

      id = R.id.unsupportedPickupStoreAlertTextView;
      AppCompatTextView unsupportedPickupStoreAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedPickupStoreAlertTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; the cast throws
      // ClassCastException if the root is some other view type.
      return new ViewAccountSummaryBinding((LinearLayout) rootView, accountIndicatorImageView,
          accountLabel, accountSummaryContentContainer, accountSummaryHeaderView,
          accountSummaryProgressBar, accountSummaryTextView, accountTextView, addressLine1TextView,
          addressLine2TextView, addressSummaryContentContainer, cityStateZipTextView, editButton,
          jobAccountLabel, jobAccountTextView, locationPinImageView, phoneButton, phoneNumberLayout,
          phoneNumberTextView, pickupStoreLabel, pickupStoreTextView, storeAddressTextView,
          storeNumberLabel, unsupportedPickupStoreAlertTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in a readable entry such as id/editButton instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout content surfaces as a NullPointerException rather than a null return, so
    // callers never need to null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
