/*
 * Renders one attribute's options as a horizontal row of buttons and tracks which one is selected.
 * The presenter drives it. During initialisation it calls addOptionButton once per value. Later it
 * calls updateAttributeButtons or the base and sheen methods to enable, disable and reselect
 * buttons. Buttons live in attributeValueIdButtonMap keyed by value id, and currentSelectedButton
 * is the selection state shared by every path. A user tap updates that state locally before the
 * presenter hears of it, and each selection scrolls the row so the chosen button comes into view
 * on phone layouts.
 */
package com.evdarex.pro.view.product;

import com.dynatrace.android.callback.Callback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.evdarex.pro.R;
import com.evdarex.legacy.product.entity.product.ProductAttributeType;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;
import com.evdarex.pro.view.ProductAttributeButton;
import com.evdarex.pro.view.ProductAttributeButton_;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;


public class ProductOptionsRowViewImpl extends LinearLayout implements ProductOptionsRowView {

    /**
     * Must be assigned before initBeans, initViews, a click or any forwarding method runs, because
     * each of them dereferences it without a null check.
     */
    public ProductOptionsRowViewPresenter presenter;

    public AppCompatTextView attributeNameTextView;

    public AppCompatTextView attributeValuesCountTextView;

    public AppCompatTextView attributeOptionTextView;

    public ViewGroup attributeOptionsScrollView;

    public ViewGroup attributeOptionsContainer;

    public AppCompatImageButton helpButton;

    /**
     * Filled only by addOptionButton and keyed by AttributeValue id; a second value with the same
     * id replaces the map entry while the earlier button stays in the container.
     */
    public Map<String, ProductAttributeButton> attributeValueIdButtonMap = new HashMap<>();
    /**
     * The button currently shown as selected, or null; the click handler, addOptionButton and the
     * update methods all read and replace it so a new selection can unselect the previous one.
     */
    public ProductAttributeButton currentSelectedButton;
    public boolean isTintableProduct;
    public Set<String> selectableAttributeValueIds;
    public Attribute attribute;
    public String selectedAttributeValueId;
    public ProductOptionsListener listener;

    public ProductOptionsRowViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the row's data for initBeans to pass on to the presenter; no child views exist
     * yet at this point.
     */
    public ProductOptionsRowViewImpl(Context context,
                                     boolean isTintableProduct,
                                     Set<String> selectableAttributeValueIds,
                                     Attribute attribute,
                                     String selectedAttributeValueId,
                                     ProductOptionsListener listener) {
        super(context);
        this.isTintableProduct = isTintableProduct;
        this.selectableAttributeValueIds = selectableAttributeValueIds;
        this.attribute = attribute;
        this.selectedAttributeValueId = selectedAttributeValueId;
        this.listener = listener;
    }

