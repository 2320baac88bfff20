/*
 * Declares asynchronous product lookups. Each method starts a request and returns at once, and the
 * result or failure comes back later through the callback object passed in. Every callback type
 * pairs one success method with one failure method. All but the vinyl-safe callback report
 * failures as a ServiceError; that one takes a plain Exception. setTokensDataSource supplies the
 * tokens that the implementation reads on every request, so it must be called before any fetch.
 */
package com.evdarex.pro.repository.products;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.product.model.ColorSearchResponseDTO;
import com.evdarex.product.model.SkuDetailDTO;

import java.util.List;

public interface ProductRepository {

    void fetchPurchasedColors(String accountNumber, PurchasedColorsCallback purchasedColorsCallback);

    /**
     * In the implementation, the returned list holds at most five products followed by one marker
     * product, or is empty when nothing was found.
     */
    void fetchFrequentlyPurchasedProducts(ProductsServiceCallback productsServiceCallback);

    /**
     * In the implementation, the list is capped at 50 products and has no marker product.
     */
    void fetchAllFrequentlyPurchasedProducts(ProductsServiceCallback productsServiceCallback);

    void getVinylSafeByProductId(String prodNum, String colorNum, CartVinylSafeServiceCallback cartVinylSafeServiceCallback);

    void fetchProductById(String productLinePartNumber, String customerAccountNumber, String orderNumber,
                          String colorNumber, String prcNumber, String selectedSkuId, boolean isSampleOrder, ProductServiceCallback callback);

    void fetchSkuDetailsBySkuId(String skuId, String customerAccountNumber, String orderNumber, String colorNumber, String prcNumber, SkuServiceCallback skuServiceCallback);

    void fetchSkuDetailsBySkuIds(List<String> skuIds, String customerAccountNumber, String orderNumber, String colorNumber, String prcNumber, SkuServiceCallback skuServiceCallback);

    void searchColorsByProductLine(String productLine, String searchTerm, ColorsByProductLineServiceCallback colorsByProductLineServiceCallback);

    void fetchSkuIdsByColorNumberAndProductId(String colorNumber, String productId, SkuIdsServiceCallback skuIdsServiceCallback);

    /**
     * Must be set before any fetch, because each request reads its tokens from this source at call
     * time.
     */
    void setTokensDataSource(TokensDataSource tokensDataSource);

    void searchProducts(String searchTerm, String customerAccountNumber, ProductSearchCallback productSearchCallback);

    /**
     * The shorter overload calls this one with a null order number.
     */
    void searchProducts(String searchTerm, String customerAccountNumber, String orderNumber, ProductSearchCallback productSearchCallback);

    interface ProductsServiceCallback {
        void onProductsListAvailable(List<Product> frequentlyPurchasedProducts);

        void onSingleProductAvailable(Product product);

        void onProductsCallFailure(ServiceError serviceError);
    }

    interface ProductServiceCallback {
        void onProductAvailable(Product product);

        void onProductCallFailure(ServiceError serviceError);
    }

    /**
     * In the implementation, both methods run on the request's background thread, not on the main
     * scheduler.
     */
    interface CartVinylSafeServiceCallback {
        void onVinylSafeAvailable(boolean isVinylSafe);

        /**
         * Receives a plain Exception rather than a ServiceError, unlike the other failure
         * callbacks.
         */
        void onProductCallFailure(Exception e);
    }

    interface SkuServiceCallback {
        void onSkusCallSuccess(List<SkuDetailDTO> skuDetailDTOS);

        void onSkusCallFailure(ServiceError serviceError);
    }

    interface SkuIdsServiceCallback {
        void onSkuIdsCallSuccess(List<String> skuIds);

        void onSkuIdsCallFailure(ServiceError serviceError);
    }

    interface ColorsByProductLineServiceCallback {
        void onColorsByProductLineSuccess(ColorSearchResponseDTO colorSearchResponse);

        void onColorsByProductLineFailure(ServiceError serviceError);
    }

    interface PurchasedColorsCallback {
        void onPurchasedColorsAvailable(List<PurchasedColor> purchasedColors);

        void onPurchasedColorsFailure(ServiceError serviceError);
    }

    interface ProductSearchCallback {
        void onSearchResultsAvailable(List<Product> products);

        void onSearchResultsFailure(ServiceError serviceError);
    }
}
