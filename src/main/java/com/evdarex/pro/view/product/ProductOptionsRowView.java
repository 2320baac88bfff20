/*
 * Declares the contract a single product-option row exposes to its presenter: commands to show one
 * attribute's name, a count of its values, one button per value, a single-value label or a
 * no-options message, and to enable, select or hide them. The nested listener carries value
 * changes and help-button taps out to the row's owner.
 */
package com.evdarex.pro.view.product;

import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;

import java.util.Set;

public interface ProductOptionsRowView {

    void addOptionButton(AttributeValue attributeValue, boolean enabled, boolean select);

    void displayMessageWhenNoOptionsAreAvailable();

    void displayMultipleAttributeOptions();

    void displayOnlyAvailableOption(String attributeValueDisplay);

    void displaySingleAttributeOption(final String attributeValueDisplay);

    void hideHelpButton();

    void showAttributeName(final String attributeName);

    void showHelpButton();

    void showNumberOfAttributeOptions(int optionCount);

    void updateAttributeButtons(final Set<String> selectableAttributeValueIds);

    void updateAttributeButtonsForSelectedBase(String attributeValueDisplay, String attributeValueId);

    void updateAttributeButtonsForSelectedSheen(String attributeValueDisplay, String attributeValueId);

    interface ProductOptionsListener {
        void onProductAttributeUpdated(Attribute attribute, AttributeValue attributeValue);

        void onProductOptionsHelpButtonClicked();
    }
}
