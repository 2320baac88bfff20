/*
 * Wraps one sku as a container option. Its size and unit come from the sku's ProductSize. A
 * mutable count of containers is what the configuration's volume split writes into. Two inner
 * comparators order options by size and units by name.
 */
package com.evdarex.legacy.product.entity.product;

import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.legacy.product.entity.sku.Sku;

import java.io.Serializable;
import java.util.Comparator;

public class ProductContainerSize implements Serializable {
	private Sku sku;
	private String id; //Separated by ':' that display in this order: numberOfUnits:unitOfMeasure
	private ProductSize productSize;
	private int numberOfUnits;

	/**
	 * The sku must have a ProductSize here. The id uses Double text, so a 5-gallon size gives
	 * "5.0:GALLON"; equals compares only this id.
	 */
	public ProductContainerSize(Sku sku) {
		this.sku = sku;
		this.productSize = sku.getProductSize();
		id = productSize.getNumberOfUnits() + ":" + productSize.getUnitOfMeasure().name();
	}

	public Sku getSku() {
		return sku;
	}

	public String getId() {
		return id;
	}

	/**
	 * Falls back to 1 and, in getUnit, to EACH when there is no size.
	 */
	public double getSize() {
		if (productSize != null) {
			return productSize.getNumberOfUnits();
		}
		return 1;
	}

	public UnitOfMeasure getUnit() {
		if (productSize != null) {
			return productSize.getUnitOfMeasure();
		}
		return UnitOfMeasure.EACH;
	}

	public int getResourceIdForSizeIcon() {
		return productSize != null ? productSize.getResourceIdForIcon() : -1;
	}

	public int getNumberOfUnits() {
		return numberOfUnits;
	}

	public void setNumberOfUnits(int numberOfUnits) {
		this.numberOfUnits = numberOfUnits;
	}

	/**
	 * Multiplies the count by the per-container size and truncates. For example, 3 containers of
	 * 3.5 give 10.5, which becomes 10.
	 */
	public int getTotalVolume() {
		return (int) (numberOfUnits * (productSize != null && productSize.getNumberOfUnits() != null ? productSize.getNumberOfUnits() : 1));
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ProductContainerSize && ((ProductContainerSize) obj).getId().equals(id);
	}

	public static class ProductSizeComparator implements Comparator<ProductContainerSize> {

		private final boolean sortDescending;

		public ProductSizeComparator(boolean sortDescending) {
			this.sortDescending = sortDescending;
		}

		@Override
		public int compare(ProductContainerSize size1, ProductContainerSize size2) {
			// Descending order is made by swapping the operands, not by negating the result.
			double size1Size = sortDescending ? size2.getSize() : size1.getSize();
			double size2Size = sortDescending ? size1.getSize() : size2.getSize();

			return Double.compare(size1Size, size2Size);
		}
	}

	public static class ProductSizeUnitComparator implements Comparator<UnitOfMeasure> {

		private final boolean sortDescending;

		public ProductSizeUnitComparator(boolean sortDescending) {
			this.sortDescending = sortDescending;
		}

		@Override
		public int compare(UnitOfMeasure unit1, UnitOfMeasure unit2) {
			// Compares enum names ignoring case, so ascending order is GALLON, LB, QUART.
			if (sortDescending) {
				return unit2.name().compareToIgnoreCase(unit1.name());
			}
			return unit1.name().compareToIgnoreCase(unit2.name());
		}
	}
}
