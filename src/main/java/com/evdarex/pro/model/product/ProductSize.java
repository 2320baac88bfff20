/*
 * Holds a product's container size as a unit count plus a unit of measure, and picks a container
 * icon from the pair. A size is built either from a completed-order detail DTO or from a raw count
 * and unit string. Both constructors always leave numberOfUnits non-null and fall back to a count
 * of 1.
 */
package com.evdarex.pro.model.product;

import com.evdarex.pro.R;
import com.evdarex.pro.model.dictionary.UnitOfMeasure;
import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;

import java.io.Serializable;

public class ProductSize implements Serializable {

    /**
     * Built from (null, null), this always ends up with a count of 1 whatever unit fromString
     * yields, because EACH forces 1 and a null count also becomes 1.
     */
    public static final ProductSize DEFAULT_PRODUCT_SIZE = new ProductSize(null, null);

    public Double numberOfUnits;
    public UnitOfMeasure unitOfMeasure;

    public static ProductSize getDefaultProductSize() {
        return DEFAULT_PRODUCT_SIZE;
    }


    /**
     * A null DTO or an empty size string both give one EACH. Otherwise the unit is parsed from the
     * size text, and because the switch runs on the lowercased text, "5 GAL" also gives 5 units.
     */
    public ProductSize(CompletedOrderTransactionDetailDTO completedOrderTransactionDetailDTO) {
        if (completedOrderTransactionDetailDTO == null) {
            numberOfUnits = 1d;
            unitOfMeasure = UnitOfMeasure.EACH;
        } else {

            if (completedOrderTransactionDetailDTO.getSize().isEmpty()) {
                numberOfUnits = 1d;
                unitOfMeasure = UnitOfMeasure.EACH;
            } else {
                unitOfMeasure = UnitOfMeasure.fromString(completedOrderTransactionDetailDTO.getSize());
                // Only the "5 gal" size maps to more than one unit
                switch (completedOrderTransactionDetailDTO.getSize().toLowerCase()) {
                    case "5 gal":
                        numberOfUnits = 5d;
                        break;
                    default:
                        numberOfUnits = 1d;
                        break;
                }

            }
        }

    }

    /**
     * A unit that parses to EACH discards the given count, so 12.0 with an EACH unit stores 1. For
     * any other unit, a null count becomes 1.
     */
    public ProductSize(Double numberOfUnits, String unitOfMeasure) {
        this.unitOfMeasure = UnitOfMeasure.fromString(unitOfMeasure);

        if (this.unitOfMeasure == UnitOfMeasure.EACH) {
            this.numberOfUnits = 1d;
        } else {
            if (numberOfUnits == null) {
                this.numberOfUnits = 1d;
            } else {
                this.numberOfUnits = numberOfUnits;
            }
        }
    }

    public Double getNumberOfUnits() {
        return numberOfUnits;
    }

    public UnitOfMeasure getUnitOfMeasure() {
        return unitOfMeasure;
    }


    /**
     * Matches exact double values of the count, and only a count of 1 looks at the unit. So 2.0
     * picks the two-gallon icon even with a quart unit, and a count such as 2.5 falls back to the
     * generic icon.
     */
    public int getResourceIdForIcon() {
        if (numberOfUnits == 1d) {
            if (unitOfMeasure == UnitOfMeasure.GALLON) {
                return R.drawable.ic_container_1_gallon;
            } else if (unitOfMeasure == UnitOfMeasure.QUART) {
                return R.drawable.ic_container_1_quart;
            } else {
                return R.drawable.ic_container_generic;
            }
        } else if (numberOfUnits == 2d) {
            return R.drawable.ic_container_2_gallon;
        } else if (numberOfUnits == 3.5d) {
            return R.drawable.ic_container_3_5_gallon;
        } else if (numberOfUnits == 4d) {
            return R.drawable.ic_container_4_gallon;
        } else if (numberOfUnits == 5d) {
            return R.drawable.ic_container_5_gallon;
        } else if (numberOfUnits == 7d) {
            return R.drawable.ic_container_7_gallon;
        } else if (numberOfUnits == 53d) {
            return R.drawable.ic_container_53_gallon;
        } else if (numberOfUnits == 55d) {
            return R.drawable.ic_container_55_gallon;
        } else {
            return R.drawable.ic_container_generic;
        }
    }


}
