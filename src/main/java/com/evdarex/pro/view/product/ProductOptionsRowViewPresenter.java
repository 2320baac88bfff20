/*
 * Lists the events a product-option row reports to its presenter: setView and setData prepare it,
 * onInitViews fills the row, and the remaining calls answer taps, outside base or sheen
 * selections, and updated option sets keyed by normalized attribute name.
 */
package com.evdarex.pro.view.product;

import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;

import java.util.Map;
import java.util.Set;

public interface ProductOptionsRowViewPresenter {

    void onAttributeButtonClicked(final Attribute attribute, final AttributeValue attributeValue);

    void onBaseValueSelected(final String attributeValueId);

    void onHelpButtonClicked();

    void onInitViews();

    void onOptionsUpdated(final Map<String, Set<String>> attributesOptions);

    void onSheenValueSelected(final String attributeValueId);

    void setData(final boolean isTintableProduct,
                 final Attribute attribute,
                 final String selectedAttributeValueId,
                 final Set<String> selectableAttributeValueIds,
                 final ProductOptionsRowView.ProductOptionsListener listener);

    void setView(ProductOptionsRowView view);
}
