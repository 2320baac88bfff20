/*
 * Renders one payment row, either a credit card or an SW credit account, and implements
 * PaymentRowView on top of a PaymentRowViewPresenter that holds the bound payment method. bind and
 * bindForNoPaymentMethodsAvailable hand their input to the presenter, and the getters read back
 * from it. The show and hide methods change text, icons, indicators and backgrounds. User actions
 * such as retry, the deletion checkbox and the bad-debt link go out through
 * PaymentRowViewListener, or through the presenter for the link. The presenter and all child view
 * fields must be set before initViews or any state method runs. Styled attributes decide
 * standalone mode, which picks the arrow or the radio indicator and lets error styling replace the
 * row background.
 */
package com.evdarex.pro.view.cart;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.pro.R;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.cart.PaymentMethod;
import com.evdarex.pro.model.dictionary.PaymentOptionType;


/**
 * We typically use 1 payment row for CreditCard and one for SW Credit. When Setting the visibility
 * we only set it at the top (rootview) level, we globally assume that ALL the component's children
 * was already visible, that way we can hide/show the entire view, and then each child element
 * will be shown as it was setup before.
 **/
public class PaymentRowViewImpl extends FrameLayout implements PaymentRowView {

    public static final String LOG_TAG = PaymentRowViewImpl.class.getName();

    /**
     * Every getter, bind call and bad-debt link dereferences this, so setPaymentRowViewPresenter
     * must run before any of them.
     */
    public PaymentRowViewPresenter paymentRowViewPresenter;

    public ViewGroup rootView;

    public AppCompatTextView titleView;

    public AppCompatTextView heading1;

    public AppCompatTextView heading2;

    public AppCompatImageView paymentIcon;

    public AppCompatImageView arrowImageView;

    public AppCompatCheckBox checkedItemIndicator;

    public AppCompatRadioButton selectedItemIndicator;

    public ViewGroup errorStateContainer;

    public ContentLoadingProgressBar paymentRowProgressBar;

    public AppCompatTextView paymentErrorMessaging;

    /**
     * Optional; each outbound callback checks it for null and does nothing without it.
     */
    public PaymentRowViewListener listener;

    /**
     * Read from styleable index 3 with a default of false, and only by the AttributeSet
     * constructor; with the one-argument constructor the row is never standalone and all four
     * drawables stay null.
     */
    public boolean isStandalone;

    public Drawable errorBackground;

    public Drawable ctaDrawable;

    public Drawable listItemBackground;

    public Drawable ctaDrawableError;

    /**
     * Captured in initViews from the background the row had then, so hideErrorState and valid
     * styling restore that, not listItemBackground applied later by bind.
     */
    public Drawable originalBackground;

    /**
     * Filled by showSWCreditAccountInformation and read by showBadDebtStateForSWAccount, so the
     * account must be shown first for the bad-debt text to include its number.
     */
    public String accountMaskedNumber;

    public PaymentRowViewImpl(Context context) {
        super(context);
    }

