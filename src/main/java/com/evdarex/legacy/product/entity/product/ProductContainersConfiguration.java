/*
 * Splits a requested total volume across a sku's container sizes that match the selected unit. It
 * writes per-size counts into the ProductContainerSize objects the sku holds, so the sku and this
 * configuration share those counts. Construct it with a sku, and set a SkusListener before calling
 * selection methods if changes must be reported. After updateSku, call
 * recalculateProductContainerSizes so the counts follow the new sku. Pricing, limits and
 * remaining-volume queries all read those shared counts.
 */
package com.evdarex.legacy.product.entity.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.legacy.product.entity.sku.SkusListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductContainersConfiguration implements Parcelable {
	public static final Creator<ProductContainersConfiguration> CREATOR = new Creator<ProductContainersConfiguration>() {
		@Override
		public ProductContainersConfiguration createFromParcel(Parcel in) {
			return new ProductContainersConfiguration(in);
		}

		@Override
		public ProductContainersConfiguration[] newArray(int size) {
			return new ProductContainersConfiguration[size];
		}
	};
	private int totalVolume;
	private List<ProductContainerSize> selectedContainerSizes;
	private UnitOfMeasure selectedSizeUnit;
	private Sku sku;
	private SkusListener mSkusListener;


	public void setSkusListener(SkusListener skusListener) {
		this.mSkusListener = skusListener;
	}

	/**
	 * The volume is truncated, so a 3.5-gallon sku starts at a total of 3.
	 */
	public ProductContainersConfiguration(Sku sku) {
		this.sku = sku;
		totalVolume = sku.getProductSize().getNumberOfUnits().intValue();
		selectedSizeUnit = sku.getProductSize().getUnitOfMeasure();
	}

	/**
	 * Reads back only the single int that writeToParcel writes.
	 */
	protected ProductContainersConfiguration(Parcel in) {
		totalVolume = in.readInt();
	}

	public int getTotalVolume() {
		return totalVolume;
	}

	public void setTotalVolume(int totalVolume) {
		this.totalVolume = totalVolume;
	}

	public List<ProductContainerSize> getAvailableContainerSizes() {
		return sku != null ? sku.getProductContainerSizes() : Collections.emptyList();
	}

	public UnitOfMeasure getSelectedSizeUnit() {
		return selectedSizeUnit;
	}

	public void setSelectedSizeUnit(UnitOfMeasure selectedSizeUnit) {
		this.selectedSizeUnit = selectedSizeUnit;
	}

	public List<ProductContainerSize> getSelectedContainerSizes() {
		return selectedContainerSizes == null ? Collections.emptyList() : selectedContainerSizes;
	}

	/**
	 * Notifies the listener on every set, even when the list is unchanged.
	 */
	public void setSelectedContainerSizes(List<ProductContainerSize> selectedContainerSizes) {
		this.selectedContainerSizes = selectedContainerSizes;
		if(null != mSkusListener){
			mSkusListener.onSelectedSkusChanged();
		}
	}

	/**
	 * Stores the volume first, so recalculation can reuse it.
	 */
	public List<ProductContainerSize> getProductContainerSizesForVolume(int volume) {
		totalVolume = volume;
		List<ProductContainerSize> containerSizes = new ArrayList<>();
		double remainingVolume = volume;
		// The list copy is shallow, so setNumberOfUnits still changes the sku's own size objects.
		List<ProductContainerSize> temp = new ArrayList<>(sku.getProductContainerSizes());
		Collections.sort(temp, new ProductContainerSize.ProductSizeComparator(true));

		// Greedy pass from the largest size down. Fractional and other-unit sizes get zero. Each
		// whole size takes as many containers as fit. For example, sizes 5, 2 and 1 gallons with 8
		// requested give 1, 1 and 1 with nothing left.
		for (ProductContainerSize size : temp) {
			if (size.getSize() % 1 != 0) {
				size.setNumberOfUnits(0);
			} else if (size.getUnit() != selectedSizeUnit) {
				size.setNumberOfUnits(0);
			} else {
				int i = (int) (remainingVolume / size.getSize());
				if (i > 0) {
					size.setNumberOfUnits(i);
					remainingVolume = remainingVolume - (size.getSize() * i);
					containerSizes.add(size);
				} else {
					size.setNumberOfUnits(0);
				}
			}
		}

		// Covers leftovers by adding one container at a time, in the sku's list order. This pass
		// does not skip fractional sizes. For example, with only 5 and 2 available and 8
		// requested, the greedy pass leaves 1. If 2 comes first in the list, its count becomes 2
		// and the total reaches 9.
		if (remainingVolume > 0) {
			for (int i = 0; i < sku.getProductContainerSizes().size(); i++) {
				ProductContainerSize size = sku.getProductContainerSizes().get(i);
				if (size.getUnit() != selectedSizeUnit) {
					size.setNumberOfUnits(0);
				} else {
					size.setNumberOfUnits(size.getNumberOfUnits() + 1);
					remainingVolume = remainingVolume - size.getSize();
					if (!containerSizes.contains(size)) {
						containerSizes.add(size);
					}
					if (remainingVolume <= 0) {
						break;
					}
				}
			}
		}
		// Returns the sizes smallest first, and publishes them through setSelectedContainerSizes.
		Collections.sort(containerSizes, new ProductContainerSize.ProductSizeComparator(false));
		setSelectedContainerSizes(containerSizes);
		return containerSizes;
	}

	/**
	 * Changes the sku and unit but leaves the volume and the counts as they were.
	 */
	public void updateSku(Sku sku) {
		this.sku = sku;
		selectedSizeUnit = sku.getProductSize().getUnitOfMeasure();
	}

	public List<ProductContainerSize> recalculateProductContainerSizes() {
		return getProductContainerSizesForVolume(totalVolume);
	}

	/**
	 * Sums over every container size, not just the selected ones. Sizes left at zero by the volume
	 * split add nothing.
	 */
	public double getTotalPriceForSelectedContainers() {
		double totalPrice = 0;
		for (ProductContainerSize size : sku.getProductContainerSizes()) {
			Sku containerSku = size.getSku();
			if (containerSku != null) {
				totalPrice = totalPrice + (size.getNumberOfUnits()) * containerSku.getUnitPrice();
			}
		}
		return totalPrice;
	}

	/**
	 * Volume still free, divided by this size and truncated. For example, a maximum of 10, other
	 * same-unit containers holding 4, and a 5-gallon size give 6/5, which becomes 1.
	 */
	public int getMaxNumberOfContainersAllowed(int maxVolumeAllowed, ProductContainerSize containerSize) {

		return (int) ((maxVolumeAllowed - getTotalVolumeForAllOtherContainers(containerSize.getId())) / containerSize.getSize());
	}

	public boolean doesAnySelectedContainerExceedMaxLineItemTotalLimit() {
		List<ProductContainerSize> selectedContainerSizes = getSelectedContainerSizes();
		for (ProductContainerSize containerSize : selectedContainerSizes) {
			double lineItemTotal = containerSize.getNumberOfUnits() * containerSize.getSku().getUnitPrice();
			// A single line whose count times unit price exceeds 49999.0 is enough to return true.
			if (lineItemTotal > 49999.0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts only sizes in the selected unit. Each volume is truncated by
	 * ProductContainerSize.getTotalVolume before it is added.
	 */
	private int getTotalVolumeForAllOtherContainers(String id) {
		int totalVolumeSoFar = 0;
		List<ProductContainerSize> allContainerSizes = getAvailableContainerSizes();

		for (ProductContainerSize size : allContainerSizes) {
			if (getSelectedSizeUnit().equals(size.getUnit())) {
				if (!size.getId().equals(id)) {
					totalVolumeSoFar = totalVolumeSoFar + size.getTotalVolume();
				}
			}
		}
		return totalVolumeSoFar;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(totalVolume);
	}
}
