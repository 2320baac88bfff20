/*
 * Lets the user type a coupon code, passes it to AddCouponPresenter, and returns an accepted
 * coupon to the caller as an activity result. Setup happens in two steps driven by the subclass.
 * First, initBeans attaches this view to the presenter and registers the presenter as a lifecycle
 * observer. Then initViews, which needs the layout's views already bound, gives the input's
 * text-change stream to the presenter and sends the keyboard Done and Send actions down the same
 * path as the apply button. The presenter calls back through the AddCouponView methods to toggle
 * the apply button, show or clear the inline error, or finish with a result.
 */
package com.evdarex.pro;

import android.content.ClipDescription;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.soltefen.mobile.GlassboxDisplayable;
import com.melvinor.utils.StringUtils;
import com.evdarex.base.ui.InsetsHelperKt;
import com.evdarex.cart.model.CouponDTO;
import com.evdarex.pro.app.coupon.AddCouponPresenter;
import com.evdarex.pro.app.coupon.AddCouponView;
import com.evdarex.pro.checkout.presentation.addcoupon.AddCouponTopBarKt;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.view.custominputlayout.CustomInputLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen for entering a coupon code. On success it returns the coupon to the caller under the
 * "com.evdarex.pro.APPLIED_COUPON" extra with RESULT_OK.
 */
public class AddCouponActivity extends BaseActivity implements AddCouponView, GlassboxDisplayable {

    /**
     * Bound by the subclass when the content view is set and null before that; initViews and
     * applyButtonClicked both read it.
     */
    CustomInputLayout couponCodeLayout;

    AppCompatButton applyButton;

    /**
     * Injected through setAddCouponPresenter before initBeans runs, because initBeans dereferences
     * it straight away.
     */
    private AddCouponPresenter addCouponPresenter;

    AppCompatButton submitButton;
    ScrollView scrollContainer;
    Toolbar toolbar;


    /**
     * Requires the presenter to be set already. Adding it as a lifecycle observer lets it receive
     * this activity's lifecycle events.
     */
    void initBeans() {
        addCouponPresenter.setAddCouponView(this);
        getLifecycle().addObserver(addCouponPresenter);
    }