    public PaymentRowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0, 1, 2 and 4 are drawables and 3 is the standalone flag; an attribute left out
        // of the XML gives a null drawable or false.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.PaymentRowViewImpl,
                0, 0);
        try {
            ctaDrawable = a.getDrawable(0);
            ctaDrawableError = a.getDrawable(1);
            errorBackground = a.getDrawable(2);
            listItemBackground = a.getDrawable(4);
            isStandalone = a.getBoolean(3, false);
        } finally {
            // The TypedArray is recycled in finally so it is released even if a read throws.
            a.recycle();
        }
    }

    private void addClickableSpanForBadDebtMessage(Spannable spannableString,
                                                   final String phoneNumber,
                                                   int startIndex, int endIndex) {
        // The span tells the presenter, not the listener, which number was tapped; its styling
        // drops the underline and draws the text bold in colorAccent.
        ClickableSpan callSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                paymentRowViewPresenter.onBadDebtCTAClicked(phoneNumber);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
            }
        };
        spannableString.setSpan(callSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        paymentErrorMessaging.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but touches would never reach its
        // onClick.
        paymentErrorMessaging.setMovementMethod(LinkMovementMethod.getInstance());
        paymentErrorMessaging.setClickable(true);
    }

    private void setStylingForExpiredPaymentMethod() {
        // API 23 and later take only a style id; older versions need the deprecated overload with
        // a Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleView.setTextAppearance(R.style.Headline_Red);
            heading2.setTextAppearance(R.style.Footnote_Red);
        } else {
            titleView.setTextAppearance(getContext(), R.style.Headline_Red);
            heading2.setTextAppearance(getContext(), R.style.Footnote_Red);
        }
        // Only standalone rows change background, and only when an error drawable was supplied.
        if (isStandalone && errorBackground != null) {
            setBackground(errorBackground);
        }
    }


    private void setStylingForInvalidRow() {
        // The radio indicator is removed and the message shown, so an invalid row cannot look
        // selectable.
        selectedItemIndicator.setVisibility(View.GONE);
        paymentErrorMessaging.setVisibility(View.VISIBLE);
        arrowImageView.setImageDrawable(ctaDrawableError);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        if (isStandalone) {
            setBackground(errorBackground);
        }
    }

    /**
     * Mirrors the expired styling, but restores originalBackground instead of the error
     * background.
     */
    private void setStylingForValidPaymentMethod() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            titleView.setTextAppearance(R.style.Headline);
            heading2.setTextAppearance(R.style.Footnote);
        } else {
            titleView.setTextAppearance(getContext(), R.style.Headline);
            heading2.setTextAppearance(getContext(), R.style.Footnote);
        }
        if (isStandalone && originalBackground != null) {
            setBackground(originalBackground);
        }
    }

    private void setStylingForValidRow() {
        paymentErrorMessaging.setVisibility(View.GONE);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        arrowImageView.setImageDrawable(ctaDrawable);
        if (isStandalone) {
            setBackground(originalBackground);
        }
    }

    public void bind(PaymentMethod paymentMethod, PaymentRowViewListener paymentRowViewListener) {
        // The list background is applied before the presenter binds, so any error styling the
        // presenter triggers can still replace it.
        if (listItemBackground != null) {
            setBackground(listItemBackground);
        }
        paymentRowViewPresenter.bind(paymentMethod, paymentRowViewListener);
    }

    public void bindForNoPaymentMethodsAvailable() {
        paymentRowViewPresenter.bindForNoPaymentMethodsAvailable();
    }


    @Override
    public PaymentMethod getPaymentMethod() {
        return paymentRowViewPresenter.getPaymentMethod();
    }

    @Override
    public PaymentOptionType getPaymentOptionType() {
        return paymentRowViewPresenter.getCurrentPaymentOptionType();
    }

    @Override
    public void hideBadDebtState() {
        setStylingForValidRow();
    }

    @Override
    public void hideCheckedItemIndicator() {
        paymentIcon.setVisibility(View.VISIBLE);
        checkedItemIndicator.setVisibility(View.GONE);
    }

    @Override
    public void hideContent() {
        // Only the root container is toggled; children keep the visibility they were given, so
        // showContent brings the row back unchanged.
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorState() {
        // Restores the background unconditionally, even if originalBackground is null; the arrow
        // is reset only when a normal drawable exists.
        setBackground(originalBackground);
        if (ctaDrawable != null) {
            arrowImageView.setImageDrawable(ctaDrawable);
        }
    }

    @Override
    public void hideInvalidSavedCardState() {
        setStylingForValidRow();
    }

    @Override
    public void hideProgressBar() {
        // The bar may be missing from the layout; both the visibility and
        // ContentLoadingProgressBar.hide are set so any pending show is cancelled too.
        if (paymentRowProgressBar != null) {
            paymentRowProgressBar.setVisibility(View.GONE);
            paymentRowProgressBar.hide();
        }
    }

    @Override
    public void hideSelectedItemIndicator() {
        // INVISIBLE rather than GONE keeps the radio's space, so the row layout does not shift.
        selectedItemIndicator.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideServiceError() {
        errorStateContainer.setVisibility(View.GONE);
    }

    public void initBeans() {
        // Gives the presenter its view back; it runs from the constructor path, before any child
        // view is found.
        paymentRowViewPresenter.setView(this);
    }

    public void initViews() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        // Must run after inflation and before bind, so that the background stored here is the one
        // from XML and not the list background.
        originalBackground = getBackground();
        paymentRowViewPresenter.onInitViews(isStandalone);
        // A standalone row with a call-to-action drawable shows the arrow and hides the radio; in
        // every other case the radio is shown and the arrow hidden.
        if (isStandalone && ctaDrawable != null) {
            arrowImageView.setImageDrawable(ctaDrawable);
            arrowImageView.setVisibility(View.VISIBLE);
            selectedItemIndicator.setVisibility(View.GONE);
        } else {
            arrowImageView.setVisibility(View.GONE);
            selectedItemIndicator.setVisibility(View.VISIBLE);
        }

        // A tap on the error message is passed on as a tap on the whole row via performClick.
        paymentErrorMessaging.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_enter(v);
                try {
                    performClick();
                } finally {
                    Callback.onClick_exit();
                }
            }
        });
    }

    @Override
    public void onBadDebtCTAClicked(String title) {
        if (listener != null) {
            listener.onBadDebtCTAClicked(title);
        }
    }

    public void paymentMethodCheckedForDeletion(CompoundButton button, boolean isChecked) {
        String message = "Button checked: " + isChecked + ", " + listener;
        // Without a listener the checkbox change is ignored entirely and the presenter is not
        // marked either.
        if (listener != null) {
            paymentRowViewPresenter.markForDeletion(isChecked);
            // The id comes from the presenter's current payment method, so a row with no bound
            // method would fail here.
            listener.onPaymentMethodSelectedForDeletion(paymentRowViewPresenter.getPaymentMethod()
                    .getPaymentId(), isChecked);
        }
    }

    public void setListItemBackgroundResource(int resId) {
        // Zero or negative ids are ignored; the new drawable is applied only at the next bind.
        if (resId > 0) {
            listItemBackground = getResources().getDrawable(resId, null);
        }
    }

    public void setListener(PaymentRowViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPaymentRowViewPresenter(PaymentRowViewPresenter paymentRowViewPresenter) {
        this.paymentRowViewPresenter = paymentRowViewPresenter;
    }

    @Override
    public void showBadDebtStateForSWAccount() {
        setStylingForInvalidRow();
        // The resource is formatted with the masked account number, then the first occurrence of
        // the literal number is located; with a start at index 20 the span covers 20 to 34, its
        // length being 14, and the tapped text is that substring.
        String wholeString = getResources().getString(R.string.bad_debt_messaging,
                accountMaskedNumber);
        Spannable spannableString = new SpannableString(wholeString);
        int startIndex = wholeString.indexOf("1-555-555-0100");
        int endIndex =
                wholeString.indexOf("1-555-555-0100") + "1-555-555-0100".length();
        String subStringClicksNumber = wholeString.substring(startIndex, endIndex);
        addClickableSpanForBadDebtMessage(spannableString, subStringClicksNumber, startIndex,
                endIndex);
    }

    @Override
    public void showCheckedItemIndicator() {
        // INVISIBLE keeps the icon's slot so the checkbox appears in its place without the row
        // shifting.
        paymentIcon.setVisibility(View.INVISIBLE);
        checkedItemIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCreditCardInformation(final PaymentMethod paymentMethod) {
        // The title is the card type and masked token joined by the two-string resource; heading1
        // carries the cardholder name.
        titleView.setText(getResources().getString(R.string.concatenate_two_strings_with_space,
                paymentMethod.getCreditCardType(),
                paymentMethod.getMaskedCreditCardToken()));
        heading1.setText(paymentMethod.getCCName());
        heading1.setVisibility(View.VISIBLE);
        heading2.setVisibility(View.VISIBLE);
        paymentIcon.setImageResource(paymentMethod.getCreditCardType().getIconResource());
        arrowImageView.setImageDrawable(ctaDrawable);
        // An expired card gets red styles and the expiry date wrapped in the expired message;
        // otherwise plain styles and the bare date.
        if (paymentMethod.isExpired()) {
            setStylingForExpiredPaymentMethod();
            heading2.setText(getResources().getString(R.string.expired_message_with_expiration_date,
                    paymentMethod.getExpirationDate()));
        } else {
            setStylingForValidPaymentMethod();
            heading2.setText(paymentMethod.getExpirationDate());
        }
    }

    @Override
    public void showErrorState() {
        // Unlike setStylingForInvalidRow, this applies the error background whether or not the row
        // is standalone, and only when a drawable exists.
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        if (errorBackground != null) {
            setBackground(errorBackground);
        }
        if (ctaDrawableError != null) {
            arrowImageView.setImageDrawable(ctaDrawableError);
        }
    }

    @Override
    public void showInvalidSavedCardState() {
        setStylingForInvalidRow();
        paymentErrorMessaging.setText(R.string.invalid_credit_card_messaging);
    }

    @Override
    public void showNoPaymentMethodAvailableZone() {
        // Shows a prompt in place of a payment method: headings are hidden, a generic card icon
        // and error arrow are used, and a fixed rounded error background replaces the current one.
        titleView.setText(getResources().getString(R.string.title_add_a_payment_method));
        heading1.setVisibility(GONE);
        heading2.setVisibility(GONE);
        paymentIcon.setImageResource(R.drawable.ic_credit_card_generic);
        arrowImageView.setImageDrawable(ctaDrawableError);
        setBackgroundResource(R.drawable.rounded_corners_background_for_error_state_with_white_background);
    }

    @Override
    public void showProgressBar() {
        if (paymentRowProgressBar != null) {
            paymentRowProgressBar.setVisibility(View.VISIBLE);
            paymentRowProgressBar.show();
        }
    }

    @Override
    public void showSWCreditAccountInformation(PaymentMethod paymentMethod) {
        // Stored in a field, not just displayed, because the bad-debt message formatted later
        // needs it.
        accountMaskedNumber = Account.getMaskedAccountNumber(paymentMethod.getAccountNumber());
        titleView.setText(getResources().getString(R.string.evdarex_williams_credit_account));
        heading1.setText(getResources().getString(R.string.account_name_number_display_with_label,
                accountMaskedNumber, paymentMethod.getAccountName()));
        heading2.setText(getResources().getString(R.string.job_name_number_display_with_label,
                paymentMethod.getJobNumber(), paymentMethod.getJobName()));
        heading1.setVisibility(View.VISIBLE);
        heading2.setVisibility(View.VISIBLE);
        paymentIcon.setImageResource(R.drawable.sw_globe);
        setStylingForValidPaymentMethod();
    }

    @Override
    public void showSelectedItemIndicator() {
        selectedItemIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSelectedState() {
        // The listener is cleared before setChecked so the programmatic change does not fire
        // callOnClick; the new listener turns only a user's check into a row click.
        selectedItemIndicator.setOnCheckedChangeListener(null);
        selectedItemIndicator.setChecked(true);
        selectedItemIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    callOnClick();
                }
            }
        });
    }

    @Override
    public void showServiceError() {
        // The row content is hidden and the error container shown in its place;
        // tryAgainButtonClicked reverses this.
        hideProgressBar();
        rootView.setVisibility(View.GONE);
        errorStateContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnselectedState() {
        // Same as showSelectedState: the listener is removed so unchecking here does not trigger
        // anything.
        selectedItemIndicator.setOnCheckedChangeListener(null);
        selectedItemIndicator.setChecked(false);
        selectedItemIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    callOnClick();
                }
            }
        });
    }

    @Override
    public void toggleCheckedItemIndicator(boolean isChecked) {
        checkedItemIndicator.setChecked(isChecked);
    }

    public void tryAgainButtonClicked() {
        // With no listener a retry tap does nothing; otherwise the error is hidden and the spinner
        // shown before the retry request goes out.
        if (listener != null) {
            hideServiceError();
            showProgressBar();
            listener.onPaymentRowRetryClicked();
        }
    }

    /**
     * Callbacks to the screen that hosts the rows; PaymentRowViewImpl itself calls only the
     * bad-debt, deletion and retry methods.
     */
    public interface PaymentRowViewListener {

        void onAddCreditCardClicked();

        void onBadDebtCTAClicked(String title);

        void onPaymentMethodLongClick(PaymentMethod paymentMethod);

        void onPaymentMethodSelectedForDeletion(String paymentId, boolean isSelected);

        void onPaymentRowRetryClicked();

        void onPaymentSelected(PaymentMethod paymentMethod);

    }

}
