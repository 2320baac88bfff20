/*
 * Decides what an option row shows from the attribute, its selectable value ids and the
 * preselected id. setView and setData must be called before onInitViews. That call shows one label
 * for a single value or one button per value, plus a help button only for tintable products whose
 * attribute type is listed. onOptionsUpdated later narrows which buttons are enabled, and base or
 * sheen selections are mapped from id to display text before reaching the view. Taps and help
 * clicks go to the listener when one is set.
 */
package com.evdarex.pro.view.product;

import com.evdarex.legacy.product.entity.product.ProductAttributeType;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductOptionsRowViewPresenterImpl implements ProductOptionsRowViewPresenter {

    public static final String LOG_TAG = "com.evdarex.pro.view.product.ProductOptionsRowViewPresenterImpl";

    /**
     * Attribute types whose rows get a help button, consulted only for tintable products.
     */
    public static final List<ProductAttributeType> ATTRIBUTES_WITH_HELP_BUTTONS = new ArrayList<>();
    static {
        ATTRIBUTES_WITH_HELP_BUTTONS.add(ProductAttributeType.BASE);
    }

    public ProductOptionsRowView view;
    public boolean isTintableProduct;
    public Set<String> selectableAttributeValueIds;
    public Attribute attribute;
    public String selectedAttributeValueId;
    public ProductOptionsRowView.ProductOptionsListener listener;

    @Override
    public void onAttributeButtonClicked(Attribute attribute, AttributeValue attributeValue) {
        if (listener != null) {
            listener.onProductAttributeUpdated(attribute, attributeValue);
        }
    }

    @Override
    public void onBaseValueSelected(final String attributeValueId) {
        // Ids are compared with equals; an id that matches no value leaves the view untouched.
        for (AttributeValue attributeValue : attribute.getValues()) {
            if (attributeValue.getId().equals(attributeValueId)) {
                view.updateAttributeButtonsForSelectedBase(attributeValue.getDisplay(), attributeValueId);
                break;
            }
        }
    }

    @Override
    public void onHelpButtonClicked() {
        if (listener != null) {
            listener.onProductOptionsHelpButtonClicked();
        }
    }

    @Override
    public void onInitViews() {
        // Without an attribute the row keeps whatever its layout shows, including the help button.
        if (attribute == null) {
            return;
        }

        view.showAttributeName(attribute.getName());

        // A single value needs no choice, so neither buttons nor a count are shown; an empty value
        // list takes the other branch and shows a count of zero with no buttons.
        if (attribute.getValues().size() == 1) {
            view.displaySingleAttributeOption(attribute.getValues().get(0).getDisplay());
        } else {
            view.showNumberOfAttributeOptions(attribute.getValues().size());
            view.displayMultipleAttributeOptions();
            boolean enabled, select;
            for (AttributeValue attributeValue : attribute.getValues()) {
                // A null selectable set enables every value; a value outside a non-null set is
                // disabled and never preselected, even when it matches selectedAttributeValueId.
                if (selectableAttributeValueIds != null && !selectableAttributeValueIds.contains(attributeValue.getId())) {
                    enabled = select = false;
                } else {
                    enabled = true;
                    select = selectedAttributeValueId != null
                            && selectedAttributeValueId.equals(attributeValue.getId());
                }
                view.addOptionButton(attributeValue, enabled, select);
            }
        }

        // A null type also hides the help button.
        ProductAttributeType itemType = ProductAttributeType.fromString(attribute.getNormalizedName());

        if (isTintableProduct && itemType != null && ATTRIBUTES_WITH_HELP_BUTTONS.contains(itemType)) {
            view.showHelpButton();
        } else {
            view.hideHelpButton();
        }
    }

    @Override
    public void onOptionsUpdated(final Map<String, Set<String>> attributesOptions) {
        String message = "Setting options for " + attribute.getNormalizedName() + ", " + attributesOptions;

        // An empty map, a map without this attribute's normalized name, or a null or empty set for
        // it all show the no-options message, which also clears the view's selection.
        if (attributesOptions.isEmpty()) {
            view.displayMessageWhenNoOptionsAreAvailable();
        } else if (!attributesOptions.containsKey(attribute.getNormalizedName())) {
            view.displayMessageWhenNoOptionsAreAvailable();
        } else {
            Set<String> updateAttributeValues = attributesOptions.get(attribute.getNormalizedName());
            if (updateAttributeValues == null || updateAttributeValues.isEmpty()) {
                view.displayMessageWhenNoOptionsAreAvailable();
            } else {
                // A single-value attribute keeps its label whichever ids are selectable.
                if (attribute.getValues().size() == 1) {
                    view.displaySingleAttributeOption(attribute.getValues().get(0).getDisplay());
                } else {
                    view.displayMultipleAttributeOptions();
                    view.updateAttributeButtons(updateAttributeValues);
                }
            }
        }
    }

    @Override
    public void onSheenValueSelected(String attributeValueId) {
        for (AttributeValue attributeValue : attribute.getValues()) {
            if (attributeValue.getId().equals(attributeValueId)) {
                view.updateAttributeButtonsForSelectedSheen(attributeValue.getDisplay(), attributeValueId);
                break;
            }
        }
    }

    @Override
    public void setData(boolean isTintableProduct, Attribute attribute, String selectedAttributeValueId,
                        Set<String> selectableAttributeValueIds, final ProductOptionsRowView.ProductOptionsListener listener) {
        this.isTintableProduct = isTintableProduct;
        this.selectableAttributeValueIds = selectableAttributeValueIds;
        this.attribute = attribute;
        this.selectedAttributeValueId = selectedAttributeValueId;
        this.listener = listener;
    }

    @Override
    public void setView(final ProductOptionsRowView view) {
        this.view = view;
    }
}
