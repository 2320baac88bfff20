/*
 * Runs a product details screen. It loads a product through the product repository, picks the
 * active SKU, and fills the view with name, media, options, quantity, container sizes, price and
 * whether the item can be bought. User choices (option attributes, colors returned from other
 * screens, quantity, container edits and size unit) update the shared fields selectedSku,
 * quantitySelected and productContainersConfiguration, then start SKU detail fetches whose
 * callbacks recompute totals and the add-to-cart state. The user, account, job and pickup store
 * values are read from the user repository and passed into each product and SKU call. The view and
 * repositories must be set before onInitViews, which sends the view to login when no current user
 * is loaded.
 */
package com.evdarex.pro.app.productdetails;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.melvinor.utils.StringUtils;

import android.app.Activity;
import android.content.Intent;

import com.evdarex.dictionary.EvdarexServiceType;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.SpinnerDataWrapper;
import com.evdarex.pro.model.Store;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.model.account.UserProfile;
import com.evdarex.pro.model.cart.Cart;
import com.evdarex.pro.model.dictionary.ColorType;
import com.evdarex.legacy.product.entity.InventoryAvailability;
import com.evdarex.legacy.product.entity.product.ProductAttributeType;
import com.evdarex.legacy.product.entity.product.ProductType;
import com.evdarex.legacy.product.entity.UnitOfMeasure;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.legacy.product.entity.product.attribute.Attribute;
import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.legacy.product.entity.product.ProductContainerSize;
import com.evdarex.legacy.product.entity.product.ProductContainersConfiguration;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.legacy.product.entity.sku.SkuAttribute;
import com.evdarex.pro.repository.cart.CartRepository;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.stores.StoreRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.AppPreferences_;
import com.evdarex.pro.util.Constants.ActivityRequestCodes;
import com.evdarex.pro.util.CookieHandler;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.pro.util.Logger;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.product.model.SkuDetailDTO;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;


public class ProductDetailsPresenterImpl implements ProductDetailsPresenter {

    public static final String LOG_TAG = ProductDetailsPresenterImpl.class.getName();

    /**
     * Compared with the "SELECTED_COLOR_TYPE" extra in handleAddColorResult to choose which extras
     * to read and which view method shows the chosen color.
     */
    public static final String COLOR_TYPE_SW = "swColor";
    public static final String COLOR_TYPE_PURCHASED_SW = "purchasedSWColor";
    public static final String COLOR_TYPE_CUSTOM = "customColor";
    public static final String COLOR_TYPE_PURCHASED_CUSTOM = "purchasedCustomColor";
    public static final String COLOR_TYPE_PURCHASED_CUSTOM_MATCH = "purchasedCustomMatchColor";

    /**
     * Collaborators are assigned only through the setters below and are never created here, so
     * each must be set before the methods that use it run: productRepository before onInitViews,
     * cartRepository before add-to-cart or a store-change cancel.
     */
    public ProductRepository productRepository;
    public StoreRepository storeRepository;
    public UserRepository userRepository;
    public CartRepository cartRepository;
    public CookieHandler cookieHandler;

    /**
     * Only read after a successful add-to-cart, and checked for null there.
     */
    public AppPreferences_ appPreferences;

    public ProductDetailsView productDetailsView;

    /**
     * For tintable products this is a volume handed to the container configuration through
     * setTotalVolume. For other products it is a unit count multiplied by the SKU unit price, for
     * example 3 × 19.99 = 59.97. It starts at 1 and keeps its value across reloads unless
     * showProductContainers resets it.
     */
    public int quantitySelected = 1;

    /**
     * Replaced on every product load and changed by option, color and SKU-detail callbacks. It can
     * briefly point at a refreshed or smallest-size variant while the view is being updated.
     */
    public Product product;
    public Sku selectedSku;
    public ProductContainersConfiguration productContainersConfiguration;

    //Color required for tintable products
    public String selectedColorNumberForTintableProduct;
    /**
     * Set only by the purchased palette-color branch of handleAddColorResult, and read by
     * onAddColorClicked for its analytics color number.
     */
    public PurchasedColor purchasedColor;
    /**
     * If any of these three custom-color fields is non-empty or non-null, onAddToCartClicked
     * builds a custom-color cart item instead of one carrying the palette color number.
     */
    public String customColorInformation;
    public Integer customColorRGB;
    public String customColorType;

    public UserProfile currentUser; //Will be NULL when the user is logged out
    /**
     * Passed into every product and SKU fetch. An empty job number blocks add-to-cart and disables
     * the action-bar icons.
     */
    public String selectedAccountNumber;
    public String selectedJobNumber;
    public String selectedPrcNumber;
    /**
     * May be null. Each repository call then gets "" as the store number, and
     * checkProductValidityAndSetCartTotal skips the online-orders check.
     */
    public Store currentPickupStore;

    //Kept for reloading the product
    public String productLinePartNumber;
    public String selectedSkuId;
    public String searchTerm;


    //Set while handling a store change result so that the selected quantity isn't reset
    public boolean handlingActivityResult = false;

    //Should be set to true when we come back from the store flow
    public boolean cameBackFromStoreFlow = false;


    /**
     * Hides any open progress dialog and closes the user repository's database connection when the
     * observed lifecycle is destroyed. The connection is closed only if a repository was set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        productDetailsView.hideProgressDialog();
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }

    /**
     * Re-reads the user and account data on each resume so that a store or job chosen on another
     * screen is used by the next call. The product is not reloaded here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        fetchUserAndAccountData();
    }

    /**
     * Does nothing when logged out. The action-bar icons are enabled only when both a pickup store
     * and a job number exist; with a store but job number "", they are disabled. The store is
     * shown even when it is null.
     */
    private void fetchAndDisplayPickupStoreDetails() {
        if (currentUser == null) {
            return;
        }

        boolean pickupStoreAvailable = currentPickupStore != null;
        boolean jobNumberAvailable = !StringUtils.isNullOrEmpty(selectedJobNumber);

        productDetailsView.toggleActionBarIcons(pickupStoreAvailable && jobNumberAvailable);
        productDetailsView.showPickupStore(currentPickupStore);
    }

    /**
     * currentUser is replaced even with null. The pickup store and account fields are overwritten
     * only when a user exists, and the account, job and prc numbers only when that user has
     * selected account data; otherwise values from the setters stay.
     */
    private void fetchUserAndAccountData() {
        if (userRepository != null) {
            currentUser = userRepository.getCurrentUser();

            if (currentUser != null) {
                currentPickupStore = currentUser.getPickupStore();
                SelectedAccountData selectedAccountData = currentUser.getSelectedAccountData();
                if (selectedAccountData != null) {
                    selectedAccountNumber = selectedAccountData.getAccountNumber();
                    selectedJobNumber = selectedAccountData.getJobNumber();
                    selectedPrcNumber = selectedAccountData.getPrcNumber();
                }
            }
        }
    }

