/*
 * Turns a ProductDTO into a product view model: it decides whether the product is tintable,
 * filters and orders its attributes, wraps its SKUs with indexes by SKU id and by attribute value
 * id, and picks a preferred SKU whose attribute values seed the user's selection. The
 * constructor's order is required: parseProductAttributes branches on the type from
 * parseProductType, and parseSkus relies on attributeIdsMap and the product number data that
 * attribute parsing fills. Later selection calls narrow the available values by walking the
 * attribute list in order, with the selection map as shared state. Tintable products can have base
 * moved before sheen for that walk, and resetAttributeOrdering moves it back.
 */
package com.evdarex.pro.model.product;

import android.text.TextUtils;

import com.evdarex.pro.model.dictionary.ProductAttributeType;
import com.evdarex.pro.model.dictionary.ProductType;
import com.evdarex.product.model.ProductAttributeDTO;
import com.evdarex.product.model.ProductAttributeValueDTO;
import com.evdarex.product.model.ProductDTO;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.product.model.SkuAttributeDTO;
import com.evdarex.product.model.SkuDTO;
import com.evdarex.product.model.SkuDetailDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.melvinor.utils.StringUtils;

public class Product {
	/**
	 * Attribute types a tintable product keeps; parseProductAttributes skips every other type for
	 * tintable products.
	 */
	public static final List<ProductAttributeType> ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS;
	/**
	 * Types that never reach the attribute list. For tintable products the product number id and
	 * values are still captured before this filter drops the attribute.
	 */
	public static final List<ProductAttributeType> DISALLOWED_ATTRIBUTES;

	public static final String LOG_TAG = "com.evdarex.pro.model.product.Product";

