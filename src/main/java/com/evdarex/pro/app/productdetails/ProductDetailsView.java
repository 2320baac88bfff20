/*
 * Lists everything the product details presenter can ask of its screen: showing and hiding
 * sections such as images, description, containers, options and color selection, toggling progress
 * indicators and the add-to-cart area, reporting service errors, moving to other screens and
 * logging analytics events. The presenter decides when each call happens, and the view only
 * renders or records. The view receives the presenter through setProductDetailsPresenter. Many
 * visual calls come as show/hide or enable/disable pairs, so a section made visible stays so until
 * its opposite is called.
 */
package com.evdarex.pro.app.productdetails;

import com.evdarex.cart.model.CartItemDTO;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.Store;
import com.evdarex.legacy.product.entity.product.ProductType;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.product.model.ProductMediaDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ProductDetailsView {

    /**
     * Counterpart of ProductDetailsPresenter.setView, linking the two halves.
     */
    void setProductDetailsPresenter(ProductDetailsPresenter productDetailsPresenter);

    void showProgressBarForInitialLoad();

    void hideProgressBarOnProductLoad();

    void hideContentContainer();

    void showContentContainer();

    void logAnalyticsEventForServiceError(ServiceError serviceError);

    /**
     * Receives lob, productId and productType with the error, so a retry can pass them back to
     * ProductDetailsPresenter.retryProductServiceCalls.
     */
    void showServiceErrorForProductCall(ServiceError error, String lob, String productId, String productType);

    /**
     * Carries only the error, since the matching retry, retryAddToCartServiceCalls, takes no
     * arguments.
     */
    void showServiceErrorForAddToCartCall(ServiceError error);

    void showInternalServiceError(ServiceError error);

    void showProductCertificate();

    /**
     * Both ids are Strings here, while showCustomColorInformation and showCustomMatchInformation
     * take them as Integer, so callers convert between the two forms.
     */
    void navigateToAddColorActivity(String priceBaseId, String customColorId);

    void navigateToDataSheet(String filename);

    void navigateToLoginScreen();

    void navigateToStoreLocator();

    /**
     * Takes a position within the media list given to showProductImages.
     */
    void selectProductImageAtPosition(int productImageToBeSelected);

    void logAddColorEventClicked(String productId, String productType);

    void logKeepShoppingEventClicked(String productId);

    void logGoToCartEventClicked(String productId);

    void logAnalyticsEventForProductView(String productName, String productCategory, String productId);

    void logAnalyticsEventForAddToCart(String productId, String productName, ProductType productType, List<CartItemDTO> cartItems);

    void logAnalyticsEventForEditContainersCTA(Map<String, String> eventParams);

    void logAnalyticsEventForAddingCustomColor(String brand, String color);

    void logAnalyticsEventForAddingPaletteColor(String brand, String color);

    void showAlertForMissingJobNumber();

    void hideProductImages();

    void hideProductDescription();

    void hideProductContainers();

    void hideProductDetails();

    void showProductImages(List<ProductMediaDTO> productMedia);

    void showProductDescription(String description);

    void showProductContainers(List<ProductContainerSize> containerSizes, int selectedContainerSize);

    void showProductDetails(List<String> details);

    void showOptionsSectionHeader();

    void showProductOptions(Product product);

    void updateSkuAttributeValueIds(Map<String, Set<String>> skuAttributeValueIds);

    void resetOptions();

    void hideOptionsSectionHeader();

    void hideProductNumber();

    void setInitialQuantity(int quantity);

    void showDataSheetLinks(Sku sku);

    /**
     * Takes an Integer rather than an int, so a null id can be passed.
     */
    void showCustomColorInformation(String productName, Integer customColorId);

    void showCustomMatchInformation(String productName, Integer priceBaseId);

    /**
     * Overloaded for PurchasedColor and ColorDTO, and the static type of the argument picks which
     * one runs.
     */
    void showSelectedColorInformation(PurchasedColor selectedColor);

    void showSelectedColorInformation(ColorDTO selectedColor);

    void showQuantitySelectorData(List<UnitOfMeasure> unitsOfMeasure, UnitOfMeasure selectedUnitOfMeasure);

    void hideProductCertificateContainer();

    /**
     * The total is a double, so any formatting or rounding is left to the view.
     */
    void setCartTotal(double cartTotal);

    void toggleActionBarIcons(boolean flag);

    /**
     * The flag tells the view whether the product can be bought, which decides the message it
     * shows.
     */
    void showMessageWhenProductIsNotAvailableInCurrentRegion(boolean isAvailableForPurchase);

    void showMessageWhenProductIsNotAvailable(Store currentStore);

    /**
     * Separate from the initial-load progress bar and the add-to-cart indicator, each of which has
     * its own show and hide pair.
     */
    void showProgressDialog();

    void hideProgressDialog();

    void showProgressIndicatorForAddToCart();

    void hideProgressIndicatorForAddToCart();

    void enableAddToCartContainer();

    void disableAddToCartContainer();

    void showAddToCartSuccessState();

    void resetAddToCartButton();

    /**
     * The add and update variants for non-tintable products both take the SKU. Tintable products
     * use addProductsQuantityViewForTintableProducts, which takes no arguments.
     */
    void addProductsQuantityViewForNonTintableProducts(Sku sku);

    void updateProductQuantityViewForNonTintableProducts(Sku sku);

    void showAlertForExceedingItemCostLimit();

    void showProductName(String productName);

    void showStateWhenNoSkuIsAvailableForSelectedOptions();

    void addProductsQuantityViewForTintableProducts();

    void setNoPricingAvailableState();

    void showSkuInfoToast(String productId);

    /**
     * Receives the SKU attribute value map together with the base and sheen, in the same map shape
     * that updateSkuAttributeValueIds takes.
     */
    void updateSheenAndBaseForSelectedColor(String selectedBase, String selectedSheen, Map<String, Set<String>> skuAttributeValueIds);

    void showProductNumber(String productNumber);

    void showOnlinePurchaseabilityMessage(String selectedProductSheen);

    void hideOnlinePurchaseabilityMessage();

    void hideTintableProductsDisclaimer();

    void onTintableProductDisclaimerClicked();

    void showColorSelectorView();

    void hideColorSelectorView();

    void showSalesNumber(String salesNumber);

    void hideSalesNumber();

    void showMultiComponentProductMessage(String errorMessage);

    void hideMultiComponentProductMessage();

    void showTintableProductsDisclaimer();

    void showContainersEditDialog(ProductContainersConfiguration containersConfiguration);

    /**
     * Shows container sizes after editing. It takes a size id where showProductContainers takes
     * selectedContainerSize.
     */
    void showEditedContainers(List<ProductContainerSize> productContainers, int containerSizeId);

    void showPickupStore(Store selectedPickupStore);

    void showMessageWhenNoPricingDataIsAvailable(String errorMessage);

    void hideNoPricingDataMessage();

    void showStateWhenProductIsNotAvailableForOnlinePurchase();
}
