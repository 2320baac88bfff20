/*
 * Splits a target volume into counts of the SKU's container sizes that share the selected unit.
 * The counts are written into the SKU's own ProductContainerSize objects, so the price and volume
 * totals read whatever the last computation or setNumberOfUnits call left there. The constructor
 * and updateSku take the unit from the SKU's size. getProductContainerSizesForVolume rebuilds the
 * selection list, and recalculateProductContainerSizes reruns it with the stored volume. The
 * parcel form holds only totalVolume.
 */
package com.evdarex.pro.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.evdarex.pro.model.dictionary.UnitOfMeasure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model that describes specifics of product container configuration
 */
public class ProductContainersConfiguration implements Parcelable {
    public static final String LOG_TAG = ProductContainersConfiguration.class.getName();

    public Sku sku;
    public UnitOfMeasure selectedSizeUnit;

    public int totalVolume;
    public List<ProductContainerSize> selectedContainerSizes;

    /**
     * Adds up the total volume of every available container in the selected unit except the one
     * with the given id. This is the volume already taken by the other containers.
     */
    private int getTotalVolumeForAllOtherContainers(String containerSizeId) {
        int total = 0;

        for (ProductContainerSize productContainerSize : getAvailableContainerSizes()) {
            if (!getSelectedSizeUnit().equals(productContainerSize.getUnit()) ||
                    productContainerSize.getId().equals(containerSizeId)) {
                continue;
            }

            total += productContainerSize.getTotalVolume();
        }

        return total;
    }

    /**
     * Each line's price is its count times the SKU unit price. For example, 3 × 20000 = 60000,
     * which exceeds 49999 and returns true.
     */
    public boolean doesAnySelectedContainerExceedMaxLineItemTotalLimit() {
        for (ProductContainerSize productContainerSize : getSelectedContainerSizes()) {
            double price = productContainerSize.getNumberOfUnits() * productContainerSize.getSku().getUnitPrice();

            if (price > 49999) {
                return true;
            }
        }

        return false;
    }

    public List<ProductContainerSize> getAvailableContainerSizes() {
        return sku != null ? sku.getProductContainerSizes() : Collections.emptyList();
    }

    public int getMaxNumberOfContainersAllowed(int containerVolume, ProductContainerSize productContainerSize) {
        // Example: a container volume of 20 with 10 used by other containers and a size of 4 gives
        // 10 / 4 = 2.5, truncated to 2. The result is negative when the other containers already
        // exceed the volume.
        return (int)((containerVolume - getTotalVolumeForAllOtherContainers(productContainerSize.getId())) / productContainerSize.getSize());
    }

    /**
     * Computes the containers needed to provide totalVolume, using the
     * sku's container sizes in the same units as selectedSizeUnit.
     *
     * @param totalVolume target volume to achieve with resulting set of containers
     * @return configuration of containers needed to provide desired totalVolume
     */
    public List<ProductContainerSize> getProductContainerSizesForVolume (int totalVolume) {
        // Replaces any earlier volume and selection, so each call starts from scratch.
        this.totalVolume = totalVolume;
        selectedContainerSizes = new ArrayList<>();

        double remainingVolume = totalVolume;

        // First use the largest possible container size to fulfill the volume
        List<ProductContainerSize> productContainerSizeList = new ArrayList<>(sku.getProductContainerSizes());
        // Sorts a copy so the SKU's own list keeps its order. The elements are the same objects,
        // so the counts set below change the SKU's containers.
        Collections.sort(productContainerSizeList, new ProductContainerSize.ProductSizeComparator(true));

        for (ProductContainerSize productContainerSize : productContainerSizeList) {

            // Certain odd sized containers may exist, skip them!
            if (productContainerSize.getSize() % 1 != 0) {
                // Fractional sizes are zeroed only in this greedy pass. The fill pass below can
                // still add them.
                productContainerSize.setNumberOfUnits(0);
                continue;
            }

            if (productContainerSize.getUnit() != selectedSizeUnit) {
                productContainerSize.setNumberOfUnits(0);
                continue;
            }

            double productSize = productContainerSize.getSize();
            // Greedy example: volume 13 with sizes 5, 2 and 1 gives 5 × 2 (3 left), then 2 × 1 (1
            // left), then 1 × 1 (0 left).
            int units = (int) (remainingVolume / productSize);

            if (units > 0) {
                productContainerSize.setNumberOfUnits(units);
                remainingVolume -= units * productSize;

                selectedContainerSizes.add(productContainerSize);
            } else {
                productContainerSize.setNumberOfUnits(0);
            }
        }

        // If we have a remaining volume, then we need to fill the rest
        if (remainingVolume > 0) {
            // Walks the SKU's list in its own order, not sorted, adding one container of each
            // same-unit size until nothing remains, so the total can overshoot. Example: volume 7
            // with sizes 5 and 3 takes 5 × 1 greedily. If 3 comes first in the SKU list, it then
            // adds one 3, giving a total of 8.
            for (int i = 0 ; i < sku.getProductContainerSizes().size() ; i++) {
                ProductContainerSize productContainerSize = sku.getProductContainerSizes().get(i);

                if (productContainerSize.getUnit() != selectedSizeUnit) {
                    productContainerSize.setNumberOfUnits(0);
                    continue;
                }

                productContainerSize.setNumberOfUnits(productContainerSize.getNumberOfUnits() + 1);
                remainingVolume -=  productContainerSize.getSize();

                // contains relies on id equality, so a size already chosen in the greedy pass is
                // not listed twice.
                if (!selectedContainerSizes.contains(productContainerSize))
                    selectedContainerSizes.add(productContainerSize);

                if(remainingVolume <= 0) {
                    break;
                }
            }
        }

        // Sort ProductContainerSizes by volume
        Collections.sort(selectedContainerSizes, new ProductContainerSize.ProductSizeComparator(false));

        // Returns the field itself, so a later call or setSelectedContainerSizes replaces what
        // callers see through getSelectedContainerSizes.
        return selectedContainerSizes;
    }

