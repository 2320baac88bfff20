package com.evdarex.legacy.product.entity.product;

import com.melvinor.utils.StringUtils;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.attribute.AttributeValue;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.legacy.product.entity.sku.SkuAttribute;
import com.evdarex.legacy.product.entity.sku.SkuResolver;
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
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The entity representation of a product and all of its attributes.
 */
public class Product {

    /**
     * The list of attribute types that allowed for tintable products.
     */
    private static final List<ProductAttributeType> ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS = new ArrayList<>();

    /**
     * The list of attribute types that are disallowed for all products.
     */
    private static final List<ProductAttributeType> DISALLOWED_ATTRIBUTES;

    static {
        ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.SHEEN);
        ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.BASE);
        ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.add(ProductAttributeType.SIZE);

        DISALLOWED_ATTRIBUTES = new ArrayList<>();
        DISALLOWED_ATTRIBUTES.add(ProductAttributeType.PRODUCT_NUMBER);
    }

    /**
     * The raw DTO of the product.
     */
    private ProductDTO productDTO;

    /**
     * The {@link ProductType} of the product.
     */
    private ProductType productType;

    /**
     * The default {@link Sku} for the product.
     */
    private Sku defaultSku;

    /**
     * The currently selected {@link Sku} of the product.
     */
    private Sku selectedSku;

    /**
     * The list of {@link Attribute}s of the product.
     */
    private List<Attribute> attributes;

    /**
     * The {@link Map} of attribute IDs to {@link Attribute} values of the product.
     */
    private Map<String, Attribute> attributeIdsMap;

    /**
     * The {@link Map} of attribute names to {@link Attribute} values of the product.
     */
    private Map<String, Attribute> attributeNamesMap;

    /**
     * The {@link Map} of {@link ProductAttributeType}s to {@link Attribute} values of the product.
     */
    private Map<ProductAttributeType, Attribute> attributeTypesMap;

    /**
     * The {@link List} of {@link Sku}s associated with the product.
     */
    private List<Sku> skus;

    /**
     * The {@link Map} of SKU IDs to {@link Sku} values of the product.
     */
    private Map<String, Sku> skuIdToSkuMap;

    /**
     * The {@link Map} of attribute value IDs to {@link Sku}s of the product.
     */
    private Map<String, List<Sku>> attributeValueIdsToSkuMap;

    /**
     * The {@link Map} of attribute names to attribute value IDs of the selected {@link Sku} of the product.
     */
    private Map<String, String> attributeNamesToAttributeValueIdsForSelectedSku;

    /**
     * The {@link Map} of attribute IDs to attribute value IDs of the selected {@link Sku} of the product.
     */
    private Map<String, String> attributeIdsToAttributeValueIdsForSelectedSku;

    /**
     * The {@link Map} of the attributes selected by the user of the product.
     */
    private Map<String, String> selectedAttributeValueIdsMap;

    /**
     * The product number attribute ID.
     */
    private String productNumberAttributeId;

    /**
     * The values of the {@link Attribute} with the name of "Product Number".
     */
    private Map<String, String> productNumberAttributeValuesMap;

    /**
     * The sheen attribute id.
     */
    private String sheenAttributeId;

    /**
     * The base attribute id.
     */
    private String baseAttributeId;

    /**
     * Creates an empty product.
     */
    public Product() {
    }

    /**
     * Private constructor.
     *
     * @param productDTO The DTO data of the {@link Product}.
     * @param skuNumber  The SKU number of the product.
     */
    private Product(ProductDTO productDTO, String skuNumber, boolean showSmallestSize) {
        // A null DTO leaves every field null; the public getters guard against this by returning
        // empty values.
        if (productDTO == null) {
            return;
        }

        this.productDTO = productDTO;
        // Must run first: parseProductAttributes branches on productType, so it would see null
        // here if the order changed.
        parseProductType();
        parseProductAttributes();
        // Must run after the attributes are parsed, because SKU attributes are linked through
        // attributeIdsMap and productNumberAttributeId.
        parseSkus(skuNumber, showSmallestSize);
    }

    /**
     * Parses the {@link Product} type.
     */
    private void parseProductType() {
        if (productDTO == null) {
            productType = ProductType.UNKNOWN;
            return;
        }

        if (productDTO.isTintable()) {
            productType = ProductType.TINTABLE;
        } else {
            productType = ProductType.NON_TINTABLE;
        }
    }

    /**
     * Parses the {@link Product} attributes.
     */
    private void parseProductAttributes() {
        if (productDTO == null || productDTO.getAttributes().isEmpty()) {
            attributes = Collections.emptyList();
            attributeIdsMap = Collections.emptyMap();
            attributeNamesMap = Collections.emptyMap();
            attributeTypesMap = Collections.emptyMap();
            return;
        }

        attributes = new ArrayList<>();
        attributeIdsMap = new HashMap<>();
        attributeNamesMap = new HashMap<>();
        attributeTypesMap = new HashMap<>();

        // These are used for tintable & coatings products to ensure the order is Sheen, Base, and Size.
        Map<Integer, Attribute> orderedAttributes = new HashMap<>();
        List<Attribute> otherAttributes = new ArrayList<>();

        // We iterate through the attributes multiple times.  First to initially parse off any disallowed attributes.
        // Additionally, if the product is a coating or tintable, we order BUT NOT YET ADD THE ATTRIBUTES.
        for (ProductAttributeDTO dto : productDTO.getAttributes()) {
            // Gather the Product Number attribute values if this is a tintable product.
            if (productType == ProductType.TINTABLE
                    && ProductAttributeType.fromString(dto.getAttributeName().toLowerCase(Locale.US)) == ProductAttributeType.PRODUCT_NUMBER) {
                // Recorded before the filter below, so the ID is captured even though
                // PRODUCT_NUMBER is always skipped as an attribute.
                productNumberAttributeId = dto.getAttributeId();

                productNumberAttributeValuesMap = new HashMap<>();
                for (ProductAttributeValueDTO valueDTO : dto.getAttributeValues()) {
                    // If two values share an ID, the later display value overwrites the earlier
                    // one.
                    productNumberAttributeValuesMap.put(valueDTO.getAttributeValueId(),
                            valueDTO.getAttributeValueDisplay());
                }
            }

            // Gather the sheen attribute if this is a tintable product.
            if (productType == ProductType.TINTABLE
                    && ProductAttributeType.fromString(dto.getAttributeName().toLowerCase(Locale.US)) == ProductAttributeType.SHEEN) {
                // Recorded even if the sheen attribute is then skipped for having no usable
                // values.
                sheenAttributeId = dto.getAttributeId();
            }

            // Gather the base attribute if this is a tintable product.
            if (productType == ProductType.TINTABLE
                    && ProductAttributeType.fromString(dto.getAttributeName().toLowerCase(Locale.US)) == ProductAttributeType.BASE) {
                baseAttributeId = dto.getAttributeId();
            }

            // Skip disallowed attributes, attributes without values, attributes whose only value is "n/a", and
            // attributes not allowed for tintable products.
            if (DISALLOWED_ATTRIBUTES.contains(ProductAttributeType.fromString(dto.getAttributeName().toLowerCase(Locale.US).trim()))
                    || dto.getAttributeValues().isEmpty()
                    || (dto.getAttributeValues().size() == 1
                    && dto.getAttributeValues().get(0).getAttributeValueDisplay().equalsIgnoreCase("n/a"))
                    || (productType == ProductType.TINTABLE
                    && !ALLOWED_ATTRIBUTES_FOR_TINTABLE_PRODUCTS.contains(ProductAttributeType.fromString(dto.getAttributeName().toLowerCase(Locale.US))))) {
                continue;
            }

            // Gather the product attributes while filtering out empty attributes.
            Attribute attribute = Attribute.fromAttributeDTO(dto);
            for (ProductAttributeValueDTO valueDTO : dto.getAttributeValues()) {
                attribute.addAttributeValue(AttributeValue.fromProductAttributeValueDTO(valueDTO));
            }

            // Ensure we do not add any attributes with no values.
            if (!attribute.getValues().isEmpty()) {
                // Tintable products and non-tintable coatings have their attributes ordered; all others are added
                // as they come.
                if (productType == ProductType.TINTABLE || (productDTO.isCoating() && !productDTO.isTintable())) {

                    // The position of these attributes is fixed by their type.
                    if (ProductAttributeType.fromString(attribute.getNormalizedName()) == ProductAttributeType.SHEEN) {
                        orderedAttributes.put(0, attribute);
                    } else if (ProductAttributeType.fromString(attribute.getNormalizedName()) == ProductAttributeType.BASE) {
                        orderedAttributes.put(1, attribute);
                    } else if (ProductAttributeType.fromString(attribute.getNormalizedName()) == ProductAttributeType.SIZE) {
                        orderedAttributes.put(2, attribute);
                    } else {
                        otherAttributes.add(attribute);
                    }
                } else {
                    // Unordered products keep the DTO order; an attribute with no known type is
                    // listed but left out of attributeTypesMap.
                    attributes.add(attribute);
                    attributeIdsMap.put(dto.getAttributeId(), attribute);
                    attributeNamesMap.put(attribute.getNormalizedName(), attribute);
                    ProductAttributeType productAttributeType = ProductAttributeType.fromString(attribute.getNormalizedName());
                    if (productAttributeType != null) {
                        attributeTypesMap.put(productAttributeType, attribute);
                    }
                }
            }
        }

        // Walking the integer keys in ascending order emits sheen, base, size in that order, then
        // all other kept attributes in their DTO order.
        if (productType == ProductType.TINTABLE || (productDTO.isCoating() && !productDTO.isTintable())) {
            // Re-order the attributes and add them back to the resulting list.
            for (int i = 0; i < 3; i++) {
                if (orderedAttributes.containsKey(i)) {
                    Attribute attribute = orderedAttributes.get(i);
                    attributes.add(attribute);
                    attributeIdsMap.put(attribute.getId(), attribute);
                    attributeNamesMap.put(attribute.getNormalizedName(), attribute);
                    ProductAttributeType productAttributeType = ProductAttributeType.fromString(attribute.getNormalizedName());
                    if (productAttributeType != null) {
                        attributeTypesMap.put(productAttributeType, attribute);
                    }
                }
            }

            // Add the non-ordered attributes.
            for (Attribute attribute : otherAttributes) {
                attributes.add(attribute);
                attributeIdsMap.put(attribute.getId(), attribute);
                attributeNamesMap.put(attribute.getNormalizedName(), attribute);
                ProductAttributeType productAttributeType = ProductAttributeType.fromString(attribute.getNormalizedName());
                if (productAttributeType != null) {
                    attributeTypesMap.put(productAttributeType, attribute);
                }
            }
        }
    }

    /**
     * Parses the {@link Product} {@link Sku}s.
     */
    private void parseSkus(String skuNumber, boolean showSmallestSize) {
        // With no SKUs, the selection maps stay null; their getter returns an empty map in that
        // case.
        if (productDTO.getSkus().isEmpty()) {
            skus = Collections.emptyList();
            skuIdToSkuMap = Collections.emptyMap();
            attributeValueIdsToSkuMap = Collections.emptyMap();
        } else {
            skus = new ArrayList<>();
            skuIdToSkuMap = new HashMap<>();
            attributeValueIdsToSkuMap = new HashMap<>();

            // Used to handle the SKU size variants.
            Map<String, List<Sku>> sizeVariants = new HashMap<>();

            for (SkuDTO skuDTO : productDTO.getSkus()) {
                Sku sku = Sku.fromSkuDTO(skuDTO);
                skus.add(sku);
                skuIdToSkuMap.put(sku.getSku(), sku);

                // If several SKUs are flagged as default, the last one wins.
                if (skuDTO.isDefaultSku()) {
                    defaultSku = sku;
                }

                // Associate the SkuAttribute and its Attribute together.
                parseSkuAttributes(skuDTO, sku);

                // Check for any SKU size variants.
                String sheenAndBaseAttributes = sku.getSheenAndBaseAttributeValueIds();
                // SKUs with no sheen or base value get no size-variant group.
                if (!sheenAndBaseAttributes.isEmpty()) {
                    List<Sku> skuVariantList = sizeVariants.get(sheenAndBaseAttributes);
                    if (skuVariantList == null) {
                        skuVariantList = new ArrayList<>();
                        // SKUs that share the same sheen-and-base key are grouped, e.g. three
                        // sizes of one sheen and base form one list of three.
                        sizeVariants.put(sheenAndBaseAttributes, skuVariantList);
                    }
                    skuVariantList.add(sku);
                }
            }

            // Resolve the SKUs of the product with their size variants.
            SkuResolver.INSTANCE.resolveSkuForProduct(this.getId(), sizeVariants);

            // Determine the *currently* selected SKU.
            Sku selectedSku = null;
            // Selection falls back in order: the requested SKU number, the SKU flagged default,
            // then the first SKU.
            if (!StringUtils.isNullOrEmpty(skuNumber)) {
                selectedSku = getSkuBySkuId(skuNumber);
            }
            if (selectedSku == null) {
                selectedSku = defaultSku;
            }
            if (selectedSku == null && !skus.isEmpty()) {
                selectedSku = skus.get(0);
            }

            // Associate the SKU size variants, and if necessary, select the smallest size.
            if (!sizeVariants.isEmpty()) {
                for (Sku sku : skus) {
                    // Each SKU in a group receives the whole group, itself included.
                    if (sizeVariants.containsKey(sku.getSheenAndBaseAttributeValueIds())) {
                        sku.addSizeVariants(sizeVariants.get(sku.getSheenAndBaseAttributeValueIds()));
                    }
                }

                // Set the *currently* selected SKU to the smallest size variant if it should.
                if (selectedSku != null && selectedSku.getSmallestSizeVariant() != null && showSmallestSize) {
                    selectedSku = selectedSku.getSmallestSizeVariant();
                }
            }

            if (selectedSku == null) {
                defaultSku = null;
                resetAttributes();
            } else {
                // The default SKU is overwritten with the final selection, so getDefaultSku
                // reflects the smallest-size substitution.
                defaultSku = selectedSku;

                // Set the currently selected sku.
                this.selectedSku = selectedSku;

                // Set the currently selected attribute name to attribute value id map.
                attributeNamesToAttributeValueIdsForSelectedSku = new HashMap<>();
                // Copied into new maps, so later edits to the selection leave the SKU's own maps
                // unchanged.
                attributeNamesToAttributeValueIdsForSelectedSku.putAll(selectedSku.getAttributeNamesToAttributeValueIdsMap());

                // Set the currently selected attribute id to attribute value id map.
                attributeIdsToAttributeValueIdsForSelectedSku = new HashMap<>();
                attributeIdsToAttributeValueIdsForSelectedSku.putAll(selectedSku.getAttributeIdsToAttributeValueIdsMap());

                // Set the default selected attribute value ids.
                selectedAttributeValueIdsMap = new HashMap<>();
                // The user selection starts as the selected SKU's attribute values;
                // addSelectedAttribute changes it afterwards.
                selectedAttributeValueIdsMap.putAll(attributeIdsToAttributeValueIdsForSelectedSku);
            }
        }
    }

    /**
     * Resets the attributes.
     */
    private void resetAttributes() {
        attributeNamesToAttributeValueIdsForSelectedSku = new HashMap<>();
        attributeIdsToAttributeValueIdsForSelectedSku = new HashMap<>();
        selectedAttributeValueIdsMap = new HashMap<>();
    }

    /**
     * Associates the attributes of a {@link Sku} with the attributes on the parent {@link Product}.
     *
     * @param skuDTO An instance of {@link SkuDTO} that contains all of the raw data about the SKU.
     * @param sku    An instance of {@link Sku} that is to have certain attributes added to it.
     */
    private void parseSkuAttributes(SkuDTO skuDTO, Sku sku) {
        // Parse and associate the attributes of the Sku.
        for (SkuAttributeDTO skuAttributeDTO : skuDTO.getSkuAttributes()) {

            // If the SKU Attribute ID belongs to the Product Number attribute, we will map its value to the
            // Product Number attribute value id.
            if (skuAttributeDTO.getAttributeId().equals(productNumberAttributeId)) {
                // For a product that is not tintable, productNumberAttributeId is null, so equals
                // is false and the value map, which is also null, is never read.
                String productNumberAttributeValueId = skuAttributeDTO.getAttributeValueId();

                // Use the display value of the product number, or an empty string if the value is unknown.
                sku.setProductNumber(productNumberAttributeValuesMap.containsKey(productNumberAttributeValueId)
                    ? productNumberAttributeValuesMap.get(productNumberAttributeValueId) : "");
            }

            // For the associated value, add the SKU so that when one changes the selected attributes, we can quickly
            // determine what SKU's have those attribute values by the attribute value id.
            if (attributeIdsMap.containsKey(skuAttributeDTO.getAttributeId())) {
                Attribute attribute = attributeIdsMap.get(skuAttributeDTO.getAttributeId());
                AttributeValue attributeValue = attribute.getAttributeValueById(skuAttributeDTO.getAttributeValueId());

                sku.addAttribute(SkuAttribute.fromAttributeAndAttributeValue(attribute, attributeValue));

                // Determine the product size if this attribute contains the product size.
                if (ProductAttributeType.fromString(attribute.getNormalizedName().trim()) == ProductAttributeType.SIZE) {
                    sku.setProductSize(attributeValue.getProductSize());
                }

                // Builds the reverse index from value ID to every SKU carrying it, e.g. value V on
                // SKUs 1 and 2 gives V -> [1, 2].
                List<Sku> skus = attributeValueIdsToSkuMap.get(attributeValue.getId());
                if (skus == null) {
                    skus = new ArrayList<>();
                    attributeValueIdsToSkuMap.put(attributeValue.getId(), skus);
                }
                skus.add(sku);
            }
        }
    }

    /**
     * Returns the unique identifier of the product.
     *
     * @return The unique identifier of the product.
     */
    public String getId() {
        if (productDTO == null) {
            return "";
        }
        // The part number is used as the ID only when the product ID is empty.
        if (!productDTO.getProductId().isEmpty()) {
            return productDTO.getProductId();
        } else {
            return productDTO.getProductLinePartNbr();
        }
    }

    /**
     * Returns the name of the product.
     *
     * @return the product line name, or the display name if there is none.
     */
    public String getName() {
        if (productDTO == null) {
            return "";
        }
        if (!productDTO.getProductLineName().isEmpty()) {
            return productDTO.getProductLineName();
        } else {
            return productDTO.getProductDisplayName();
        }
    }

    /**
     * Returns a description of the product.
     *
     * @return a description of the product.
     */
    public String getDescription() {
        return productDTO != null ? productDTO.getProductDescription() : "";
    }

    /**
     * Returns the product details.
     *
     * @return the product details.
     */
    public List<String> getDetails() {
        if (productDTO != null) {
            return productDTO.getProductDetails();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the image src of the product line.
     *
     * @return the image src of the product line.
     */
    public String getProductLineImageSrc() {
        if (productDTO != null) {
            return productDTO.getProductLineImageSrc();
        } else {
            return "";
        }
    }

    /**
     * Returns the most recent purchase date of the product.
     *
     * @return the most recent purchase date.
     */
    public long getMostRecentPurchaseDate() {
        if (productDTO != null) {
            return productDTO.getMostRecentPurchaseDate();
        } else {
            // An empty product reports the largest possible date, so it sorts after every real
            // date in ascending order.
            return Long.MAX_VALUE;
        }
    }

    /**
     * Returns the number of times the product was purchased.
     *
     * @return purchase frequency of the product.
     */
    public int getPurchaseFrequency() {
        if (productDTO != null) {
            return productDTO.getPurchaseFrequency();
        } else {
            return 0;
        }
    }

    public String getFrequentlyPurchasedSku() {

        if (productDTO != null) {
            return productDTO.getFrequentlyPurchasedSku();
        } else {
            return "";
        }
    }

    /**
     * Returns the list of media associated with the product.
     *
     * @return the list of media associated with the product.
     */
    public List<ProductMediaDTO> getProductMedia() {
        if (productDTO != null) {
            return productDTO.getProductMedia();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns a flag indicating whether or not this is a tintable product.
     *
     * @return {@code true} if the product is tintable; {@code false} otherwise.
     */
    public boolean isTintable() {
        // True if either the DTO or the selected SKU says tintable; productType is based on the
        // DTO alone.
        return (productDTO != null && productDTO.isTintable()
                || selectedSku != null && selectedSku.isTintable());
    }

    /**
     * Returns a flag indicating whether or not this is a coating product.
     *
     * @return {@code true} if the product is a {@code coating} product; {@code false} otherwise.
     */
    public boolean isCoating() {
        return (productDTO != null && productDTO.isCoating());
    }

    public boolean isGreenguard() {
        return (productDTO != null && productDTO.isGreenguard());
    }

    public boolean isMultiComponentProduct() {
        // Only "Y", ignoring case, counts as multi-component.
        return (productDTO != null && !productDTO.getIsMultiComponentProduct().isEmpty()
                && productDTO.getIsMultiComponentProduct().equalsIgnoreCase("Y"));
    }

    /**
     * Returns the product type (i.e. Tintable, etc.) of the product.
     *
     * @return the {@link ProductType} of the product.
     */
    public ProductType getProductType() {
        return productType;
    }

    /**
     * Returns the list of attributes associated with the product.
     *
     * @return the list of {@link Attribute}s associated with the product.
     */
    public List<Attribute> getAttributes() {
        // Guards the no-argument constructor and the null-DTO case, where the list was never set.
        return attributes == null ? Collections.emptyList() : attributes;
    }

    /**
     * Returns the attribute ID to attribute map of the product.
     *
     * @return the attribute ID to attribute map of the product.
     */
    public Map<String, Attribute> getAttributeIdsMap() {
        return attributeIdsMap == null ? Collections.emptyMap() : attributeIdsMap;
    }

    /**
     * Returns the attribute name to attribute map of the product.
     *
     * @return the attribute name to attribute map of the product.
     */
    public Map<String, Attribute> getAttributeNamesMap() {
        return attributeNamesMap == null ? Collections.emptyMap() : attributeNamesMap;
    }

    /**
     * Returns the {@link ProductAttributeType} to {@link Attribute} map of the product.
     *
     * @return the {@link ProductAttributeType} to {@link Attribute} map of the product.
     */
    public Map<ProductAttributeType, Attribute> getAttributeTypesMap() {
        return attributeTypesMap == null ? Collections.emptyMap() : attributeTypesMap;
    }

    /**
     * Returns the attribute associated with the given attribute type of the product.
     *
     * @param attributeType The attribute type of the intended attribute of the {@link Product}.
     * @return the attribute associated with the given attribute type of the product.
     */
    public Attribute getAttributeByType(ProductAttributeType attributeType) {
        // Needs a product built from a non-null DTO, since attributeTypesMap is otherwise null.
        return attributeTypesMap.get(attributeType);
    }

    /**
     * Returns a flag indicating whether or not this product has any attributes.
     *
     * @return {@code true} if the product has 1 or more attributes; {@code false} otherwise.
     */
    public boolean hasAttributes() {
        return attributes != null && !attributes.isEmpty();
    }

    /**
     * Returns the attribute value ID associated with the given attribute name that is displayed on the currently
     * selected {@link Sku}.
     *
     * @param normalizedAttributeName The normalized attribute name.
     * @return The attribute value ID or {@code NULL} if the attribute name is not known to the product.
     */
    public String getAttributeValueIdForSelectedAttributeName(String normalizedAttributeName) {
        return attributeNamesToAttributeValueIdsForSelectedSku.get(normalizedAttributeName);
    }

    /**
     * Returns the list of SKUs associated with the product.
     *
     * @return the list of {@link Sku}s associated with the product.
     */
    public List<Sku> getSkus() {
        return skus == null ? Collections.emptyList() : skus;
    }

    /**
     * Returns the default SKU of the product.
     *
     * @return the default SKU of the product.
     */
    public Sku getDefaultSku() {
        return defaultSku;
    }

    /**
     * Returns the SKU identified by the specified SKU ID.
     *
     * @param skuId The SKU ID.
     * @return The {@link Sku} or {@code NULL} if no {@link Sku} is found that matches the given SKU ID.
     */
    public Sku getSkuBySkuId(String skuId) {
        return skuIdToSkuMap.get(skuId);
    }

    /**
     * Returns the selected SKU for the product.
     *
     * @return The {@link Sku}.
     */
    public Sku getSelectedSku() {
        return selectedSku;
    }

    /**
     * Sets the selected {@link Sku} for the product.
     *
     * @param selectedSku The selected {@link Sku} for the product.
     */
    public void setSelectedSku(Sku selectedSku) {
        this.selectedSku = selectedSku;
    }

    /**
     * Returns a list of available SKUs associated with the combined set of given {@link AttributeValue}s.
     *
     * @param attributeValues A collection of all associated {@link AttributeValue}s.
     * @return A list of available SKUs associated with the given {@link AttributeValue}s.
     */
    public List<Sku> getSkusForAttributeValues(AttributeValue... attributeValues) {
        if (attributeValues == null || attributeValues.length == 0) {
            return Collections.emptyList();
        }

        // We need to know which SKU's have all the given attributes associated with them.  Naturally, the working set
        // of SKUs is all of them (assuming the params are not empty, NULL).  However, a minimal set of attributes
        // should be given because the more attributes that are passed, the smaller the working set becomes if all SKUs
        // have all the attributes.  Passing one attribute is better than passing 10, but passing 10 gives the *same*
        // result as passing 1 IF the following holds true:
        //      - All SKUs have all the attributes of the Product (with a unique attribute value associated with it).

        // Retrieve the working set of all SKUs.
        List<Sku> workingSet = new ArrayList<>(skus);

        // Filter SKUs by testing each associated attribute against the working set.
        for (AttributeValue attributeValue : attributeValues) {
            // Intersects the SKU sets of all the given values, keeping the order of skus. For
            // example, A on SKUs 1, 2, 3 and B on 2, 3, 4 give [2, 3].
            List<Sku> skusForValue = attributeValueIdsToSkuMap.get(attributeValue.getId());
            workingSet.retainAll(skusForValue == null ? Collections.<Sku>emptyList() : skusForValue);
        }

        return workingSet;
    }

    /**
     * Associates a list of {@link SkuDetailDTO} with a list of {@link Sku}s where the part number of any given
     * {@link SkuDetailDTO} is the same as the SKU value of any given {@link Sku}.  The {@link SkuDetailDTO} instance
     * is then assigned to the associated SKU as it is considered an <i>optional</i> and derivative value of the SKU.
     *
     * @param skuDetailList The list of {@link SkuDetailDTO}s to associate the Sku.
     */
    public void addSkuDetails(List<SkuDetailDTO> skuDetailList) {

        // Details whose part number matches no SKU are ignored.
        for (SkuDetailDTO skuDetail : skuDetailList) {
            Sku currentSku = getSkuBySkuId(skuDetail.getPartNumber());

            if (currentSku != null) {
                if (!skuDetail.getReplacementSKUsDetails().isEmpty()) {
                    currentSku.setHasReplacementSku(true);

                    // Only the first replacement entry is linked; the SKU is flagged as having a
                    // replacement even when that part number is not among this product's SKUs.
                    Sku replacementSku = getSkuBySkuId(skuDetail.getReplacementSKUsDetails()
                            .get(0).getPartNumber());

                    if (replacementSku != null) {
                        // Add the replacement SKUs to the sku.
                        currentSku.setReplacementSku(replacementSku);
                        // The link goes both ways, so the replacement can be traced back to the
                        // SKU it replaces.
                        replacementSku.setIsReplacementSku(true);
                        replacementSku.setOriginalSku(currentSku);
                    }
                }

                // Attached whether or not a replacement was found.
                currentSku.setSkuDetailDTO(skuDetail);
            }
        }
    }

    /**
     * Returns the list of {@link Sku}s that have the currently-selected attribute values by the user.
     *
     * @return The list of {@link Sku}s that have the currently-selected attribute values by the user or an empty list
     *         if none exist.
     */
    public List<Sku> getSelectedSkus() {
        // If nothing is selected, simply return an empty list.
        if (selectedAttributeValueIdsMap == null || selectedAttributeValueIdsMap.isEmpty()) {
            return Collections.emptyList();
        }

        // Retrieve the working set of all SKUs, will pull down from there.
        List<Sku> workingSet = new ArrayList<>(getSkus());

        // Filter SKUs by testing each associated attribute against the working set.
        for (Map.Entry<String, String> currentEntry : selectedAttributeValueIdsMap.entrySet()) {
            // A selected value ID that no SKU carries is skipped, so it does not empty the result.
            if (attributeValueIdsToSkuMap.containsKey(currentEntry.getValue())) {
                workingSet.retainAll(attributeValueIdsToSkuMap.get(currentEntry.getValue()));
            }
        }

        return workingSet;
    }

    /**
     * Returns the available sheen attribute value IDs for the given base attribute value ID.
     *
     * @param baseAttributeId The base attribute value ID that is selected.
     * @return A map of all available attribute value IDs for the selected base.
     */
    public Map<String, Set<String>> getAvailableSheenValueIdsForSelectedBaseValueId(String baseAttributeId) {
        if (getProductType() != ProductType.TINTABLE) {
            return Collections.emptyMap();
        }

        // Move the first attribute (the sheen) behind the base, so that the base leads the selection chain.
        if (getAttributes().size() > 1) {
            Attribute sheenAttribute = getAttributes().remove(0);
            getAttributes().add(1, sheenAttribute);
        }

        // Retrieve the base attribute after re-ordering, then invoke the normal selection.
        Attribute baseAttribute = getAttributeByType(ProductAttributeType.BASE);
        if (baseAttribute == null) {
            return Collections.emptyMap();
        }

        // With base first, only attributes after it, sheen and size, appear in the result.
        return getAvailableAttributeValueIdsForSelectedAttributeAndValueId(baseAttribute, baseAttributeId);
    }

    /**
     * Returns all of the available attribute value IDs for the given attribute and corresponding selected attribute
     * value ID.
     *
     * @param selectedAttribute        The currently-selected {@link Attribute}.
     * @param selectedAttributeValueId The currently-selected {@link Attribute} value ID.
     * @return A {@link Map} of all other available attribute value IDs that match the attributes and value selected as
     *         arguments.
     */
    public Map<String, Set<String>> getAvailableAttributeValueIdsForSelectedAttributeAndValueId(Attribute selectedAttribute,
            String selectedAttributeValueId) {
        // The result holds only attributes that follow the selected one in list order, keyed by
        // normalized name.
        Map<String, Set<String>> result = new HashMap<>();
        // The chain is the set of value IDs a SKU must carry. It grows in attribute order, so each
        // later attribute is narrowed by every choice before it.
        Set<String> attributeValueIdsChain = new LinkedHashSet<>();
        boolean hasUserSelectedAttribute = false;

        // We need to iterate the product attributes in order for a proper chain.  We know the attribute selected by
        // the user was selected and as such, we only need to determine the next available qualified ones.
        for (int i = 0; i < getAttributes().size(); i++) {
            Attribute currentAttribute = getAttributes().get(i);

            // Attribute is the one selected by the user, add their selected value to the chain.
            if (currentAttribute.getId().equals(selectedAttribute.getId())) {
                // This changes the stored selection, so later calls see the user's choice.
                attributeValueIdsChain.add(selectedAttributeValueId);

                // The attribute is selected by the user, add it to the user-selected attribute Map.
                addSelectedAttribute(currentAttribute.getId(), selectedAttributeValueId);

                // The attribute selected by the user has been added to the chain.
                hasUserSelectedAttribute = true;
            }
            // Attribute comes *before* the one selected by the user.  We need to add its selected value to the chain,
            // or if it's the default, add its default value instead.
            else if (!hasUserSelectedAttribute) {
                // Retrieve the currently selected value (default or user-selected) and add it to the chain.
                if (getSelectedAttributeValueIdsMap().containsKey(currentAttribute.getId())) {
                    // An earlier attribute with no recorded selection adds nothing, which widens
                    // the SKUs that qualify.
                    String currentlySelectedValueId = getSelectedAttributeValueIdsMap().get(currentAttribute.getId());
                    attributeValueIdsChain.add(currentlySelectedValueId);
                }
            }
            // Attribute comes *after* the one selected by the user.  We need to add the attribute and all of its values
            // that match only those available to the chain.  Additionally, if there is *no* selected value associated
            // with the attribute or if the value is not valid for the chain, we need to select the first valid value.
            else {
                // Retrieve all of the other available attribute IDs.
                Map<String, Set<String>> availableAttributeIds = getAvailableAttributeValueIdsMap(attributeValueIdsChain);

                String selectedValueId = getSelectedAttributeValueIdsMap().get(currentAttribute.getId());

                // If previous actions allow the selected value on the current SKU to be selected, then add it to the
                // chain.  If the selected value is NOT valid or if it does not exist on the current SKU, we need to
                // select the first valid attribute value.
				if (availableAttributeIds.containsKey(currentAttribute.getId())
						&& availableAttributeIds.get(currentAttribute.getId()).contains(selectedValueId)) {
					// A still-valid previous choice is kept, so changing an earlier attribute does
					// not reset later ones unless it must.
					attributeValueIdsChain.add(selectedValueId);
				} // Remove the currently selected attribute value and select the first valid one.
				else {
					// If the selected value does not exist in the available values, find the first available one.
					if (availableAttributeIds.get(currentAttribute.getId()) != null
							&& !availableAttributeIds.get(currentAttribute.getId()).isEmpty()) {
						// Get the new value and add it to the chain.
						String newValueId = availableAttributeIds.get(currentAttribute.getId()).iterator().next();
						// The first valid value follows the attribute's own value order, since
						// getAvailableAttributeValueIdsMap rebuilds the sets in that order.
						attributeValueIdsChain.add(newValueId);

						// Record the automatically chosen value as the selection for this attribute.
						addSelectedAttribute(currentAttribute.getId(), newValueId);

					}
				}

                // Map the next attribute to its valid set of value IDs.
                result.put(currentAttribute.getNormalizedName(), availableAttributeIds.get(currentAttribute.getId()));
            }
        }

        return result;
    }

    public void resetAttributeOrdering() {
        if (getProductType() != ProductType.TINTABLE) {
            return;
        }
        Attribute sheenAttribute = getAttributeByType(ProductAttributeType.SHEEN);
        if (sheenAttribute != null) {
            // Removes the attribute by identity and reinserts it at the front, so this can be
            // called whatever the current order is.
            getAttributes().remove(sheenAttribute);
            getAttributes().add(0, sheenAttribute);
        }
    }


    /**
     * Returns the available attributes for the currently-selected {@link Sku}.
     *
     * @return A {@link Map} of available attribute values for the currently-selected {@link Sku}.
     */
    public Map<String, Set<String>> getAvailableAttributeValueIdsMapForSelectedSku() {
        // Simply return an empty MAP if the product has not been initialized.
        if (productType == null || getAttributes().isEmpty() || selectedAttributeValueIdsMap == null) {
            return Collections.emptyMap();
        }

        // Retrieve the first attribute, simply return an empty map if it has no selected value.
        Attribute defaultAttribute = getAttributes().get(0);
        if (!selectedAttributeValueIdsMap.containsKey(defaultAttribute.getId())) {
            return Collections.emptyMap();
        }

        // UNKNOWN and any other type give no available values.
        switch (productType) {
            case TINTABLE:
            case NON_TINTABLE:
                return getAvailableAttributeValueIdsForSelectedAttributeAndValueId(defaultAttribute, selectedAttributeValueIdsMap.get(defaultAttribute.getId()));
            default:
                return Collections.emptyMap();
        }
    }

    /**
     * Adds a new attribute selection for the given attribute ID.
     *
     * @param attributeId      The attribute ID of the attribute.
     * @param attributeValueId The attribute value ID of the attribute value.
     */
    public void addSelectedAttribute(String attributeId, String attributeValueId) {
        // A null attribute ID is stored under the empty string.
        selectedAttributeValueIdsMap.put(StringUtils.nullToEmpty(attributeId), attributeValueId);
    }

    /**
     * Returns the currently selected attribute IDs and their corresponding attribute value IDs.
     *
     * @return the currently selected attribute IDs and their corresponding attribute value IDs.
     */
    public Map<String, String> getSelectedAttributeValueIdsMap() {
        return selectedAttributeValueIdsMap == null ? Collections.emptyMap() : selectedAttributeValueIdsMap;
    }

    public String getSelectedSheenValueId() {
        // For a product that is not tintable, sheenAttributeId is null, HashMap returns null for
        // it, and the result is an empty string.
        return StringUtils.nullToEmpty(getSelectedAttributeValueIdsMap().get(sheenAttributeId));
    }

    public String getSelectedBaseValueId() {
        // Same for base: an unset base attribute ID or an unselected value gives an empty string.
        return StringUtils.nullToEmpty(getSelectedAttributeValueIdsMap().get(baseAttributeId));
    }

    /**
     * Returns a list of {@link Sku}s based on the attribute value ID.
     *
     * @param attributeValueId attribute value id.
     * @return list of skus for attribute value ID.
     */
    public List<Sku> getSkusByAttributeValueId(String attributeValueId) {
        // An empty index returns an empty list.
        if (attributeValueIdsToSkuMap.isEmpty()) {
            return Collections.emptyList();
        }
        return attributeValueIdsToSkuMap.get(attributeValueId);
    }

    /**
     * Returns all of the available attribute value IDs for the combined set of attribute value IDs being passed.
     *
     * @param attributeValueIds The set of attribute value IDs to access all of the available SKUs.
     * @return A {@link Map} of all other available attribute value IDs that match the attributes and value selected as
     *         arguments.
     */
    private Map<String, Set<String>> getAvailableAttributeValueIdsMap(Set<String> attributeValueIds) {
        // First, retrieve all SKUs that have *all* of the given attribute values that are passed.
        Map<String, Set<String>> availableAttributes = new HashMap<>();

        for (Sku sku : getSkus()) {
            // For each SKU, determine if it has the id's that have been passed in.  If so, we will associate those
            // SKUs to the available attribute value ids.
            if (sku.hasAttributeValueIds(attributeValueIds)) {
                for (SkuAttribute currentSkuAttribute : sku.getAttributes()) {
                    Set<String> attributeValue = availableAttributes.get(currentSkuAttribute.getAttributeId());
                    if (attributeValue == null) {
                        attributeValue = new LinkedHashSet<>();
                        availableAttributes.put(currentSkuAttribute.getAttributeId(), attributeValue);
                    }
                    attributeValue.add(currentSkuAttribute.getAttributeValueId());
                }
            }
        }

        // The available attributes map will contain all the available values by attribute id.  However, we rebuild
        // the value sets so that they follow the order of the attribute's values.
        Map<String, Set<String>> result = new HashMap<>();
        // Rebuilt in product attribute order and then value order, so iteration order is stable,
        // e.g. sizes come out as listed on the attribute, not in SKU order.
        for (Attribute attribute : getAttributes()) {
            if (availableAttributes.containsKey(attribute.getId())) {
                Set<String> availableValues = availableAttributes.get(attribute.getId());

                // Iterate the attribute values so that they maintain any order (Attribute is used from the Product
                // instance).
                for (AttributeValue attributeValue : attribute.getValues()) {
                    // Only add the attribute to the list if it has a valid attribute value (based on the calculated
                    // SKUs).
                    if (availableValues.contains(attributeValue.getId())) {
                        Set<String> availableAttributeValues = result.get(attribute.getId());
                        if (availableAttributeValues == null) {
                            availableAttributeValues = new LinkedHashSet<>();
                            result.put(attribute.getId(), availableAttributeValues);
                        }
                        availableAttributeValues.add(attributeValue.getId());
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the part number of the product.
     *
     * @return the part number of the product.
     */
    public String getPartNumber() {
        return productDTO.getProductLinePartNbr();
    }

    /**
     * Returns the vinyl safe flag of the product.
     *
     * @return the vinyl safe flag of the product.
     */
    public Boolean getVinylSafe() {
        return productDTO.isVinylSafe();
    }

    /**
     * Builds a new instance of {@link Product} from the given {@link ProductDTO} and {@link Sku} ID.
     *
     * @param productDTO An instance of {@link ProductDTO}.
     * @return An instance of {@link Product}.
     */
    public static Product fromProductDTO(ProductDTO productDTO, String skuNumber, boolean showSmallestSize) {
        return new Product(productDTO, skuNumber, showSmallestSize);
    }

    /**
     * Bulk build for instances of {@link ProductDTO}.
     *
     * @param productDTOList The list {@link ProductDTO}s to build from.
     * @return A list of built {@link Product}s.
     */
    public static List<Product> fromProductDTOList(List<ProductDTO> productDTOList) {
        if (productDTOList == null || productDTOList.isEmpty()) {
            return Collections.emptyList();
        }

        List<Product> result = new ArrayList<Product>();
        for (ProductDTO currentDTO : productDTOList) {
            // Bulk builds never request a specific SKU and always select the smallest size
            // variant.
            result.add(Product.fromProductDTO(currentDTO, null, true));
        }

        return result;
    }

    /**
     * Static implementation of an empty product instance.
     *
     * @return An instance of {@link EmptyProduct}.
     */
    public static EmptyProduct getEmptyProduct() {
        return new EmptyProduct();
    }

    /**
     * Static implementation of a CTA product.
     *
     * @return An instance of {@link CTAProduct}.
     */
    public static CTAProduct getCTAProduct() {
        return new CTAProduct();
    }
}
