/*
 * Binds the store details panel: a FrameLayout root with a main container, an error container,
 * buttons to change or select a store, phone and directions images, address, name, manager and
 * phone text, one text view per weekday's hours, and a delivery detail block. Both inflate
 * overloads produce the root view and pass it to bind, which resolves all 23 children by ID and
 * only then calls the private constructor, so an instance either has every field set or is never
 * made. Callers fill and show the views through the public final fields; the binding holds no
 * other state.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ViewStoreDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the type to FrameLayout; it is the
   * same object that bind was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton changeStoreButton;

  /**
   * Typed as plain ImageView, unlike weDeliverDetailIcon, so the lookup in bind only needs the
   * view it finds to be an ImageView.
   */
  @NonNull
  public final ImageView directionsButton;

  /**
   * Both errorContainer and mainContainer are required by bind, so neither may be removed from the
   * layout.
   */
  @NonNull
  public final LinearLayout errorContainer;

  /**
   * The seven weekday hour fields are separate views with no shared array, so code that fills them
   * by day has to name each one.
   */
  @NonNull
  public final AppCompatTextView fridayHours;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatTextView mondayHours;

  @NonNull
  public final ImageView phoneButton;

  @NonNull
  public final AppCompatTextView saturdayHours;

  @NonNull
  public final AppCompatButton selectYourStoreButton;

  @NonNull
  public final LinearLayout speakSpanishLayout;

  @NonNull
  public final AppCompatTextView storeAddressLine1TextView;

  @NonNull
  public final AppCompatTextView storeAddressLine2TextView;

  @NonNull
  public final AppCompatTextView storeManagerNameTextView;

  @NonNull
  public final AppCompatTextView storeNameTextView;

  @NonNull
  public final AppCompatTextView storePhoneTextView;

  @NonNull
  public final AppCompatTextView sundayHours;

  @NonNull
  public final AppCompatTextView thursdayHours;

  @NonNull
  public final AppCompatTextView tuesdayHours;

  @NonNull
  public final AppCompatTextView unsupportedPickupStoreAlertTextView;

  @NonNull
  public final LinearLayout weDeliverContentDetailContainer;

  @NonNull
  public final AppCompatImageView weDeliverDetailIcon;

  @NonNull
  public final AppCompatTextView weDeliverTextDetailLabel;

  @NonNull
  public final AppCompatTextView wednesdayHours;

  /**
   * Parameters follow the same order as the lookups in bind, which is the only caller; swapping
   * two arguments of the same type would still compile but wire the wrong view to a field.
   */
  private ViewStoreDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton changeStoreButton, @NonNull ImageView directionsButton,
      @NonNull LinearLayout errorContainer, @NonNull AppCompatTextView fridayHours,
      @NonNull LinearLayout mainContainer, @NonNull AppCompatTextView mondayHours,
      @NonNull ImageView phoneButton, @NonNull AppCompatTextView saturdayHours,
      @NonNull AppCompatButton selectYourStoreButton, @NonNull LinearLayout speakSpanishLayout,
      @NonNull AppCompatTextView storeAddressLine1TextView,
      @NonNull AppCompatTextView storeAddressLine2TextView,
      @NonNull AppCompatTextView storeManagerNameTextView,
      @NonNull AppCompatTextView storeNameTextView, @NonNull AppCompatTextView storePhoneTextView,
      @NonNull AppCompatTextView sundayHours, @NonNull AppCompatTextView thursdayHours,
      @NonNull AppCompatTextView tuesdayHours,
      @NonNull AppCompatTextView unsupportedPickupStoreAlertTextView,
      @NonNull LinearLayout weDeliverContentDetailContainer,
      @NonNull AppCompatImageView weDeliverDetailIcon,
      @NonNull AppCompatTextView weDeliverTextDetailLabel,
      @NonNull AppCompatTextView wednesdayHours) {
    this.rootView = rootView;
    this.changeStoreButton = changeStoreButton;
    this.directionsButton = directionsButton;
    this.errorContainer = errorContainer;
    this.fridayHours = fridayHours;
    this.mainContainer = mainContainer;
    this.mondayHours = mondayHours;
    this.phoneButton = phoneButton;
    this.saturdayHours = saturdayHours;
    this.selectYourStoreButton = selectYourStoreButton;
    this.speakSpanishLayout = speakSpanishLayout;
    this.storeAddressLine1TextView = storeAddressLine1TextView;
    this.storeAddressLine2TextView = storeAddressLine2TextView;
    this.storeManagerNameTextView = storeManagerNameTextView;
    this.storeNameTextView = storeNameTextView;
    this.storePhoneTextView = storePhoneTextView;
    this.sundayHours = sundayHours;
    this.thursdayHours = thursdayHours;
    this.tuesdayHours = tuesdayHours;
    this.unsupportedPickupStoreAlertTextView = unsupportedPickupStoreAlertTextView;
    this.weDeliverContentDetailContainer = weDeliverContentDetailContainer;
    this.weDeliverDetailIcon = weDeliverDetailIcon;
    this.weDeliverTextDetailLabel = weDeliverTextDetailLabel;
    this.wednesdayHours = wednesdayHours;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given; the parent only supplies layout params, and
    // the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_store_details, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a child still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewStoreDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The 23 lookups run in ASCII order of the field names, not screen order, and the first that
    // returns null breaks out with id still naming it. For example, if both mondayHours and
    // tuesdayHours are absent, mondayHours is found missing first and is the one reported;
    // weDeliverTextDetailLabel is checked before wednesdayHours because an uppercase D sorts
    // before a lowercase d.
    missingId: {
      // The found view is assigned straight to a typed local, so a view with the right ID but an
      // incompatible class fails with ClassCastException instead of breaking out.
      id = R.id.changeStoreButton;
      AppCompatButton changeStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStoreButton == null) {
        break missingId;
      }

      id = R.id.directionsButton;
      ImageView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.fridayHours;
      AppCompatTextView fridayHours = ViewBindings.findChildViewById(rootView, id);
      if (fridayHours == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mondayHours;
      AppCompatTextView mondayHours = ViewBindings.findChildViewById(rootView, id);
      if (mondayHours == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      ImageView phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.saturdayHours;
      AppCompatTextView saturdayHours = ViewBindings.findChildViewById(rootView, id);
      if (saturdayHours == null) {
        break missingId;
      }

      id = R.id.selectYourStoreButton;
      AppCompatButton selectYourStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selectYourStoreButton == null) {
        break missingId;
      }

      id = R.id.speakSpanishLayout;
      LinearLayout speakSpanishLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakSpanishLayout == null) {
        break missingId;
      }

      id = R.id.storeAddressLine1TextView;
      AppCompatTextView storeAddressLine1TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine1TextView == null) {
        break missingId;
      }

      id = R.id.storeAddressLine2TextView;
      AppCompatTextView storeAddressLine2TextView = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine2TextView == null) {
        break missingId;
      }

      id = R.id.storeManagerNameTextView;
      AppCompatTextView storeManagerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeManagerNameTextView == null) {
        break missingId;
      }

      id = R.id.storeNameTextView;
      AppCompatTextView storeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTextView == null) {
        break missingId;
      }

      id = R.id.storePhoneTextView;
      AppCompatTextView storePhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneTextView == null) {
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

      id = R.id.weDeliverContentDetailContainer;
      LinearLayout weDeliverContentDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverContentDetailContainer == null) {
        break missingId;
      }

      id = R.id.weDeliverDetailIcon;
      AppCompatImageView weDeliverDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverDetailIcon == null) {
        break missingId;
      }

      id = R.id.weDeliverTextDetailLabel;
      AppCompatTextView weDeliverTextDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (weDeliverTextDetailLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayHours;
      AppCompatTextView wednesdayHours = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayHours == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the root is cast to FrameLayout, so a layout
      // with another root type fails here after every child was found.
      return new ViewStoreDetailsBinding((FrameLayout) rootView, changeStoreButton, directionsButton,
          errorContainer, fridayHours, mainContainer, mondayHours, phoneButton, saturdayHours,
          selectYourStoreButton, speakSpanishLayout, storeAddressLine1TextView,
          storeAddressLine2TextView, storeManagerNameTextView, storeNameTextView, storePhoneTextView,
          sundayHours, thursdayHours, tuesdayHours, unsupportedPickupStoreAlertTextView,
          weDeliverContentDetailContainer, weDeliverDetailIcon, weDeliverTextDetailLabel,
          wednesdayHours);
    }
    // Turns the ID held at the break into its package:type/entry resource name; the exception is
    // thrown rather than returned, so callers of either inflate overload see it as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
