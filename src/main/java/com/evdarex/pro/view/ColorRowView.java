/*
 * Fills one list row with a color: a swatch, a number line, a name line and, for purchased colors,
 * a last-purchase date and an order line. Two bind overloads take either a ColorDTO or a
 * PurchasedColor. Each first picks a background and text styles, then fills the swatch and the
 * texts, hiding any text view whose value is null or empty. The view fields are assigned from
 * outside this class, and all of them must be set before either bind is called.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.util.Utility;
import com.evdarex.pro.view.color.ColorSwatchViewImpl;
import com.evdarex.product.model.ColorDTO;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ColorRowView extends RelativeLayout {

    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private static final long LAST_PURCHASE_DATE_LIMIT = 7 * 24 * 60 * 60 * 1000L;

    AppCompatTextView colorNumberTextView;
    AppCompatTextView colorNameTextView;
    AppCompatTextView colorUnavailableTextView;

    ColorSwatchViewImpl colorSwatchView;

    AppCompatTextView purchaseDateTextView;
    AppCompatTextView jobNameTextView;

    /**
     * Month/day/four-digit-year pattern in the device's default locale, created once per row.
     */
    private DateFormat displayDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    public ColorRowView(Context context) {
        super(context);
    }

    /**
     * A DTO that reports itself invalid gets the unavailable styling, which also shows the
     * unavailable label. The date and order views are not touched here, so a reused row keeps
     * whatever they last showed.
     */
    public void bind(ColorDTO colorDTO) {
        if (colorDTO.isValid()) {
            setStyleForAvailableColors();
        } else {
            setStyleForUnavailableColors();
        }

        colorSwatchView.bindForColor(colorDTO);

        setColorNumber(colorDTO.getNumber());
        setColorName(colorDTO.getName());
    }

    public void bind(PurchasedColor purchasedColor) {
        // Purchased colors are always styled as available.
        setStyleForAvailableColors();

        Integer colorRGB = purchasedColor.getHexFromRGB();
        // Zero is treated like null, so a color int of 0 shows the placeholder image rather than a
        // swatch color.
        if (colorRGB != null && colorRGB != 0) {
            setColorOnSwatch(colorRGB);
        } else {
            setNoColorFoundImageOnSwatch();
        }

        // Only palette colors show their own number. Both custom types show the custom_color label
        // and both match types show the custom_match_of label, upper-cased. A type not listed here
        // leaves the number view as it was last set.
        switch (purchasedColor.getColorType()) {
            case PALETTE:
                setColorNumber(purchasedColor.getColorNumber());
                break;
            case CUSTOM:
                setColorNumber(getResources().getString(R.string.custom_color).toUpperCase());
                break;
            case CUSTOM_MANUAL:
                setColorNumber(getResources().getString(R.string.custom_color).toUpperCase());
                break;
            case COMPETITIVE:
                setColorNumber(getResources().getString(R.string.custom_match_of).toUpperCase());
                break;
            case CUSTOM_MATCH:
                setColorNumber(getResources().getString(R.string.custom_match_of).toUpperCase());
                break;
        }
        setColorName(purchasedColor.getDisplayName());
        showLastPurchasedDate(purchasedColor.getRecentPurchase());
        showPurchaseOrder(purchasedColor.getPurchaseOrder());
    }

    private void setColorOnSwatch(Integer colorRGB) {
        // Clears any placeholder image first, so a reused row does not show it over the new color.
        colorSwatchView.setImageResource(0);
        colorSwatchView.setBackgroundColor(colorRGB);
    }

    private void setNoColorFoundImageOnSwatch() {
        colorSwatchView.setImageResource(R.drawable.ic_no_color_added_large);
        // Removing the background keeps an earlier swatch color from showing behind the
        // placeholder.
        colorSwatchView.setBackgroundResource(0);
    }

    //displays as "prefix colornumber"
    private void setColorNumber(String colorNumber) {
        if (colorNumber == null || colorNumber.isEmpty()) {
            colorNumberTextView.setVisibility(View.GONE);
            return;
        }

        colorNumberTextView.setVisibility(View.VISIBLE);
        // With two or more parts, the first two are shown, joined by the space-joining string
        // resource, and any further parts are dropped. With one part, that part is shown alone.
        // With an empty list, the raw input is shown.
        List<String> brokenColorNumber = Utility.getColorNumberParts(colorNumber);

        if (brokenColorNumber.size() > 1) {
            String displayNumber = getResources().getString(R.string.concatenate_two_strings_with_space,
                    brokenColorNumber.get(0), brokenColorNumber.get(1));
            colorNumberTextView.setText(displayNumber);
        } else if (brokenColorNumber.size() == 1) {
            colorNumberTextView.setText(brokenColorNumber.get(0));
        } else {
            colorNumberTextView.setText(colorNumber);
        }
    }

    private void setColorName(String colorName) {
        if (colorName == null || colorName.isEmpty()) {
            colorNameTextView.setVisibility(View.GONE);
        } else {
            colorNameTextView.setVisibility(View.VISIBLE);
            colorNameTextView.setText(colorName);
        }
    }

    private void showLastPurchasedDate(Date purchaseDate) {
        if (purchaseDate != null) {
            purchaseDateTextView.setVisibility(View.VISIBLE);
            purchaseDateTextView.setText(getFormattedPurchaseDate(purchaseDate));
        } else {
            if (purchaseDateTextView != null) {
                purchaseDateTextView.setVisibility(View.GONE);
            }
        }
    }

    private void showPurchaseOrder(String purchaseOrderNumber) {
        if (purchaseOrderNumber == null || purchaseOrderNumber.isEmpty()) {
            if (jobNameTextView != null) {
                jobNameTextView.setVisibility(View.GONE);
            }
        } else {
            jobNameTextView.setVisibility(View.VISIBLE);
            // The order number is inserted into the last_used_on format string.
            jobNameTextView.setText(getContext().getString(R.string.last_used_on, purchaseOrderNumber));
        }
    }

    private String getFormattedPurchaseDate(Date purchaseDate) {
        // A null date maps to 0, which falls through to the formatted-date branch.
        long timeInMillis = purchaseDate != null ? purchaseDate.getTime() : 0;
        // Values from 1 up to LAST_PURCHASE_DATE_LIMIT become whole days by integer division. For
        // example, 172,800,000 / 86,400,000 gives "2 d ago", and 200,000,000 also gives 2 because
        // the remainder is dropped.
        if (timeInMillis > 0 && timeInMillis <= LAST_PURCHASE_DATE_LIMIT) {
            long totalDaysAgo = timeInMillis / (24 * 60 * 60 * 1000L);
            return totalDaysAgo + " d ago";
        } else {
            // DateFormat.format accepts a Number and reads it as milliseconds since the epoch.
            return displayDateFormat.format(timeInMillis);
        }
    }

    private void setStyleForUnavailableColors() {
        // Both style methods set the same six things, so switching a reused row between the two
        // styles leaves nothing over from the other.
        setBackgroundResource(R.drawable.border_bottom_gray_background_white_for_disabled_item);
        colorUnavailableTextView.setVisibility(View.VISIBLE);
        colorNumberTextView.setTextAppearance(R.style.H5_ColorUnavailable);
        colorNameTextView.setTextAppearance(R.style.H4_ColorUnavailable);
        purchaseDateTextView.setTextAppearance(R.style.BodyLarge_LightGrey);
        jobNameTextView.setTextAppearance(R.style.BodyLarge_LightGrey);
    }

    private void setStyleForAvailableColors() {
        setBackgroundResource(R.drawable.border_bottom_gray_background_white_for_selectable_item);
        colorUnavailableTextView.setVisibility(View.GONE);
        colorNumberTextView.setTextAppearance(R.style.H5_DarkerGrey);
        colorNameTextView.setTextAppearance(R.style.H4_Primary);
        purchaseDateTextView.setTextAppearance(R.style.BodyLarge_DarkerGrey);
        jobNameTextView.setTextAppearance(R.style.BodyLarge_DarkerGrey);
    }

    public interface ColorRowListener {

        void onColorRowSelected(ColorDTO rowType);

        void onPurchasedColorRowSelected(PurchasedColor rowType);

    }

}
