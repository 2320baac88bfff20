/*
 * Shows one options row per product attribute inside rootView, and later updates those rows as the
 * selection changes. bind must run first: it clears rootView and both lookup maps, then builds a
 * row for each attribute that has values. It indexes each row by normalized attribute name and,
 * when that name maps to a ProductAttributeType, also by that type. resetOptions, selectBase and
 * updateSkuAttributeValueIds act only on rows already held in these maps. rootView must be set,
 * which ProductOptionsView_ does, before bind is called.
 */
package com.evdarex.pro.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evdarex.legacy.product.entity.product.ProductAttributeType;
import com.evdarex.legacy.product.entity.product.ProductType;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.Product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A view that presents product options based on an underlying product
 */
public class ProductOptionsView extends LinearLayout {

    public static final String LOG_TAG = ProductOptionsView.class.getName();

    public ViewGroup rootView;

    /**
     * Rows keyed by normalized attribute name; bind fills it, and resetOptions and
     * updateSkuAttributeValueIds walk it.
     */
    public Map<String, ProductOptionsRowViewImpl> attributeOptionsViewMap = new HashMap<>();
    /**
     * The same rows keyed by attribute type, only for names ProductAttributeType.fromString
     * recognizes; selectBase reads the BASE and SHEEN entries.
     */
    public Map<ProductAttributeType, ProductOptionsRowViewImpl> attributeTypeViewMap = new HashMap<>();

    public Product product;

    public ProductOptionsView(Context context) {
        super(context);
    }

    /**
     * Calling bind again discards all earlier rows and map entries before anything else, so a
     * product with no attributes ends with an empty view and empty maps.
     */
    public void bind(Product product, ProductOptionsRowView.ProductOptionsListener productOptionsListener) {
        this.product = product;
        rootView.removeAllViews();
        attributeOptionsViewMap.clear();
        attributeTypeViewMap.clear();

        if (!product.hasAttributes()) {
            return;
        }

        ArrayList<ProductOptionsRowViewImpl> rowsNotAddedToRoot = new ArrayList<>();

        for (Attribute attribute : product.getAttributes()) {
            // On tintable products the size attribute gets no row and no map entry.
            if (product.isTintable() && ProductAttributeType.fromString(attribute.getNormalizedName()) == ProductAttributeType.SIZE) {
                continue;
            }

            if (attribute.getValues().isEmpty()) {
                continue;
            }

            Map<String, Set<String>> availableValueIdsMap = product.getAvailableAttributeValueIdsMapForSelectedSku();
            // When the product has no availability map at all, the row receives an empty set of
            // available ids.
            Set<String> availableValueIds = availableValueIdsMap != null ? availableValueIdsMap.get(attribute.getNormalizedName()) : Collections.<String>emptySet();
            String selectedValueId = product.getAttributeValueIdForSelectedAttributeName(attribute.getNormalizedName());

            ProductOptionsRowViewImpl productOptionsRowView = ProductOptionsRowViewImpl_.build(getContext(), product.isTintable(), availableValueIds, attribute, selectedValueId, productOptionsListener);
            attributeOptionsViewMap.put(attribute.getNormalizedName(), productOptionsRowView);

            ProductAttributeType productAttributeType = ProductAttributeType.fromString(attribute.getNormalizedName());

            if (productAttributeType != null) {
                attributeTypeViewMap.put(productAttributeType, productOptionsRowView);
            }

            // Non-tintable attributes with two or more values are added at once, and every other
            // row is appended after the loop. For example, a non-tintable product with attribute A
            // (one value) then B (three values) shows B above A.
            if (product.getProductType() == ProductType.NON_TINTABLE && attribute.getValues().size() > 1) {
                rootView.addView(productOptionsRowView);
            } else {
                rowsNotAddedToRoot.add(productOptionsRowView);
            }
        }

        if (!rowsNotAddedToRoot.isEmpty()) {
            for (ProductOptionsRowViewImpl view : rowsNotAddedToRoot) {
                rootView.addView(view);
            }
        }
    }

    public void resetOptions() {
        for (Map.Entry<String, ProductOptionsRowViewImpl> entry : attributeOptionsViewMap.entrySet()) {
            entry.getValue().resetOptions();
        }
    }

    /**
     * Moves the base and sheen rows to the given ids when those rows exist, then refreshes every
     * row against the new availability map.
     */
    public void selectBase(String selectedSheenId, String selectedBaseId, Map<String, Set<String>> availableAttributeValueIdsMap) {
        ProductOptionsRowViewImpl baseView = attributeTypeViewMap.get(ProductAttributeType.BASE);
        if (baseView != null) {
            baseView.selectBaseValue(selectedBaseId);
        }

        ProductOptionsRowViewImpl sheenView = attributeTypeViewMap.get(ProductAttributeType.SHEEN);
        if (sheenView != null) {
            sheenView.selectSheenValue(selectedSheenId);
        }

        updateSkuAttributeValueIds(availableAttributeValueIdsMap);
    }

    /**
     * availableAttributeValueIdsMap must not be null, and rows whose attribute name is not a key
     * in it are left unchanged.
     */
    public void updateSkuAttributeValueIds(Map<String, Set<String>> availableAttributeValueIdsMap) {
        for (Map.Entry<String, ProductOptionsRowViewImpl> entry : attributeOptionsViewMap.entrySet()) {
            if (availableAttributeValueIdsMap.containsKey(entry.getKey())) {
                String attributeName = entry.getKey();
                ProductOptionsRowViewImpl attributeRowView = entry.getValue();
                Set<String> attributeValueIdsPerAttributeName = availableAttributeValueIdsMap.get(attributeName);
                int numberOfAttributeValues = attributeValueIdsPerAttributeName != null ? attributeValueIdsPerAttributeName.size() : 0;

                // On a non-tintable product, a non-size attribute left with exactly one available
                // value is removed and re-added, which moves its row to the end of rootView. A
                // null value set counts as zero values, so that row is not moved.
                if (product.getProductType() == ProductType.NON_TINTABLE && numberOfAttributeValues == 1 && ProductAttributeType.fromString(attributeName.toLowerCase().trim()) != ProductAttributeType.SIZE) {
                    rootView.removeView(attributeRowView);
                    rootView.addView(attributeRowView);
                    invalidate();
                }

                if (attributeRowView != null) {
                    attributeRowView.updateSelectedOptions(availableAttributeValueIdsMap);
                }
            }
        }
    }

    public ProductOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
