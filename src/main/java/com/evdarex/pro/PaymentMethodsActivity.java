package com.evdarex.pro;

import android.content.Intent;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.soltefen.mobile.GlassboxDisplayable;
import com.evdarex.pro.app.payment.PaymentMethodsView;
import com.evdarex.pro.checkout.presentation.payment.SelectPaymentMethodViewKt;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;

import kotlin.Unit;

/**
 * Presents a list of payment methods for selection.  When a payment method is selected,
 * it is passed back to the calling Activity.
 */
public class PaymentMethodsActivity extends BaseActivity implements PaymentMethodsView, GlassboxDisplayable {
    private static final String LOG_TAG = PaymentMethodsActivity.class.getName();

    ViewGroup rootView;

    /**
     * Selecting a payment method returns it to the caller and closes this screen. Tapping a phone
     * number opens the dialer. Both lambdas return Unit.INSTANCE to satisfy the Kotlin function
     * type.
     */
    void initViews() {
        validateNetworkConnectivity(rootView);
        SelectPaymentMethodViewKt.bindPaymentMethodItem(findViewById(R.id.paymentMethodsView),
            paymentMethod -> {
                navigateBackToCallingActivityWithSelectedPaymentId(new PaymentMethod(paymentMethod));
                return Unit.INSTANCE;
            },
            phoneNumber -> {
                openDialIntent(phoneNumber);
                return Unit.INSTANCE;
            });
    }

    @Override
    String getScreenName() {
        return getString(R.string.analytics_screen_name_payment_method);
    }

    @Override
    public String displayName() {return "PaymentMethod";}

    /**
     * When request 1007 returns successfully, the payment method it delivered is passed on
     * to the calling Activity and this screen is closed.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Other request codes and unsuccessful results only reach super. The payment method is
        // forwarded under the same extra key as navigateBackToCallingActivityWithSelectedPaymentId
        // uses, so the caller reads one key whichever path produced the result.
        if (requestCode == ActivityRequestCodes.CHANGE_PAYMENT_METHOD_REQUEST_CODE && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD", (Parcelable) data.getParcelableExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD"));
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Return selected payment method to the calling Activity.
     */
    @Override
    public void navigateBackToCallingActivityWithSelectedPaymentId(final PaymentMethod paymentMethod) {
        final Intent intent = new Intent();
        intent.putExtra("com.evdarex.pro.SELECTED_PAYMENT_METHOD", paymentMethod);
        setResult(RESULT_OK, intent);
        finish();
    }
}