	static {
		// Both lists are filled once when the class loads and are only read after that.
		ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS = new ArrayList<ProductAttributeType>();
		ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.SHEEN);
		ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.BASE);
		ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.SIZE);

		DISALLOWED_ATTRIBUTES = new ArrayList<ProductAttributeType>();
		DISALLOWED_ATTRIBUTES.add(ProductAttributeType.PRODUCT_NUMBER);
	}

	/**
	 * SKUs in DTO order; skuIdToSkuMap is keyed by Sku.getSku(), and attributeValueIdsToSkuMap
	 * lists, for each attribute value id, the SKUs carrying it in that same order.
	 */
	public List<Sku> skus;
	public Map<String, Sku> skuIdToSkuMap;
	public Map<String, List<Sku>> attributeValueIdsToSkuMap;

	/**
	 * Attributes in walk order: for tintable products and non-tintable coatings this is sheen,
	 * base, size, then the rest; otherwise DTO order.
	 */
	public List<Attribute> attributes;
	public Map<String, Attribute> attributeIdsMap;
	public Map<String, Attribute> attributeNamesMap;
	public Map<ProductAttributeType, Attribute> attributeTypesMap;

	/**
	 * Copies of the preferred SKU's name and id maps, taken once in parseSkus.
	 */
	public Map<String, String> attributeNamesToAttributeValueIdsForSelectedSku;
	public Map<String, String> attributeIdsToAttributeValueIdsForSelectedSku;

	/**
	 * Product number value id to display text; filled only for tintable products and read by
	 * parseSkuAttributes to set each SKU's product number.
	 */
	public Map<String, String> productNumberAttributeValuesMap;

	public Sku defaultSku;
	public Sku selectedSku;
	public String sheenAttributeId;
	public String productNumberAttributeId;
	public String baseAttributeId;

	public ProductDTO productDTO;

	/**
	 * Current choice per attribute id. It starts as a copy of the preferred SKU's values and is
	 * changed by addSelectedAttribute and by the narrowing walk.
	 */
	public Map<String, String> selectedAttributeValueIdsMap;

	public ProductType productType;

	/**
	 * Leaves every field null; the accessors with null checks then return empty values or
	 * collections.
	 */
	public Product() {

	}

	/**
	 * A null DTO returns before any parsing, so productType also stays null, not UNKNOWN.
	 */
	public Product(ProductDTO productDTO, String preferredSkuId, boolean preferSmallerSize) {
		if (null == productDTO) {
			return;
		}

		this.productDTO = productDTO;

		parseProductType();

		parseProductAttributes();

		parseSkus(preferredSkuId, preferSmallerSize);
	}

	public static Product fromProductDTO(
			ProductDTO productDTO, String preferredSkuId, boolean preferSmallerSize) {
		return new Product(productDTO, preferredSkuId, preferSmallerSize);
	}

	/**
	 * Each DTO is built with no preferred SKU id and with the smaller size preferred. A null or
	 * empty input returns an immutable empty list.
	 */
	public static List<Product> fromProductDTOList(List<ProductDTO> productList) {
		if (productList == null || productList.isEmpty()) {
			return Collections.emptyList();
		}

		List<Product> productListToReturn = new ArrayList<Product>();
		for (ProductDTO product : productList) {
			productListToReturn.add(
					fromProductDTO(product, null, true));
		}

		return productListToReturn;
	}

	public static CTAProduct getCTAProduct() {
		return new CTAProduct();
	}

	public static EmptyProduct getEmptyProduct() {
		return new EmptyProduct();
	}

	/**
	 * Writes directly into selectedAttributeValueIdsMap, so it needs a product whose SKUs were
	 * parsed; the id passes through StringUtils.nullToEmpty first.
	 */
	public void addSelectedAttribute(String attributeId, String selectedAttributeValueId) {
		selectedAttributeValueIdsMap.put(StringUtils.nullToEmpty(attributeId), selectedAttributeValueId);
	}

	/**
	 * Matches each detail to a SKU by part number and skips part numbers this product lacks. When
	 * there are replacements, the SKU is flagged even if the first replacement is not one of this
	 * product's SKUs; the two-way link is set only when it is.
	 */
	public void addSkuDetails(List<SkuDetailDTO> skuDetails) {
		for (SkuDetailDTO skuDetailDTO : skuDetails) {
			Sku sku = getSkuBySkuId(skuDetailDTO.getPartNumber());
			if (sku == null) {
				continue;
			}

			if (!skuDetailDTO.getReplacementSKUsDetails().isEmpty()) {
				sku.setHasReplacementSku(true);

				Sku replacementSku = getSkuBySkuId(skuDetailDTO.getReplacementSKUsDetails().get(0).getPartNumber());
				if (replacementSku != null) {
					sku.setReplacementSku(replacementSku);

					replacementSku.setIsReplacementSku(true);
					replacementSku.setOriginalSku(sku);
				}
			}

			sku.getSku();
			sku.setSkuDetailDTO(skuDetailDTO);
		}
	}

	public Attribute getAttributeByType(ProductAttributeType type) {
		return this.attributeTypesMap.get(type);
	}

	public Map<String, Attribute> getAttributeIdsMap() {
		if (attributeIdsMap == null) {
			return Collections.emptyMap();
		}

		return attributeIdsMap;
	}

	public Map<String, Attribute> getAttributeNamesMap() {
		if (attributeNamesMap == null) {
			return Collections.emptyMap();
		}

		return attributeNamesMap;
	}

	public Map<ProductAttributeType, Attribute> getAttributeTypesMap() {
		if (attributeTypesMap == null) {
			return Collections.emptyMap();
		}

		return attributeTypesMap;
	}

	public String getAttributeValueIdForSelectedAttributeName(String attributeName) {
		return this.attributeNamesToAttributeValueIdsForSelectedSku.get(attributeName);
	}

	public List<Attribute> getAttributes() {
		if (attributes == null) {
			return Collections.emptyList();
		}

		return attributes;
	}

	/**
	 * Applies one attribute choice and re-narrows the later ones. Example with sheen, base, size
	 * and the selection sheen=S1, size=Z1: choosing base=B2 collects {S1, B2}. Then, for size,
	 * only SKUs matching both are used, say {Z2, Z3}. Z1 is gone, so Z2 is chosen and stored, and
	 * the result is {"size" -> {Z2, Z3}}. Only attributes after the chosen one appear in the
	 * result, keyed by normalized name.
	 */
	public Map<String, Set<String>> getAvailableAttributeValueIdsForSelectedAttributeAndValueId(
			Attribute selectedAttribute, String selectedAttributeValueId) {
		Map<String, Set<String>> availableAttributeValueIdsMap = new HashMap<String, Set<String>>();
		Set<String> selectedAttributeValueIds = new LinkedHashSet<String>();

		// Set once the chosen attribute is reached; it separates earlier attributes (keep their
		// choice) from later ones (narrowed).
		boolean colorNameFound = false;

		for (int i = 0; i < getAttributes().size(); i++) {
			Attribute attribute = getAttributes().get(i);

			// Attributes before the selected one keep their current selection,
			// attributes after it are narrowed to the values still available
			if (attribute.getId().equals(selectedAttribute.getId())) {
				// The new value is added without checking that any SKU still has it.
				selectedAttributeValueIds.add(selectedAttributeValueId);
				addSelectedAttribute(attribute.getId(), selectedAttributeValueId);

				colorNameFound = true;
			} else if (!colorNameFound) {
				// An earlier attribute with no current choice adds nothing, so it does not
				// restrict the later ones.
				if (getSelectedAttributeValueIdsMap().containsKey(attribute.getId())) {
					String attributeValueIdForCurrentAttribute = getSelectedAttributeValueIdsMap()
							.get(attribute.getId());
					selectedAttributeValueIds.add(attributeValueIdForCurrentAttribute);

				}
			} else {
				String attributeName = attribute.getNormalizedName();

				// Recomputed for each later attribute because the set grows as earlier attributes
				// settle their values.
				Map<String, Set<String>> availableAttributeValueIdsForReversedAttribute =
						getAvailableAttributeValueIdsMap(selectedAttributeValueIds);

				String selectedAttributeValueForAttribute =
						getSelectedAttributeValueIdsMap().get(attribute.getId());

				if (availableAttributeValueIdsForReversedAttribute.containsKey(attribute.getId()) &&
						availableAttributeValueIdsForReversedAttribute.get(attribute.getId())
								.contains(selectedAttributeValueForAttribute)) {

					selectedAttributeValueIds.add(selectedAttributeValueForAttribute);
				} else {
					Set<String> availableAttributeValueIdsForReversedAttributeName =
							availableAttributeValueIdsForReversedAttribute.get(
									attribute.getId());

					// If no SKU matches the collected values, the current choice is left as it is
					// and the result maps this attribute's name to null.
					if (availableAttributeValueIdsForReversedAttributeName != null &&
							!availableAttributeValueIdsForReversedAttributeName.isEmpty()) {
						// The sets keep the attribute's own value order, so this picks the first
						// value in that order that is still available.
						String selectedAttributeValueIdForCurrentAttributeName =
								availableAttributeValueIdsForReversedAttributeName.iterator().next();

						selectedAttributeValueIds.add(selectedAttributeValueIdForCurrentAttributeName);
						addSelectedAttribute(
								attribute.getId(), selectedAttributeValueIdForCurrentAttributeName);
					}

				}

				// The result is keyed by normalized name, while the selection map and the filter
				// set use ids.
				availableAttributeValueIdsMap.put(attribute.getNormalizedName(),
						availableAttributeValueIdsForReversedAttribute.get(attribute.getId()));
			}
		}

		return availableAttributeValueIdsMap;
	}

	/**
	 * Re-applies the first attribute's current value, which re-narrows every later attribute and
	 * may reset their choices. It returns empty when there is no type, no attribute, no selection
	 * map, or no choice for the first attribute; UNKNOWN falls to the default case.
	 */
	public Map<String, Set<String>> getAvailableAttributeValueIdsMapForSelectedSku() {

		if (this.productType == null || getAttributes().isEmpty() || this.selectedAttributeValueIdsMap == null) {

			return Collections.emptyMap();
		}

		Attribute firstAttribute = getAttributes().get(0);
		if (!this.selectedAttributeValueIdsMap.containsKey(firstAttribute.getId())) {
			return Collections.emptyMap();
		}

		switch (this.productType) {
			case TINTABLE:
			case NON_TINTABLE:
				String selectedValueId = this.selectedAttributeValueIdsMap.get(firstAttribute.getId());
				return getAvailableAttributeValueIdsForSelectedAttributeAndValueId(
						firstAttribute, selectedValueId);

			default:
				return Collections.emptyMap();
		}
	}

	/**
	 * Two passes. The first gathers, per attribute id, the value ids of every SKU that
	 * sku.hasAttributeValueIds accepts for the given set. The second keeps only attributes in this
	 * product's list, orders each value set by the attribute's declared values, and drops empty
	 * sets.
	 */
	private Map<String, Set<String>> getAvailableAttributeValueIdsMap(Set<String> skuAttributeValueIds) {
		Map<String, Set<String>> availableAttributeValueIdsForSelectedAttributeValues =
				new HashMap<String, Set<String>>();

		for (Sku sku : getSkus()) {
			if (!sku.hasAttributeValueIds(skuAttributeValueIds)) {
				continue;
			}

			for (SkuAttribute skuAttribute : sku.getAttributes()) {
				Set<String> attributeValueIds = availableAttributeValueIdsForSelectedAttributeValues
						.get(skuAttribute.getAttributeId());
				if (attributeValueIds == null) {
					attributeValueIds = new LinkedHashSet<String>();
					availableAttributeValueIdsForSelectedAttributeValues.put(skuAttribute.getAttributeId(),
							attributeValueIds);
				}

				attributeValueIds.add(skuAttribute.getAttributeValueId());
			}
		}

		Map<String, Set<String>> resultValues = new HashMap<String, Set<String>>();
		for (Attribute attribute : getAttributes()) {
			if (availableAttributeValueIdsForSelectedAttributeValues.containsKey(attribute.getId())) {
				Set<String> attributeValueIds = availableAttributeValueIdsForSelectedAttributeValues
						.get(attribute.getId());

				// Declared value order is kept so callers taking the first element get the first
				// value in the attribute's own order.
				Set<String> attributeValueIdsForCurrentProduct = new LinkedHashSet<String>();

				for (AttributeValue value : attribute.getValues()) {
					if (attributeValueIds.contains(value.getId())) {
						attributeValueIdsForCurrentProduct.add(value.getId());
					}
				}

				if (!attributeValueIdsForCurrentProduct.isEmpty()) {
					resultValues.put(attribute.getId(), attributeValueIdsForCurrentProduct);
				}
			}
		}

		return resultValues;
	}

	/**
	 * Only tintable products with a base attribute give a result; it holds the attributes after
	 * base in the reordered list, so sheen and size are narrowed by the base value.
	 */
	public Map<String, Set<String>> getAvailableSheenValueIdsForSelectedBaseValueId(String baseValueId) {
		if (getProductType() == ProductType.TINTABLE) {
			// Moves sheen, when it is first, to index 1. After parsing, a tintable product's list
			// starts sheen, base, size, so this gives base, sheen, size and lets the base choice
			// narrow sheen. The list stays reordered until resetAttributeOrdering puts sheen back
			// at the front.
			Attribute sheenAttribute = getAttributeByType(ProductAttributeType.SHEEN);
			// Moves sheen only while it is still first, so repeated calls do not push it further
			// down.
			if (sheenAttribute != null && getAttributes().size() > 1 && getAttributes().get(0) == sheenAttribute) {
				getAttributes().remove(0);
				getAttributes().add(1, sheenAttribute);
			}

			Attribute baseAttribute = getAttributeByType(ProductAttributeType.BASE);

			if (baseAttribute == null) {
				return Collections.emptyMap();
			}

			return getAvailableAttributeValueIdsForSelectedAttributeAndValueId(
					baseAttribute, baseValueId);
		}

		return Collections.emptyMap();
	}

	public Sku getDefaultSku() {
		return this.defaultSku;
	}

	public String getDescription() {
		if (null != this.productDTO) {
			return this.productDTO.getProductDescription();
		}

		return "";
	}

	public List<String> getDetails() {
		if (null != this.productDTO) {
			return this.productDTO.getProductDetails();
		}

		return Collections.emptyList();
	}

	public String getFrequentlyPurchasedSku() {
		if (null != this.productDTO) {
			return this.productDTO.getFrequentlyPurchasedSku();
		}

		return "";
	}

	/**
	 * Uses the product id, and falls back to the product line part number when the id is empty.
	 */
	public String getId() {
		if (null == this.productDTO) {
			return "";
		}

		if (!this.productDTO.getProductId().isEmpty()) {
			return this.productDTO.getProductId();
		}

		return this.productDTO.getProductLinePartNbr();
	}

	public long getMostRecentPurchaseDate() {
		if (null != productDTO) {
			return productDTO.getMostRecentPurchaseDate();
		}

		// Without a DTO this returns Long.MAX_VALUE, so in an ascending sort such products come
		// last.
		return Long.MAX_VALUE;
	}

	public String getName() {
		if (null == this.productDTO) {
			return "";
		}

		// Uses the product line name, and falls back to the display name when the line name is
		// empty.
		if (!this.productDTO.getProductLineName().isEmpty()) {
			return this.productDTO.getProductLineName();
		}

		return this.productDTO.getProductDisplayName();
	}

	public String getProductLineImageSrc() {
		if (null != this.productDTO) {
			return this.productDTO.getProductLineImageSrc();
		}

		return "";
	}

	public List<ProductMediaDTO> getProductMedia() {
		if (null != this.productDTO) {
			return this.productDTO.getProductMedia();
		}

		return Collections.emptyList();
	}

	public ProductType getProductType() {
		return this.productType;
	}

	public int getPurchaseFrequency() {
		if (null != productDTO) {
			return productDTO.getPurchaseFrequency();
		}

		return 0;
	}

	public Map<String, String> getSelectedAttributeValueIdsMap() {
		if (selectedAttributeValueIdsMap == null) {
			return Collections.emptyMap();
		}

		return this.selectedAttributeValueIdsMap;
	}

	/**
	 * baseAttributeId and sheenAttributeId are set only for tintable products. A missing entry is
	 * passed through StringUtils.nullToEmpty.
	 */
	public String getSelectedBaseValueId() {
		return StringUtils.nullToEmpty(this.selectedAttributeValueIdsMap.get(this.baseAttributeId));
	}

	public String getSelectedSheenValueId() {
		return StringUtils.nullToEmpty(this.selectedAttributeValueIdsMap.get(this.sheenAttributeId));
	}

	public Sku getSelectedSku() {
		return this.selectedSku;
	}

	/**
	 * Starts from every SKU and intersects with the SKUs of each selected value. Values with no
	 * index entry are skipped rather than emptying the result: with selection {S1, Z9} and Z9
	 * unindexed, only S1 filters.
	 */
	public List<Sku> getSelectedSkus() {
		if (null == this.selectedAttributeValueIdsMap ||
				this.selectedAttributeValueIdsMap.isEmpty()) {
			return Collections.emptyList();
		}

		List<Sku> resultingSkuList = new ArrayList<Sku>(getSkus());
		for (Map.Entry<String, String> entry : this.selectedAttributeValueIdsMap.entrySet()) {
			if (this.attributeValueIdsToSkuMap.containsKey(entry.getValue())) {
				resultingSkuList.retainAll(
						this.attributeValueIdsToSkuMap.get(entry.getValue()));
			}
		}

		return resultingSkuList;
	}

	public Sku getSkuBySkuId(String skuId) {
		return this.skuIdToSkuMap.get(skuId);
	}

	public List<Sku> getSkus() {
		if (this.skus == null) {
			return Collections.emptyList();
		}

		return this.skus;
	}

	/**
	 * An empty index gives an empty list, but an unknown id in a non-empty index gives null.
	 */
	public List<Sku> getSkusByAttributeValueId(String attributeValueId) {
		if (this.attributeValueIdsToSkuMap.isEmpty()) {
			return Collections.emptyList();
		}

		return this.attributeValueIdsToSkuMap.get(attributeValueId);
	}

	/**
	 * Unlike getSelectedSkus, a value with no indexed SKUs intersects with an empty list, so the
	 * result becomes empty.
	 */
	public List<Sku> getSkusForAttributeValues(AttributeValue... values) {
		if (null == values || values.length == 0) {
			return Collections.emptyList();
		}

		List<Sku> filteredSkuList = new ArrayList<Sku>(this.skus);
		for (AttributeValue value : values) {
			List<Sku> skusForValue = this.attributeValueIdsToSkuMap.get(value.getId());
			filteredSkuList.retainAll(
					skusForValue != null ? skusForValue : Collections.<Sku>emptyList());
		}

		return filteredSkuList;
	}

	public boolean hasAttributes() {
		return null != this.attributes && !this.attributes.isEmpty();
	}

	public boolean isCoating() {
		return null != productDTO &&
				productDTO.isCoating();
	}

	public boolean isGreenguard() {
		return null != productDTO && productDTO.isGreenguard();
	}

	public boolean isMultiComponentProduct() {
		return null != this.productDTO &&
				!TextUtils.isEmpty(this.productDTO.getIsMultiComponentProduct()) &&
				this.productDTO.getIsMultiComponentProduct().equalsIgnoreCase("Y");
	}

	public boolean isTintable() {
		return null != productDTO &&
				productDTO.isTintable();
	}

	/**
	 * Removes sheen wherever it is and re-inserts it first, so calling this when nothing was moved
	 * leaves the order unchanged.
	 */
	public void resetAttributeOrdering() {
		if (getProductType() != ProductType.TINTABLE) {
			return;
		}

		Attribute sheenAttribute = getAttributeByType(ProductAttributeType.SHEEN);
		if (sheenAttribute != null) {
			getAttributes().remove(sheenAttribute);
			getAttributes().add(0, sheenAttribute);
		}
	}

	public void setSelectedSku(Sku selectedSku) {
		this.selectedSku = selectedSku;
	}

	/**
	 * Captures the tintable product number, sheen and base ids from the raw DTO first, then drops
	 * attributes that are disallowed, have no values, hold a single "n/a" value, or fall outside
	 * the tintable allow list. It also orders the kept attributes and indexes them by id,
	 * normalized name and type.
	 */
	private void parseProductAttributes() {
		if (null == this.productDTO ||
				this.productDTO.getAttributes().isEmpty()) {
			// With no DTO attributes, immutable empty collections are set and no attribute id is
			// captured.
			this.attributes = Collections.emptyList();
			this.attributeIdsMap = Collections.emptyMap();
			this.attributeNamesMap = Collections.emptyMap();
			this.attributeTypesMap = Collections.emptyMap();

			return;
		}

		this.attributes = new ArrayList<Attribute>();
		this.attributeIdsMap = new HashMap<String, Attribute>();
		this.attributeNamesMap = new HashMap<String, Attribute>();
		this.attributeTypesMap = new HashMap<ProductAttributeType, Attribute>();

		Map<Integer, Attribute> orderedMap = new HashMap<Integer, Attribute>();
		List<Attribute> attributesToAdd = new ArrayList<Attribute>();

		for (ProductAttributeDTO attributeDTO : this.productDTO.getAttributes()) {
			if (ProductType.TINTABLE == productType) {
				if (ProductAttributeType.fromString(attributeDTO.getAttributeName().toLowerCase()) == ProductAttributeType.PRODUCT_NUMBER) {
					this.productNumberAttributeId = attributeDTO.getAttributeId();
					this.productNumberAttributeValuesMap = new HashMap<String, String>();
					for (ProductAttributeValueDTO productAttributeValue : attributeDTO.getAttributeValues()) {
						this.productNumberAttributeValuesMap.put(
								productAttributeValue.getAttributeValueId(),
								productAttributeValue.getAttributeValueDisplay());
					}
				}
			}

			if (ProductType.TINTABLE == productType) {
				if (ProductAttributeType.fromString(attributeDTO.getAttributeName().toLowerCase()) == ProductAttributeType.SHEEN) {
					this.sheenAttributeId = attributeDTO.getAttributeId();
				}
			}

			if (ProductType.TINTABLE == productType) {
				if (ProductAttributeType.fromString(attributeDTO.getAttributeName().toLowerCase()) == ProductAttributeType.BASE) {
					this.baseAttributeId = attributeDTO.getAttributeId();
				}
			}

			if (DISALLOWED_ATTRIBUTES.contains(
					ProductAttributeType.fromString(attributeDTO.getAttributeName().toLowerCase().trim()))) {
				continue;
			}

			if (attributeDTO.getAttributeValues().isEmpty()) {
				continue;
			}

			// A lone "n/a" value, in any case, is treated as no choice and the attribute is
			// skipped.
			if (attributeDTO.getAttributeValues().size() == 1 &&
					attributeDTO.getAttributeValues().get(0).getAttributeValueDisplay().equalsIgnoreCase("n/a")) {
				continue;
			}

			if (ProductType.TINTABLE == this.productType &&
					!ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.contains(
							ProductAttributeType.fromString(attributeDTO.getAttributeName().toLowerCase()))) {
				continue;
			}

			Attribute attribute = Attribute.fromAttributeDTO(attributeDTO);
			for (ProductAttributeValueDTO productAttributeValue : attributeDTO.getAttributeValues()) {
				attribute.addAttributeValue(
						AttributeValue.fromProductAttributeValueDTO(productAttributeValue));
			}

			// Skipped if the built attribute ends up holding no values.
			if (attribute.getValues().isEmpty()) {
				continue;
			}

			// Ordered products put sheen, base and size into slots 0 to 2 and send other
			// attributes to a list added after them. A second attribute of the same type replaces
			// the first in its slot. Every other product adds the attribute and its index entries
			// right away.
			if (ProductType.TINTABLE == productType ||
					(this.productDTO.isCoating() && !this.productDTO.isTintable())) {
				if (ProductAttributeType.fromString(attribute.getNormalizedName()) ==
						ProductAttributeType.SHEEN) {
					orderedMap.put(0, attribute);
				} else if (ProductAttributeType.fromString(attribute.getNormalizedName()) ==
						ProductAttributeType.BASE) {
					orderedMap.put(1, attribute);
				} else if (ProductAttributeType.fromString(attribute.getNormalizedName()) ==
						ProductAttributeType.SIZE) {
					orderedMap.put(2, attribute);
				} else {
					attributesToAdd.add(attribute);
				}

				continue;
			}

			this.attributes.add(attribute);
			this.attributeIdsMap.put(attributeDTO.getAttributeId(), attribute);
			this.attributeNamesMap.put(attribute.getNormalizedName(), attribute);

			ProductAttributeType attributeType = ProductAttributeType
					.fromString(attribute.getNormalizedName());
			if (attributeType != null) {
				this.attributeTypesMap.put(attributeType, attribute);
			}
		}

		// Slots are added in ascending order and empty slots are skipped. For example, a coating
		// with sheen, finish and size ends up as sheen, size, finish.
		if (ProductType.TINTABLE == this.productType ||
				(this.productDTO.isCoating() && !this.productDTO.isTintable())) {
			for (int i = 0; i <= 2; i++) {
				if (orderedMap.containsKey(i)) {
					Attribute attributeWithOrder = orderedMap.get(i);

					this.attributes.add(attributeWithOrder);
					this.attributeIdsMap.put(attributeWithOrder.getId(), attributeWithOrder);
					this.attributeNamesMap.put(attributeWithOrder.getNormalizedName(), attributeWithOrder);

					ProductAttributeType attributeType = ProductAttributeType
							.fromString(attributeWithOrder.getNormalizedName());
					if (attributeType != null) {
						this.attributeTypesMap.put(attributeType, attributeWithOrder);
					}
				}
			}

			for (Attribute attribute : attributesToAdd) {
				this.attributes.add(attribute);
				this.attributeIdsMap.put(attribute.getId(), attribute);
				this.attributeNamesMap.put(attribute.getNormalizedName(), attribute);

				ProductAttributeType attributeType = ProductAttributeType
						.fromString(attribute.getNormalizedName());
				if (attributeType != null) {
					this.attributeTypesMap.put(attributeType, attribute);
				}
			}
		}
	}

	private void parseProductType() {
		if (this.productDTO == null) {
			this.productType = ProductType.UNKNOWN;

			return;
		}

		if (this.productDTO.isTintable()) {
			this.productType = ProductType.TINTABLE;
		} else {
			this.productType = ProductType.NON_TINTABLE;
		}
	}

	/**
	 * For each SKU attribute, it sets the product number text, skips attribute ids that were
	 * filtered out, adds the SkuAttribute, copies the size for a size attribute, and indexes the
	 * SKU under the value id.
	 */
	private void parseSkuAttributes(SkuDTO skuDTO, Sku sku) {
		for (SkuAttributeDTO skuAttribute : skuDTO.getSkuAttributes()) {
			// productNumberAttributeId is null unless the product is tintable, so this check never
			// matches for other products.
			if (skuAttribute.getAttributeId().equals(this.productNumberAttributeId)) {
				String productNumberId = skuAttribute.getAttributeValueId();
				sku.setProductNumber(
						this.productNumberAttributeValuesMap.containsKey(productNumberId) ?
								this.productNumberAttributeValuesMap.get(productNumberId) : "");
			}

			if (!this.attributeIdsMap.containsKey(skuAttribute.getAttributeId())) {
				continue;
			}

			Attribute attribute = this.attributeIdsMap.get(skuAttribute.getAttributeId());
			AttributeValue attributeValue = attribute.getAttributeValueById(
					skuAttribute.getAttributeValueId());

			sku.addAttribute(
					SkuAttribute.fromAttributeAndAttributeValue(attribute, attributeValue));

			if (ProductAttributeType.fromString(attribute.getNormalizedName().trim()) ==
					ProductAttributeType.SIZE) {
				sku.setProductSize(attributeValue.getProductSize());
			}

			List<Sku> associatedSkuList = this.attributeValueIdsToSkuMap.get(attributeValue.getId());
			if (associatedSkuList == null) {
				associatedSkuList = new ArrayList<Sku>();
				this.attributeValueIdsToSkuMap.put(attributeValue.getId(), associatedSkuList);
			}

			associatedSkuList.add(sku);
		}
	}

	/**
	 * Builds and indexes the SKUs and groups tintable SKUs by their sheen-and-base key. It then
	 * picks the preferred SKU: the requested id if found, else the DTO default, else the first
	 * SKU. A tintable product that prefers smaller sizes then switches to the smallest size
	 * variant. The chosen SKU becomes both default and selected and seeds the selection maps.
	 */
	private void parseSkus(String preferredSkuId, boolean preferSmallerSize) {
		// With no SKUs, the selected SKU and all three selection maps stay null, so
		// getSelectedAttributeValueIdsMap reports empty.
		if (this.productDTO.getSkus().isEmpty()) {
			this.skus = Collections.emptyList();
			this.skuIdToSkuMap = Collections.emptyMap();
			this.attributeValueIdsToSkuMap = Collections.emptyMap();

			return;
		}

		this.skus = new ArrayList<Sku>();
		this.skuIdToSkuMap = new HashMap<String, Sku>();
		this.attributeValueIdsToSkuMap = new HashMap<String, List<Sku>>();

		Map<String, List<Sku>> sheenAndBaseToSkus = new HashMap<String, List<Sku>>();

		for (SkuDTO skuDTO : this.productDTO.getSkus()) {
			Sku sku = Sku.fromSkuDTO(skuDTO);

			this.skus.add(sku);
			this.skuIdToSkuMap.put(sku.getSku(), sku);

			// If several SKUs are marked default, the last one wins.
			if (skuDTO.isDefaultSku()) {
				this.defaultSku = sku;
			}

			parseSkuAttributes(skuDTO, sku);

			// SKUs sharing a sheen-and-base key are grouped, so each can later list the others as
			// size variants.
			if (isTintable()) {
				String sheenAndBaseAttrIds = sku.getSheenAndBaseAttributeValueIds();
				List<Sku> skuList = sheenAndBaseToSkus.get(sheenAndBaseAttrIds);
				if (skuList == null) {
					skuList = new ArrayList<Sku>();
					sheenAndBaseToSkus.put(sheenAndBaseAttrIds, skuList);
				}

				skuList.add(sku);
			}
		}

		Sku preferredSku = null;
		if (!StringUtils.isNullOrEmpty(preferredSkuId)) {
			preferredSku = getSkuBySkuId(preferredSkuId);
		}

		if (null == preferredSku) {
			preferredSku = this.defaultSku;
		}

		if (preferredSku == null && !this.skus.isEmpty()) {
			preferredSku = this.skus.get(0);
		}

		if (isTintable()) {
			for (Sku sku : this.skus) {
				if (sheenAndBaseToSkus.containsKey(sku.getSheenAndBaseAttributeValueIds())) {
					// Each SKU gets its whole group, itself included.
					sku.addSizeVariants(sheenAndBaseToSkus.get(sku.getSheenAndBaseAttributeValueIds()));
				}
			}

			if (preferredSku != null &&
					preferredSku.getSmallestSizeVariant() != null &&
					preferSmallerSize) {
				preferredSku = preferredSku.getSmallestSizeVariant();
			}
		}

		if (null != preferredSku) {
			this.defaultSku = preferredSku;
			this.selectedSku = preferredSku;

			this.attributeNamesToAttributeValueIdsForSelectedSku = new HashMap<String, String>();
			this.attributeNamesToAttributeValueIdsForSelectedSku.putAll(
					preferredSku.getAttributeNamesToAttributeValueIdsMap());

			this.attributeIdsToAttributeValueIdsForSelectedSku = new HashMap<String, String>();
			this.attributeIdsToAttributeValueIdsForSelectedSku.putAll(
					preferredSku.getAttributeIdsToAttributeValueIdsMap());

			// A separate copy, so later selection changes leave the preferred SKU's snapshot maps
			// unchanged.
			this.selectedAttributeValueIdsMap = new HashMap<String, String>();
			this.selectedAttributeValueIdsMap.putAll(
					this.attributeIdsToAttributeValueIdsForSelectedSku);
		} else {
			this.defaultSku = null;

			this.attributeNamesToAttributeValueIdsForSelectedSku = new HashMap<String, String>();
			this.attributeIdsToAttributeValueIdsForSelectedSku = new HashMap<String, String>();
			this.selectedAttributeValueIdsMap = new HashMap<String, String>();
		}
	}
}
