package com.evdarex.pro.model.product;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.model.dictionary.InventoryAvailability;
import com.evdarex.pro.model.dictionary.ReorderStatus;
import com.evdarex.pro.model.dictionary.UnitOfMeasure;
import com.evdarex.pro.model.dictionary.ProductAttributeType;
import com.evdarex.product.model.InventoryAvailabilityDTO;
import com.evdarex.product.model.PriceDTO;
import com.evdarex.product.model.ProductMediaDTO;
import com.evdarex.product.model.SkuDTO;
import com.evdarex.product.model.SkuDetailDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Sku implements Serializable {
    private static final String LOG_TAG = Sku.class.getName();
    private SkuDTO skuDTO;
    private SkuDetailDTO skuDetailDTO;
    private List<SkuAttribute> attributes;
    private Map<String, SkuAttribute> attributesNamesMap;
    private Map<ProductAttributeType, SkuAttribute> attributesTypesMap;
    private ProductSize productSize;
    private InventoryAvailabilityMessaging inventoryAvailabilityMessaging;
    private InventoryAvailabilityMessaging stockExceededInventoryAvailabilityMessaging;
    private InventoryAvailabilityMessaging alternateInventoryAvailabilityMessaging;
    private List<Sku> sizeVariants;

    //TODO: refactor: should be either calculated each time from sizeVariants; or set at time of add, instead of storing as attribute
    private List<UnitOfMeasure> productContainerSizeUnits;
    private List<ProductContainerSize> productContainerSizes;
    private List<String> salesNumbersForAlternateSizes;
    private String productNumber;

    private Map<String, String> attributeNamesToAttributeValueIdsMap;
    private Map<String, String> attributeIdsToAttributeValueIdsMap;

    private double availableQuantity;
    private Sku smallestSizeVariant;

    private boolean hasReplacementSku;
    private boolean isReplacementSku;
    private Sku originalSku;
    private Sku replacementSku;

    private Sku(SkuDTO skuDTO) {
        this.skuDTO = skuDTO;
    }

    /**
     * Setting new details re-parses messaging. If the new details carry no messages, the quantity
     * and messaging from the earlier details stay in place.
     */
    public void setSkuDetailDTO(SkuDetailDTO skuDetailDTO) {
        this.skuDetailDTO = skuDetailDTO;
        parseInventoryAvailabilityMessaging();
    }

    public String getName() {
        return skuDetailDTO != null ? skuDetailDTO.getName() : "";
    }

    public String getProductId(){ return skuDetailDTO != null ? skuDetailDTO.getProductId() : "";}

    /**
     * An empty detail name falls back to the plain name.
     */
    public String getDetailName() {
        if(skuDetailDTO == null) { return "";}

        if(!skuDetailDTO.getDetailName().isEmpty()) {
            return skuDetailDTO.getDetailName();
        } else {
            return getName();
        }
    }

    /**
     * The sku number from the summary DTO wins over the detail part number when both are present.
     */
    public String getSku() {
        if (skuDTO != null) {
            return this.skuDTO.getSku();
        } else if (skuDetailDTO != null) {
            return this.skuDetailDTO.getPartNumber();
        } else {
            return "";
        }
    }

    /**
     * A number set here overrides the detail's product number only when it is non-empty.
     */
    public String getProductNumber() {
        if (!StringUtils.isNullOrEmpty(productNumber)) {
            return productNumber;
        }

        return skuDetailDTO != null ? skuDetailDTO.getProductNumber() : "";
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public ProductSize getProductSize() {
        return productSize != null ? productSize : ProductSize.getDefaultProductSize();
    }

    public List<SkuAttribute> getAttributes() {
        return attributes != null ? attributes : Collections.<SkuAttribute>emptyList();
    }

    public SkuAttribute getAttributeByType(ProductAttributeType attributeType) {
        if (attributesTypesMap != null && !attributesTypesMap.isEmpty()) {
            return attributesTypesMap.get(attributeType);
        } else {
            return null;
        }
    }

    public void setProductSize(ProductSize productSize) {
        this.productSize = productSize;
    }

    /**
     * Every attribute is appended to the list. In the maps, a later attribute with the same
     * normalized name or attribute id replaces the earlier one. The type map only gets attributes
     * whose normalized name resolves to a ProductAttributeType.
     */
    public void addAttribute(SkuAttribute skuAttribute) {
        if (attributes == null) {
            attributes = new ArrayList<SkuAttribute>();
        }
        attributes.add(skuAttribute);

        if (attributesNamesMap == null) {
            attributesNamesMap = new HashMap<String, SkuAttribute>();
        }

        if (attributesTypesMap == null) {
            attributesTypesMap = new HashMap<ProductAttributeType, SkuAttribute>();
        }

        attributesNamesMap.put(skuAttribute.getNormalizedName(), skuAttribute);
        ProductAttributeType attributeType = ProductAttributeType.fromString(skuAttribute.getNormalizedName());
        if (attributeType != null) {
            attributesTypesMap.put(attributeType, skuAttribute);
        }

        if (attributeNamesToAttributeValueIdsMap == null) {
            attributeNamesToAttributeValueIdsMap = new HashMap<String, String>();
        }

        attributeNamesToAttributeValueIdsMap.put(skuAttribute.getNormalizedName(), skuAttribute.getAttributeValueId());

        if (attributeIdsToAttributeValueIdsMap == null) {
            attributeIdsToAttributeValueIdsMap = new HashMap<String, String>();
        }

        attributeIdsToAttributeValueIdsMap.put(skuAttribute.getAttributeId(), skuAttribute.getAttributeValueId());
    }

    public List<UnitOfMeasure> getProductContainerSizeUnits() {
        return productContainerSizeUnits != null ? productContainerSizeUnits : Collections.<UnitOfMeasure>emptyList();
    }

    public List<ProductContainerSize> getProductContainerSizes() {
        return productContainerSizes != null ? productContainerSizes : Collections.<ProductContainerSize>emptyList();
    }

    public List<String> getSalesNumbersForAlternateSizes() {
        return salesNumbersForAlternateSizes != null ? salesNumbersForAlternateSizes : Collections.<String>emptyList();
    }

    /**
     * TODO: move away from storing sizes as attributes
     * @param skus size variants of this sku
     */
    public void addSizeVariants(List<Sku> skus) {
        // This replaces every derived size list rather than merging into it, so calling it twice
        // keeps only the second set of variants. Variants with zero units or no unit of measure
        // are skipped entirely.
        this.sizeVariants = skus;
        productContainerSizes = new ArrayList<>();
        productContainerSizeUnits = new ArrayList<>();
        salesNumbersForAlternateSizes = new ArrayList<>();
        ProductContainerSize productContainerSize;

        // The search starts from this sku. A gallon variant replaces a quart, and within one unit
        // the smaller count wins. Units in any other pairing never replace each other. For
        // example, with this sku at 1 quart and variants of 1 gallon and 5 gallons, the 1 gallon
        // becomes smallest and the 5 gallon does not replace it.
        smallestSizeVariant = this;

        for (Sku sku : skus) {
            ProductSize productSize = sku.getProductSize();
            if (productSize.getNumberOfUnits() != 0 && productSize.getUnitOfMeasure() != null) {
                // This sku's own number is never listed as an alternate, and repeated numbers are
                // added once.
                if (!sku.getSku().equals(getSku()) && !salesNumbersForAlternateSizes.contains(sku.getSku())) {
                    salesNumbersForAlternateSizes.add(sku.getSku());
                }
                if (productSize.getUnitOfMeasure() != null && smallestSizeVariant.getProductSize().getUnitOfMeasure() != null) {
                    if (productSize.getUnitOfMeasure() == UnitOfMeasure.GALLON && smallestSizeVariant.getProductSize().getUnitOfMeasure() == UnitOfMeasure.QUART) {
                        smallestSizeVariant = sku;
                    } else if (productSize.getUnitOfMeasure().equals(smallestSizeVariant.getProductSize().getUnitOfMeasure()) && productSize.getNumberOfUnits() < smallestSizeVariant.getProductSize().getNumberOfUnits()) {
                        smallestSizeVariant = sku;
                    }
                }

                List<ProductContainerSize> containerSizeList =  new ArrayList<ProductContainerSize>();
                productContainerSize = new ProductContainerSize(sku);
                if (!productContainerSizes.contains(productContainerSize)) {
                    productContainerSizes.add(productContainerSize);
                }

                if (!productContainerSizeUnits.contains(productSize.getUnitOfMeasure())) {
                    productContainerSizeUnits.add(productSize.getUnitOfMeasure());
                }
                if (productContainerSize.getUnit() != null && productContainerSize.getUnit() == UnitOfMeasure.QUART) {
                    containerSizeList.add(productContainerSize);
                }
                if(!containerSizeList.isEmpty()) {
                    if (!productContainerSizeUnits.contains(UnitOfMeasure.QUART)) {
                        productContainerSizeUnits.add(UnitOfMeasure.QUART);
                        productContainerSizes.add(containerSizeList.get(0));
                    }
                }
            }
        }

        // Both lists are sorted after the loop, so their order does not depend on the order of the
        // variants passed in.
        Collections.sort(productContainerSizeUnits, new ProductContainerSize.ProductSizeUnitComparator(false));
        Collections.sort(productContainerSizes, new ProductContainerSize.ProductSizeComparator(false));
    }

    public Map<String, String> getAttributeNamesToAttributeValueIdsMap() {
        return attributeNamesToAttributeValueIdsMap != null ? attributeNamesToAttributeValueIdsMap : Collections.<String, String>emptyMap();
    }

    public Map<String, String> getAttributeIdsToAttributeValueIdsMap() {
        return attributeIdsToAttributeValueIdsMap != null ? attributeIdsToAttributeValueIdsMap : Collections.<String, String>emptyMap();
    }

    /**
     * The result has the form sheen id, a colon, then base id. With only a base attribute it
     * starts with the colon, as in ":B1". With only a sheen attribute there is no colon, and with
     * neither it is empty.
     */
    public String getSheenAndBaseAttributeValueIds() {
        SkuAttribute sheenAttribute = getAttributeByType(ProductAttributeType.SHEEN);
        SkuAttribute baseAttribute = getAttributeByType(ProductAttributeType.BASE);

        StringBuilder sb = new StringBuilder();
        if (sheenAttribute != null) {
            sb.append(sheenAttribute.getAttributeValueId());
        }
        if (baseAttribute != null) {
            sb.append(":").append(baseAttribute.getAttributeValueId());
        }

        return sb.length() != 0 ? sb.toString() : "";
    }

    public String getBaseName() {
        return skuDetailDTO != null ? skuDetailDTO.getBaseName() : "";
    }

    /**
     * getSlP is used when it is above zero; otherwise getlP is used. The result is 0.0 without
     * details or a price object.
     */
    public double getUnitPrice() {
        double result = 0.0;

        if (skuDetailDTO != null && skuDetailDTO.getPriceObject() != null) {
            PriceDTO priceDTO = skuDetailDTO.getPriceObject();
            result = priceDTO.getSlP() > 0 ? priceDTO.getSlP() : priceDTO.getlP();
        }

        return result;
    }

    public String getProp65Copy() {
        return skuDetailDTO != null ? StringUtils.nullToEmpty(skuDetailDTO.getProp65Copy()) : "";
    }

    public boolean isTintable() {
        return skuDetailDTO != null && skuDetailDTO.isAddColorEnabled();
    }

    public boolean isBuyable() {
        return skuDetailDTO != null && skuDetailDTO.isBuyable();
    }

    public boolean isDiscontinued() {
        return skuDetailDTO != null && skuDetailDTO.isDiscontinued();
    }

    public boolean isOnSale() {
        return (skuDetailDTO != null && skuDetailDTO.getPriceObject() != null && skuDetailDTO.getPriceObject().getPriceTypeCodes() == 10);
    }

    /**
     * A price counts as available only when the unit price is positive and the price type code is
     * not 0.
     */
    public boolean isPriceAvailableOnline() {
        if (skuDetailDTO != null && skuDetailDTO.getPriceObject() != null) {
            if (getUnitPrice() <= 0) {
                return false;
            }
            return !(skuDetailDTO.getPriceObject().getPriceTypeCodes() == 0);
        } else {
            return false;
        }
    }

    public double getAvailableQuantity() {
        return availableQuantity;
    }

    /**
     * Only the first inventory entry's INV_STATUS_CODE is read. The result is NOT_AVAILABLE when
     * there are no details or no entries.
     */
    public InventoryAvailability getInventoryAvailability() {
        InventoryAvailability inventoryAvailability = InventoryAvailability.NOT_AVAILABLE;
        if (skuDetailDTO != null && !skuDetailDTO.getInventoryAvailability().isEmpty()) {
            InventoryAvailabilityDTO inventoryAvailabilityDTO = skuDetailDTO.getInventoryAvailability().get(0);

            String inventoryStatusCode = inventoryAvailabilityDTO.getPrimaryInventoryMessage().get("INV_STATUS_CODE");
            inventoryAvailability = InventoryAvailability.fromName(inventoryStatusCode);
        }
        return inventoryAvailability;
    }

    /**
     * An available quantity of zero, including one never parsed, always selects the alternate
     * messaging. For example, with 4 available, a request for 4 uses the primary messaging and a
     * request for 5 uses the alternate.
     */
    public InventoryAvailabilityMessaging getInventoryAvailabilityMessaging(double requestedQuantity) {
        if (availableQuantity == 0) {
            return alternateInventoryAvailabilityMessaging != null ? alternateInventoryAvailabilityMessaging : InventoryAvailabilityMessaging.getEmptyMessaging();
        } else if (requestedQuantity <= availableQuantity) {
            return inventoryAvailabilityMessaging != null ? inventoryAvailabilityMessaging : InventoryAvailabilityMessaging.getEmptyMessaging();
        } else {
            return alternateInventoryAvailabilityMessaging != null ? alternateInventoryAvailabilityMessaging : InventoryAvailabilityMessaging.getEmptyMessaging();
        }
    }

    public String getThumbnailImageUrl() {
        if(skuDetailDTO == null) {
            return "";
        }

        if(!skuDetailDTO.getProductMedia().isEmpty()){
            ProductMediaDTO mediaDTO = skuDetailDTO.getProductMedia().get(0);
            if(!mediaDTO.getMediaUrl().isEmpty()) {
                return mediaDTO.getMediaUrl();
            }
        }

        if(!skuDetailDTO.getItemThumbnailImage().isEmpty())  {
            if(skuDetailDTO.getItemThumbnailImage().matches("(http://|https://).*")) {
                return skuDetailDTO.getItemThumbnailImage();
            } else {
                return "https:" + skuDetailDTO.getItemThumbnailImage();
            }
        }
        return "";
    }

    /**
     * When the details have no media, a single "image" entry is built from the thumbnail URL. If
     * that URL is also empty, the result is an empty list.
     */
    public List<ProductMediaDTO> getProductMedia() {
        if(skuDetailDTO == null) { return Collections.emptyList(); }

        List<ProductMediaDTO> productMediaDTOList = skuDetailDTO.getProductMedia();
        if(!productMediaDTOList.isEmpty()){ return productMediaDTOList; }

        String mediaUrl = getThumbnailImageUrl();
        if(mediaUrl.isEmpty()) { return Collections.emptyList();}
        productMediaDTOList = new ArrayList<>();
        ProductMediaDTO productMediaDTO = new ProductMediaDTO("image", mediaUrl);
        productMediaDTOList.add(productMediaDTO);

        return productMediaDTOList;
    }

    /**
     * Ids of 5 to 7 characters get a hyphen after the third character, and longer ids get one
     * after the fourth. For example, 1234567 becomes 123-4567 and 12345678 becomes 1234-5678.
     * Shorter ids are returned unchanged.
     */
    public String getDisplaySku() {
        String displaySku =  getSku();

        if(displaySku.length() >= 5 && displaySku.length() <= 7) {
            displaySku = displaySku.substring(0, 3) + "-" + displaySku.substring(3);
        } else if(displaySku.length() > 7) {
            displaySku = displaySku.substring(0, 4) + "-" + displaySku.substring(4);
        }

        return displaySku;
    }

    public Sku getSmallestSizeVariant() {
        return smallestSizeVariant;
    }

    /**
     * The chosen messaging's flag decides when it is set. When it is null, the primary messaging's
     * flag is used, and with neither set the result is false.
     */
    public boolean canBeAddedToCart(double requestedQuantity) {
        InventoryAvailabilityMessaging requestedQuantityAvailabilityMessaging = getInventoryAvailabilityMessaging(requestedQuantity);
        InventoryAvailabilityMessaging maxQuantityAvailabilityMessaging;

        if(requestedQuantityAvailabilityMessaging.canBeAddedToCart() != null) {
            return requestedQuantityAvailabilityMessaging.canBeAddedToCart();
        } else if(requestedQuantityAvailabilityMessaging.canBeAddedToCart() == null && inventoryAvailabilityMessaging != null && inventoryAvailabilityMessaging.canBeAddedToCart() != null) {
            maxQuantityAvailabilityMessaging = inventoryAvailabilityMessaging;
            boolean isAddToCartSupported = requestedQuantityAvailabilityMessaging.canBeAddedToCart() == null ? maxQuantityAvailabilityMessaging.canBeAddedToCart() : false;

            return isAddToCartSupported;
        }else {
            return false;
        }
    }

    public boolean isDefaultSku(){
        return skuDetailDTO != null && skuDetailDTO.isDefaultSku();
    }

    public boolean hasReplacementSku() {
        return hasReplacementSku;
    }

    public void setHasReplacementSku(boolean hasReplacementSku) {
        this.hasReplacementSku = hasReplacementSku;
    }

    public Sku getReplacementSku() {
        return replacementSku;
    }

    public void setReplacementSku(Sku replacementSku) {
        this.replacementSku = replacementSku;
    }

    public boolean isReplacementSku() {
        return isReplacementSku;
    }

    public void setIsReplacementSku(boolean isReplacementSku) {
        this.isReplacementSku = isReplacementSku;
    }

    public void setOriginalSku(Sku originalSku) {
        this.originalSku = originalSku;
    }

    public static Sku fromSkuDTO(SkuDTO skuDTO) {
        return new Sku(skuDTO);
    }

    @Override
    public String toString() {
        return getSku() + ":" + getDetailName();
    }

    /**
     * Splits the size variants into two candidate lists. A variant that has a replacement goes
     * only into the first list, and a variant that is a replacement goes only into the second. Any
     * other quart variant goes into both. It requires that addSizeVariants has set sizeVariants
     * and that the first list ends up with at least one entry, since get(0) is called on it
     * without a check.
     */
    public Sku refreshProductContainerSizes() {
        if(productContainerSizes == null) {
            productContainerSizes = new ArrayList<>();
        }
            List<Sku> numberOfQuartsSizeVariantsAvailableForPurchaseOnline = new ArrayList<>();
            List<Sku> numberOfQuartSizeVariantsNotAvailableForPurchaseOnline = new ArrayList<>();

            for (Sku skuSizeVariant : sizeVariants) {
                if(skuSizeVariant.hasReplacementSku()){
                    numberOfQuartsSizeVariantsAvailableForPurchaseOnline.add(skuSizeVariant);
                }else if(skuSizeVariant.isReplacementSku()){
                    numberOfQuartSizeVariantsNotAvailableForPurchaseOnline.add(skuSizeVariant);
                }else if (skuSizeVariant.getProductSize().getUnitOfMeasure() != null) {
                    if (skuSizeVariant.getProductSize().getUnitOfMeasure() == UnitOfMeasure.QUART) {
                        numberOfQuartsSizeVariantsAvailableForPurchaseOnline.add(skuSizeVariant);
                        numberOfQuartSizeVariantsNotAvailableForPurchaseOnline.add(skuSizeVariant);
                    }
                }
            }

            Sku numberOfQuartsSizeVariantsAvailableForPurchaseOnlineFirstItem = numberOfQuartsSizeVariantsAvailableForPurchaseOnline.get(0);
            Sku numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem = null;

            if(!numberOfQuartSizeVariantsNotAvailableForPurchaseOnline.isEmpty()) {
                numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem = numberOfQuartSizeVariantsNotAvailableForPurchaseOnline.get(0);
            }

            // An empty candidate list counts as all available here. Any unavailable variant in the
            // first list sends the choice to the second list before the default-sku tie-break is
            // reached.
            if (!areAllSizeVariantsForSkuAvailable(numberOfQuartsSizeVariantsAvailableForPurchaseOnline)) {
                //Choose the numberOfQuartSizeVariantsNotAvailableForPurchaseOnline
                refreshProductContainerSizes(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline);
            } else if (areAllSizeVariantsForSkuAvailable(numberOfQuartsSizeVariantsAvailableForPurchaseOnline) && !areAllSizeVariantsForSkuAvailable(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline)) {
                //Choose the numberOfQuartsSizeVariantsAvailableForPurchaseOnline
                refreshProductContainerSizes(numberOfQuartsSizeVariantsAvailableForPurchaseOnline);
            } else if (!areAllSizeVariantsForSkuAvailable(numberOfQuartsSizeVariantsAvailableForPurchaseOnline) && areAllSizeVariantsForSkuAvailable(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline)) {
                //Choose the numberOfQuartSizeVariantsNotAvailableForPurchaseOnline
                refreshProductContainerSizes(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline);
            } else if (areAllSizeVariantsForSkuAvailable(numberOfQuartsSizeVariantsAvailableForPurchaseOnline) && areAllSizeVariantsForSkuAvailable(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline)) {
                //Choose the default Sku
                if (numberOfQuartsSizeVariantsAvailableForPurchaseOnlineFirstItem.isDefaultSku()) {
                    refreshProductContainerSizes(numberOfQuartsSizeVariantsAvailableForPurchaseOnline);
                } else if (numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem != null  && numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem.isDefaultSku()) {
                    refreshProductContainerSizes(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline);
                } else {
                    refreshProductContainerSizes(numberOfQuartsSizeVariantsAvailableForPurchaseOnline);
                }
            } else if (areAllSizeVariantsForSkuUnavailable(numberOfQuartsSizeVariantsAvailableForPurchaseOnline) && areAllSizeVariantsForSkuUnavailable(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline)) {
                //Choose the default Sku
                if (numberOfQuartsSizeVariantsAvailableForPurchaseOnlineFirstItem.isDefaultSku()) {
                    refreshProductContainerSizes(numberOfQuartsSizeVariantsAvailableForPurchaseOnline);
                } else if (numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem != null && numberOfQuartSizeVariantsNotAvailableForPurchaseOnlineFirstItem.isDefaultSku()) {
                    refreshProductContainerSizes(numberOfQuartSizeVariantsNotAvailableForPurchaseOnline);
                } else {
                    refreshProductContainerSizes(numberOfQuartsSizeVariantsAvailableForPurchaseOnline);
                }
            }

        if(productContainerSizes != null && !productContainerSizes.isEmpty()) {
            return this.productContainerSizes.get(0).getSku();
        } else  {
            return this;
        }
    }

    /**
     * This returns true for an empty list, so an empty candidate list counts as fully available.
     */
    private boolean areAllSizeVariantsForSkuAvailable(List<Sku> sizeVariants) {
        for (Sku sizeVariant : sizeVariants) {
            if (sizeVariant.getInventoryAvailability() == InventoryAvailability.NOT_AVAILABLE) {
                return false;
            }
        }

        return true;
    }

    /**
     * This also returns true for an empty list, so an empty list counts as both all available and
     * all unavailable.
     */
    private boolean areAllSizeVariantsForSkuUnavailable(List<Sku> sizeVariants) {
        for (Sku sizeVariant : sizeVariants) {
            if (sizeVariant.getInventoryAvailability() != InventoryAvailability.NOT_AVAILABLE) {
                return false;
            }
        }

        return true;
    }

    /**
     * The container list is rebuilt from the given skus alone. Duplicates are detected through
     * ProductContainerSize equality, and zero-unit or unit-less skus are skipped as in
     * addSizeVariants.
     */
    private void refreshProductContainerSizes(List<Sku> skus){
        productContainerSizes = new ArrayList<>();
        for(Sku sku : skus){
            if (sku.getProductSize().getNumberOfUnits() != 0 && sku.getProductSize().getUnitOfMeasure() != null) {
                ProductContainerSize productContainerSize = new ProductContainerSize(sku);
                if (!productContainerSizes.contains(productContainerSize)) {
                    productContainerSizes.add(productContainerSize);
                }
            }
        }
        Collections.sort(productContainerSizes, new ProductContainerSize.ProductSizeComparator(false));
    }

    /**
     * Fields are only assigned when the first entry has a primary or an alternate message.
     * Otherwise they keep their previous values, which are zero and null on a new instance.
     */
    private void parseInventoryAvailabilityMessaging() {
        // Only the first inventory availability entry is used for messaging; it is checked for null and emptiness first.
        if (skuDetailDTO != null &&
                !skuDetailDTO.getInventoryAvailability().isEmpty() &&
                skuDetailDTO.getInventoryAvailability().get(0) != null &&
                (!skuDetailDTO.getInventoryAvailability().get(0).getPrimaryInventoryMessage().isEmpty() ||
                !skuDetailDTO.getInventoryAvailability().get(0).getAlternateInventoryMessage().isEmpty())) {
            InventoryAvailabilityDTO inventoryAvailabilityDTO = skuDetailDTO.getInventoryAvailability().get(0);
            if(inventoryAvailabilityDTO == null) {
                return ;
            }

            availableQuantity = inventoryAvailabilityDTO.getAvailableQuantity();
            inventoryAvailabilityMessaging = InventoryAvailabilityMessaging.fromInventoryMessageMap(inventoryAvailabilityDTO.getPrimaryInventoryMessage());
            alternateInventoryAvailabilityMessaging = InventoryAvailabilityMessaging.fromInventoryMessageMap(inventoryAvailabilityDTO.getAlternateInventoryMessage());
            stockExceededInventoryAvailabilityMessaging = InventoryAvailabilityMessaging.fromInventoryMessageMap(inventoryAvailabilityDTO.getStockExceededInventoryMessage());
        }
    }

    /**
     * An empty id set returns true. Every requested id must appear among this sku's attribute
     * value ids.
     */
    public boolean hasAttributeValueIds(Set<String> attributeValueIds) {
        boolean hasAllAttributeValueIds = true;
        List<String> currentSkuAttributeValueIds = new ArrayList<>();

        for(SkuAttribute attribute : this.getAttributes()) {
            currentSkuAttributeValueIds.add(attribute.getAttributeValueId());
        }
        for(String attributeValueId : attributeValueIds) {
            if(!currentSkuAttributeValueIds.contains(attributeValueId)) {
                hasAllAttributeValueIds = false;
                break;
            }
        }
        return hasAllAttributeValueIds;
    }

}
