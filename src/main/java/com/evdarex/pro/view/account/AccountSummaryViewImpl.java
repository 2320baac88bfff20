/*
 * A LinearLayout showing a summary card: the selected account and optional job, the pickup store
 * with its address, phone number and alerts, or, in place of all that, a delivery address. Public
 * bind methods hand their data to an injected AccountSummaryPresenter, which receives this object
 * as its view in initBeans. The show and hide methods of AccountSummaryView toggle and fill the
 * rows. Taps run from click handlers to the presenter, and the on...Clicked methods pass actions
 * out to the registered AccountSummaryViewListener. Child view fields are filled by
 * AccountSummaryViewImpl_.onViewChanged, so initViews and the row methods only work after that
 * lookup.
 */
package com.evdarex.pro.view.account;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.di.ApplicationComponentKt;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.address.Address;
import com.evdarex.utils.MaskingModifierKt;

import javax.inject.Inject;

public class AccountSummaryViewImpl extends LinearLayout implements AccountSummaryView {

    private static final String LOG_TAG = AccountSummaryViewImpl.class.getName();

    /**
     * Assigned by the Dagger component in initBeans and null before that, so bind methods and
     * click handlers must not run earlier.
     */
    @Inject
    AccountSummaryPresenter accountSummaryPresenter;

    /**
     * Receives the three actions passed on by the on...Clicked methods; those methods do not
     * null-check it, so setListener must be called before any of them run.
     */
    private AccountSummaryViewListener listener;

    /**
     * Read from the theme in the two-argument constructor and applied in initViews; the
     * one-argument constructor leaves them at false and null.
     */
    private boolean hideHeader;
    private String headerText;
    private Drawable contentContainerBackground;

    public AccountSummaryViewImpl(Context context) {
        super(context);
    }