    /**
     * Stores the color number before the request so that displayProductInformation can apply it
     * again after a reload. The callbacks choose a SKU allowed for this color and push its
     * attributes into the option selection.
     */
    private void fetchDetailsForSelectedColor(final String colorNumber) {
        EspressoIdlingResource.increment();
        selectedColorNumberForTintableProduct = colorNumber;
        productDetailsView.showProgressDialog();

        //Fetch SKUs and get back the allowed SKU IDs for the color/product combination
        productRepository.fetchSkuIdsByColorNumberAndProductId(colorNumber, product.getId(), new ProductRepository.SkuIdsServiceCallback() {
            @Override
            public void onSkuIdsCallSuccess(List<String> skuIds) {
                Sku correctSku = null;
                productDetailsView.hideProgressDialog();

                // Chooses the SKU in this order: keep the current SKU if it is among the allowed
                // IDs; else look up the first returned ID on the product; else take the first
                // product SKU that is in the list. For example, with IDs [A, B], current SKU C and
                // no SKU A on the product, the loop picks B. An empty ID list leaves correctSku
                // null.
                if (selectedSku != null && skuIds.contains(selectedSku.getSku())) {
                    correctSku = selectedSku;
                } else if (!skuIds.isEmpty()) {
                    //Fetch the SKU model object from the product based on the first SKU ID that is returned
                    correctSku = product.getSkuBySkuId(skuIds.get(0));
                    if (correctSku == null) {
                        for (Sku sku : product.getSkus()) {
                            if (skuIds.contains(sku.getSku())) {
                                correctSku = sku;
                                break;
                            }
                        }
                    }
                }

                if (correctSku == null) {
                    productDetailsView.showStateWhenNoSkuIsAvailableForSelectedOptions();
                } else {
                    setProductAttributesAfterColorSelection(correctSku);
                }
                // The analytics event is logged whether or not a matching SKU was found.
                productDetailsView.logAnalyticsEventForAddingPaletteColor(product.getId(), colorNumber);

                EspressoIdlingResource.decrement();
            }

            @Override
            public void onSkuIdsCallFailure(ServiceError serviceError) {
                // On failure the view only hides the dialog. The selected color number set above
                // stays stored.
                serviceError.setCustomErrorMessage("Exception getting back SkuIds for color/product");
                Logger.logException(LOG_TAG, "Exception getting back SkuIds for color/product", serviceError.getException());
                productDetailsView.hideProgressDialog();
                productDetailsView.logAnalyticsEventForServiceError(serviceError);
                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Builds one request list from each candidate SKU's sales number plus the SKUs of its
     * container sizes. For example, SKU X with containers for X and Z gives [X, Z]. A container
     * without a SKU gives an empty string, which the contains check adds at most once.
     */
    private void getDetailsForNewSelectedSkus(List<Sku> skus) {
        List<String> defaultAndAlternateSizeSalesNumbers = new ArrayList<>();
        for (Sku sku : skus) {
            defaultAndAlternateSizeSalesNumbers.add(sku.getSku()); //The selected SKU

            //Loop through the container sizes to determine if one of the options is actually a usable SKU
            for (ProductContainerSize productContainerSize : sku.getProductContainerSizes()) {
                String containerSizeSkuNumber = productContainerSize.getSku() != null ? productContainerSize.getSku().getSku() : "";
                boolean containerSkuNumberMatchesActiveSkuNumber = containerSizeSkuNumber.equals(sku.getSku());
                boolean containerSkuNumberWithinAllowableSkuNumbers = defaultAndAlternateSizeSalesNumbers.contains(containerSizeSkuNumber);
                if (!containerSkuNumberMatchesActiveSkuNumber && !containerSkuNumberWithinAllowableSkuNumbers) {
                    defaultAndAlternateSizeSalesNumbers.add(containerSizeSkuNumber);
                }
            }
        }

        //Get the SKU details
        EspressoIdlingResource.increment();
        productDetailsView.showProgressDialog();
        // The store number goes out as "" when no pickup store is set. The account, job and prc
        // numbers may be null.
        productRepository.fetchSkuDetailsBySkuIds(defaultAndAlternateSizeSalesNumbers, currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "", selectedAccountNumber, selectedJobNumber,
                selectedPrcNumber, new ProductRepository.SkuServiceCallback() {
                    @Override
                    public void onSkusCallSuccess(List<SkuDetailDTO> skusDetails) {
                        productDetailsView.hideProgressDialog();
                        if (skusDetails != null && !skusDetails.isEmpty()) {
                            product.addSkuDetails(skusDetails);
                        }

                        // Only the first SKU that has a replacement is judged, because of the
                        // break. If availability is equal, the default SKU wins; otherwise the one
                        // in stock wins. Example: current SKU out of stock and replacement in
                        // stock gives the replacement; both in stock with only the replacement
                        // marked default also gives the replacement.
                        Sku replacedSku = null;
                        for (Sku curSku : skus) {
                            if (!curSku.hasReplacementSku()) {
                                continue;
                            }
                            Sku replacementSku = curSku.getReplacementSku();
                            boolean currentAvailable = curSku.getInventoryAvailability() != InventoryAvailability.NOT_AVAILABLE;
                            boolean replacementAvailable = replacementSku.getInventoryAvailability() != InventoryAvailability.NOT_AVAILABLE;
                            if (currentAvailable == replacementAvailable) {
                                //Same availability - prefer the default SKU
                                replacedSku = !curSku.isDefaultSku() && replacementSku.isDefaultSku() ? replacementSku : curSku;
                            } else {
                                //Prefer the SKU that is in stock
                                replacedSku = currentAvailable ? curSku : replacementSku;
                            }
                            break;
                        }

                        selectedSku = replacedSku; //Only not null when one of the SKUs has a replacement SKU

                        // Falls back to the first SKU not marked NOT_AVAILABLE, then to the first
                        // SKU. get(0) relies on newSkusSelected never passing an empty list.
                        if (selectedSku == null) {
                            for (Sku curSku : skus) {
                                if (curSku.getInventoryAvailability() != InventoryAvailability.NOT_AVAILABLE) {
                                    selectedSku = curSku;
                                    break;
                                }
                            }
                        }

                        if (selectedSku == null) {
                            //Should happen when there are no replacement SKUs and all SKUs are out-of-stock
                            selectedSku = skus.get(0);
                        }

                        // The SKU returned by refreshProductContainerSizes is held back. The view
                        // and price are built from the current selectedSku, and the held SKU
                        // becomes selectedSku only afterwards.
                        if (product.isTintable()) {
                            Sku activeSkuBeforeSizeRefresh = null;
                            if (selectedSku.hasReplacementSku() || selectedSku.isReplacementSku()) {
                                activeSkuBeforeSizeRefresh = selectedSku.refreshProductContainerSizes();
                            }

                            //Set default quantity selected based on the selected base & size
                            calculateQuantityForTintableProduct();
                            productContainersConfiguration.setTotalVolume(quantitySelected);
                            productContainersConfiguration.updateSku(selectedSku);

                            List<ProductContainerSize> selectedContainerSizes = productContainersConfiguration.recalculateProductContainerSizes();

                            productDetailsView.showQuantitySelectorData(selectedSku.getProductContainerSizeUnits(),
                                    selectedSku.getProductSize().getUnitOfMeasure());
                            productDetailsView.showProductContainers(selectedContainerSizes, productContainersConfiguration.getTotalVolume());
                            productDetailsView.setInitialQuantity(productContainersConfiguration.getTotalVolume());
                            productDetailsView.showDataSheetLinks(selectedSku);
                            // For tintable products the total is the price of the selected
                            // containers, not unit price times quantity.
                            checkProductValidityAndSetCartTotal(productContainersConfiguration.getTotalPriceForSelectedContainers());

                            if (activeSkuBeforeSizeRefresh != null) {
                                selectedSku = activeSkuBeforeSizeRefresh;
                            }
                        } else {
                            productDetailsView.updateProductQuantityViewForNonTintableProducts(selectedSku);
                            double cartTotal = selectedSku.getUnitPrice() * quantitySelected;
                            checkProductValidityAndSetCartTotal(cartTotal);
                        }
                        // Unlike the single-SKU path, the sales number is shown here for tintable
                        // products too.
                        productDetailsView.showSalesNumber(selectedSku.getDisplaySku());
                        productDetailsView.showProductNumber(selectedSku.getProductNumber());

                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onSkusCallFailure(ServiceError serviceError) {
                        productDetailsView.hideProgressDialog();
                        serviceError.setCustomErrorMessage("Exception while trying to fetch sku details");
                        Logger.logException(LOG_TAG, "Exception while trying to fetch sku details", serviceError.getException());
                        // A 404 shows the not-available-in-region state and a 500 shows the
                        // internal error. Other status codes are only logged and sent to
                        // analytics.
                        if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                            productDetailsView.showMessageWhenProductIsNotAvailableInCurrentRegion(true);
                        } else if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            productDetailsView.showInternalServiceError(serviceError);
                        }
                        productDetailsView.logAnalyticsEventForServiceError(serviceError);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * selectedSku changes before the request, so code running while it is in flight already sees
     * the new SKU. The request asks for the alternate-size sales numbers with this SKU's own
     * number appended last.
     */
    private void getDetailsForNewSelectedSku(final Sku newSelectedSku) {
        selectedSku = newSelectedSku;

        //Get the SKU details for the new SKU and its alternate size sales numbers
        List<String> defaultAndAlternateSizeSalesNumbers = new ArrayList(selectedSku.getSalesNumbersForAlternateSizes());
        defaultAndAlternateSizeSalesNumbers.add(newSelectedSku.getSku());

        EspressoIdlingResource.increment();
        productDetailsView.showProgressDialog();
        productRepository.fetchSkuDetailsBySkuIds(defaultAndAlternateSizeSalesNumbers, currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "", selectedAccountNumber, selectedJobNumber,
                selectedPrcNumber, new ProductRepository.SkuServiceCallback() {
                    @Override
                    public void onSkusCallSuccess(List<SkuDetailDTO> skusDetails) {
                        productDetailsView.hideProgressDialog();
                        if (skusDetails != null && !skusDetails.isEmpty()) {
                            product.addSkuDetails(skusDetails);
                        }

                        // The tintable steps match getDetailsForNewSelectedSkus. In the
                        // non-tintable branch this path also shows the sales number and data-sheet
                        // links.
                        if (product.isTintable()) {
                            Sku activeSkuBeforeSizeRefresh = null;
                            if (selectedSku.hasReplacementSku() || selectedSku.isReplacementSku()) {
                                activeSkuBeforeSizeRefresh = selectedSku.refreshProductContainerSizes();
                            }

                            //Set default quantity selected based on the selected base & size
                            calculateQuantityForTintableProduct();

                            productContainersConfiguration.setTotalVolume(quantitySelected);
                            productContainersConfiguration.updateSku(selectedSku);

                            List<ProductContainerSize> selectedContainerSizes = productContainersConfiguration.recalculateProductContainerSizes();

                            productDetailsView.showQuantitySelectorData(selectedSku.getProductContainerSizeUnits(),
                                    selectedSku.getProductSize().getUnitOfMeasure());
                            productDetailsView.showProductContainers(selectedContainerSizes, productContainersConfiguration.getTotalVolume());
                            productDetailsView.setInitialQuantity(productContainersConfiguration.getTotalVolume());
                            productDetailsView.showDataSheetLinks(selectedSku);
                            checkProductValidityAndSetCartTotal(productContainersConfiguration.getTotalPriceForSelectedContainers());

                            if (activeSkuBeforeSizeRefresh != null) {
                                selectedSku = activeSkuBeforeSizeRefresh;
                            }
                        } else {
                            productDetailsView.updateProductQuantityViewForNonTintableProducts(selectedSku);
                            double cartTotal = selectedSku.getUnitPrice() * quantitySelected;
                            checkProductValidityAndSetCartTotal(cartTotal);
                            productDetailsView.showSalesNumber(newSelectedSku.getDisplaySku());
                            productDetailsView.showDataSheetLinks(selectedSku);
                        }

                        productDetailsView.showProductNumber(selectedSku.getProductNumber());
                        // The toast with the SKU detail name follows each successful single-SKU
                        // fetch, whatever the product type.
                        productDetailsView.showSkuInfoToast(selectedSku.getDetailName());

                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onSkusCallFailure(ServiceError serviceError) {
                        productDetailsView.hideProgressDialog();
                        serviceError.setCustomErrorMessage("Exception while trying to fetch sku details");
                        Logger.logException(LOG_TAG, "Exception while trying to fetch sku details", serviceError.getException());
                        if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                            productDetailsView.showMessageWhenProductIsNotAvailableInCurrentRegion(true);
                        } else if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            productDetailsView.showInternalServiceError(serviceError);
                        }
                        productDetailsView.logAnalyticsEventForServiceError(serviceError);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    /**
     * The image position defaults to 0 when the result carries no position extra.
     */
    private void handleProductDetailedImageResult(Intent data) {
        int selectedPosition = data.getIntExtra("com.evdarex.pro.SELECTED_POSITION", 0);
        productDetailsView.selectProductImageAtPosition(selectedPosition);
    }

    /**
     * Palette and purchased palette colors start a SKU lookup by color number. The three custom
     * kinds only store text, RGB and type, which later turn the cart item into a custom-color
     * item. A null parcelable in the first two branches returns before the disclaimer is shown. A
     * color type matching none of the constants still shows the disclaimer.
     */
    private void handleAddColorResult(Intent data) {
        String colorType = data.getStringExtra("com.evdarex.pro.SELECTED_COLOR_TYPE");
        if (colorType.equals(COLOR_TYPE_SW)) {
            ColorDTO selectedPaletteColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_COLOR");
            if (selectedPaletteColor == null) {
                productDetailsView.showInternalServiceError(null);
                return;
            } else {
                productDetailsView.showSelectedColorInformation(selectedPaletteColor);
                fetchDetailsForSelectedColor(selectedPaletteColor.getNumber());

                Logger.logInfo(LOG_TAG, "Palette color added on PDP. " + selectedPaletteColor.getName());
            }
        } else if (colorType.equals(COLOR_TYPE_PURCHASED_SW)) {
            // Stored in the field, not a local, so onAddColorClicked can report this color number
            // later.
            purchasedColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR");
            if (purchasedColor == null) {
                productDetailsView.showInternalServiceError(null);
                return;
            } else {
                productDetailsView.showSelectedColorInformation(purchasedColor);
                fetchDetailsForSelectedColor(purchasedColor.getColorNumber());
                Logger.logInfo(LOG_TAG, "Purchased SW color added on PDP. " + purchasedColor.getName());
            }
        } else if (colorType.equals(COLOR_TYPE_PURCHASED_CUSTOM)) {
            // The info text is the color number and name joined by a space and trimmed, for
            // example "123" and "Sky" give "123 Sky". The swatch shown uses getHexFromRGB, while
            // the stored customColorRGB takes getRgb.
            customColorType = ColorType.CUSTOM.name();
            PurchasedColor purchasedColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR");

            Integer rgbColor = purchasedColor != null ? purchasedColor.getHexFromRGB() : null;
            customColorRGB = purchasedColor != null ? purchasedColor.getRgb() : null;
            customColorInformation = purchasedColor != null ? (purchasedColor.getColorNumber() + " " + purchasedColor.getName()).trim() : "";
            productDetailsView.showCustomColorInformation(customColorInformation, rgbColor);
            Logger.logInfo(LOG_TAG, "Purchased custom color added on PDP. " + (purchasedColor != null ? purchasedColor.getName() : ""));
            productDetailsView.logAnalyticsEventForAddingCustomColor(product.getId(), customColorInformation);
        } else if (colorType.equals(COLOR_TYPE_PURCHASED_CUSTOM_MATCH)) {
            // Same text and RGB derivation as the branch above, but typed COMPETITIVE and shown
            // through the custom-match view method.
            customColorType = ColorType.COMPETITIVE.name();
            PurchasedColor purchasedColor = data.getParcelableExtra("com.evdarex.pro.SELECTED_PURCHASED_COLOR");

            Integer rgbColor = purchasedColor != null ? purchasedColor.getHexFromRGB() : null;
            customColorRGB = purchasedColor != null ? purchasedColor.getRgb() : null;
            customColorInformation = purchasedColor != null ? (purchasedColor.getColorNumber() + " " + purchasedColor.getName()).trim() : "";
            productDetailsView.showCustomMatchInformation(customColorInformation, rgbColor);
            Logger.logInfo(LOG_TAG, "Purchased color match added on PDP. " + customColorInformation);
            productDetailsView.logAnalyticsEventForAddingCustomColor(product.getId(), customColorInformation);
        } else if (colorType.equals(COLOR_TYPE_CUSTOM)) {
            // Free-text color with a 0 swatch. customColorType is not set here, but a non-empty
            // text alone is enough to make add-to-cart use the custom-color item.
            customColorInformation = data.getStringExtra("com.evdarex.pro.CUSTOM_COLOR_INFORMATION");
            productDetailsView.showCustomColorInformation(customColorInformation, 0);
            Logger.logInfo(LOG_TAG, "Custom color added on PDP. " + customColorInformation);
            productDetailsView.logAnalyticsEventForAddingCustomColor(product.getId(), customColorInformation);
        }

        productDetailsView.showTintableProductsDisclaimer();
    }

    /**
     * Takes the sheen, base and size value IDs from the SKU chosen for a color, using "" for any
     * attribute the SKU lacks. For TINTABLE products each non-empty ID becomes the product's
     * selection and the sheen and base controls are updated. The first matching SKU is then
     * fetched only if its number differs from the current one; if both are "A", only the
     * add-to-cart button is reset.
     */
    private void setProductAttributesAfterColorSelection(Sku selectedColorSku) {
        String defaultSheenValueId = "";
        String defaultBaseValueId = "";
        String defaultSizeValueId = "";

        SkuAttribute sheenAttribute = selectedColorSku.getAttributeByType(ProductAttributeType.SHEEN);
        if (sheenAttribute != null) {
            defaultSheenValueId = sheenAttribute.getAttributeValueId();
        }

        SkuAttribute baseAttribute = selectedColorSku.getAttributeByType(ProductAttributeType.BASE);
        if (baseAttribute != null) {
            defaultBaseValueId = baseAttribute.getAttributeValueId();
        }

        SkuAttribute sizeAttribute = selectedColorSku.getAttributeByType(ProductAttributeType.SIZE);
        if (sizeAttribute != null) {
            defaultSizeValueId = sizeAttribute.getAttributeValueId();
        }


        if (product.getProductType() == ProductType.TINTABLE) {

            if (!defaultSheenValueId.isEmpty()) {
                product.addSelectedAttribute(product.getAttributeByType(ProductAttributeType.SHEEN).getId(), defaultSheenValueId);
            }

            if (!defaultBaseValueId.isEmpty()) {
                product.addSelectedAttribute(product.getAttributeByType(ProductAttributeType.BASE).getId(), defaultBaseValueId);
            }

            if (!defaultSizeValueId.isEmpty()) {
                product.addSelectedAttribute(product.getAttributeByType(ProductAttributeType.SIZE).getId(), defaultSizeValueId);
            }
            productDetailsView.updateSheenAndBaseForSelectedColor(defaultSheenValueId, defaultBaseValueId, product.getAvailableSheenValueIdsForSelectedBaseValueId(defaultBaseValueId));
        }

        List<Sku> skusForAttributes = product.getSelectedSkus();

        if (skusForAttributes.isEmpty()) {
            productDetailsView.showStateWhenNoSkuIsAvailableForSelectedOptions();
        } else {
            Sku newSelectedSku = skusForAttributes.get(0);
            if (selectedSku == null || !newSelectedSku.getSku().equals(selectedSku.getSku())) {
                getDetailsForNewSelectedSku(newSelectedSku);
            }
        }
        productDetailsView.resetAddToCartButton();
    }

    /**
     * Sets handlingActivityResult so the reload keeps the chosen quantity. The product reloads
     * when the store number changed, or when no previous store came back but one is now set.
     * Numbers are compared after nullToEmpty, so null and "" count as equal. Example: previous
     * "12" and current "34" reload with store 12 passed, which enables the
     * unavailable-at-previous-store message.
     */
    private void handleChangeStoreResult(Intent data) {
        handlingActivityResult = true;

        //Refresh the current user & pickup store
        currentUser = userRepository.getCurrentUser();

        currentPickupStore = currentUser != null ? currentUser.getPickupStore() : null;
        Store previousStore = data.getParcelableExtra("com.evdarex.pro.PREVIOUS_SELECTED_PICKUP_STORE_NUMBER");
        if (previousStore != null && currentPickupStore != null
                && !StringUtils.nullToEmpty(previousStore.getNumber()).equals(StringUtils.nullToEmpty(currentPickupStore.getNumber()))) {
            cameBackFromStoreFlow = true;
            onInitViews(productLinePartNumber, selectedSkuId, searchTerm, previousStore);
            fetchAndDisplayPickupStoreDetails();
        } else if (previousStore == null && currentPickupStore != null) {
            cameBackFromStoreFlow = true;
            onInitViews(productLinePartNumber, selectedSkuId, searchTerm, null);
            fetchAndDisplayPickupStoreDetails();
        }
    }

    private void handleProductAttributeUpdate(Attribute updatedAttribute, String attributeValueId) {
        // The product's selected attributes store a null attribute ID as "". The view then gets
        // the value IDs still allowed for this selection before the matching SKUs are fetched.
        String productAttributeId = StringUtils.nullToEmpty(updatedAttribute.getId()); //Could be NULL in some use-cases
        product.addSelectedAttribute(productAttributeId, attributeValueId);
        productDetailsView.updateSkuAttributeValueIds(product.getAvailableAttributeValueIdsForSelectedAttributeAndValueId(updatedAttribute, attributeValueId));
        List<Sku> newSelectedSkus = product.getSelectedSkus();

        newSkusSelected(newSelectedSkus);
    }

    /**
     * Because the empty case is handled first, both branches send any list of two or more SKUs to
     * getDetailsForNewSelectedSkus. A single SKU goes to getDetailsForNewSelectedSku for either
     * product kind.
     */
    private void newSkusSelected(List<Sku> newSelectedSkus) {

        if (newSelectedSkus.isEmpty()) {
            productDetailsView.showStateWhenNoSkuIsAvailableForSelectedOptions();
        } else {
            if (product.isTintable() && newSelectedSkus.size() > 1) {
                getDetailsForNewSelectedSkus(newSelectedSkus);
            } else if (!product.isTintable() && newSelectedSkus.size() != 1) {
                getDetailsForNewSelectedSkus(newSelectedSkus);
            } else {
                Sku newSelectedSku = newSelectedSkus.get(0);
                getDetailsForNewSelectedSku(newSelectedSku);
            }
        }
    }

    /**
     * Reached when an add-color result arrives while product is null; onActivityResult calls it
     * before checking the result code. It reloads the product from the part number and SKU extras
     * in the result, then replays handleAddColorResult with the same intent. No progress indicator
     * or idling counter is used, and a failure is only sent to analytics.
     */
    private void handleNullProductForAddColorResult(final Intent data) {
        Logger.logInfo(LOG_TAG, "Product was null on return from selecting color" + customColorInformation + customColorRGB + selectedColorNumberForTintableProduct);
        if (data == null) {
            return;
        }
        //Reload the product before handling the color result
        final String productLinePartNumber = StringUtils.nullToEmpty(data.getStringExtra("com.evdarex.pro.PRODUCT_LINE_PART_NUMBER"));
        final String skuNumber = StringUtils.nullToEmpty(data.getStringExtra("com.evdarex.pro.SELECTED_SKU_EXTRA_KEY"));

        productRepository.fetchProductById(productLinePartNumber, currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "", selectedAccountNumber, selectedJobNumber,
                selectedPrcNumber, skuNumber, false, new ProductRepository.ProductServiceCallback() {
                    @Override
                    public void onProductAvailable(Product product) {
                        ProductDetailsPresenterImpl.this.product = product;
                        selectedSku = product.getSelectedSku();
                        handleAddColorResult(data);
                    }

                    @Override
                    public void onProductCallFailure(ServiceError serviceError) {
                        serviceError.setCustomErrorMessage("Error while trying to fetch product by id: " + productLinePartNumber);
                        productDetailsView.logAnalyticsEventForServiceError(serviceError);
                    }
                });
    }

    /**
     * Rounds the quantity up to a whole number of packs only when a pack holds more than one unit
     * and the SKU has exactly one container size. With 4 units per pack: 1 becomes 4, 6 becomes (6
     * / 4 + 1) × 4 = 8, and 8 stays 8. In every other case quantitySelected is left unchanged.
     */
    private void calculateQuantityForTintableProduct() {
        int undivisibleQuantity = selectedSku.getProductSize().getNumberOfUnits().intValue();
        int containerSizesSize = selectedSku.getProductContainerSizes().size();
        boolean multipleUnitsWithSizeAvailable = undivisibleQuantity > 1 && containerSizesSize == 1;
        if (multipleUnitsWithSizeAvailable) {
            if (quantitySelected < undivisibleQuantity) {
                quantitySelected = undivisibleQuantity;
            } else if (quantitySelected % undivisibleQuantity != 0) {
                int quotient = quantitySelected / undivisibleQuantity;
                quantitySelected = (quotient + 1) * undivisibleQuantity;
            }
        }
    }

    /**
     * The first failing check decides the state: not buyable, then no online price, then the SKU
     * cannot take this quantity, then a store that rejects online orders. The first two show
     * messages with the store phone number ("" without a store). The last two still show the total
     * but disable the container. selectedSku must be non-null.
     */
    private void checkProductValidityAndSetCartTotal(double cartTotal) {

        String currentStorePhoneNumber = currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getPhoneNumber()) : "";

        if (!selectedSku.isBuyable()) {
            productDetailsView.showOnlinePurchaseabilityMessage(currentStorePhoneNumber);
            productDetailsView.showStateWhenProductIsNotAvailableForOnlinePurchase();
        } else if (!selectedSku.isPriceAvailableOnline()) {
            productDetailsView.showMessageWhenNoPricingDataIsAvailable(currentStorePhoneNumber);
            productDetailsView.setNoPricingAvailableState();
        } else if (!canProductBeAddedToCart(quantitySelected)) {
            disableAddToCartButton(cartTotal);
        } else if (currentPickupStore != null && !currentPickupStore.acceptsOnlineOrders()) {
            disableAddToCartButton(cartTotal);
        } else {
            productDetailsView.hideOnlinePurchaseabilityMessage();
            productDetailsView.hideNoPricingDataMessage();
            productDetailsView.enableAddToCartContainer();
            productDetailsView.setCartTotal(cartTotal);
        }
    }

    /**
     * The disabled state still shows the computed total and hides both message banners.
     */
    private void disableAddToCartButton(double cartTotal) {
        productDetailsView.hideOnlinePurchaseabilityMessage();
        productDetailsView.hideNoPricingDataMessage();
        productDetailsView.disableAddToCartContainer();
        productDetailsView.setCartTotal(cartTotal);
    }

    /**
     * Without a selected SKU the validity check is skipped, but the add-to-cart button is reset in
     * either case.
     */
    private void updateCartTotal() {
        if (selectedSku != null) {
            checkProductValidityAndSetCartTotal(selectedSku.getUnitPrice() * quantitySelected);
        }
        productDetailsView.resetAddToCartButton();
    }

    private void updateCartTotalForTintableProducts() {
        productDetailsView.resetAddToCartButton();
        checkProductValidityAndSetCartTotal(productContainersConfiguration.getTotalPriceForSelectedContainers());
    }

    /**
     * Sets up the whole screen after a product load. The loaded SKU's attributes seed the
     * product's selected options so the option controls start on that SKU. selectedSku may then
     * switch to its smallest-size variant, though the only call here passes false. It ends by
     * starting the quantity or container state and applying a remembered color again.
     */
    private void displayProductInformation(boolean hasSkuDetails) {

        fetchAndDisplayPickupStoreDetails();

        Sku mainSkuDetail = selectedSku;

        if (product.isTintable()) {
            productDetailsView.showColorSelectorView();
            productDetailsView.addProductsQuantityViewForTintableProducts();
        } else {
            productDetailsView.hideColorSelectorView();
            productDetailsView.addProductsQuantityViewForNonTintableProducts(selectedSku);
        }

        productDetailsView.showProductName(product.getName());
        if (product.getProductMedia().isEmpty()) {
            productDetailsView.hideProductImages();
        } else {
            productDetailsView.showProductImages(product.getProductMedia());
        }

        if (product.hasAttributes()) {
            productDetailsView.showOptionsSectionHeader();
            productDetailsView.showProductOptions(product);
            // The SKU's attribute pairs go into the product's selection only when the product has
            // options, matching the options that were just shown.
            for (SkuAttribute attr : mainSkuDetail.getAttributes()) {
                product.addSelectedAttribute(attr.getAttributeId(), attr.getAttributeValueId());
            }
        } else {
            productDetailsView.hideOptionsSectionHeader();
        }

        productDetailsView.showQuantitySelectorData(selectedSku.getProductContainerSizeUnits(), selectedSku.getProductSize().getUnitOfMeasure());

        if (product.getDescription().isEmpty()) {
            productDetailsView.hideProductDescription();
        } else {
            productDetailsView.showProductDescription(product.getDescription());
        }

        if (product.getDetails().isEmpty()) {
            productDetailsView.hideProductDetails();
        } else {
            productDetailsView.showProductDetails(product.getDetails());
        }

        //Display the sales number only for non-tintable products with a sales number
        if (mainSkuDetail.getSku().isEmpty() || product.isTintable()) {
            productDetailsView.hideSalesNumber();
        } else {
            productDetailsView.showSalesNumber(mainSkuDetail.getDisplaySku());
        }

        if (selectedSku.getProductNumber().isEmpty()) {
            productDetailsView.hideProductNumber();
        } else {
            productDetailsView.showProductNumber(selectedSku.getProductNumber());
        }

        if (product.isGreenguard()) {
            productDetailsView.showProductCertificate();
        } else {
            productDetailsView.hideProductCertificateContainer();
        }

        if (product.isMultiComponentProduct()) {
            productDetailsView.showMultiComponentProductMessage(product.getName());
        } else {
            productDetailsView.hideMultiComponentProductMessage();
        }

        productDetailsView.showDataSheetLinks(selectedSku);

        // mainSkuDetail keeps the SKU that was loaded, so the attribute and sales-number steps
        // above use it even if selectedSku switches here.
        if (selectedSku.getSmallestSizeVariant() != null && hasSkuDetails) {
            selectedSku = selectedSku.getSmallestSizeVariant();
        }

        // For tintable products the pack rounding runs first, but showProductContainers then
        // resets the quantity to the SKU's pack units unless a store-change result is being
        // handled.
        if (product.isTintable()) {
            calculateQuantityForTintableProduct();
            productDetailsView.setInitialQuantity(quantitySelected);
            showProductContainers(selectedSku);
        } else {
            productDetailsView.hideProductContainers();
            updateCartTotal();
        }

        productDetailsView.logAnalyticsEventForProductView(product.getId(), product.getName(), selectedSku.getSku());

        // A color chosen before a reload, such as a store change or login, is looked up again so
        // the SKU matches that color.
        if (!StringUtils.isNullOrEmpty(selectedColorNumberForTintableProduct)) {
            fetchDetailsForSelectedColor(selectedColorNumberForTintableProduct);
        }
    }

    /**
     * Each call builds a new configuration from the SKU, so earlier container edits are lost. The
     * quantity becomes the SKU's pack units unless handlingActivityResult is set; in that case the
     * quantity is kept and the flag cleared. An empty container list for the volume hides the
     * container section.
     */
    private void showProductContainers(final Sku skuDetail) {
        productContainersConfiguration = new ProductContainersConfiguration(skuDetail);

        if (!handlingActivityResult) {
            quantitySelected = skuDetail.getProductSize().getNumberOfUnits().intValue();
        } else {
            handlingActivityResult = false;
        }
        productDetailsView.setInitialQuantity(quantitySelected);
        productContainersConfiguration.setTotalVolume(quantitySelected);
        List<ProductContainerSize> containerSizesForQuantity = productContainersConfiguration.getProductContainerSizesForVolume(quantitySelected);
        if (!containerSizesForQuantity.isEmpty()) {
            productDetailsView.showProductContainers(containerSizesForQuantity, productContainersConfiguration.getTotalVolume());
        } else {
            productDetailsView.hideProductContainers();
        }

        updateCartTotalForTintableProducts();
    }


    /**
     * Every branch except the add-color reload requires RESULT_OK. After login the product
     * reloads; onInitViews goes back to login if the user is still null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ActivityRequestCodes.CHANGE_PICKUP_STORE_REQUEST_CODE: //Change store
                if (resultCode == Activity.RESULT_OK) {
                    handleChangeStoreResult(data);
                }
                break;
            case ActivityRequestCodes.ADD_COLOR_REQUEST_CODE:
                if (product == null) {
                    handleNullProductForAddColorResult(data);
                } else if (resultCode == Activity.RESULT_OK) {
                    handleAddColorResult(data);
                }
                break;
            case ActivityRequestCodes.PRODUCT_DETAILED_IMAGES_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    handleProductDetailedImageResult(data);
                }
                break;
            case ActivityRequestCodes.LOGIN_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    currentUser = userRepository != null ? userRepository.getCurrentUser() : null;
                    onInitViews(productLinePartNumber, selectedSkuId, searchTerm, currentPickupStore);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProductAttributeUpdated(Attribute attribute, final String attributeValueId) {

        Logger.logInfo(LOG_TAG, "New product option selected (name/attributeValueId): " + attribute.getNormalizedName() + ", " + attributeValueId);

        // Only TINTABLE and NON_TINTABLE products update their options. Any other type only resets
        // the add-to-cart button. product must already be loaded.
        switch (product.getProductType()) {
            case TINTABLE:
            case NON_TINTABLE:
                handleProductAttributeUpdate(attribute, attributeValueId);
                break;
        }
        productDetailsView.resetAddToCartButton();
    }

    @Override
    public void onInitViews(String productLinePartNumber, String selectedSkuId, String searchTerm, Store previousSelectedPickupStore) {
        Logger.logInfo(LOG_TAG, "Getting product information " + productLinePartNumber + ", " + selectedSkuId + ", " + searchTerm + ", " + (currentPickupStore != null ? currentPickupStore.getNumber() : ""));

        this.productLinePartNumber = productLinePartNumber;
        this.selectedSkuId = selectedSkuId;
        this.searchTerm = searchTerm;

        if (currentUser == null) {
            productDetailsView.navigateToLoginScreen();
            return;
        }

        EspressoIdlingResource.increment();

        this.searchTerm = searchTerm;

        productDetailsView.hideContentContainer();
        productDetailsView.showProgressBarForInitialLoad();
        productRepository.fetchProductById(productLinePartNumber, currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "", selectedAccountNumber, selectedJobNumber,
                selectedPrcNumber, StringUtils.isNullOrEmpty(searchTerm) ? selectedSkuId : searchTerm, false, new ProductRepository.ProductServiceCallback() {
                    @Override
                    public void onProductAvailable(final Product product) {
                        productDetailsView.showContentContainer();
                        productDetailsView.hideProgressBarOnProductLoad();
                        // A null product shows the content container with images, description and
                        // details hidden, and leaves the previous product and selectedSku in
                        // place.
                        if (product == null) {
                            productDetailsView.hideProductImages();
                            productDetailsView.hideProductDescription();
                            productDetailsView.hideProductDetails();
                        } else {
                            ProductDetailsPresenterImpl.this.product = product;
                            selectedSku = product.getSelectedSku();
                            ProductDetailsPresenterImpl.this.productDetailsView.showSkuInfoToast(selectedSku.getDetailName());
                            // The unavailable-at-previous-store message needs all three: a
                            // previous store, a return from the store flow, and a selected SKU
                            // marked NOT_AVAILABLE.
                            if (previousSelectedPickupStore != null && cameBackFromStoreFlow
                                    && selectedSku.getInventoryAvailability() == InventoryAvailability.NOT_AVAILABLE) {
                                productDetailsView.showMessageWhenProductIsNotAvailable(previousSelectedPickupStore);
                            }
                            displayProductInformation(false);
                        }
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onProductCallFailure(ServiceError serviceError) {
                        productDetailsView.hideProgressBarOnProductLoad();
                        Logger.logInfo(LOG_TAG, "Service error on PDP call: " + serviceError.getHttpStatusCode());
                        String errorMessage = "Exception while trying to get product by id " + productLinePartNumber + ", " + selectedSkuId;
                        serviceError.setCustomErrorMessage(errorMessage);
                        Logger.logException(LOG_TAG, errorMessage, serviceError.getException());
                        // 404 and 500 get dedicated states. Any other code gets a retryable
                        // service error that carries the identifiers needed for
                        // retryProductServiceCalls.
                        if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                            productDetailsView.showMessageWhenProductIsNotAvailableInCurrentRegion(true);
                        } else if (serviceError.getHttpStatusCode() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            productDetailsView.showInternalServiceError(serviceError);
                        } else {
                            productDetailsView.showServiceErrorForProductCall(serviceError, productLinePartNumber, selectedSkuId, searchTerm);
                        }
                        productDetailsView.logAnalyticsEventForServiceError(serviceError);
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    @Override
    public void setServiceDetails(EvdarexServiceType evdarexServiceType) {
        // The repositories take their services from the graph: the selected service type has no taker here.
    }

    @Override
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setStoreRepository(StoreRepository storeRepository) {
        this.storeRepository = storeRepository;
    }

    /**
     * Loads the user and account data as soon as the repository arrives. It must be set before
     * onInitViews or the screen goes to login. Account setters called after it override the values
     * it loaded.
     */
    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
        fetchUserAndAccountData();
    }

    @Override
    public void setView(ProductDetailsView productDetailsView) {
        this.productDetailsView = productDetailsView;
    }

    /**
     * Overwritten by the user's pickup store on the next resume or store-change result whenever a
     * user exists.
     */
    @Override
    public void setCurrentPickupStore(Store pickupStore) {
        this.currentPickupStore = pickupStore;
    }

    @Override
    public void setSelectedAccountNumber(String selectedAccountNumber) {
        this.selectedAccountNumber = selectedAccountNumber;
    }

    @Override
    public void setSelectedJobNumber(String selectedJobNumber) {
        this.selectedJobNumber = selectedJobNumber;
    }

    @Override
    public void setSelectedPrcNumber(String selectedPrcNumber) {
        this.selectedPrcNumber = selectedPrcNumber;
    }

    @Override
    public void setCartRepository(CartRepository cartRepository) {
        this.cartRepository = cartRepository;
    }

    /**
     * A configuration exists only after showProductContainers has run for a tintable product, so
     * its presence selects the container-priced path. Otherwise the total is unit price times the
     * new quantity.
     */
    @Override
    public void onQuantityChanged(int newQuantity) {
        //Ignore an empty quantity
        if (newQuantity == 0) {
            return;
        }

        quantitySelected = newQuantity;
        if (productContainersConfiguration != null) {
            List<ProductContainerSize> containerSizesForQuantity = productContainersConfiguration.getProductContainerSizesForVolume(quantitySelected);
            if (!containerSizesForQuantity.isEmpty()) {
                productDetailsView.showProductContainers(containerSizesForQuantity, productContainersConfiguration.getTotalVolume());
            } else {
                productDetailsView.hideProductContainers();
            }
            updateCartTotalForTintableProducts();
        } else {
            updateCartTotal();
        }
    }

    /**
     * The guards run in this order: job number present, then the line-item limit, and each early
     * exit lowers the idling counter. Tintable items become one cart line per selected container
     * with units above zero; otherwise one line of selectedSku times quantitySelected. A separate
     * builder with unit prices feeds the analytics event.
     */
    @Override
    public void onAddToCartClicked() {

        EspressoIdlingResource.increment();
        if (StringUtils.isNullOrEmpty(selectedJobNumber)) {
            productDetailsView.showAlertForMissingJobNumber();
            EspressoIdlingResource.decrement();
            return;
        }

        if (lineItemTotalExceedsMaxAllowed()) {
            productDetailsView.showAlertForExceedingItemCostLimit();
            EspressoIdlingResource.decrement(); //needed for espresso testing
            return;
        }

        productDetailsView.showProgressIndicatorForAddToCart();

        final String currentStoreNumber = currentPickupStore != null ? StringUtils.nullToEmpty(currentPickupStore.getNumber()) : "";

        String colorNumber = selectedColorNumberForTintableProduct;
        Cart.CartBuilder builder = new Cart.CartBuilder();
        final Cart.CartBuilder analyticsBuilder = new Cart.CartBuilder();
        if (this.productContainersConfiguration != null && !productContainersConfiguration.getSelectedContainerSizes().isEmpty()) { //Happens when container sizes are selected
            for (ProductContainerSize productContainerSize : productContainersConfiguration.getSelectedContainerSizes()) {
                if (productContainerSize.getNumberOfUnits() > 0) {

                    // A standard item carries the palette color number only when all three
                    // custom-color fields are empty or null; otherwise the custom text is sent and
                    // the color number is left out. The analytics line always records both.
                    if (StringUtils.isNullOrEmpty(customColorInformation) && customColorRGB == null && StringUtils.isNullOrEmpty(customColorType)) {
                        builder = builder.addCartItem(productContainerSize.getSku().getSku(), productContainerSize.getNumberOfUnits(), currentStoreNumber, colorNumber, null);
                    } else {
                        builder = builder.addCartItemWithCustomColor(productContainerSize.getSku().getSku(), productContainerSize.getNumberOfUnits(), currentStoreNumber,
                                customColorInformation, null);
                    }

                    analyticsBuilder.addCartItemForAnalytics(productContainerSize.getSku().getSku(), productContainerSize.getNumberOfUnits(), productContainerSize.getSku().getUnitPrice(),
                            currentStoreNumber, colorNumber, customColorInformation);
                }
            }
        } else {

            if (StringUtils.isNullOrEmpty(customColorInformation) && customColorRGB == null && StringUtils.isNullOrEmpty(customColorType)) {
                builder = builder.addCartItem(selectedSku.getSku(), quantitySelected, currentStoreNumber, colorNumber, null);
            } else {
                builder = builder.addCartItemWithCustomColor(selectedSku.getSku(), quantitySelected, currentStoreNumber, customColorInformation, null);
            }

            analyticsBuilder.addCartItemForAnalytics(selectedSku.getSku(), quantitySelected, selectedSku.getUnitPrice(), currentStoreNumber, colorNumber, customColorInformation);
        }

        cartRepository.addItemToCart(builder.build(), new CartRepository.CartCallback() {
            @Override
            public void onCartCallSuccess(Cart cart) {
                Logger.logInfo(LOG_TAG, "Successfuly added item(s) to cart.");

                productDetailsView.hideProgressIndicatorForAddToCart();
                productDetailsView.showAddToCartSuccessState();
                // The cart-has-items flag is written only on success and only when preferences
                // were set.
                if (appPreferences != null) {
                    appPreferences.cartHasItems().put(Boolean.TRUE);
                }
                productDetailsView.logAnalyticsEventForAddToCart(product.getId(), product.getName(), product.getProductType(), analyticsBuilder.build().getOrderItem());

                EspressoIdlingResource.decrement();
            }

            @Override
            public void onCartCallFailure(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to add item to cart");
                int statusCode = serviceError.getHttpStatusCode();
                Logger.logInfo(LOG_TAG, "Add-to-cart service error. Error Code: " + statusCode);
                Logger.logException(LOG_TAG, "Exception while trying to add item to cart", serviceError.getException());

                productDetailsView.hideProgressIndicatorForAddToCart();
                // A 400 shows the not-available-in-region state without the flag the product-load
                // path passes; any other failure shows the add-to-cart service error.
                if (statusCode == 400) {
                    productDetailsView.showMessageWhenProductIsNotAvailableInCurrentRegion(false);
                } else {
                    productDetailsView.showServiceErrorForAddToCartCall(serviceError);
                }
                productDetailsView.logAnalyticsEventForServiceError(serviceError);

                EspressoIdlingResource.decrement();
            }
        });
    }

    /**
     * Tintable products defer to the configuration's per-container check, and an unset
     * configuration is not guarded against here. Non-tintable totals must be strictly greater than
     * 49999.0: 10 × 5000.0 = 50000.0 blocks, while 2 × 24999.5 = 49999.0 passes. A null product or
     * another product type returns false.
     */
    private boolean lineItemTotalExceedsMaxAllowed() {
        boolean lineItemExceedsLimit = false;

        if (product != null && product.getProductType() != null) {
            switch (product.getProductType()) {
                case TINTABLE:
                    boolean exceeded = false;
                    exceeded = productContainersConfiguration.doesAnySelectedContainerExceedMaxLineItemTotalLimit();
                    return exceeded;
                case NON_TINTABLE:
                    final double quantity = quantitySelected;
                    final double unitPrice = selectedSku.getUnitPrice();
                    final double cartTotal = quantity * unitPrice;
                    final double maxLineItemThreshold = 49999.0D;
                    return cartTotal > maxLineItemThreshold;
            }
        }
        return lineItemExceedsLimit;
    }

    @Override
    public void onPickUpStoreClicked() {
        productDetailsView.navigateToStoreLocator();
    }

    /**
     * Sends the previous store to the cart first. Only on success is the user's pickup store
     * changed back, saved through the user repository, and the product reloaded for that store. A
     * failure keeps the current store on screen. Both callbacks clear cameBackFromStoreFlow, and a
     * null store does nothing.
     */
    @Override
    public void onStoreChangeCancelled(final Store previousStore) {
        if (previousStore == null) {
            return;
        }

        productDetailsView.showProgressDialog();
        cartRepository.updateStoreForCart(previousStore.getNumber(), new CartRepository.StoreUpdateCallback() {

            @Override
            public void onStoreUpdated() {
                productDetailsView.hideProgressDialog();
                cameBackFromStoreFlow = false;
                // currentUser must be non-null here; it is set on the way into the store flow.
                currentUser.setPickupStore(previousStore);
                userRepository.updateUser(currentUser);
                currentPickupStore = previousStore;
                productDetailsView.showPickupStore(previousStore);
                onInitViews(productLinePartNumber, selectedSkuId, searchTerm, previousStore);
            }

            @Override
            public void onStoreUpdateFailed(ServiceError serviceError) {
                serviceError.setCustomErrorMessage("Exception while trying to set previous pickup store");
                Logger.logInfo(LOG_TAG, "Service error while trying to set previous pickup store. Error code: " + serviceError.getHttpStatusCode());
                Logger.logException(LOG_TAG, "Exception while trying to set previous pickup store", serviceError.getException());
                cameBackFromStoreFlow = false;
                productDetailsView.showPickupStore(currentPickupStore);
                productDetailsView.hideProgressDialog();
                productDetailsView.logAnalyticsEventForServiceError(serviceError);
            }
        });
    }

    @Override
    public void onSelectedColorRemovedFromTintableProduct() {
        Logger.logInfo(LOG_TAG, "Selected color removed from PDP: " + selectedColorNumberForTintableProduct + ", " + customColorInformation + ", " + customColorRGB);
        // For tintable products every color field is cleared, so the next add-to-cart builds a
        // standard item. The current sheen and base are then re-applied through
        // onProductAttributeUpdated, and each call may start its own SKU fetch.
        if (product.getProductType() == ProductType.TINTABLE) {
            selectedColorNumberForTintableProduct = null;
            customColorInformation = null;
            customColorRGB = null;
            customColorType = null;

            productDetailsView.resetOptions();

            product.resetAttributeOrdering();

            String sheenValueId = product.getSelectedSheenValueId();
            String baseValueId = product.getSelectedBaseValueId();
            Attribute sheenAttribute = product.getAttributeByType(ProductAttributeType.SHEEN);
            if (sheenAttribute != null) {
                onProductAttributeUpdated(sheenAttribute, sheenValueId);
            }
            Attribute baseAttribute = product.getAttributeByType(ProductAttributeType.BASE);
            if (baseAttribute != null) {
                onProductAttributeUpdated(baseAttribute, baseValueId);
            }
        }
        // Runs for every product type. It fetches the first matching SKU only when its number
        // differs from the current one, after the attribute updates above may already have changed
        // selectedSku.
        List<Sku> newSelectedSkus = product.getSelectedSkus();

        if (newSelectedSkus.isEmpty()) {
            productDetailsView.showStateWhenNoSkuIsAvailableForSelectedOptions();
        } else {
            Sku newSelectedSku = newSelectedSkus.get(0);
            if (selectedSku == null || !newSelectedSku.getSku().equals(selectedSku.getSku())) {
                getDetailsForNewSelectedSku(newSelectedSku);
            }
        }
        productDetailsView.resetAddToCartButton();

        productDetailsView.hideTintableProductsDisclaimer();
    }


    @Override
    public void onGoToCartClicked() {
        productDetailsView.logGoToCartEventClicked(product.getId());
    }

    @Override
    public void onKeepShoppingClicked() {
        productDetailsView.logKeepShoppingEventClicked(product.getId());
    }

    @Override
    public void onContainersEditButtonClicked() {
        // The dialog receives the live configuration, and its edits come back through
        // onContainersEdited.
        productDetailsView.showContainersEditDialog(productContainersConfiguration);
        productDetailsView.resetAddToCartButton();

        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("item_id", product.getId());
        productDetailsView.logAnalyticsEventForEditContainersCTA(eventData);
    }

    @Override
    public void onContainersEdited(ProductContainersConfiguration configuration) {
        // Only containers in the selected unit with at least one unit become the new selection.
        // quantitySelected is summed from getTotalVolume of every available container, and that
        // sum becomes the configuration's total volume and the quantity shown.
        final List<ProductContainerSize> editedContainers = new ArrayList<>();
        quantitySelected = 0;
        for (ProductContainerSize versionedContainer : configuration.getAvailableContainerSizes()) {
            if (configuration.getSelectedSizeUnit() == versionedContainer.getUnit() && versionedContainer.getNumberOfUnits() > 0) {
                editedContainers.add(versionedContainer);
            }
            quantitySelected = quantitySelected + versionedContainer.getTotalVolume();
        }

        configuration.setSelectedContainerSizes(editedContainers);
        configuration.setTotalVolume(quantitySelected);

        productDetailsView.showEditedContainers(editedContainers, quantitySelected);

        checkProductValidityAndSetCartTotal(configuration.getTotalPriceForSelectedContainers());
    }

    @Override
    public void onContainersSizeUnitChanged(SpinnerDataWrapper selectedItem) {
        // Non-tintable products have no configuration, so a unit change does nothing for them.
        if (productContainersConfiguration != null) {

            UnitOfMeasure selectedUnit;

            String unitOfMeasureSelection = selectedItem.getName();

            // The unit is parsed from the spinner item's name. After recalculation, the product
            // number shown comes from the first container's SKU when that SKU exists.
            selectedUnit = UnitOfMeasure.fromString(unitOfMeasureSelection);

            productContainersConfiguration.setSelectedSizeUnit(selectedUnit);
            List<ProductContainerSize> containersForUnit = productContainersConfiguration.recalculateProductContainerSizes();
            if (containersForUnit.isEmpty()) {
                productDetailsView.hideProductContainers();
            } else {
                productDetailsView.showProductContainers(containersForUnit, productContainersConfiguration.getTotalVolume());

                Sku sweetSku = containersForUnit.get(0).getSku();
                if (sweetSku != null) {
                    productDetailsView.showProductNumber(sweetSku.getProductNumber());
                }
            }
            productDetailsView.resetAddToCartButton();
            updateCartTotalForTintableProducts();
        }
    }

    @Override
    public void retryAddToCartServiceCalls() {
        // A retry repeats the full add-to-cart flow, including the job-number and limit checks.
        onAddToCartClicked();
    }

    @Override
    public void retryProductServiceCalls(String productLinePartNumber, String selectedSkuId, String searchTerm) {
        // The current pickup store is passed as the previous one, so the unavailable message can
        // appear only if cameBackFromStoreFlow is still set.
        onInitViews(productLinePartNumber, selectedSkuId, searchTerm, currentPickupStore);
    }

    /**
     * For tintable products the quantity argument is ignored. Each selected container's SKU is
     * checked against its own unit count, and an empty or missing selection returns true. Other
     * products ask the selected SKU about the quantity.
     */
    private boolean canProductBeAddedToCart(double quantity) {
        if (product == null || selectedSku == null) {
            return false;
        } else if (product.isTintable()) {
            List<ProductContainerSize> selectedContainerSizes = productContainersConfiguration != null ? productContainersConfiguration.getSelectedContainerSizes() : Collections.<ProductContainerSize>emptyList();
            for (ProductContainerSize productContainerSize : selectedContainerSizes) {
                Sku selectedContainerSize = productContainerSize.getSku();
                if (!selectedContainerSize.canBeAddedToCart(productContainerSize.getNumberOfUnits())) {
                    return false;
                }
            }
            return true;
        } else {
            return selectedSku.canBeAddedToCart(quantity);
        }
    }

    @Override
    public void onColorDisclaimerLinkClicked() {
        productDetailsView.onTintableProductDisclaimerClicked();
    }

    @Override
    public void onAddColorClicked() {
        // Does nothing until a product is loaded. The analytics color number is the last purchased
        // palette color's number, or "" when none was chosen.
        if (product != null) {
            String colorNumber = purchasedColor == null ? "" : purchasedColor.getColorNumber();
            productDetailsView.logAddColorEventClicked(product.getId(), colorNumber);
            productDetailsView.navigateToAddColorActivity(product.getId(), selectedSku.getSku());
        }
    }

}