    /**
     * Builds a per-button handler that unselects the previous button, selects this one and scrolls
     * to it before reporting the value to the presenter, so the listener is called with the row
     * already updated.
     */
    private View.OnClickListener getClickListener(final AttributeValue attributeValue, final ProductAttributeButton productAttributeButton) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Click tracing wraps the whole handler
                Callback.onClick_enter(view);
                try {
                    // Tapping the already selected button does nothing, so the presenter is not
                    // told twice about the same value.
                    if (currentSelectedButton == productAttributeButton) {
                        return;
                    }
                    if (currentSelectedButton != null) {
                        currentSelectedButton.unSelect();
                    }
                    currentSelectedButton = productAttributeButton;
                    productAttributeButton.select();
                    // The target x is one button width left of the button's left edge, e.g. left
                    // 300 and width 120 scrolls to 180, keeping the preceding button partly in
                    // view.
                    scrollToButton(productAttributeButton.getLeft() - productAttributeButton.getMeasuredWidth());
                    if (attribute != null && attributeValue != null) {
                        presenter.onAttributeButtonClicked(attribute, attributeValue);
                    }
                } finally {
                    Callback.onClick_exit();
                }
            }
        };
    }

    private void scrollToButton(int x) {
        // Do not call scrollTo() when we are in tablet layout
        if (getResources().getBoolean(R.bool.isTablet)) {
            return;
        }
        ((HorizontalScrollView)attributeOptionsScrollView).smoothScrollTo(x, 0);
    }

    /**
     * Creates one button for a value and appends it to the container in call order, so buttons
     * appear in the order the presenter iterates the attribute's values.
     */
    @Override
    public void addOptionButton(AttributeValue attributeValue, boolean enabled, final boolean select) {
        final ProductAttributeButton productAttributeButton = ProductAttributeButton_.build(getContext());
        productAttributeButton.setText(attributeValue.getDisplay());
        productAttributeButton.setEnabled(enabled);
        productAttributeButton.setOnClickListener(getClickListener(attributeValue, productAttributeButton));

        // Swatches appear only for BASE attributes: an image wins over a color, and with neither
        // the swatch is hidden.
        ProductAttributeType productAttributeType = ProductAttributeType.fromString(attribute.getNormalizedName());
        if (productAttributeType == ProductAttributeType.BASE) {
            Integer colorHex = attributeValue.getColorHex();
            if (!attributeValue.getImage().isEmpty()) {
                productAttributeButton.showSwatchView(attributeValue.getImage());
            } else if (colorHex != null) {
                productAttributeButton.showSwatchColor(colorHex);
            } else {
                productAttributeButton.hideSwatchView();
            }
        } else {
            productAttributeButton.hideSwatchView();
        }

        if (select) {
            productAttributeButton.select();
            currentSelectedButton = productAttributeButton;
            // Scrolling is posted because the button's position and measured width are only known
            // after it has been added and laid out.
            productAttributeButton.post(new Runnable() {
                @Override
                public void run() {
                    scrollToButton(productAttributeButton.getLeft() - productAttributeButton.getMeasuredWidth());
                }
            });
        }

        attributeOptionsContainer.addView(productAttributeButton);
        attributeValueIdButtonMap.put(attributeValue.getId(), productAttributeButton);
    }

    @Override
    public void displayMessageWhenNoOptionsAreAvailable() {
        // Clearing the selection lets a later updateAttributeButtons pick a new default button.
        currentSelectedButton = null;
        displaySingleAttributeOption(getResources().getString(R.string.no_options_available));
    }

    @Override
    public void displayMultipleAttributeOptions() {
        attributeValuesCountTextView.setVisibility(View.VISIBLE);
        attributeOptionsScrollView.setVisibility(View.VISIBLE);
        attributeOptionTextView.setVisibility(View.GONE);
    }

    @Override
    public void displayOnlyAvailableOption(String attributeValueDisplay) {
        // Dropping the selection here means a later updateAttributeButtons call will choose a
        // default again.
        currentSelectedButton = null;
        displaySingleAttributeOption(attributeValueDisplay);
    }

    @Override
    public void displaySingleAttributeOption(final String attributeValueDisplay) {
        attributeValuesCountTextView.setVisibility(View.GONE);
        attributeOptionsScrollView.setVisibility(View.GONE);
        attributeOptionTextView.setVisibility(View.VISIBLE);
        attributeOptionTextView.setText(getResources().getString(R.string.single_product_attribute_name, attributeValueDisplay));
    }

    public void helpButtonClicked() {
        presenter.onHelpButtonClicked();
    }

    @Override
    public void hideHelpButton() {
        helpButton.setVisibility(View.GONE);
    }

    /**
     * Hands this view and the constructor data to the presenter; it must run before initViews,
     * whose presenter call reads that data.
     */
    public void initBeans() {
        presenter.setView(this);
        presenter.setData(isTintableProduct, attribute, selectedAttributeValueId, selectableAttributeValueIds, listener);
    }

    /**
     * Called once the child views are bound, so the presenter can fill the name, count and
     * buttons.
     */
    public void initViews() {
        presenter.onInitViews();
    }

    /**
     * Restores the row after a single-label or no-options display. One value shows that value's
     * label. With several, the buttons come back, the selected one is reselected and every other
     * button is re-enabled. A null or empty attribute leaves the row unchanged.
     */
    public void resetOptions() {
        if (attribute != null && !attribute.getValues().isEmpty()) {
            // If we have a single option we have to display it and exit
            if (attribute.getValues().size() == 1) {
                displaySingleAttributeOption(attribute.getValues().get(0).getDisplay());
                return;
            }

            // We have multiple options so we have to display them properly
            displayMultipleAttributeOptions();
            for (Map.Entry<String, ProductAttributeButton> entry : attributeValueIdButtonMap.entrySet()) {
                ProductAttributeButton button = entry.getValue();
                if (currentSelectedButton == button) {
                    button.select();
                } else {
                    button.setEnabled(true);
                }
            }
        }
    }

    /**
     * The presenter looks up the value's display text and calls back into
     * updateAttributeButtonsForSelectedBase; an id that matches no value has no effect.
     */
    public void selectBaseValue(String attributeValueId) {
        presenter.onBaseValueSelected(attributeValueId);
    }

    /**
     * The presenter resolves the id and calls back into updateAttributeButtonsForSelectedSheen; an
     * id that matches no value has no effect.
     */
    public void selectSheenValue(String attributeValueId) {
        presenter.onSheenValueSelected(attributeValueId);
    }

    @Override
    public void showAttributeName(final String attributeName) {
        attributeNameTextView.setText(attribute.getName());
    }

    @Override
    public void showHelpButton() {
        helpButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNumberOfAttributeOptions(final int optionCount) {
        // The plural form is picked by optionCount and the same number fills the text, e.g. 3
        // selects the plural form and shows 3.
        attributeValuesCountTextView.setText(getResources()
                .getQuantityString(R.plurals.available_options_count, optionCount, optionCount));
    }

    @Override
    public void updateAttributeButtons(final Set<String> selectableAttributeValueIds) {
        for (Map.Entry<String, ProductAttributeButton> entry : attributeValueIdButtonMap.entrySet()) {
            ProductAttributeButton button = entry.getValue();
            // If the current button is the selected one and is not in list it should be disabled
            if (currentSelectedButton != null && button == currentSelectedButton
                    && !selectableAttributeValueIds.contains(entry.getKey())) {
                currentSelectedButton.setEnabled(false);
                currentSelectedButton = null;
            } else if (button != currentSelectedButton || !selectableAttributeValueIds.contains(entry.getKey())) {
                // In case the currently selected item should not be updated or we don't have to update
                // disabled and already selected items we just check if the current button is in the list or not and follow that
                if (button != null) {
                    // A selected button whose id is in the set skips this step and keeps its
                    // current enabled state.
                    button.setEnabled(selectableAttributeValueIds.contains(entry.getKey()));
                }
            }
        }

        // check for a selected option
        if (currentSelectedButton == null) {
            // select the first selectable value that has a button
            for (String id : selectableAttributeValueIds) {
                // Ids without a button are skipped; if no id in the set has one, the selection
                // stays null and nothing scrolls.
                if (attributeValueIdButtonMap.containsKey(id)) {
                    attributeValueIdButtonMap.get(id).select();
                    currentSelectedButton = attributeValueIdButtonMap.get(id);
                    break;
                }
            }
        }

        if (currentSelectedButton != null) {
            scrollToButton(currentSelectedButton.getLeft() - currentSelectedButton.getMeasuredWidth());
        }
    }

    @Override
    public void updateAttributeButtonsForSelectedBase(String attributeValueDisplay, String attributeValueId) {
        displaySingleAttributeOption(attributeValueDisplay);
        currentSelectedButton = attributeValueIdButtonMap.get(attributeValueId);
    }

    /**
     * Keeps the full row visible and marks the chosen button selected, unselecting the previous
     * one; an id with no button leaves the current selection unchanged.
     */
    @Override
    public void updateAttributeButtonsForSelectedSheen(String attributeValueDisplay, String attributeValueId) {
        displayMultipleAttributeOptions();

        ProductAttributeButton button = attributeValueIdButtonMap.get(attributeValueId);
        if (button != null) {
            button.select();
            if (currentSelectedButton != button) {
                if (currentSelectedButton != null) {
                    currentSelectedButton.unSelect();
                }
                currentSelectedButton = button;
            }
        }
    }

    /**
     * Keys are normalized attribute names; the presenter reads only the entry for this row's
     * attribute.
     */
    public void updateSelectedOptions(Map<String, Set<String>> attributesOptions) {
        presenter.onOptionsUpdated(attributesOptions);
    }
}