    /**
     * Retrieve the selected list of ProductContainerSizes
     *
     * @return ProductContainerSize list
     */
    public List<ProductContainerSize> getSelectedContainerSizes() {
        return selectedContainerSizes != null ? selectedContainerSizes : Collections.emptyList();
    }

    public UnitOfMeasure getSelectedSizeUnit() {
        return selectedSizeUnit;
    }

    public double getTotalPriceForSelectedContainers() {
        double totalPrice = 0;

        // Sums over all the SKU's containers rather than the selection list, using each
        // container's own SKU price. Containers in other units hold 0 after a computation.
        for (ProductContainerSize productContainerSize : sku.getProductContainerSizes()) {
            Sku sku = productContainerSize.getSku();
            if (sku != null) {
                double numberOfUnits = productContainerSize.getNumberOfUnits();
                totalPrice += sku.getUnitPrice() * numberOfUnits;
            }
        }

        return totalPrice;
    }

    public int getTotalVolume() {
        return totalVolume;
    }

    public List<ProductContainerSize> recalculateProductContainerSizes() {
        // Reruns the split with the stored volume, for example after updateSku or
        // setSelectedSizeUnit changes the inputs.
        return getProductContainerSizesForVolume(totalVolume);
    }

    /**
     * Set the selected list of ProductContainerSizes
     *
     */
    public void setSelectedContainerSizes(List<ProductContainerSize> selectedContainerSizes) {
        this.selectedContainerSizes = selectedContainerSizes;
    }

    public void setSelectedSizeUnit(UnitOfMeasure selectedSizeUnit) {
        String message = "Setting selected size unit to: " + selectedSizeUnit;

        this.selectedSizeUnit = selectedSizeUnit;
    }

    public void setTotalVolume(int totalVolume) {
        this.totalVolume = totalVolume;
    }

    public void updateSku(Sku selectedSku) {
        sku = selectedSku;
        // selectedSku must have a product size. The counts are not recomputed here.
        selectedSizeUnit = sku.getProductSize().getUnitOfMeasure();
    }

    /**
     * Constructor taking SKU object.
     *
     * @param sku SKU object
     */
    public ProductContainersConfiguration(Sku sku) {
        this.sku = sku;

        // sku must be non-null with a size. The starting volume is the size's intValue, so a size
        // of 2.75 starts at 2.
        totalVolume = sku.getProductSize().getNumberOfUnits().intValue();
        selectedSizeUnit = sku.getProductSize().getUnitOfMeasure();
    }

    public ProductContainersConfiguration(Parcel in) {
        // Reads back the single int that writeToParcel writes. sku, the unit and the selection
        // stay null.
        totalVolume = in.readInt();
    }

    public static final Creator<ProductContainersConfiguration> CREATOR =
            new Creator<ProductContainersConfiguration>() {
        @Override
        public ProductContainersConfiguration createFromParcel(Parcel in) {
            return new ProductContainersConfiguration(in);
        }

        @Override
        public ProductContainersConfiguration[] newArray(int size) {
            return new ProductContainersConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalVolume);
    }
}
