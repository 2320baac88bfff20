/*
 * Turns the activity_project_information_contact layout into a typed object holding its views. The
 * inflate methods build the view tree, optionally attach it to a parent, and then call bind. bind
 * looks up fifteen views by id under the root, in a fixed order, and passes them to the private
 * constructor, which stores them in final public fields. The app bar is wrapped in its own
 * AppBarLayoutBinding. If any lookup fails, bind throws instead of returning, so an instance
 * exists only when every view was found.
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

public final class ActivityProjectInformationContactBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot is its only reader.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding made by AppBarLayoutBinding.bind, so the toolbar is reached as
   * appBarLayout.toolbar rather than through a field here.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final AppCompatTextView areaNameCount;

  @NonNull
  public final ContentLoadingProgressBar contactProgressBar;

  @NonNull
  public final AppCompatButton discardButtonContactInfo;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText firstnameEditText;

  @NonNull
  public final TextInputLayout firstnameTextInputLayout;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final TextInputEditText lastnameEditText;

  @NonNull
  public final TextInputLayout lastnameTextInputLayout;

  @NonNull
  public final TextInputEditText phonenumberEditText;

  @NonNull
  public final TextInputLayout phonenumberTextInputLayout;

  /**
   * This view is found by id under the root like the other fields, so it is a different view from
   * rootView, not an alias of it.
   */
  @NonNull
  public final LinearLayout projectInformationContact;

  @NonNull
  public final AppCompatButton saveButtonContactInfo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after every lookup has returned non-null.
   */
  private ActivityProjectInformationContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull AppCompatTextView areaNameCount,
      @NonNull ContentLoadingProgressBar contactProgressBar,
      @NonNull AppCompatButton discardButtonContactInfo, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull TextInputEditText firstnameEditText,
      @NonNull TextInputLayout firstnameTextInputLayout, @NonNull AppCompatTextView header,
      @NonNull TextInputEditText lastnameEditText,
      @NonNull TextInputLayout lastnameTextInputLayout,
      @NonNull TextInputEditText phonenumberEditText,
      @NonNull TextInputLayout phonenumberTextInputLayout,
      @NonNull LinearLayout projectInformationContact, @NonNull AppCompatButton saveButtonContactInfo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.areaNameCount = areaNameCount;
    this.contactProgressBar = contactProgressBar;
    this.discardButtonContactInfo = discardButtonContactInfo;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.firstnameEditText = firstnameEditText;
    this.firstnameTextInputLayout = firstnameTextInputLayout;
    this.header = header;
    this.lastnameEditText = lastnameEditText;
    this.lastnameTextInputLayout = lastnameTextInputLayout;
    this.phonenumberEditText = phonenumberEditText;
    this.phonenumberTextInputLayout = phonenumberTextInputLayout;
    this.projectInformationContact = projectInformationContact;
    this.saveButtonContactInfo = saveButtonContactInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectInformationContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree has no parent and its root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectInformationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout params are built to suit it, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_project_information_contact, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectInformationContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.appBarLayout;
      // The app bar is fetched as a plain View and then bound on its own. If its toolbar is
      // missing, the nested bind throws with the toolbar id, not this one.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.area_name_count;
      AppCompatTextView areaNameCount = ViewBindings.findChildViewById(rootView, id);
      if (areaNameCount == null) {
        break missingId;
      }

      id = R.id.contactProgressBar;
      ContentLoadingProgressBar contactProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactProgressBar == null) {
        break missingId;
      }

      id = R.id.discardButtonContactInfo;
      AppCompatButton discardButtonContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (discardButtonContactInfo == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.firstnameEditText;
      TextInputEditText firstnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstnameEditText == null) {
        break missingId;
      }

      id = R.id.firstnameTextInputLayout;
      TextInputLayout firstnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstnameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lastnameEditText;
      TextInputEditText lastnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastnameEditText == null) {
        break missingId;
      }

      id = R.id.lastnameTextInputLayout;
      TextInputLayout lastnameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastnameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.phonenumberEditText;
      TextInputEditText phonenumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberEditText == null) {
        break missingId;
      }

      id = R.id.phonenumberTextInputLayout;
      TextInputLayout phonenumberTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberTextInputLayout == null) {
        break missingId;
      }

      id = R.id.project_information_contact;
      LinearLayout projectInformationContact = ViewBindings.findChildViewById(rootView, id);
      if (projectInformationContact == null) {
        break missingId;
      }

      id = R.id.saveButtonContactInfo;
      AppCompatButton saveButtonContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonContactInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout. It is
      // reached only after all fifteen lookups succeed.
      return new ActivityProjectInformationContactBinding((LinearLayout) rootView,
          binding_appBarLayout, areaNameCount, contactProgressBar, discardButtonContactInfo,
          emailEditText, emailTextInputLayout, firstnameEditText, firstnameTextInputLayout, header,
          lastnameEditText, lastnameTextInputLayout, phonenumberEditText, phonenumberTextInputLayout,
          projectInformationContact, saveButtonContactInfo);
    }
    // getResourceName turns the int id into a name of the form package:type/entry. For example,
    // the id of emailEditText gives a name ending in id/emailEditText. If both emailEditText and
    // header are missing, only emailEditText is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, never as a null
    // return, so callers cannot receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