    public AccountSummaryViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are resolved against the current theme; a defStyleAttr and defStyleRes of 0
        // mean no default style contributes values.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AccountSummaryViewImpl, 0, 0);
        try {
            // Indices within R.styleable.AccountSummaryViewImpl
            hideHeader = styledAttributes.getBoolean(2, false);
            headerText = styledAttributes.getString(1);
            contentContainerBackground = styledAttributes.getDrawable(0);

            // A missing or empty header string falls back to the account_summary string, so
            // headerText is never empty after this constructor.
            if (StringUtils.isNullOrEmpty(headerText)) {
                headerText = getResources().getString(R.string.account_summary);
            }

        } finally {
            // TypedArray instances are pooled and must be recycled once after use; the finally
            // block does this even when a read throws.
            styledAttributes.recycle();
        }
    }

    @Override
    public void showProgressBar() {
        // The null check lets this run before the layout lookup, or with a layout that lacks the
        // bar; both visibility and show() are set because ContentLoadingProgressBar.show() can
        // postpone display.
        if (accountSummaryProgressBar != null) {
            accountSummaryProgressBar.setVisibility(VISIBLE);
            accountSummaryProgressBar.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (accountSummaryProgressBar != null) {
            accountSummaryProgressBar.setVisibility(GONE);
            accountSummaryProgressBar.hide();
        }
    }

    /**
     * These package-private fields stay null until AccountSummaryViewImpl_.onViewChanged looks
     * them up in view_account_summary. Before that, every show and hide method except the
     * progress-bar pair throws NullPointerException.
     */
    ContentLoadingProgressBar accountSummaryProgressBar;

    ViewGroup accountSummaryHeaderView;

    AppCompatTextView accountSummaryTextView;

    ViewGroup accountSummaryContentContainer;

    AppCompatTextView accountLabel;

    AppCompatImageView accountIndicatorImageView;

    AppCompatTextView accountTextView;

    AppCompatTextView jobAccountLabel;

    AppCompatTextView jobAccountTextView;

    AppCompatTextView pickupStoreLabel;

    AppCompatTextView pickupStoreTextView;

    AppCompatTextView storeAddressTextView;

    AppCompatTextView unsupportedPickupStoreAlertTextView;

    ViewGroup addressSummaryContentContainer;

    AppCompatTextView addressLine1TextView;

    AppCompatTextView addressLine2TextView;

    AppCompatTextView cityStateZipTextView;

    AppCompatTextView phoneNumberTextView;

    RelativeLayout phoneNumberLayout;

    @Override
    public void showAccountInformation(String accountName, String accountNumber) {
        // Account row only; the job row is set GONE so it takes no space.
        displayAccountInformation(accountName, accountNumber);

        jobAccountLabel.setVisibility(GONE);
        jobAccountTextView.setVisibility(GONE);
    }

    @Override
    public void showAccountInformationWhenNoJobsArePresent(String accountName, String accountNumber) {
        displayAccountInformation(accountName, accountNumber);

        jobAccountLabel.setVisibility(VISIBLE);
        jobAccountTextView.setVisibility(VISIBLE);
        // With no jobs, the job row stays visible and shows a fixed message instead of a job name
        // and number.
        jobAccountTextView.setText(getResources().getString(R.string.no_jobs_message));
    }

    @Override
    public void showAccountAndJobInformation(String accountName, String accountNumber, String jobName, String jobNumber) {
        displayAccountInformation(accountName, accountNumber);

        jobAccountLabel.setVisibility(VISIBLE);
        jobAccountTextView.setVisibility(VISIBLE);
        jobAccountTextView.setText(getResources().getString(R.string.job_name_number_display, jobName, jobNumber));
    }

    /**
     * Shared by the three account variants, which then differ only in how they set the job row.
     */
    private void displayAccountInformation(String accountName, String accountNumber) {
        accountLabel.setVisibility(VISIBLE);
        accountTextView.setVisibility(VISIBLE);
        accountTextView.setText(getResources().getString(R.string.account_name_number_display, accountName, accountNumber));
    }

    @Override
    public void showPickupStoreLabelForPendingOrder() {
        pickupStoreLabel.setText(R.string.order_placed_with);
    }

    @Override
    public void showPickupStoreLabelForCompletedOrder() {
        pickupStoreLabel.setText(R.string.order_placed_with);
    }

    @Override
    public void showStoreInformation(String storeNumber, String storeName) {
        pickupStoreLabel.setVisibility(VISIBLE);

        pickupStoreTextView.setVisibility(VISIBLE);
        // The pin icon is also set here, so the store row shows it even without a showStoreIcon
        // call; a later hideStoreIcon removes it.
        pickupStoreTextView.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_pickup_store_pin, 0, 0, 0);
        // The method takes the number first, but storeName is passed before storeNumber to fill
        // the store_name format.
        pickupStoreTextView.setText(getResources().getString(R.string.store_name, storeName, storeNumber));
    }

    @Override
    public void showStoreAddress(String address) {
        storeAddressTextView.setVisibility(VISIBLE);
        storeAddressTextView.setText(address);
    }

    @Override
    public void showStorePhoneNumber(String phoneNumber) {
        // Visibility is toggled on the whole phone row layout, while the text goes on its child
        // text view.
        phoneNumberLayout.setVisibility(VISIBLE);
        phoneNumberTextView.setText(phoneNumber);
    }

    @Override
    public void hideStoreAddress() {
        storeAddressTextView.setVisibility(GONE);
    }

    @Override
    public void hideStorePhoneNumber() {
        phoneNumberLayout.setVisibility(GONE);
    }

    @Override
    public void showAddressInformation(Address address) {
        // Address mode replaces the account card: the account container is hidden, and the address
        // container gets the same theme background.
        accountSummaryContentContainer.setVisibility(GONE);

        addressSummaryContentContainer.setBackground(contentContainerBackground);
        addressSummaryContentContainer.setVisibility(VISIBLE);

        addressLine1TextView.setText(address.getAddressLine1());

        // An empty second line hides its row instead of leaving a blank gap; for example, "" gives
        // GONE, while "Suite 4" is shown.
        if (!address.getAddressLine2().isEmpty()) {
            addressLine2TextView.setText(address.getAddressLine2());
        } else {
            addressLine2TextView.setVisibility(GONE);
        }

        // City, state and postal code fill the concatenate_city_state_zip format in that order.
        cityStateZipTextView.setText(
                getResources().getString(
                        R.string.concatenate_city_state_zip,
                        address.getCity(),
                        address.getState(),
                        address.getPostalCode()
                )
        );
    }

    @Override
    public void hideStoreInformation() {
        pickupStoreLabel.setVisibility(GONE);

        pickupStoreTextView.setVisibility(GONE);
    }

    @Override
    public void showUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(VISIBLE);
    }

    @Override
    public void hideUnsupportedPickupStoreAlert() {
        unsupportedPickupStoreAlertTextView.setVisibility(GONE);
    }

    @Override
    public void showStoreIcon() {
        Log.d(LOG_TAG, "Showing store icon");
        // The padding comes from a dimension resource; getDimensionPixelOffset converts it to
        // whole pixels by truncating.
        pickupStoreTextView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.activity_spacing_1_4x));
        pickupStoreTextView.setCompoundDrawablesWithIntrinsicBounds (R.drawable.ic_pickup_store_pin, 0, 0, 0);
    }

    @Override
    public void hideStoreIcon() {
        pickupStoreTextView.setCompoundDrawablePadding(0);
        // Clears all four compound drawables; because padding is also zeroed, the text no longer
        // leaves a gap for the icon.
        pickupStoreTextView.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void showAccountAlert() {
        accountIndicatorImageView.setVisibility(VISIBLE);
    }

    @Override
    public void hideAccountAlert() {
        accountIndicatorImageView.setVisibility(GONE);
    }

    /**
     * These three methods pass actions on to the host listener set through setListener.
     */
    @Override
    public void onAccountSummaryEditButtonClicked() {
        listener.onAccountSummaryEditButtonClicked();
    }

    @Override
    public void onPickupStoreClicked() {
        listener.onPickupStoreClicked();
    }

    @Override
    public void onCallStoreButtonClicked(String phoneNumber) {
        listener.onCallStoreButtonClicked(phoneNumber);
    }

    /**
     * Order matters: inject fills accountSummaryPresenter, which setView then needs.
     * AccountSummaryViewImpl_.init_ calls this during construction, before the layout is inflated.
     */
    void initBeans() {
        ApplicationComponentKt.appComponent(getContext()).inject(this);
        accountSummaryPresenter.setView(this);
    }

    void initViews() {
        // Padding is saved before setBackground because a drawable background can replace the
        // view's padding with the drawable's own; it is restored right after.
        int left = accountSummaryContentContainer.getPaddingLeft();
        int top = accountSummaryContentContainer.getPaddingTop();
        int right = accountSummaryContentContainer.getPaddingRight();
        int bottom = accountSummaryContentContainer.getPaddingBottom();

        // hideHeader removes the header row entirely; otherwise the row shows headerText.
        if (hideHeader) {
            accountSummaryHeaderView.setVisibility(GONE);
        } else {
            accountSummaryHeaderView.setVisibility(VISIBLE);
            accountSummaryTextView.setText(headerText);
        }

        accountSummaryContentContainer.setBackground(contentContainerBackground);
        accountSummaryContentContainer.setPadding(left, top, right, bottom);

        maskPii();
    }

    /**
     * The account, job, store and store address text views go to MaskingModifierKt.maskPii; the
     * address-mode views and the phone number do not.
     */
    void maskPii(){
        MaskingModifierKt.maskPii(accountTextView);
        MaskingModifierKt.maskPii(jobAccountTextView);
        MaskingModifierKt.maskPii(pickupStoreTextView);
        MaskingModifierKt.maskPii(storeAddressTextView);
    }

    /**
     * Tapping the header and tapping the edit button lead to the same presenter call.
     */
    void accountSummartHeaderViewClicked() {
        accountSummaryPresenter.onEditButtonClicked();
    }

    void editButtonClicked() {
        accountSummaryPresenter.onEditButtonClicked();
    }

    public void pickStoreClicked() {
        accountSummaryPresenter.onPickUpStoreClicked();
    }

    /**
     * No number is passed here, while the listener's onCallStoreButtonClicked takes one as a
     * String.
     */
    void phoneButtonClicked() {
        accountSummaryPresenter.onCallStoreButtonClicked();
    }

    /**
     * Implemented by the host and registered with setListener; it receives the actions passed on
     * by the on...Clicked methods.
     */
    public interface AccountSummaryViewListener {
        void onAccountSummaryEditButtonClicked();

        void onPickupStoreClicked();

        void onCallStoreButtonClicked(String phoneNumber);
    }

    /**
     * Each bind method only forwards its arguments to the presenter and touches no views itself.
     */
    public void bindForAccountData(SelectedAccountData selectedAccount) {
        accountSummaryPresenter.bindForAccountData(selectedAccount);
    }

    public void bindForAccountAndStoreData(SelectedAccountData selectedAccount, Store pickupStore) {
        accountSummaryPresenter.bindForAccountAndStoreData(selectedAccount, pickupStore);
    }

    /**
     * The pending and completed order variants take the same eight strings and differ only in
     * which presenter method receives them.
     */
    public void bindForAccountAndStoreDataFromPendingOrder(
            String accountName, String accountNumber, String jobName, String jobNumber, String pickupStoreNumber,
            String pickupStoreName, String pickupStoreAddress, String pickupStorePhoneNumber) {

        accountSummaryPresenter.bindForAccountAndStoreDataFromPendingOrder(
                accountName, accountNumber, jobName, jobNumber, pickupStoreNumber, pickupStoreName,
                pickupStoreAddress, pickupStorePhoneNumber);
    }

    public void bindForAccountAndStoreDataFromCompletedOrder(
            String accountName, String accountNumber, String jobName, String jobNumber, String pickupStoreNumber,
            String pickupStoreName, String pickupStoreAddress, String pickupStorePhoneNumber) {

        accountSummaryPresenter.bindForAccountAndStoreDataFromCompletedOrder(
                accountName, accountNumber, jobName, jobNumber, pickupStoreNumber, pickupStoreName,
                pickupStoreAddress, pickupStorePhoneNumber);
    }

    public void bindForDeliveryAddress(Address address) {
        accountSummaryPresenter.bindForDeliveryAddress(address);
    }

    /**
     * Replaces any earlier listener; with null, the forwarding methods throw.
     */
    public void setListener(AccountSummaryViewListener listener) {
        this.listener = listener;
    }
}
