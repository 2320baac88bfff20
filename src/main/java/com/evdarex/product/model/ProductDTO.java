/*
 * Holds one product's catalog data: identity, names, images, description text, attribute, media
 * and SKU lists, purchase history figures and several flags. Most fields have no setter, and the
 * class has only the implicit no-arg constructor, so those fields are filled reflectively, for
 * example by a JSON mapper, and are then read through getters. String and list getters pass the
 * field through the nullToEmpty helpers. Numeric and boolean getters return the raw value, which
 * is zero or false when the source had none. A single shared instance with every field unset is
 * exposed through getEmptyProduct.
 */
package com.evdarex.product.model;

import com.melvinor.utils.CollectionsUtil;
import com.melvinor.utils.StringUtils;

import java.util.List;

public class ProductDTO {
    /**
     * Built once with the implicit constructor, so every field keeps its default. Every caller of
     * getEmptyProduct shares it, so calling setAttributes or setVinylSafe on it would change what
     * all of them see.
     */
    private static final ProductDTO EMPTY_PRODUCT = new ProductDTO();

    private String productId;
    private String productLineName;
    private String productDisplayName;
    private String productLineImage;
    private String productLineImageSrc;
    private String productDescription;
    private List<String> productDetails;
    private List<ProductAttributeDTO> attributes;
    private List<ProductMediaDTO> productMedia;
    private List<SkuDTO> skus;
    private String frequentlyPurchasedSku;
    private long mostRecentPurchaseDate;
    private int purchaseFrequency;
    private boolean isTintable;
    private boolean isCoating;
    private boolean isGreenguard;
    private boolean isVinylSafe;
    /**
     * Held as text rather than a boolean, unlike the other flag fields, and its getter gives text
     * back as well.
     */
    private String isMultiComponentProduct;
    private String productLinePartNbr;

    public boolean isVinylSafe() {
        return isVinylSafe;
    }

    public void setVinylSafe(boolean vinylSafe) {
        isVinylSafe = vinylSafe;
    }

    public String getIsMultiComponentProduct() {
        return StringUtils.nullToEmpty(isMultiComponentProduct);
    }
    public String getProductLinePartNbr() {
        return StringUtils.nullToEmpty(productLinePartNbr);
    }

    public String getProductId() {
        return StringUtils.nullToEmpty(productId);
    }

    public String getProductLineName() {
        return StringUtils.nullToEmpty(productLineName);
    }

    public String getProductDisplayName() {
        return StringUtils.nullToEmpty(productDisplayName);
    }

    public String getProductLineImage() {
        return StringUtils.nullToEmpty(productLineImage);
    }

    public String getProductLineImageSrc() {
        return StringUtils.nullToEmpty(productLineImageSrc);
    }


    public String getFrequentlyPurchasedSku() {
        return StringUtils.nullToEmpty(frequentlyPurchasedSku);
    }

    public long getMostRecentPurchaseDate() {
        return mostRecentPurchaseDate;
    }

    public int getPurchaseFrequency() {
        return purchaseFrequency;
    }

    public String getProductDescription() {
        return StringUtils.nullToEmpty(productDescription);
    }

    public List<String> getProductDetails() {
        return CollectionsUtil.nullToEmpty(productDetails);
    }

    public List<ProductMediaDTO> getProductMedia() {
        return CollectionsUtil.nullToEmpty(productMedia);
    }

    public List<ProductAttributeDTO> getAttributes() {
        return CollectionsUtil.nullToEmpty(attributes);
    }

    /**
     * One of only two setters; it keeps the caller's list reference rather than a copy.
     */
    public void setAttributes(List<ProductAttributeDTO> attributes) {
        this.attributes = attributes;
    }

    public List<SkuDTO> getSkus() {
        return CollectionsUtil.nullToEmpty(skus);
    }

    public boolean isTintable() {
        return isTintable;
    }

    public boolean isCoating() {
        return isCoating;
    }

    public boolean isGreenguard() {
        return isGreenguard;
    }

    /**
     * Returns the same instance on every call rather than a new one, so comparing by identity
     * against it works and it must be treated as read-only.
     */
    public static ProductDTO getEmptyProduct() {
        return EMPTY_PRODUCT;
    }
}
