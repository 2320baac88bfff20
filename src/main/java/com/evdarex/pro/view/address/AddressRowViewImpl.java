/*
 * Fills one address row in one of three layouts: a previously chosen address with a clock icon, a
 * name header and up to three lines; the device's current location with a near-me icon and one
 * combined line; or a suggested address using only the header and the first line. The view fields
 * are assigned by the AddressRowViewImpl_ subclass once view_address_row is inflated, so the bind
 * methods must run after inflation.
 */
package com.evdarex.pro.view.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.address.Address;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * Address List Row View.
 *
 * Each object of this view can be added to the address screen to be used to show multiple addresses
 * to user.
 */

@EViewGroup(R.layout.view_address_row)
public class AddressRowViewImpl extends RelativeLayout {

    /**
     * Like the fields below, this is assigned by AddressRowViewImpl_ from the view with the same
     * id and stays null until then.
     */
    @ViewById
    AppCompatImageView locationPinImageView;
    @ViewById
    AppCompatTextView distanceTextView;
    @ViewById
    AppCompatTextView headerTextView;
    @ViewById
    AppCompatTextView line1TextView;
    @ViewById
    AppCompatTextView line2TextView;
    @ViewById
    AppCompatTextView line3TextView;

    public AddressRowViewImpl(Context context) {
        super(context);
    }

    public AddressRowViewImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindForPreviouslySelectedAddress(Address address) {
        locationPinImageView.setImageResource(R.drawable.ic_clock_black);
        headerTextView.setText(address.getLocationName());
        headerTextView.setVisibility(VISIBLE);
        line1TextView.setText(address.getAddressLine1());
        if (address.getAddressLine2().isEmpty()) {
            line2TextView.setVisibility(GONE);
            line2TextView.setText("");
        } else {
            line2TextView.setVisibility(VISIBLE);
            line2TextView.setText(address.getAddressLine2());
        }
        line3TextView.setVisibility(VISIBLE);

        // City, state and postal code are passed in that order into the concatenate_city_state_zip
        // format.
        String cityStateZipConcatenatedString = getResources().getString(R.string.concatenate_city_state_zip, address.getCity(), address.getState(), address.getPostalCode());
        line3TextView.setText(cityStateZipConcatenatedString);
    }

    public void bindForAddressOfCurrentLocation(Address address) {
        locationPinImageView.setImageResource(R.drawable.ic_near_me_black);
        headerTextView.setText(getResources().getString(R.string.current_location));
        headerTextView.setVisibility(VISIBLE);
        line1TextView.setVisibility(VISIBLE);
        line1TextView.setText(getResources().getString(R.string.concatenate_two_strings_with_comma, address.getAddressLine1(), address.getCity()));
    }

    public void bindForSuggestedAddress(Address address) {
        headerTextView.setVisibility(VISIBLE);
        headerTextView.setText(address.getAddressLine1());
        line1TextView.setVisibility(VISIBLE);
        line1TextView.setText(address.getAddressLine2());
    }

    public interface AddressRowViewListener {
        void onAddressSelected(String addressId);
    }
}
