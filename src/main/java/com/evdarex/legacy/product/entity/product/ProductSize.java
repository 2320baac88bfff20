/*
 * Holds an immutable size as a count and a unit. It is built either from a number plus unit text
 * or from an order detail's size text. The count is never null after construction. The icon lookup
 * picks a drawable from the count.
 */
package com.evdarex.legacy.product.entity.product;

import com.evdarex.legacy.product.R;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.purchasehistory.model.CompletedOrderTransactionDetailDTO;

import java.io.Serializable;
import java.util.Locale;

public class ProductSize implements Serializable {
	/**
	 * This default resolves to EACH with a count of 1.
	 */
	private static final ProductSize DEFAULT_PRODUCT_SIZE = new ProductSize(null, null);

	private final Double numberOfUnits;
	private final UnitOfMeasure unitOfMeasure;

	public ProductSize(Double numberOfUnits, String sizeUnit) {
		this.unitOfMeasure = UnitOfMeasure.fromString(sizeUnit);

		// EACH always forces a count of 1, whatever was passed in. For example, (12.0, "box")
		// gives EACH and 1.0, while (5.0, "gal") gives GALLON and 5.0.
		if (unitOfMeasure == UnitOfMeasure.EACH) {
			this.numberOfUnits = 1D;
		} else if (numberOfUnits == null) {
			this.numberOfUnits = 1D;
		} else {
			this.numberOfUnits = numberOfUnits;
		}
	}

	/**
	 * Order details give a count of 5 only for "5 gal" (any case), and 1 otherwise. For example,
	 * "Quart" gives QUART with a count of 1.
	 */
	public ProductSize(CompletedOrderTransactionDetailDTO orderDetail) {
		if (orderDetail == null) {
			numberOfUnits = 1D;
			unitOfMeasure = UnitOfMeasure.EACH;
			return;
		}

		if (orderDetail.getSize().isEmpty()) {
			numberOfUnits = 1D;
			unitOfMeasure = UnitOfMeasure.EACH;
			return;
		}

		unitOfMeasure = UnitOfMeasure.fromString(orderDetail.getSize());

		switch (orderDetail.getSize().toLowerCase(Locale.US)) {
			case "5 gal":
				numberOfUnits = 5.0;
				break;
			default:
				numberOfUnits = 1.0;
				break;
		}
	}

	public Double getNumberOfUnits() {
		return numberOfUnits;
	}

	public UnitOfMeasure getUnitOfMeasure() {
		return unitOfMeasure;
	}

	/**
	 * A count of 1 chooses an icon by unit. Any other listed count chooses a gallon icon without
	 * checking the unit, and unlisted counts such as 3.0 get the generic icon.
	 */
	int getResourceIdForIcon() {
		if (numberOfUnits == 1.0) {
			if (unitOfMeasure == UnitOfMeasure.GALLON) {
				return R.drawable.ic_container_1_gallon;
			} else if (unitOfMeasure == UnitOfMeasure.QUART) {
				return R.drawable.ic_container_1_quart;
			} else {
				return R.drawable.ic_container_generic;
			}
		} else if (numberOfUnits == 2.0) {
			return R.drawable.ic_container_2_gallon;
		} else if (numberOfUnits == 3.5) {
			return R.drawable.ic_container_3_5_gallon;
		} else if (numberOfUnits == 4.0) {
			return R.drawable.ic_container_4_gallon;
		} else if (numberOfUnits == 5.0) {
			return R.drawable.ic_container_5_gallon;
		} else if (numberOfUnits == 7.0) {
			return R.drawable.ic_container_7_gallon;
		} else if (numberOfUnits == 53.0) {
			return R.drawable.ic_container_53_gallon;
		} else if (numberOfUnits == 55.0) {
			return R.drawable.ic_container_55_gallon;
		} else {
			return R.drawable.ic_container_generic;
		}
	}

	public static ProductSize getDefaultProductSize() {
		return DEFAULT_PRODUCT_SIZE;
	}
}
