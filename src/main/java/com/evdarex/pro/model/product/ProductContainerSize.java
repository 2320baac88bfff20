/*
 * Pairs a SKU with a count of containers of that SKU's size. The id is the size's number of units,
 * a colon, and the unit's enum name. equals and hashCode use only this id, so two instances for
 * different SKUs with the same size and unit are equal. When the size is missing, size lookups
 * default to 1. Two nested comparators sort units by name and containers by size.
 */
package com.evdarex.pro.model.product;

import com.evdarex.pro.model.dictionary.UnitOfMeasure;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * ProductSize object associated with a SKU
 * The id is generated for equality.
 */
public class ProductContainerSize implements Serializable {
    public String id;
    public Sku sku;
    public int numberOfUnits;
    public ProductSize productSize;

    /**
     * Multiplies the container count by the unit size and truncates the result to an int. For
     * example, 3 containers of size 2.5 give 7.5, which becomes 7. A missing size counts as 1.
     */
    public int getTotalVolume() {
        double unitSize = (productSize != null && productSize.getNumberOfUnits() != null)
                ? productSize.getNumberOfUnits()
                : 1;

        return (int) (numberOfUnits * unitSize);
    }

    public String getId() {
        return id;
    }

    public ProductContainerSize (Sku sku) {
        // sku and its product size must be non-null, and the size must have a unit, because the id
        // is built from both here.
        this.sku = sku;
        productSize = sku.getProductSize();
        id = productSize.getNumberOfUnits() + ":" + productSize.getUnitOfMeasure().name();
    }

    @Override
    public boolean equals(Object object)
    {
        // Only ids are compared, so the SKU and the container count are ignored.
        return (object instanceof ProductContainerSize)
                && ((ProductContainerSize)object).getId().equals(id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(id);
    }

    public int getNumberOfUnits() {
        return numberOfUnits;
    }

    public void setNumberOfUnits(int numberOfUnits) {
        this.numberOfUnits = numberOfUnits;
    }

    public int getResourceIdForSizeIcon() {
        // Returns -1 when there is no product size.
        return productSize != null ? productSize.getResourceIdForIcon() : -1;
    }

    /**
     * Returns the size only
     *
     * @return size
     */
    public double getSize() {
        return (productSize != null && productSize.getNumberOfUnits() != null)
                ? productSize.getNumberOfUnits()
                : 1;
    }

    public Sku getSku() {
        return sku;
    }

    public UnitOfMeasure getUnit() {
        // Falls back to EACH when there is no product size.
        return productSize != null ? productSize.getUnitOfMeasure() : UnitOfMeasure.EACH;
    }

    /**
     * Compares units of measure by name, in ascending or descending order.
     */
    public static class ProductSizeUnitComparator implements Comparator<UnitOfMeasure> {

        public boolean sortDescending = false;

        /**
         * Parametered constructor
         *
         * @param sortDescending sort boolean
         */
        public ProductSizeUnitComparator (boolean sortDescending) {
            this.sortDescending = sortDescending;
        }

        @Override
        public int compare(UnitOfMeasure leftValue, UnitOfMeasure rightValue) {
            // Descending order swaps the arguments. Unit names are compared without regard to
            // case.
            return sortDescending ?
                    rightValue.name().compareToIgnoreCase(leftValue.name()) :
                    leftValue.name().compareToIgnoreCase(rightValue.name());
        }
    }

    /**
     * Compares container sizes by size, in ascending or descending order.
     */
    public static class ProductSizeComparator implements Comparator<ProductContainerSize> {

        public boolean sortDescending = false;

        /**
         * Parametered constructor
         *
         * @param sortDescending sort boolean
         */
        public ProductSizeComparator (boolean sortDescending) {
            this.sortDescending = sortDescending;
        }

        @Override
        public int compare(ProductContainerSize leftValue, ProductContainerSize rightValue) {
            double leftValueSize = leftValue.getSize();
            double rightValueSize = rightValue.getSize();

            // Uses Double.compare on getSize, so a container without a size sorts as size 1.
            return sortDescending ? Double.compare(rightValueSize, leftValueSize) : Double.compare(leftValueSize, rightValueSize);
        }
    }
}
