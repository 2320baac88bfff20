/*
 * Renders one checkout details row as a card: a header, up to three text lines, a radio selection
 * indicator, a deletion checkbox, a CTA image, a progress bar and an error container. Data enters
 * through the bindFor* methods, which forward to a PersonDetailsViewPresenter; the
 * PersonDetailsView methods are the calls that fill the text and toggle the widgets. Setup needs
 * setContactPhoneViewPresenter, then initBeans so the presenter holds this view, then initViews,
 * which passes the standalone flag on. User selection, deletion checks and retries leave through
 * PersonDetailsViewListener.
 */
package com.evdarex.pro.view.cart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.evdarex.pro.R;
import com.evdarex.pro.model.address.Address;
import com.evdarex.pro.model.cart.BillingAddress;
import com.evdarex.pro.model.cart.DeliveryRecipient;
import com.evdarex.pro.model.cart.PickupPerson;
import com.evdarex.pro.model.checkout.DeliverySchedule;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.inputcard.BaseInputCardView;

public class PersonDetailsViewImpl extends BaseInputCardView implements PersonDetailsView {

    public AppCompatCheckBox checkedItemIndicator;
    public AppCompatImageView ctaImageView;
    public ContentLoadingProgressBar personRowProgressBar;
    public AppCompatRadioButton selectedItemIndicator;
    public AppCompatTextView headerTextView;
    public AppCompatTextView line1TextView;
    public AppCompatTextView line2TextView;
    public AppCompatTextView line3TextView;
    /**
     * pickupPersonCheckedForDeletion and tryAgainButtonClicked do nothing while this is null.
     */
    public PersonDetailsViewListener listener;
    /**
     * Set through setContactPhoneViewPresenter. Every bindFor* method and both getters dereference
     * it, so it must be set before any of them runs.
     */
    public PersonDetailsViewPresenter presenter;
    public ViewGroup rootView;
    public ViewGroup errorStateContainer;
    /**
     * ctaDrawable, listItemBackground and isStandalone are read from XML attributes in the
     * two-argument constructor; the one-argument constructor leaves them null and false.
     */
    public Drawable ctaDrawable;
    public Drawable listItemBackground;
    public boolean isStandalone;

    public PersonDetailsViewImpl(Context context) {
        super(context);
    }

