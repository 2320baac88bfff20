/*
 * Binds the activity_project_information_address layout, whose root is a LinearLayout, to final
 * typed fields. The inflate overloads create the root and delegate to bind. bind resolves sixteen
 * required views by ID in alphabetical field order and wraps the included app bar in
 * AppBarLayoutBinding. It throws a NullPointerException naming the first missing ID, and calls the
 * private constructor only once all sixteen are found.
 */
package com.evdarex.pro.bid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evdarex.pro.bid.R;
import com.evdarex.pro.bid.ui.CustomInputEditText;

public final class ActivityProjectInformationAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Edit text and input layout fields come in pairs for address, address2, city and zip. Each half
   * is looked up by its own ID, so both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText address2EditText;

  @NonNull
  public final TextInputLayout address2TextInputLayout;

  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final ContentLoadingProgressBar addressProgressBar;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  /**
   * Read as an AppCompatTextView; a view of another class under area_name_count would fail the
   * cast in bind.
   */
  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final TextInputEditText cityEditText;

  @NonNull
  public final TextInputLayout cityTextInputLayout;

  @NonNull
  public final AppCompatButton discardButtonAddressInfo;

  @NonNull
  public final AppCompatTextView header;

  /**
   * Found by searching beneath the root by its own ID, so it is looked up separately from the view
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout projectInformationAddress;

  @NonNull
  public final AppCompatButton saveButtonAddressInfo;

  /**
   * Unlike the other text inputs, this one is a CustomInputEditText with no paired TextInputLayout
   * field.
   */
  @NonNull
  public final CustomInputEditText stateUnitInput;

  @NonNull
  public final TextInputEditText zipEditText;

  @NonNull
  public final TextInputLayout zipTextInputLayout;

  /**
   * Seventeen parameters, many sharing a type such as TextInputEditText, TextInputLayout or
   * AppCompatButton. The bind call must list them in this exact order, because a swap among
   * same-typed ones compiles but binds the wrong views.
   */
  private ActivityProjectInformationAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText address2EditText,
      @NonNull TextInputLayout address2TextInputLayout, @NonNull TextInputEditText addressEditText,
      @NonNull ContentLoadingProgressBar addressProgressBar,
      @NonNull TextInputLayout addressTextInputLayout, @NonNull AppBarLayoutBinding appBarLayout,
      @NonNull AppCompatTextView areaNameCount, @NonNull TextInputEditText cityEditText,
      @NonNull TextInputLayout cityTextInputLayout,
      @NonNull AppCompatButton discardButtonAddressInfo, @NonNull AppCompatTextView header,
      @NonNull LinearLayout projectInformationAddress,
      @NonNull AppCompatButton saveButtonAddressInfo,
      @NonNull CustomInputEditText stateUnitInput, @NonNull TextInputEditText zipEditText,
      @NonNull TextInputLayout zipTextInputLayout) {
    this.rootView = rootView;
    this.address2EditText = address2EditText;
    this.address2TextInputLayout = address2TextInputLayout;
    this.addressEditText = addressEditText;
    this.addressProgressBar = addressProgressBar;
    this.addressTextInputLayout = addressTextInputLayout;
    this.appBarLayout = appBarLayout;
    this.areaNameCount = areaNameCount;
    this.cityEditText = cityEditText;
    this.cityTextInputLayout = cityTextInputLayout;
    this.discardButtonAddressInfo = discardButtonAddressInfo;
    this.header = header;
    this.projectInformationAddress = projectInformationAddress;
    this.saveButtonAddressInfo = saveButtonAddressInfo;
    this.stateUnitInput = stateUnitInput;
    this.zipEditText = zipEditText;
    this.zipTextInputLayout = zipTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInformationAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInformationAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, while passing parent
    // still gives the root LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_project_information_address, parent, false);
    // When true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInformationAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address2EditText;
      // The first of sixteen lookups; a layout lacking address2EditText reports that ID even if
      // later views are missing too.
      TextInputEditText address2EditText = ViewBindings.findChildViewById(rootView, id);
      if (address2EditText == null) {
        break missingId;
      }

      id = R.id.address2TextInputLayout;
      TextInputLayout address2TextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (address2TextInputLayout == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.addressProgressBar;
      ContentLoadingProgressBar addressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressProgressBar == null) {
        break missingId;
      }

      id = R.id.addressTextInputLayout;
      TextInputLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Binds the included app bar through its own binding type; the result, not the raw view,
      // becomes the appBarLayout field.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.cityTextInputLayout;
      TextInputLayout cityTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInputLayout == null) {
        break missingId;
      }

      id = R.id.discardButtonAddressInfo;
      AppCompatButton discardButtonAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (discardButtonAddressInfo == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.project_information_address;
      LinearLayout projectInformationAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectInformationAddress == null) {
        break missingId;
      }

      id = R.id.saveButtonAddressInfo;
      AppCompatButton saveButtonAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonAddressInfo == null) {
        break missingId;
      }

      id = R.id.state_unit_input;
      CustomInputEditText stateUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (stateUnitInput == null) {
        break missingId;
      }

      id = R.id.zipEditText;
      TextInputEditText zipEditText = ViewBindings.findChildViewById(rootView, id);
      if (zipEditText == null) {
        break missingId;
      }

      id = R.id.zipTextInputLayout;
      TextInputLayout zipTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipTextInputLayout == null) {
        break missingId;
      }

      // All sixteen lookups passed; the LinearLayout cast requires the layout's top element to be
      // a LinearLayout.
      return new ActivityProjectInformationAddressBinding((LinearLayout) rootView,
          address2EditText, address2TextInputLayout, addressEditText, addressProgressBar,
          addressTextInputLayout, binding_appBarLayout, areaNameCount, cityEditText,
          cityTextInputLayout, discardButtonAddressInfo, header, projectInformationAddress,
          saveButtonAddressInfo, stateUnitInput, zipEditText, zipTextInputLayout);
    }
    // id was last set by the failing lookup, so it names the missing view. If only
    // zipTextInputLayout were absent, every earlier check would pass and its package:type/name
    // would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
