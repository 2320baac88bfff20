/*
 * Combines a quantity selector, a size-unit chooser and a help button, and reports quantity
 * changes, size-unit picks and help taps to one ProductsQuantityListener. setContainerSizeUnits
 * picks the form of the chooser: a plain text label for one unit, a spinner of QuantityData items
 * for several, and neither when the list is empty. In the spinner, the first selection callback
 * only marks hasDefaultItemSelectFired. Later callbacks update the items' selected flags and
 * notify the listener. Gallon and quart selections are sent to analytics on every callback.
 */
package com.evdarex.pro.view;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.pro.adapter.CustomSpinnerAdapter;
import com.evdarex.pro.analytics.Analytics;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.account.Account;
import com.evdarex.pro.model.account.Job;
import com.evdarex.pro.model.account.Prc;
import com.evdarex.pro.model.dictionary.SpinnerDataType;
import com.evdarex.legacy.product.entity.UnitOfMeasure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class TintableProductsQuantityView extends RelativeLayout {

    public AppCompatTextView sizeUnitsTextView;

    public Spinner sizeUnitsSpinner;

    public ImageButton helpButton;

    public QuantitySelectorView quantitySelectorView;

    public Analytics analytics;

    public ProductsQuantityListener listener;
    /**
     * Stays true once set; no later render resets it.
     */
    public boolean hasDefaultItemSelectFired;

    /**
     * Remembered so that initViews can apply a zero minimum when the selector is bound after
     * setAllowZeroQuantitiesInQuantitySelector is called.
     */
    public boolean allowZeroQuantitiesInQuantitySelector;

    /**
     * Index of the item marked selected in the last render or user pick; it is kept between
     * renders, so the value can exceed a shorter list, which the bounds check before setSelection
     * covers.
     */
    public int selectedSizeSpinnerPosition;

    public TintableProductsQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TintableProductsQuantityView(Context context) {
        super(context);
    }

    public void addListener(ProductsQuantityListener listener) {
        this.listener = listener;
    }

    public int getQuantity() {
        return quantitySelectorView.getQuantity();
    }

    public void helpButtonClicked() {
        if (listener != null) {
            listener.onQuantityHelpButtonClicked();
        }
    }

    public void hideSizeUnitsSpinner() {
        sizeUnitsSpinner.setVisibility(GONE);
    }

    public void hideSizeUnitsTextView() {
        sizeUnitsTextView.setVisibility(GONE);
    }

    /**
     * Needs quantitySelectorView bound. Applies any zero minimum requested earlier and forwards
     * each selector quantity change to the listener, which is read at change time.
     */
    public void initViews() {
        if (allowZeroQuantitiesInQuantitySelector) {
            quantitySelectorView.setMinQuantity(0);
        }

        quantitySelectorView.addListener(new QuantitySelectorView.QuantitySelectionListener() {
            @Override
            public void onQuantityChanged(View mutable, int quantity) {
                if (listener != null) {
                    listener.onQuantityChanged(quantity);
                }
            }
        });
    }

    public void setAllowZeroQuantitiesInQuantitySelector(boolean allowZeroQuantitiesInQuantitySelector) {
        this.allowZeroQuantitiesInQuantitySelector = allowZeroQuantitiesInQuantitySelector;

        // If the selector is already bound, the zero minimum applies now; otherwise initViews
        // applies it later.
        if (this.allowZeroQuantitiesInQuantitySelector && quantitySelectorView != null) {
            quantitySelectorView.setMinQuantity(0);
        }
    }

    /**
     * Localized full name of a unit, used both for the single-unit label and for the spinner
     * items.
     */
    private String getDisplayableContainerSizeUnit(UnitOfMeasure unitOfMeasure) {
        return getResources().getString(unitOfMeasure.getDisplayStringResource());
    }

    private void logAnalyticsCallForSizeUnitChange(SpinnerDataWrapper selectedUnitOfMeasure) {
        // The wrapper name is the enum constant name stored by QuantityData, so fromString turns
        // it back into the unit. Only GALLON and QUART log an event, both with the same event name
        // and a type value for each unit.
        UnitOfMeasure unitOfMeasure = UnitOfMeasure.fromString(selectedUnitOfMeasure.getName());

        if (analytics != null) {
            HashMap<String, String> params = new HashMap<>();

            switch (unitOfMeasure) {
                case GALLON:
                    //Log event when gallon is selected
                    params.put(getResources().getString(R.string.analytics_param_container_select_type),
                            getResources().getString(R.string.analytics_param_value_gallon));

                    analytics.logEvent(getResources().getString(R.string.analytics_event_select_container_size),
                            params);

                    break;
                case QUART:
                    //Log event when quart is selected
                    params.put(getResources().getString(R.string.analytics_param_container_select_type),
                            getResources().getString(R.string.analytics_param_value_quart));

                    analytics.logEvent(getResources().getString(R.string.analytics_event_select_container_size),
                            params);
                    break;
                default:
                    break;
            }
        }
    }

    private void renderMultipleSizeUnitOptions(List<UnitOfMeasure> containerSizeUnits,
                                               UnitOfMeasure selectedUnitOfMeasure) {
        hideSizeUnitsTextView();
        showSizeUnitsSpinner();

        List<SpinnerDataWrapper> spinnerDataWrapperList = new ArrayList<>();

        for (int i = 0; i < containerSizeUnits.size(); i++) {
            UnitOfMeasure unitOfMeasure = containerSizeUnits.get(i);

            boolean isSelectedContainerSize = false;

            // With a requested unit, only the identical enum constant is marked; without one, the
            // first entry is. For example, [GALLON, QUART] with QUART marks index 1. A requested
            // unit absent from the list marks nothing and leaves the earlier position.
            if (selectedUnitOfMeasure != null) {
                isSelectedContainerSize = unitOfMeasure == selectedUnitOfMeasure;
            } else {
                if (i == 0) {
                    isSelectedContainerSize = true;
                }
            }

            if (isSelectedContainerSize) {
                selectedSizeSpinnerPosition = i;
            }

            spinnerDataWrapperList.add(new QuantityData(unitOfMeasure.name(),
                    getDisplayableContainerSizeUnit(unitOfMeasure), isSelectedContainerSize));
        }

        final CustomSpinnerAdapter quantitySpinnerAdapter = new CustomSpinnerAdapter(getContext(),
                R.layout.view_account_spinner_item_line, android.R.id.text1, spinnerDataWrapperList);

        final List<SpinnerDataWrapper> finalSpinnerDataWrapperList = spinnerDataWrapperList;

        sizeUnitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                Callback.onItemSelected_enter(selectedItemView, position);
                try {
                    // Analytics are logged for every callback, including the default one.
                    logAnalyticsCallForSizeUnitChange(finalSpinnerDataWrapperList.get(position));

                    if (hasDefaultItemSelectFired) {
                        // Exactly the chosen position ends up selected; null items are skipped,
                        // and the adapter is refreshed so the spinner redraws the marks.
                        for (int a = 0; a < quantitySpinnerAdapter.getCount(); a++) {
                            SpinnerDataWrapper quantityData =
                                    quantitySpinnerAdapter.getItem(a);

                            if (quantityData != null && a == position) {
                                quantityData.setIsSelected(true);
                            } else if (quantityData != null) {
                                quantityData.setIsSelected(false);
                            }
                        }
                        quantitySpinnerAdapter.notifyDataSetChanged();

                        // The stored position moves only when a listener is attached.
                        if (listener != null) {
                            listener.onContainerSizeUnitChanged(finalSpinnerDataWrapperList.get(position));
                            selectedSizeSpinnerPosition = position;
                        }
                    } else {
                        hasDefaultItemSelectFired = true;
                    }
                } finally {
                    Callback.onItemSelected_exit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        sizeUnitsSpinner.setAdapter(quantitySpinnerAdapter);
        // Skips setSelection when a leftover position is past the end of the new list, such as
        // position 2 for a two-item list.
        if (selectedSizeSpinnerPosition < spinnerDataWrapperList.size()) {
            sizeUnitsSpinner.setSelection(selectedSizeSpinnerPosition);
        }
    }

    /**
     * The caller guarantees a non-empty list; the single unit is shown as text and the spinner is
     * hidden.
     */
    private void renderSingleSizeUnitOption(List<UnitOfMeasure> containerSizeUnits) {
        UnitOfMeasure unitOfMeasure = containerSizeUnits.get(0);

        sizeUnitsTextView.setText(getDisplayableContainerSizeUnit(unitOfMeasure));

        showSizeUnitsTextView();
        hideSizeUnitsSpinner();
    }

    public void setContainerSizeUnits(List<UnitOfMeasure> containerSizeUnits, UnitOfMeasure selectedUnitOfMeasure) {
        // A null or empty list hides only the spinner; the text label keeps its current visibility
        // and text.
        if (containerSizeUnits == null || containerSizeUnits.isEmpty()) {
            hideSizeUnitsSpinner();
            return;
        }

        if (containerSizeUnits.size() == 1) {
            renderSingleSizeUnitOption(containerSizeUnits);
        } else {
            renderMultipleSizeUnitOptions(containerSizeUnits, selectedUnitOfMeasure);
        }
    }

    public void setInitialQuantity(int initialQuantity) {
        quantitySelectorView.setInitialQuantity(initialQuantity);
    }

    /**
     * The limit is truncated to an int, so 12.9 becomes 12, and the selector switches to its large
     * input field; nothing happens before the selector is bound.
     */
    public void setMaxQuantity(double maxQuantity) {
        if (quantitySelectorView != null) {
            quantitySelectorView.setMaxQuantity((int) maxQuantity);
            quantitySelectorView.setLargeInputField(true);
        }
    }

    public void setQuantity(int quantity) {
        quantitySelectorView.setQuantity(quantity);
    }

    public void showHelpButton() {
        helpButton.setVisibility(VISIBLE);
    }

    public void showSizeUnitsSpinner() {
        sizeUnitsSpinner.setVisibility(VISIBLE);
    }

    public void showSizeUnitsTextView() {
        sizeUnitsTextView.setVisibility(VISIBLE);
    }

    /**
     * Spinner item for one unit of measure: name holds the enum constant name, displayName the
     * localized label and state the selected flag. The account, job, number and warning members
     * carry no data for this type.
     */
    public class QuantityData implements SpinnerDataWrapper {
        public String name;
        public String displayName;
        public boolean state;

        public QuantityData(String name, String displayName, boolean state) {
            this.name = name;
            this.displayName = displayName;
            this.state = state;
        }

        @Override
        public boolean hasNestedData() {
            return false;
        }

        @Override
        public boolean isNestedData() {
            return false;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public String getNumber() {
            return null;
        }

        @Override
        public String getDisplayNumber() {
            return null;
        }

        @Override
        public boolean isSelected() {
            return state;
        }

        @Override
        public void setIsSelected(boolean selected) {
            state = selected;
        }

        @Override
        public void setDisplayName(String name) {
            displayName = name;
        }

        @Override
        public SpinnerDataType getDataType() {
            return SpinnerDataType.GENERIC_TEXT_DATA;
        }

        @Override
        public Account getAccount() {
            return null;
        }

        @Override
        public Job getJob() {
            return null;
        }

        @Override
        public boolean hasWarning() {
            return false;
        }

        @Override
        public void setWarning(boolean warning) {

        }

        @Override
        public Prc getPrc() {
            return null;
        }
    }
}
