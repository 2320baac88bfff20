/*
 * Binds the settings layout. inflate loads R.layout.activity_settings, and bind looks up twelve
 * child views by id in a fixed order, passing them with the LinearLayout root to the private
 * constructor. The first id that returns null ends the lookups and becomes a NullPointerException
 * naming that resource. A returned binding therefore has every field non-null.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Unlike the other fields, this one is private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aboutCTA;

  @NonNull
  public final AppCompatTextView contactUsCTA;

  /**
   * The only toggle in this binding; it is typed SwitchCompat, so a view of an incompatible class
   * at that id makes bind fail with ClassCastException.
   */
  @NonNull
  public final SwitchCompat deviceAuthSwitchView;

  /**
   * One of two ComposeView fields, together with troubleshootingComposeView, that host Compose
   * content among the classic views.
   */
  @NonNull
  public final ComposeView languageSettings;

  @NonNull
  public final AppCompatTextView onlineTCOfSaleCTA;

  @NonNull
  public final AppCompatTextView privacyPolicyCTA;

  @NonNull
  public final AppCompatTextView qaDashboardCTA;

  @NonNull
  public final AppCompatTextView rateAppCTA;

  /**
   * A LinearLayout child, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final AppCompatTextView signOutButton;

  @NonNull
  public final AppCompatTextView termsAndConditionsCTA;

  @NonNull
  public final ComposeView troubleshootingComposeView;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView aboutCTA, @NonNull AppCompatTextView contactUsCTA,
      @NonNull SwitchCompat deviceAuthSwitchView, @NonNull ComposeView languageSettings,
      @NonNull AppCompatTextView onlineTCOfSaleCTA,
      @NonNull AppCompatTextView privacyPolicyCTA, @NonNull AppCompatTextView qaDashboardCTA,
      @NonNull AppCompatTextView rateAppCTA, @NonNull LinearLayout settingsContainer,
      @NonNull AppCompatTextView signOutButton, @NonNull AppCompatTextView termsAndConditionsCTA,
      @NonNull ComposeView troubleshootingComposeView) {
    this.rootView = rootView;
    this.aboutCTA = aboutCTA;
    this.contactUsCTA = contactUsCTA;
    this.deviceAuthSwitchView = deviceAuthSwitchView;
    this.languageSettings = languageSettings;
    this.onlineTCOfSaleCTA = onlineTCOfSaleCTA;
    this.privacyPolicyCTA = privacyPolicyCTA;
    this.qaDashboardCTA = qaDashboardCTA;
    this.rateAppCTA = rateAppCTA;
    this.settingsContainer = settingsContainer;
    this.signOutButton = signOutButton;
    this.termsAndConditionsCTA = termsAndConditionsCTA;
    this.troubleshootingComposeView = troubleshootingComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it when the
   * flag is set; inflating with attachToRoot false still takes layout params from parent.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached above stays in parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all twelve ids; a ViewGroup root that is not a
   * LinearLayout fails only at the cast in the return, after all the lookups pass.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id before searching. For example, a missing R.id.rateAppCTA exits the block
    // after the eighth lookup, the four later ids are never checked, and the exception names
    // rateAppCTA.
    missingId: {
      id = R.id.aboutCTA;
      AppCompatTextView aboutCTA = ViewBindings.findChildViewById(rootView, id);
      if (aboutCTA == null) {
        break missingId;
      }

      id = R.id.contactUsCTA;
      AppCompatTextView contactUsCTA = ViewBindings.findChildViewById(rootView, id);
      if (contactUsCTA == null) {
        break missingId;
      }

      id = R.id.deviceAuthSwitchView;
      SwitchCompat deviceAuthSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (deviceAuthSwitchView == null) {
        break missingId;
      }

      id = R.id.languageSettings;
      ComposeView languageSettings = ViewBindings.findChildViewById(rootView, id);
      if (languageSettings == null) {
        break missingId;
      }

      id = R.id.onlineTCOfSaleCTA;
      AppCompatTextView onlineTCOfSaleCTA = ViewBindings.findChildViewById(rootView, id);
      if (onlineTCOfSaleCTA == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCTA;
      AppCompatTextView privacyPolicyCTA = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCTA == null) {
        break missingId;
      }

      id = R.id.qaDashboardCTA;
      AppCompatTextView qaDashboardCTA = ViewBindings.findChildViewById(rootView, id);
      if (qaDashboardCTA == null) {
        break missingId;
      }

      id = R.id.rateAppCTA;
      AppCompatTextView rateAppCTA = ViewBindings.findChildViewById(rootView, id);
      if (rateAppCTA == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.signOutButton;
      AppCompatTextView signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCTA;
      AppCompatTextView termsAndConditionsCTA = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCTA == null) {
        break missingId;
      }

      id = R.id.troubleshootingComposeView;
      ComposeView troubleshootingComposeView = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingComposeView == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step that can fail once every view is found.
      return new ActivitySettingsBinding((LinearLayout) rootView, aboutCTA, contactUsCTA,
          deviceAuthSwitchView, languageSettings, onlineTCOfSaleCTA, privacyPolicyCTA,
          qaDashboardCTA, rateAppCTA, settingsContainer, signOutButton, termsAndConditionsCTA,
          troubleshootingComposeView);
    }
    // Converts the numeric id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
