/*
 * Builds a typed holder for the views of the store details row layout, whose root is a CardView.
 * The inflate overloads create the layout from R.layout.view_store_details_row and pass its root
 * to bind. bind looks up each required child by its resource ID, then calls the private
 * constructor with the root and every child it found. Callers reach the row's text views, buttons
 * and containers through the public final fields, and getRoot returns the CardView so it can be
 * added to a parent or list. Lookups happen once, in bind, so each field stays tied to the view
 * tree it was bound from.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;
import com.evdarex.pro.view.storelocator.StoreSelectionButtonView_;

/**
 * Holds one reference per required child view. The fields are final and set only in the
 * constructor, so a binding never switches to another view tree, and each row needs its own
 * inflate or bind call.
 */
public final class ViewStoreDetailsRowBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, which returns it typed
   * as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final AppCompatTextView bulletImageView;

  @NonNull
  public final AppCompatTextView cityStateZip;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatImageButton directionsButton;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView fridayHours;

  @NonNull
  public final AppCompatImageButton hoursButton;

  @NonNull
  public final LinearLayout hoursContainer;

  @NonNull
  public final AppCompatTextView mondayHours;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageButton phoneButton;

  @NonNull
  public final AppCompatTextView saturdayHours;

  @NonNull
  public final AppCompatTextView storeManagerName;

  /**
   * Has the StoreSelectionButtonView_ type. If R.id.storeSelectionButtonView tags a view of
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StoreSelectionButtonView_ storeSelectionButtonView;

  @NonNull
  public final AppCompatTextView sundayHours;

  @NonNull
  public final AppCompatTextView thursdayHours;

  @NonNull
  public final AppCompatTextView todaysHours;

  @NonNull
  public final AppCompatTextView tuesdayHours;

  @NonNull
  public final AppCompatTextView unsupportedPickupStoreAlertTextView;

  @NonNull
  public final AppCompatTextView wednesdayHours;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Each argument is stored unchanged in the field of the same name.
   */
  private ViewStoreDetailsRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView address, @NonNull LinearLayout addressContainer,
      @NonNull AppCompatTextView bulletImageView, @NonNull AppCompatTextView cityStateZip,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatImageButton directionsButton,
      @NonNull AppCompatTextView distance, @NonNull AppCompatTextView fridayHours,
      @NonNull AppCompatImageButton hoursButton, @NonNull LinearLayout hoursContainer,
      @NonNull AppCompatTextView mondayHours, @NonNull AppCompatTextView name,
      @NonNull AppCompatImageButton phoneButton, @NonNull AppCompatTextView saturdayHours,
      @NonNull AppCompatTextView storeManagerName,
      @NonNull StoreSelectionButtonView_ storeSelectionButtonView,
      @NonNull AppCompatTextView sundayHours, @NonNull AppCompatTextView thursdayHours,
      @NonNull AppCompatTextView todaysHours, @NonNull AppCompatTextView tuesdayHours,
      @NonNull AppCompatTextView unsupportedPickupStoreAlertTextView,
      @NonNull AppCompatTextView wednesdayHours) {
    this.rootView = rootView;
    this.address = address;
    this.addressContainer = addressContainer;
    this.bulletImageView = bulletImageView;
    this.cityStateZip = cityStateZip;
    this.contentContainer = contentContainer;
    this.directionsButton = directionsButton;
    this.distance = distance;
    this.fridayHours = fridayHours;
    this.hoursButton = hoursButton;
    this.hoursContainer = hoursContainer;
    this.mondayHours = mondayHours;
    this.name = name;
    this.phoneButton = phoneButton;
    this.saturdayHours = saturdayHours;
    this.storeManagerName = storeManagerName;
    this.storeSelectionButtonView = storeSelectionButtonView;
    this.sundayHours = sundayHours;
    this.thursdayHours = thursdayHours;
    this.todaysHours = todaysHours;
    this.tuesdayHours = tuesdayHours;
    this.unsupportedPickupStoreAlertTextView = unsupportedPickupStoreAlertTextView;
    this.wednesdayHours = wednesdayHours;
  }

  /**
   * Returns the same CardView given to the constructor, meeting the ViewBinding contract with a
   * narrower return type.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-based layout parameters and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewStoreDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * addView is called on it directly.
   */
  @NonNull
  public static ViewStoreDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it. Passing false for
    // attach makes inflate return the row's own root rather than the parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.view_store_details_row, parent, false);
    // Attaching here adds the root, with the parent's layout parameters already applied, as the
    // last child of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children in a fixed order and stops at the first one not found. The root
   * is cast to CardView only after every child is found, so a root of another type throws
   * ClassCastException at that point.
   */
  @NonNull
  public static ViewStoreDetailsRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup being tried, so after a break it names exactly the child that was
    // missing.
    int id;
    // A failed lookup leaves this labelled block with break, skipping the return and falling
    // through to the exception below. The block ends in a return, so control cannot leave it
    // normally.
    missingId: {
      id = R.id.address;
      // Each lookup follows the same pattern: store the ID, search below rootView, break on null.
      // The ID must be stored before the search for the error message to name the right view.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressContainer;
      LinearLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.bulletImageView;
      AppCompatTextView bulletImageView = ViewBindings.findChildViewById(rootView, id);
      if (bulletImageView == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      AppCompatTextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      AppCompatImageButton directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fridayHours;
      AppCompatTextView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.hoursButton;
      AppCompatImageButton hoursButton = ViewBindings.findChildViewById(rootView, id);
      if (hoursButton == null) {
        break missingId;
      }

      id = R.id.hoursContainer;
      LinearLayout hoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hoursContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours;
      AppCompatTextView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      AppCompatImageButton phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.saturdayHours;
      AppCompatTextView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.storeManagerName;
      AppCompatTextView storeManagerName = ViewBindings.findChildViewById(rootView, id);
      if (storeManagerName == null) {
        break missingId;
      }

      id = R.id.storeSelectionButtonView;
      StoreSelectionButtonView_ storeSelectionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionButtonView == null) {
        break missingId;
      }

      id = R.id.sundayHours;
      AppCompatTextView sundayHours = ViewBindings.findChildViewById(rootView, id);
      if (sundayHours == null) {
        break missingId;
      }

      id = R.id.thursdayHours;
      AppCompatTextView thursdayHours = ViewBindings.findChildViewById(rootView, id);
      if (thursdayHours == null) {
        break missingId;
      }

      id = R.id.todaysHours;
      AppCompatTextView todaysHours = ViewBindings.findChildViewById(rootView, id);
      if (todaysHours == null) {
        break missingId;
      }

      id = R.id.tuesdayHours;
      AppCompatTextView tuesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayHours == null) {
        break missingId;
      }

      id = R.id.unsupportedPickupStoreAlertTextView;
      AppCompatTextView unsupportedPickupStoreAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsupportedPickupStoreAlertTextView == null) {
        break missingId;
      }

      id = R.id.wednesdayHours;
      AppCompatTextView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null, so every constructor argument meets
      // its @NonNull contract.
      return new ViewStoreDetailsRowBinding((CardView) rootView, address, addressContainer,
          bulletImageView, cityStateZip, contentContainer, directionsButton, distance, fridayHours,
          hoursButton, hoursContainer, mondayHours, name, phoneButton, saturdayHours, storeManagerName,
          storeSelectionButtonView, sundayHours, thursdayHours, todaysHours, tuesdayHours,
          unsupportedPickupStoreAlertTextView, wednesdayHours);
    }
    // Turns the numeric ID into its full resource name so the message identifies the view; for
    // example, a missing phoneButton yields a name ending in id/phoneButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. If several are absent, the next one is reported only
    // after this one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
