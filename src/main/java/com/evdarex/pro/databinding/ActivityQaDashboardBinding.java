/*
 * Binds the QA dashboard layout to typed references. inflate loads R.layout.activity_qa_dashboard
 * and hands the result to bind, which looks up twenty-eight child views by id and passes them,
 * with the root, to the private constructor. The lookups run in a fixed order inside a labeled
 * block. The first id that yields null stops the search and becomes a NullPointerException naming
 * that resource. A returned binding therefore holds a non-null, final reference for every field,
 * so callers can use them without null checks.
 */
package com.evdarex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdarex.pro.R;

/**
 * Holds the root ScrollView plus one public final field per id looked up in bind; instances only
 * come from bind, since the constructor is private.
 */
public final class ActivityQaDashboardBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; kept private so it cannot clash with the public
   * rootView field, which refers to a different view.
   */
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final AppCompatTextView buildTypeTextView;

  @NonNull
  public final AppCompatButton clearAppReviewRequestFlagsButton;

  @NonNull
  public final AppCompatButton clearCartAndTempDataButton;

  @NonNull
  public final AppCompatButton clearUnlockCheckoutTimestamp;

  @NonNull
  public final AppCompatCheckBox deliveryDebugInfoCheckbox;

  @NonNull
  public final AppCompatTextView deviceCategoryIdentifier;

  @NonNull
  public final AppCompatCheckBox disableAppVersionChecksCheckbox;

  @NonNull
  public final AppCompatCheckBox enableAirshipMessageCenterCheckbox;

  @NonNull
  public final AppCompatCheckBox enableCartCalculateServiceErrorCallCheckbox;

  @NonNull
  public final AppCompatCheckBox enableEnhancedOrderHistoryCheckbox;

  @NonNull
  public final AppCompatCheckBox enableGovImposedFeeCheckbox;

  @NonNull
  public final AppCompatCheckBox enableGovImposedFeeOrderSummaryCheckbox;

  @NonNull
  public final AppCompatCheckBox enableMaskPiiSim;

  @NonNull
  public final AppCompatCheckBox enableCalbenoSurveyCheckbox;

  @NonNull
  public final AppCompatButton forceServiceFailureButton;

  @NonNull
  public final AppCompatButton invalidateAuthenticationButton;

  @NonNull
  public final AppCompatButton invalidateKeystoreButton;

  @NonNull
  public final AppCompatCheckBox pdpDebugInfoCheckbox;

  /**
   * A ComposeView, so this slot hosts Compose content that is set on it at runtime rather than
   * children declared in the layout.
   */
  @NonNull
  public final ComposeView qaSettings;

  @NonNull
  public final AppCompatTextView recommendedAppVersionNumberTextView;

  @NonNull
  public final AppCompatTextView remoteConfigLastFetchStatusTextView;

  @NonNull
  public final AppCompatTextView requiredAppVersionNumberTextView;

  @NonNull
  public final AppCompatButton resetAppVersionTimestampButton;

  /**
   * Both endpoint pickers are plain Spinner widgets; this class sets no adapter or selection on
   * either of them.
   */
  @NonNull
  public final Spinner revTraxServicesEndpointSpinner;

  /**
   * A LinearLayout found under the ScrollView with id R.id.rootView; despite the name, it is not
   * the object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner servicesEndpointSpinner;

  /**
   * Typed as the base Button class rather than AppCompatButton; its id R.id.settings_app_button is
   * the only snake_case id in this binding.
   */
  @NonNull
  public final Button settingsAppButton;

  @NonNull
  public final AppCompatButton styleGuideActivityButton;

  /**
   * Stores views that bind has already checked, so every argument is non-null; rootView is the
   * ScrollView root, while rootView2 is the child with id R.id.rootView.
   */
  private ActivityQaDashboardBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buildTypeTextView,
      @NonNull AppCompatButton clearAppReviewRequestFlagsButton,
      @NonNull AppCompatButton clearCartAndTempDataButton,
      @NonNull AppCompatButton clearUnlockCheckoutTimestamp,
      @NonNull AppCompatCheckBox deliveryDebugInfoCheckbox,
      @NonNull AppCompatTextView deviceCategoryIdentifier,
      @NonNull AppCompatCheckBox disableAppVersionChecksCheckbox,
      @NonNull AppCompatCheckBox enableAirshipMessageCenterCheckbox,
      @NonNull AppCompatCheckBox enableCartCalculateServiceErrorCallCheckbox,
      @NonNull AppCompatCheckBox enableEnhancedOrderHistoryCheckbox,
      @NonNull AppCompatCheckBox enableGovImposedFeeCheckbox,
      @NonNull AppCompatCheckBox enableGovImposedFeeOrderSummaryCheckbox,
      @NonNull AppCompatCheckBox enableMaskPiiSim,
      @NonNull AppCompatCheckBox enableCalbenoSurveyCheckbox,
      @NonNull AppCompatButton forceServiceFailureButton,
      @NonNull AppCompatButton invalidateAuthenticationButton,
      @NonNull AppCompatButton invalidateKeystoreButton,
      @NonNull AppCompatCheckBox pdpDebugInfoCheckbox, @NonNull ComposeView qaSettings,
      @NonNull AppCompatTextView recommendedAppVersionNumberTextView,
      @NonNull AppCompatTextView remoteConfigLastFetchStatusTextView,
      @NonNull AppCompatTextView requiredAppVersionNumberTextView,
      @NonNull AppCompatButton resetAppVersionTimestampButton,
      @NonNull Spinner revTraxServicesEndpointSpinner, @NonNull LinearLayout rootView2,
      @NonNull Spinner servicesEndpointSpinner, @NonNull Button settingsAppButton,
      @NonNull AppCompatButton styleGuideActivityButton) {
    this.rootView_ = rootView;
    this.buildTypeTextView = buildTypeTextView;
    this.clearAppReviewRequestFlagsButton = clearAppReviewRequestFlagsButton;
    this.clearCartAndTempDataButton = clearCartAndTempDataButton;
    this.clearUnlockCheckoutTimestamp = clearUnlockCheckoutTimestamp;
    this.deliveryDebugInfoCheckbox = deliveryDebugInfoCheckbox;
    this.deviceCategoryIdentifier = deviceCategoryIdentifier;
    this.disableAppVersionChecksCheckbox = disableAppVersionChecksCheckbox;
    this.enableAirshipMessageCenterCheckbox = enableAirshipMessageCenterCheckbox;
    this.enableCartCalculateServiceErrorCallCheckbox = enableCartCalculateServiceErrorCallCheckbox;
    this.enableEnhancedOrderHistoryCheckbox = enableEnhancedOrderHistoryCheckbox;
    this.enableGovImposedFeeCheckbox = enableGovImposedFeeCheckbox;
    this.enableGovImposedFeeOrderSummaryCheckbox = enableGovImposedFeeOrderSummaryCheckbox;
    this.enableMaskPiiSim = enableMaskPiiSim;
    this.enableCalbenoSurveyCheckbox = enableCalbenoSurveyCheckbox;
    this.forceServiceFailureButton = forceServiceFailureButton;
    this.invalidateAuthenticationButton = invalidateAuthenticationButton;
    this.invalidateKeystoreButton = invalidateKeystoreButton;
    this.pdpDebugInfoCheckbox = pdpDebugInfoCheckbox;
    this.qaSettings = qaSettings;
    this.recommendedAppVersionNumberTextView = recommendedAppVersionNumberTextView;
    this.remoteConfigLastFetchStatusTextView = remoteConfigLastFetchStatusTextView;
    this.requiredAppVersionNumberTextView = requiredAppVersionNumberTextView;
    this.resetAppVersionTimestampButton = resetAppVersionTimestampButton;
    this.revTraxServicesEndpointSpinner = revTraxServicesEndpointSpinner;
    // rootView2 goes to the public rootView field, while the constructor's rootView parameter went
    // to rootView_ above; swapping them would expose the ScrollView where callers expect the
    // LinearLayout.
    this.rootView = rootView2;
    this.servicesEndpointSpinner = servicesEndpointSpinner;
    this.settingsAppButton = settingsAppButton;
    this.styleGuideActivityButton = styleGuideActivityButton;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView root, which is the view an activity hands to
   * setContentView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from any
   * container.
   */
  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; parent may be null only when
   * attachToParent is false, because addView is called on it otherwise.
   */
  @NonNull
  public static ActivityQaDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching, so the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.activity_qa_dashboard, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as its descendants carry every required id.
   * A non-ViewGroup root finds nothing and throws NullPointerException. A ViewGroup root that is
   * not a ScrollView passes all the lookups but fails with ClassCastException at the cast in the
   * return.
   */
  @NonNull
  public static ActivityQaDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block replaces nested ifs: each failed lookup breaks out with id still holding the
    // view just tried. For example, if the first three views are found but
    // R.id.clearUnlockCheckoutTimestamp is not, the block exits after the fourth lookup. The
    // remaining twenty-four are never checked, and the exception names that id.
    missingId: {
      // Each lookup first stores its id, so the failure path below always reports the lookup that
      // returned null.
      id = R.id.buildTypeTextView;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a view
      // that shares the root's id would not be found here.
      AppCompatTextView buildTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (buildTypeTextView == null) {
        break missingId;
      }

      id = R.id.clearAppReviewRequestFlagsButton;
      AppCompatButton clearAppReviewRequestFlagsButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAppReviewRequestFlagsButton == null) {
        break missingId;
      }

      id = R.id.clearCartAndTempDataButton;
      AppCompatButton clearCartAndTempDataButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCartAndTempDataButton == null) {
        break missingId;
      }

      id = R.id.clearUnlockCheckoutTimestamp;
      AppCompatButton clearUnlockCheckoutTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (clearUnlockCheckoutTimestamp == null) {
        break missingId;
      }

      id = R.id.deliveryDebugInfoCheckbox;
      AppCompatCheckBox deliveryDebugInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDebugInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.deviceCategoryIdentifier;
      AppCompatTextView deviceCategoryIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (deviceCategoryIdentifier == null) {
        break missingId;
      }

      id = R.id.disableAppVersionChecksCheckbox;
      AppCompatCheckBox disableAppVersionChecksCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (disableAppVersionChecksCheckbox == null) {
        break missingId;
      }

      id = R.id.enableAirshipMessageCenterCheckbox;
      AppCompatCheckBox enableAirshipMessageCenterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableAirshipMessageCenterCheckbox == null) {
        break missingId;
      }

      id = R.id.enableCartCalculateServiceErrorCallCheckbox;
      AppCompatCheckBox enableCartCalculateServiceErrorCallCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableCartCalculateServiceErrorCallCheckbox == null) {
        break missingId;
      }

      id = R.id.enableEnhancedOrderHistoryCheckbox;
      AppCompatCheckBox enableEnhancedOrderHistoryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableEnhancedOrderHistoryCheckbox == null) {
        break missingId;
      }

      id = R.id.enableGovImposedFeeCheckbox;
      AppCompatCheckBox enableGovImposedFeeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableGovImposedFeeCheckbox == null) {
        break missingId;
      }

      id = R.id.enableGovImposedFeeOrderSummaryCheckbox;
      AppCompatCheckBox enableGovImposedFeeOrderSummaryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableGovImposedFeeOrderSummaryCheckbox == null) {
        break missingId;
      }

      id = R.id.enableMaskPiiSim;
      AppCompatCheckBox enableMaskPiiSim = ViewBindings.findChildViewById(rootView, id);
      if (enableMaskPiiSim == null) {
        break missingId;
      }

      id = R.id.enableCalbenoSurveyCheckbox;
      AppCompatCheckBox enableCalbenoSurveyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (enableCalbenoSurveyCheckbox == null) {
        break missingId;
      }

      id = R.id.forceServiceFailureButton;
      AppCompatButton forceServiceFailureButton = ViewBindings.findChildViewById(rootView, id);
      if (forceServiceFailureButton == null) {
        break missingId;
      }

      id = R.id.invalidateAuthenticationButton;
      AppCompatButton invalidateAuthenticationButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateAuthenticationButton == null) {
        break missingId;
      }

      id = R.id.invalidateKeystoreButton;
      AppCompatButton invalidateKeystoreButton = ViewBindings.findChildViewById(rootView, id);
      if (invalidateKeystoreButton == null) {
        break missingId;
      }

      id = R.id.pdpDebugInfoCheckbox;
      AppCompatCheckBox pdpDebugInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pdpDebugInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.qaSettings;
      ComposeView qaSettings = ViewBindings.findChildViewById(rootView, id);
      if (qaSettings == null) {
        break missingId;
      }

      id = R.id.recommendedAppVersionNumberTextView;
      AppCompatTextView recommendedAppVersionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppVersionNumberTextView == null) {
        break missingId;
      }

      id = R.id.remoteConfigLastFetchStatusTextView;
      AppCompatTextView remoteConfigLastFetchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (remoteConfigLastFetchStatusTextView == null) {
        break missingId;
      }

      id = R.id.requiredAppVersionNumberTextView;
      AppCompatTextView requiredAppVersionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredAppVersionNumberTextView == null) {
        break missingId;
      }

      id = R.id.resetAppVersionTimestampButton;
      AppCompatButton resetAppVersionTimestampButton = ViewBindings.findChildViewById(rootView, id);
      if (resetAppVersionTimestampButton == null) {
        break missingId;
      }

      id = R.id.revTraxServicesEndpointSpinner;
      Spinner revTraxServicesEndpointSpinner = ViewBindings.findChildViewById(rootView, id);
      if (revTraxServicesEndpointSpinner == null) {
        break missingId;
      }

      // This child has id R.id.rootView; it goes into the local rootView2 so it does not shadow
      // the method's rootView parameter, which the remaining lookups and the final cast still
      // need.
      id = R.id.rootView;
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.servicesEndpointSpinner;
      Spinner servicesEndpointSpinner = ViewBindings.findChildViewById(rootView, id);
      if (servicesEndpointSpinner == null) {
        break missingId;
      }

      id = R.id.settings_app_button;
      Button settingsAppButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsAppButton == null) {
        break missingId;
      }

      id = R.id.styleGuideActivityButton;
      AppCompatButton styleGuideActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (styleGuideActivityButton == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the cast to ScrollView is the one
      // step that can still fail, with a ClassCastException if the root is another kind of view
      // group.
      return new ActivityQaDashboardBinding((ScrollView) rootView, buildTypeTextView,
          clearAppReviewRequestFlagsButton, clearCartAndTempDataButton, clearUnlockCheckoutTimestamp,
          deliveryDebugInfoCheckbox, deviceCategoryIdentifier, disableAppVersionChecksCheckbox,
          enableAirshipMessageCenterCheckbox, enableCartCalculateServiceErrorCallCheckbox,
          enableEnhancedOrderHistoryCheckbox, enableGovImposedFeeCheckbox,
          enableGovImposedFeeOrderSummaryCheckbox, enableMaskPiiSim, enableCalbenoSurveyCheckbox,
          forceServiceFailureButton, invalidateAuthenticationButton, invalidateKeystoreButton,
          pdpDebugInfoCheckbox, qaSettings, recommendedAppVersionNumberTextView,
          remoteConfigLastFetchStatusTextView, requiredAppVersionNumberTextView,
          resetAppVersionTimestampButton, revTraxServicesEndpointSpinner, rootView2,
          servicesEndpointSpinner, settingsAppButton, styleGuideActivityButton);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and its message carries only the first
    // absent id, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