    void initViews() {
        AddCouponTopBarKt.bindComposeViewsAddCouponTopBar(findViewById(R.id.composeTopBar));
        // The presenter receives the text-change stream of the coupon input so it can react to
        // each edit.
        addCouponPresenter.setInputChangeObservables(couponCodeLayout.getTextChangeObservable());

        couponCodeLayout.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;

            // Done and Send both submit the code. Any other action returns false, so the default
            // editor handling still runs.
            if ((actionId == EditorInfo.IME_ACTION_DONE) || (actionId == EditorInfo.IME_ACTION_SEND)) {
                applyButtonClicked();
                handled = true;
            }

            return handled;
        });
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_add_coupon);
    }

    @Override
    public String displayName() {
        return "Coupon";
    }

    @Override
    public void setAddCouponPresenter(AddCouponPresenter addCouponPresenter) {
        this.addCouponPresenter = addCouponPresenter;
    }

    @Override
    public void navigateBackToCallingActivityAfterCouponSuccessfullyAdded(CouponDTO coupon) {

        // Logging is skipped for a null coupon, an empty code or a null analytics field, but the
        // result below is still delivered in every case.
        if (null != coupon && !coupon.getCouponCode().isEmpty() && null != analytics) {

            Map<String, String> params = setParametersForAnalyticsEvents();

            // Strips every character that is not an ASCII letter or digit before logging; for
            // example, "SAVE-20 OFF" is logged as "SAVE20OFF".
            params.put(getString(R.string.analytics_event_coupon_code), coupon.getCouponCode().replaceAll("[^a-zA-Z0-9]", ""));
            analytics.logEvent(getString(R.string.analytics_event_apply_coupon), params);

        }
        Intent intent = new Intent();
        // The coupon is attached even when it is null; the caller reads it back under this same
        // key.
        intent.putExtra("com.evdarex.pro.APPLIED_COUPON", coupon);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showErrorMessageForCouponCode(ServiceError serviceError, String couponCode) {
        // The message text comes from the detail resource id of the error's type, so each service
        // error type can show its own wording.
        couponCodeLayout.showSecondaryErrorMessage(getResources().getString(serviceError.getServiceErrorType().getDetailResourceId()));
        if (null != analytics) {
            // These parameters are fixed and do not vary with the error type or the code that was
            // entered.
            final Map<String, String> eventParams = new HashMap<>();
            eventParams.put("screen_name", "Coupon Screen");
            eventParams.put("error_type", "cart_apply_coupon");
            eventParams.put("error_message", "Invalid Coupon Code");
            analytics.logEvent("error_notification", eventParams);
        }
    }

    /**
     * Builds the shared parameters for the apply-coupon event. The interaction type is marked as a
     * pasted value whenever the clipboard currently holds plain text; the clipboard text is not
     * compared with the submitted code.
     */
    private Map<String, String> setParametersForAnalyticsEvents() {
        String text = getPastedText();
        final Map<String, String> eventParams = new HashMap<>();
        eventParams.put(getString(R.string.analytics_event_screen_name), getString(R.string.analytics_screen_name_add_coupon));
        if (null != text) {
            eventParams.put(getString(R.string.analytics_interaction_type), getString(R.string.analytics_event_pasted_value));
        }
        return eventParams;
    }

    @Override
    public void hideErrorMessageForCouponCode() {
        couponCodeLayout.hideSecondaryErrorMessage();
    }

    @Override
    public void enableApplyButton() {
        applyButton.setEnabled(true);
    }

    @Override
    public void disableApplyButton() {
        applyButton.setEnabled(false);
    }

    void applyButtonClicked() {
        // nullToEmpty turns a null text into an empty string. Both a non-empty code and an enabled
        // button are required, so pressing Done while the button is disabled does nothing.
        final String couponCode = StringUtils.nullToEmpty(couponCodeLayout.getText());
        if (!couponCode.isEmpty() && applyButton.isEnabled()) {
            addCouponPresenter.onApplyButtonClicked(couponCode);
        }
    }

    /**
     * Returns the text of the first clip item when the primary clip's description includes the
     * plain-text MIME type. Returns null when there is no clipboard service, no clip, or non-text
     * content.
     */
    private String getPastedText() {
        android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns true if there is currently something in the clipboard
        if (null != clipboardManager && clipboardManager.hasPrimaryClip()) {
            android.content.ClipData clipData = clipboardManager.getPrimaryClip();
            if (null != clipData) {
                if (clipData.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                    return clipData.getItemAt(0).getText().toString();
                }
            }
        }
        return null;
    }

    /**
     * Maps each of the fourteen CPN error types to its string resource. Any other type yields the
     * literal "Unknown".
     */
    private String getCouponServiceErrorType(ServiceError serviceError) {
        final String couponError;
        switch (serviceError.getServiceErrorType()) {
            case COUPON_SERVICE_ERROR_CPN1:
                couponError = getString(R.string.coupon_service_error_type_cpn1);
                break;
            case COUPON_SERVICE_ERROR_CPN2:
                couponError = getString(R.string.coupon_service_error_type_cpn2);
                break;
            case COUPON_SERVICE_ERROR_CPN3:
                couponError = getString(R.string.coupon_service_error_type_cpn3);
                break;
            case COUPON_SERVICE_ERROR_CPN4:
                couponError = getString(R.string.coupon_service_error_type_cpn4);
                break;
            case COUPON_SERVICE_ERROR_CPN5:
                couponError = getString(R.string.coupon_service_error_type_cpn5);
                break;
            case COUPON_SERVICE_ERROR_CPN6:
                couponError = getString(R.string.coupon_service_error_type_cpn6);
                break;
            case COUPON_SERVICE_ERROR_CPN7:
                couponError = getString(R.string.coupon_service_error_type_cpn7);
                break;
            case COUPON_SERVICE_ERROR_CPN8:
                couponError = getString(R.string.coupon_service_error_type_cpn8);
                break;
            case COUPON_SERVICE_ERROR_CPN9:
                couponError = getString(R.string.coupon_service_error_type_cpn9);
                break;
            case COUPON_SERVICE_ERROR_CPN10:
                couponError = getString(R.string.coupon_service_error_type_cpn10);
                break;
            case COUPON_SERVICE_ERROR_CPN11:
                couponError = getString(R.string.coupon_service_error_type_cpn11);
                break;
            case COUPON_SERVICE_ERROR_CPN12:
                couponError = getString(R.string.coupon_service_error_type_cpn12);
                break;
            case COUPON_SERVICE_ERROR_CPN13:
                couponError = getString(R.string.coupon_service_error_type_cpn13);
                break;
            case COUPON_SERVICE_ERROR_CPN14:
                couponError = getString(R.string.coupon_service_error_type_cpn14);
                break;
            default:
                couponError = "Unknown";
                break;
        }
        return couponError;
    }

    @Override
    public void setPaddingBackground() {
        // Applies the window edge padding colour with both flags true and no inset callback, so no
        // view here gets extra padding.
        InsetsHelperKt.setEdgedWindowPaddingColor(getWindow(), true, true, null);
    }

}