    public PersonDetailsViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = null;
        try {
            // The attributes come from the payment row styleable by fixed index, and the
            // TypedArray is recycled in the finally block even if a read throws.
            typedArray =
                    context.getTheme().obtainStyledAttributes(attrs, R.styleable.PaymentRowViewImpl, 0, 0);

            // Attribute indices within R.styleable.PaymentRowViewImpl
            ctaDrawable = typedArray.getDrawable(0);
            listItemBackground = typedArray.getDrawable(4);
            isStandalone = typedArray.getBoolean(3, false);
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {

        // The four text views are dereferenced without null checks, so this must not run before
        // they are assigned. A disabled row switches each line to the matching _Disabled style.
        super.setEnabled(enabled);

        if (enabled) {
            headerTextView.setTextAppearance(getContext(), R.style.Caption2);
            line1TextView.setTextAppearance(getContext(), R.style.Headline);
            line2TextView.setTextAppearance(getContext(), R.style.Footnote);
            line3TextView.setTextAppearance(getContext(), R.style.Footnote);
        } else {
            headerTextView.setTextAppearance(getContext(), R.style.Caption2_Disabled);
            line1TextView.setTextAppearance(getContext(), R.style.Headline_Disabled);
            line2TextView.setTextAppearance(getContext(), R.style.Footnote_Disabled);
            line3TextView.setTextAppearance(getContext(), R.style.Footnote_Disabled);
        }

    }

    @Override
    public void setLine1Text(CharSequence text) {
        if (line1TextView == null) return;

        // Null and empty text are handled alike: the line is cleared and removed from the layout
        // with GONE rather than left blank.
        if (text == null || text.length() == 0) {
            line1TextView.setVisibility(GONE);
            line1TextView.setText(null);
        } else {
            line1TextView.setVisibility(VISIBLE);
            line1TextView.setText(text);
        }
    }

    @Override
    public void setHeaderText(CharSequence text) {
        if (headerTextView == null) return;

        // Same rule as setLine1Text, applied to the header.
        if (text == null || text.length() == 0) {
            headerTextView.setVisibility(GONE);
            headerTextView.setText(null);
        } else {
            headerTextView.setVisibility(VISIBLE);
            headerTextView.setText(text);
        }
    }

    @Override
    public void setTextAppearanceForHeaderTextView(int textAppearance) {
        if (headerTextView != null) {
            headerTextView.setTextAppearance(getContext(), textAppearance);
        }
    }

    @Override
    public void setCTADrawable(Drawable ctaDrawable) {
        // The parameter shadows the ctaDrawable field, so showCTA keeps using the drawable from
        // XML. A null drawable hides the image with GONE.
        if (ctaImageView != null){
            ctaImageView.setImageDrawable(ctaDrawable);

            if (ctaDrawable != null){
                ctaImageView.setVisibility(VISIBLE);
            } else {
                ctaImageView.setVisibility(GONE);
            }
        }

    }

    public void setListener(PersonDetailsViewListener listener) {
        this.listener = listener;
    }

    public void setListItemBackgroundResource(int backgroundResourceId) {
        // Ids of zero or less are ignored and keep the current drawable. The drawable is only
        // stored here and is applied the next time bindForPersonDetails runs.
        if (backgroundResourceId > 0) {
            listItemBackground = getResources().getDrawable(backgroundResourceId, null);
        }
    }

    public void setStandalone(boolean standalone) {
        // initViews reads this flag, so it must be set before that call for the presenter to
        // receive it.
        isStandalone = standalone;
    }

    public void bindForBillingInformation(final BillingAddress billingAddress) {
        presenter.bindForBillingAddress(billingAddress);
    }

    public void bindForDeliveryAddress(Address address) {
        // The address, recipient and schedule binds mark data as present and the empty schedule
        // bind marks it absent; the other binds leave that flag unchanged.
        setDataPresent(true);
        presenter.bindForDeliveryAddress(address);
    }

    public void bindForDeliveryNotice(String deliveryNotice) {
        presenter.bindForDeliveryNotice(deliveryNotice);
    }

    public void bindForDeliveryRecipient(DeliveryRecipient deliveryRecipient) {
        setDataPresent(true);
        presenter.bindForDeliveryRecipient(deliveryRecipient);
    }

    public void bindForDeliverySchedule(DeliverySchedule deliverySchedule) {
        setDataPresent(true);
        presenter.bindForDeliverySchedule(deliverySchedule);
    }

    public void bindForEmptyBillingInformation() {
        presenter.bindForEmptyBillingAddress();
    }

    public void bindForEmptyDeliveryAddress() {
        presenter.bindForEmptyDeliveryAddress();
    }

    public void bindForEmptyDeliveryRecipient() {
        presenter.bindForEmptyDeliveryRecipient();
    }

    public void bindForEmptyDeliverySchedule() {
        setDataPresent(false);
        presenter.bindForEmptyDeliverySchedule();
    }

    public void bindForPersonDetails(final PickupPerson pickupPerson) {
        if (listItemBackground != null) {
            // The stored background is applied before binding; a null listItemBackground keeps the
            // current background.
            setBackground(listItemBackground);
        }

        presenter.bindForPersonDetails(pickupPerson);
    }

    public void bindForPhoneNumber(String phoneNumber) {
        presenter.bindForPhoneNumber(phoneNumber);
    }

    @Override
    public String getContactPhoneNumber() {
        return presenter.getContactPhoneNumber();
    }

    @Override
    public String getPickupPersonId() {
        return presenter.getPickupPersonId();
    }

    @Override
    public void hideCTA() {
        // INVISIBLE keeps the CTA's space in the layout, unlike hideCheckedItemIndicator, which
        // uses GONE.
        ctaImageView.setVisibility(INVISIBLE);
    }

    @Override
    public void hideCheckedItemIndicator() {
        checkedItemIndicator.setVisibility(GONE);
    }

    @Override
    public void hideHeader() {
        headerTextView.setVisibility(GONE);
    }

    @Override
    public void hideProgressBar() {
        // Only the progress bar is null-checked, so rootView and errorStateContainer must exist
        // whenever it does. Hiding the spinner also reveals the content and hides the error
        // container.
        if (personRowProgressBar != null){
            rootView.setVisibility(VISIBLE);
            errorStateContainer.setVisibility(GONE);
            personRowProgressBar.setVisibility(GONE);
            personRowProgressBar.hide();
        }
    }

    @Override
    public void hideSelectedItemIndicator() {
        // INVISIBLE, so the indicator keeps its space in the layout while hidden.
        selectedItemIndicator.setVisibility(INVISIBLE);
    }

    @Override
    public void hideServiceError() {
        errorStateContainer.setVisibility(GONE);
    }

    @Override
    public void setContactPhoneViewPresenter(PersonDetailsViewPresenter presenter) {
        this.presenter = presenter;
    }

    public void initBeans() {
        // Registers this view with the presenter; setContactPhoneViewPresenter must run first or
        // this throws NullPointerException.
        presenter.setPersonDetailsView(this);
    }

    public void initViews() {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        initializeViews();
        // The presenter gets the standalone flag as set by XML or setStandalone at this moment;
        // later setStandalone calls do not reach it.
        presenter.onInitViews(isStandalone);
    }

    public void pickupPersonCheckedForDeletion(CompoundButton buttonView, boolean isChecked) {
        // Without a listener the presenter is not marked either. With one, the mark is stored
        // first, then the listener gets the presenter's pickup person id together with the new
        // checked value.
        if (listener != null) {
            presenter.markForDeletion(isChecked);
            listener.onPickupPersonSelectedForDeletion(presenter.getPickupPersonId(), isChecked);
        }
    }

    private String getFormattedPhoneNumber(final String phoneNumberToBeFormatted) {
        // Null becomes an empty string instead of reaching Utility.formatPhoneNumber.
        if (phoneNumberToBeFormatted == null) {
            return "";
        }

        return Utility.formatPhoneNumber(phoneNumberToBeFormatted);
    }

    @Override
    public void showBillingAddressInformation(BillingAddress billingAddress) {
        // Billing rows hide line1 and use line2 for the street and line3 for city, state and zip.
        headerTextView.setText(getResources().getText(R.string.billing_and_contact_information));

        line1TextView.setVisibility(GONE);

        line2TextView.setText(billingAddress.getStreetAddressLine1());
        line2TextView.setVisibility(VISIBLE);

        line3TextView.setText(getResources().getString(R.string.concatenate_city_state_zip, billingAddress.getCity(), billingAddress.getState(), billingAddress.getZip()));
        line3TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showCTA() {
        // Uses the drawable from XML; with none set, the CTA image is left as it is.
        if (ctaDrawable != null) {
            ctaImageView.setImageDrawable(ctaDrawable);
            ctaImageView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showCheckedItemIndicator() {
        checkedItemIndicator.setVisibility(VISIBLE);
    }

    @Override
    public void showDeliveryAddressInformation(Address deliveryAddress) {

        headerTextView.setText(getResources().getString(R.string.title_delivery_address));

        line1TextView.setText(deliveryAddress.getLocationName());

        line1TextView.setVisibility(VISIBLE);

        // getAddressLine2 must not be null here. With an empty second line only the first line is
        // shown; otherwise both are joined through the comma-format string resource.
        if (deliveryAddress.getAddressLine2().isEmpty()) {
            line2TextView.setText(deliveryAddress.getAddressLine1());
            line2TextView.setVisibility(VISIBLE);
        } else {
            line2TextView.setText(getResources().getString(R.string.concatenate_two_strings_with_comma, deliveryAddress.getAddressLine1(), deliveryAddress.getAddressLine2()));
            line2TextView.setVisibility(VISIBLE);
        }

        line3TextView.setText(getResources().getString(R.string.concatenate_city_state_zip, deliveryAddress.getCity(), deliveryAddress.getState(), deliveryAddress.getPostalCode()));
        line3TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showDeliveryNoticeInformation(String deliveryNoticeInformation) {
        headerTextView.setText(getResources().getString(R.string.delivery_notice));
        // The notice text goes through the same formatting as phone numbers, and a null notice
        // shows as empty.
        line1TextView.setText(getFormattedPhoneNumber(deliveryNoticeInformation));
        line1TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showDeliveryRecipientInformation(DeliveryRecipient deliveryRecipient) {
        headerTextView.setText(getResources().getString(R.string.delivery_recipient));
        // Recipient rows show only the name and hide the other two lines.
        line1TextView.setText(getResources().getString(R.string.concatenate_two_strings_with_space, deliveryRecipient.getFirstName(), deliveryRecipient.getLastName()));

        line1TextView.setVisibility(VISIBLE);

        line2TextView.setVisibility(GONE);
        line3TextView.setVisibility(GONE);
    }

    @Override
    public void showDeliveryScheduleInformation(DeliverySchedule deliverySchedule) {
        headerTextView.setText(getResources().getString(R.string.delivery_time));

        // line3 visibility is not changed here, so it keeps whatever an earlier show call left.
        line1TextView.setText(deliverySchedule.getDayAndDate());
        line1TextView.setVisibility(VISIBLE);

        line2TextView.setText(getResources().getString(R.string.delivery_time_slot, deliverySchedule.getTimeSlot()));
        line2TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showEmptyBillingAddressState() {
        line1TextView.setText(getResources().getString(R.string.add_billing_and_contact_information));
        line1TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showHeader() {
        headerTextView.setVisibility(VISIBLE);
    }

    @Override
    public void showOnlyPickupPersonName(final PickupPerson pickupPerson) {
        line1TextView.setText(getResources().getString(R.string.concatenate_two_strings_with_space, pickupPerson.getFirstName(), pickupPerson.getLastName()));
        line1TextView.setVisibility(VISIBLE);

        line2TextView.setVisibility(GONE);
        line3TextView.setVisibility(GONE);
    }

    @Override
    public void showPhoneInformation(String phoneNumber) {
        line1TextView.setText(getFormattedPhoneNumber(phoneNumber));
        line1TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showPickupPersonInformation(final PickupPerson pickupPerson) {
        headerTextView.setText(getResources().getString(R.string.pickup_person));
        // Pickup person rows use all three lines: the name, the email and the formatted phone.
        line1TextView.setText(getResources().getString(R.string.concatenate_two_strings_with_space, pickupPerson.getFirstName(), pickupPerson.getLastName()));
        line1TextView.setVisibility(VISIBLE);

        line2TextView.setText(pickupPerson.getEmail());
        line2TextView.setVisibility(VISIBLE);

        line3TextView.setText(getFormattedPhoneNumber(pickupPerson.getPhoneNumber()));
        line3TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showProgressBar() {
        if (personRowProgressBar != null){
            rootView.setVisibility(GONE);
            errorStateContainer.setVisibility(GONE);
            personRowProgressBar.setVisibility(VISIBLE);
            personRowProgressBar.show();
        }
    }

    @Override
    public void showSelectedItemIndicator() {
        selectedItemIndicator.setVisibility(VISIBLE);
    }

    @Override
    public void showSelectedState() {
        // The listener is removed before setChecked so that this programmatic check cannot trigger
        // callOnClick. The new listener turns a user check into a click on the whole row and
        // ignores unchecks.
        selectedItemIndicator.setOnCheckedChangeListener(null);
        selectedItemIndicator.setChecked(true);
        selectedItemIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    PersonDetailsViewImpl.this.callOnClick();
                }
            }
        });
    }

    @Override
    public void showServiceError() {
        // hideProgressBar makes rootView visible and hides the error container, so the next two
        // lines must follow it to leave only the error showing.
        hideProgressBar();
        rootView.setVisibility(GONE);
        errorStateContainer.setVisibility(VISIBLE);
    }

    @Override
    public void showTitleOnlyState(int titleId) {
        // Collapses the row to a single title in line1; titleId is a string resource id.
        headerTextView.setVisibility(GONE);
        line2TextView.setVisibility(GONE);
        line3TextView.setVisibility(GONE);

        line1TextView.setText(getResources().getString(titleId));
        line1TextView.setVisibility(VISIBLE);
    }

    @Override
    public void showUnselectedState() {
        // Same listener swap as showSelectedState, here leaving the indicator unchecked.
        selectedItemIndicator.setOnCheckedChangeListener(null);
        selectedItemIndicator.setChecked(false);
        selectedItemIndicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    PersonDetailsViewImpl.this.callOnClick();
                }
            }
        });
    }

    @Override
    public void toggleCheckedItemIndicator(boolean isChecked) {
        // Sets the checkbox to the given value rather than flipping it.
        checkedItemIndicator.setChecked(isChecked);
    }

    public void tryAgainButtonClicked() {
        // With no listener the retry does nothing. Otherwise the error is hidden and the progress
        // state shown before the listener is notified.
        if (listener != null) {
            hideServiceError();
            showProgressBar();
            listener.onRetryButtonClickedForPersonDetails();
        }
    }

    /**
     * Callbacks to the row's host. This class itself invokes the deletion and retry callbacks.
     */
    public interface PersonDetailsViewListener {
        void onAddPickupPersonClicked();

        void onPickupPersonLongClick(String pickupPersonId);

        void onPickupPersonSelected(String pickupPersonId);

        void onPickupPersonSelectedForDeletion(String pickupPersonId, boolean isSelectedForDeletion);

        void onRetryButtonClickedForPersonDetails();
    }

}
