/*
 * Loads the purchased colors for the current user's selected account and, when one is picked,
 * decides how to hand it back to the calling screen. The repositories and the view must be set
 * before onInitViews, which stores the product line and SKU and starts the fetch; retryServiceCall
 * repeats the same fetch. Palette colors are checked against the product line by a color search,
 * and numbers that fail are cached so later picks show the unsupported-color error without another
 * call. Each asynchronous call is bracketed by an EspressoIdlingResource increment and a decrement
 * in each of its callbacks.
 */
package com.evdarex.pro.app.color;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.account.SelectedAccountData;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;
import com.evdarex.pro.util.EspressoIdlingResource;
import com.evdarex.product.model.ColorDTO;
import com.evdarex.product.model.ColorSearchResponseDTO;
import com.evdarex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class PurchasedColorsPresenterImpl implements PurchasedColorsPresenter {
    private static final String LOG_TAG = PurchasedColorsPresenterImpl.class.getName();
    private UserRepository userRepository;
    private ProductRepository productRepository;
    private PurchasedColorsView purchasedColorsView;
    private String selectedAccountNumber;
    /**
     * Lowercased color numbers that a search showed are not offered for this product line; null
     * until the first such miss, then kept for the life of the presenter.
     */
    private List<String> listOfColorNumbersNotAvailableForThisProduct;
    /**
     * Product line and SKU stored by onInitViews; the part number scopes the color search, and
     * both are passed unchanged to every navigate-back call.
     */
    private String productLinePartNumber;
    private String selectedSkuId;

    @Override
    public void setUserRepository(UserRepository userRepository) {
        this.userRepository = userRepository;
        // The selected account is read once, here; if the current user has no selected account,
        // selectedAccountNumber stays null and the fetch is made with null.
        SelectedAccountData customerAccount = userRepository.getCurrentUser().getSelectedAccountData();
        if (customerAccount != null) {
            selectedAccountNumber = customerAccount.getAccountNumber();
        }
    }

    @Override
    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    @Override
    public void setView(PurchasedColorsView purchasedColorsView) {
        this.purchasedColorsView = purchasedColorsView;
    }

    @Override
    public void onInitViews(String productLinePartNumber, String selectedSkuId) {
        this.productLinePartNumber = productLinePartNumber;
        this.selectedSkuId = selectedSkuId;
        // Needs setView and setProductRepository to have run already, since the fetch uses both at
        // once.
        fetchAndDisplayPurchasedColors();
    }

    @Override
    public void retryServiceCall() {
        fetchAndDisplayPurchasedColors();
    }

    @Override
    public void onPurchasedColorSelected(PurchasedColor purchasedColor) {
        // Palette colors need a check against the product line before returning; custom match and
        // competitive colors share one path, and any other type falls to the custom-color path.
        switch (purchasedColor.getColorType()) {
            case PALETTE:
                Log.d(LOG_TAG, "Purchased color is a Palette color");
                // Compared lowercased, matching how numbers are stored on a miss, so "AB12" and
                // "ab12" hit the same entry; a known miss skips the network search.
                if (listOfColorNumbersNotAvailableForThisProduct != null
                        && listOfColorNumbersNotAvailableForThisProduct
                        .contains(purchasedColor.getColorNumber().toLowerCase())) {
                    purchasedColorsView.showErrorMessageForUnsupportedColor();
                } else {
                    fetchColorsForProduct(purchasedColor);
                }
                break;
            case CUSTOM_MATCH:
            case COMPETITIVE:
                Log.d(LOG_TAG, "Purchased color is a custom match/competitive color");
                purchasedColorsView.navigateBackToCallingActivityWithCustomMatchColor(purchasedColor,
                        productLinePartNumber, selectedSkuId);
                break;
            default:
                Log.d(LOG_TAG, "Purchased color is a custom color");
                purchasedColorsView.navigateBackToCallingActivityWithCustomColor(purchasedColor,
                        productLinePartNumber, selectedSkuId);
        }
    }

    private void fetchAndDisplayPurchasedColors() {
        // Counted up before the request and down in both callbacks, so UI tests wait until the
        // list or the error is shown.
        EspressoIdlingResource.increment();
        purchasedColorsView.showProgressBarForInitialLoad();
        productRepository.fetchPurchasedColors(selectedAccountNumber,
                new ProductRepository.PurchasedColorsCallback() {
                    @Override
                    public void onPurchasedColorsAvailable(List<PurchasedColor> purchasedColors) {
                        purchasedColorsView.hideProgressBarAfterInitialLoad();
                        // An empty list is a success shown with a message, not an error.
                        if (purchasedColors.isEmpty()) {
                            Log.i(LOG_TAG, "No purchased colors returned");
                            purchasedColorsView.displayMessageForNoColors();
                        } else {
                            Log.d(LOG_TAG, "Showing purchased colors colors");
                            purchasedColorsView.displayColors(purchasedColors);
                        }
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onPurchasedColorsFailure(ServiceError serviceError) {
                        purchasedColorsView.hideProgressBarAfterInitialLoad();
                        purchasedColorsView.logAnalyticsEventForServiceError(serviceError);
                        purchasedColorsView.showServiceError(serviceError);
                        Logger.logException(LOG_TAG, "Exception trying to get purchased colors", serviceError.getException());
                        EspressoIdlingResource.decrement();
                    }
                });
    }

    private void fetchColorsForProduct(final PurchasedColor purchasedColor) {
        EspressoIdlingResource.increment();
        purchasedColorsView.showProgressDialog();
        productRepository.searchColorsByProductLine(productLinePartNumber, purchasedColor.getName(),
                new ProductRepository.ColorsByProductLineServiceCallback() {
                    @Override
                    public void onColorsByProductLineSuccess(ColorSearchResponseDTO colorSearchResponseDTO) {
                        purchasedColorsView.hideProgressDialog();
                        // Only a matching, valid entry returns the color; a missing or invalid
                        // entry is cached as unsupported.
                        if (isColorPresentInList(colorSearchResponseDTO, purchasedColor)) {
                            purchasedColorsView.navigateBackToCallingActivityWithPaletteColor(purchasedColor,
                                    productLinePartNumber, selectedSkuId);
                        } else {
                            // Created lazily on the first miss.
                            if (listOfColorNumbersNotAvailableForThisProduct == null) {
                                listOfColorNumbersNotAvailableForThisProduct = new ArrayList<>();
                            }
                            listOfColorNumbersNotAvailableForThisProduct.add(purchasedColor.getColorNumber().toLowerCase());
                            purchasedColorsView.showErrorMessageForUnsupportedColor();
                        }
                        EspressoIdlingResource.decrement();
                    }

                    @Override
                    public void onColorsByProductLineFailure(ServiceError serviceError) {
                        purchasedColorsView.hideProgressDialog();
                        // A failed search shows the unsupported-color message but does not cache
                        // the number, so picking the color again retries the search.
                        purchasedColorsView.showErrorMessageForUnsupportedColor();
                        EspressoIdlingResource.decrement();
                        Logger.logException(LOG_TAG, "Exception trying to get colors for product", serviceError.getException());
                    }
                });
    }

    /**
     * Searches by name but confirms by number: returns the isValid flag of the first entry whose
     * number equals the purchased color's number ignoring case, e.g. "SW1" matches "sw1"; an empty
     * list or no match gives false, and later entries with the same number are not examined.
     */
    private boolean isColorPresentInList(ColorSearchResponseDTO colorSearchResponseDTO,
                                         PurchasedColor purchasedColor) {
        if (!colorSearchResponseDTO.getColors().isEmpty()) {
            for (ColorDTO color : colorSearchResponseDTO.getColors()) {
                if (color.getNumber().equalsIgnoreCase(purchasedColor.getColorNumber())) {
                    Log.d(LOG_TAG, "Found the required color in the list. Is it valid? " + color.isValid());
                    return color.isValid();
                }
            }
        }
        Log.d(LOG_TAG, "Color NOT found in the list");
        return false;
    }

    /**
     * Runs on ON_DESTROY when this object is registered as a lifecycle observer; dismisses any
     * open search dialog and closes the user repository's database connection if one was set.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        purchasedColorsView.hideProgressDialog();
        if (userRepository != null) {
            userRepository.closeDatabaseConnection();
        }
    }
}
