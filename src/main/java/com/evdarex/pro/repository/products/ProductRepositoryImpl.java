/*
 * Implements the product lookups by calling the injected product web service through RxJava. Each
 * request carries the WC token, a WC trusted token and the JWT token sent as a bearer value. The
 * request runs on a new thread, and most methods hand the mapped result to the caller's callback
 * on the main scheduler from RxKt. Both the service field and the token source must be set before
 * any call, through setContext and setTokensDataSource. Product lookup chains a second, batched
 * sku-details request. If that second request fails, the error is swallowed and the product is
 * still delivered. The two sku-detail fetches share one observer factory.
 */
package com.evdarex.pro.repository.products;

import android.content.Context;
import android.util.Log;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.legacy.product.entity.sku.Sku;
import com.evdarex.pro.data.datasource.TokensDataSource;
import com.evdarex.pro.di.Components;
import com.evdarex.pro.di.ServiceComponent;
import com.evdarex.pro.model.PurchasedColor;
import com.evdarex.pro.model.product.ProductDtoResolver;
import com.evdarex.pro.model.product.SearchResultProduct;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.BaseRepositoryImpl;
import com.evdarex.pro.util.RxKt;
import com.evdarex.product.model.ColorSearchRequestDTO;
import com.evdarex.product.model.ColorSearchResponseDTO;
import com.evdarex.product.model.FrequentyPurchasedProductsResponse;
import com.evdarex.product.model.ProductDTO;
import com.evdarex.product.model.ProductResponseDTO;
import com.evdarex.product.model.ProductSearchResultDTO;
import com.evdarex.product.model.ProductSearchResultsResponseDTO;
import com.evdarex.product.model.PurchasedColorDTO;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.product.model.SkuIdsResponseDTO;
import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.utils.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ProductRepositoryImpl extends BaseRepositoryImpl implements ProductRepository {

    /**
     * Log tag used both for Android Log output and for Logger exception reports.
     */
    private static final String LOG_TAG = ProductRepositoryImpl.class.getName();
    /**
     * Prepended to the JWT token to form the bearer value: a token abc is sent as "Bearer abc".
     */
    private static final String AUTHORIZATION_HEADER_PREFIX = "Bearer ";
    /**
     * Number of frequently purchased products shown in the short list. The request asks for one
     * more (6), so the size of the reply tells whether a call-to-action marker is needed.
     */
    private static final int NUMBER_OF_FP_PRODUCTS_TO_FETCH = 5;

    /**
     * Web service client used by every request. It is filled in by setContext through the
     * component's injector, so it is null until then.
     */
    @Inject
    ProductServicesGenerator.GigyaServices gigyaServices;

    /**
     * Converts the raw product DTO before fetchProductById turns it into a Product. It is also
     * injected by setContext.
     */
    @Inject
    ProductDtoResolver productDtoResolver;

    /**
     * Source of the three tokens. Each request reads them when it is built, so a changed token
     * takes effect on the next call.
     */
    private TokensDataSource tokensDataSource;

    void setContext(Context applicationContext) {
        Components.INSTANCE.get(ServiceComponent.class).inject(this);
    }

    @Override
    public void setTokensDataSource(TokensDataSource tokensDataSource) {
        this.tokensDataSource = tokensDataSource;
    }

    /**
     * Returns at most five products plus one marker product. If the service returns 3 products,
     * they are converted and Product.getEmptyProduct() is appended, giving 4 items. If it returns
     * 6, only the first 5 are converted and Product.getCTAProduct() is appended, giving 6 items.
     */
    @Override
    public void fetchFrequentlyPurchasedProducts(final ProductsServiceCallback productsServiceCallback) {
        // One extra product is requested to tell whether more products exist than are shown
        gigyaServices
                .getSpecifiedNumberOfFrequentlyPurchasedProducts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedTokenToggleableForTesting(),
                        AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), NUMBER_OF_FP_PRODUCTS_TO_FETCH + 1)
                .subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<FrequentyPurchasedProductsResponse>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(FrequentyPurchasedProductsResponse frequentyPurchasedProductsResponse) {
                        List<Product> frequentlyPurchasedProducts = new ArrayList<>();
                        // A null or empty reply skips both branches and leaves the empty
                        // ArrayList. The callback still gets a success, with zero items and no
                        // marker.
                        if (frequentyPurchasedProductsResponse != null &&
                                !frequentyPurchasedProductsResponse.getFrequentlyPurchasedProducts().isEmpty()) {
                            List<ProductDTO> frequentlyPurchasedProductDTOS = frequentyPurchasedProductsResponse.getFrequentlyPurchasedProducts();

                            // Five or fewer items means nothing exists beyond the shown items, so
                            // the empty marker is appended instead of the call-to-action marker.
                            if (frequentlyPurchasedProductDTOS.size() <= NUMBER_OF_FP_PRODUCTS_TO_FETCH) {
                                frequentlyPurchasedProducts = Product.fromProductDTOList(frequentlyPurchasedProductDTOS);
                                frequentlyPurchasedProducts.add(Product.getEmptyProduct());
                            } else {
                                // subList(0, 5) drops the sixth item, which was requested only to
                                // detect overflow.
                                List<ProductDTO> trimmedFPProducts = frequentlyPurchasedProductDTOS.subList(0, NUMBER_OF_FP_PRODUCTS_TO_FETCH);
                                frequentlyPurchasedProducts = Product.fromProductDTOList(trimmedFPProducts);
                                frequentlyPurchasedProducts.add(Product.getCTAProduct());
                            }
                        }

                        productsServiceCallback.onProductsListAvailable(frequentlyPurchasedProducts);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The original error is not passed on: the callback receives a
                        // ServiceError built from this fixed message.
                        productsServiceCallback.onProductsCallFailure(ServiceError.fromException(new Exception("Failed to fetch frequently Purchased Products")));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the full frequently purchased list, caps it at 50 items and converts it to Products,
     * without any marker product. A null or empty reply is reported as success with
     * Collections.emptyList(), which is immutable, so callers must not add to it.
     */
    @Override
    public void fetchAllFrequentlyPurchasedProducts(ProductsServiceCallback productsServiceCallback) {
        gigyaServices
                .getFrequentlyPurchasedProducts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedTokenToggleableForTesting(),
                        AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken())
                .subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<FrequentyPurchasedProductsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FrequentyPurchasedProductsResponse frequentyPurchasedProductsResponse) {
                        if (frequentyPurchasedProductsResponse != null &&
                                !frequentyPurchasedProductsResponse.getFrequentlyPurchasedProducts().isEmpty()) {

                            List<ProductDTO> frequentlyPurchasedProductDTOS = frequentyPurchasedProductsResponse.getFrequentlyPurchasedProducts();
                            // For example, 80 DTOs become the first 50. subList returns a view
                            // over the reply's list rather than a copy.
                            if (frequentlyPurchasedProductDTOS.size() > 50) {
                                frequentlyPurchasedProductDTOS = frequentlyPurchasedProductDTOS.subList(0, 50);
                            }

                            List<Product> frequentlyPurchasedProducts =
                                    Product.fromProductDTOList(frequentlyPurchasedProductDTOS);

                            productsServiceCallback.onProductsListAvailable(frequentlyPurchasedProducts);
                        } else {
                            productsServiceCallback.onProductsListAvailable(Collections.<Product>emptyList());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Unlike the short-list fetch, this forwards the underlying error itself.
                        productsServiceCallback.onProductsCallFailure(ServiceError.fromException(error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the colors for the given account and converts the DTO list inside map. Because
     * subscribeOn applies to the whole upstream chain, map runs on the request's new thread, and
     * only the converted list reaches the main scheduler.
     */
    @Override
    public void fetchPurchasedColors(String accountNumber, final PurchasedColorsCallback purchasedColorsCallback) {
        gigyaServices.getFrequentlyPurchasedColorsByAccountNumber(tokensDataSource.getWCToken(),
                tokensDataSource.getWCTrustedToken(), AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), accountNumber)
                .map(new Function<List<PurchasedColorDTO>, List<PurchasedColor>>() {
                    @Override
                    public List<PurchasedColor> apply(List<PurchasedColorDTO> purchasedColorDTOS) throws Exception {
                        // A null or empty DTO list produces the immutable empty list, which is
                        // reported as success.
                        List<PurchasedColor> purchasedColors = Collections.emptyList();
                        if (purchasedColorDTOS != null && !purchasedColorDTOS.isEmpty()) {
                            purchasedColors = PurchasedColor.fromPurchasedColorDTOs(purchasedColorDTOS);
                        }

                        return purchasedColors;
                    }
                }).subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<List<PurchasedColor>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<PurchasedColor> purchasedColors) {
                        purchasedColorsCallback.onPurchasedColorsAvailable(purchasedColors);
                    }

                    @Override
                    public void onError(Throwable e) {
                        purchasedColorsCallback.onPurchasedColorsFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the product for prodNum and colorNum and reports its isVinylSafe flag.
     */
    @Override
    public void getVinylSafeByProductId(String prodNum, String colorNum, CartVinylSafeServiceCallback cartVinylSafeServiceCallback) {
        // Both callbacks are invoked inside flatMap, so they run on the new background thread, not
        // on the main scheduler. The final observer only reports request errors to the failure
        // callback.
        gigyaServices.getProductById(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), prodNum, colorNum)
                .flatMap(new Function<ProductResponseDTO, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ProductResponseDTO productResponseDTO) throws Exception {

                        // A reply without a product calls the failure callback here and returns an
                        // empty Observable. The final observer then sees only onComplete, so the
                        // failure is not reported a second time. An exception thrown inside apply
                        // instead ends the stream in onError, which runs on the main scheduler.
                        if (productResponseDTO.getProduct() != null) {
                            cartVinylSafeServiceCallback.onVinylSafeAvailable(productResponseDTO.getProduct().isVinylSafe());
                            return Observable.just(productResponseDTO.getProduct().isVinylSafe());
                        } else {
                            Exception e = new Exception("Product service returned an empty or null response for " + prodNum);
                            cartVinylSafeServiceCallback.onProductCallFailure(e);
                            return Observable.<Boolean>empty();
                        }
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler()).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    // The value is ignored because the success callback already ran inside
                    // flatMap.
                    @Override
                    public void onNext(Boolean vinylSafe) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        // A Throwable that is not an Exception, such as an Error, is wrapped so
                        // that the callback's Exception parameter can carry it.
                        cartVinylSafeServiceCallback.onProductCallFailure(error instanceof Exception ? (Exception) error : new Exception(error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads a product and, when a sku is selected, adds details for that sku and its alternate
     * sizes from one batched request before delivering it. The order, color and prc numbers are
     * used only for the sku-details request; the product request takes the part number and the
     * account number. A missing product is reported as a failure. A failed sku-details request
     * still delivers the product, without those details.
     */
    @Override
    public void fetchProductById(String prodNum, String customerAccountNumber, String ordNum, String colorNum, String prcNum,
                                 final String selectedSkuId, final boolean isSampleOrder, final ProductServiceCallback productServiceCallback) {
        gigyaServices.getProductById(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), prodNum, customerAccountNumber)
                .flatMap(new Function<ProductResponseDTO, ObservableSource<Product>>() {
                    @Override
                    public ObservableSource<Product> apply(ProductResponseDTO productResponseDTO) throws Exception {
                        if (productResponseDTO != null && productResponseDTO.getProduct() != null) {
                            // The DTO is passed through productDtoResolver before conversion.
                            // selectedSkuId and isSampleOrder go to Product.fromProductDTO, which
                            // determines the selected sku.
                            Product product = Product.fromProductDTO(productDtoResolver.resolve(productResponseDTO.getProduct()),
                                    selectedSkuId, isSampleOrder);
                            Sku selectedSku = product.getSelectedSku();
                            Log.d(LOG_TAG, "Selected sku after parsing product: " + selectedSku);

                            if (selectedSku != null) {
                                // The alternate-size sales numbers are copied into a new list, so
                                // appending the selected sku id leaves the sku's own list
                                // unchanged. For example, alternates [A, B] with selected sku C
                                // give a request for [A, B, C].
                                List<String> skuIdsToFetch = new ArrayList<>(selectedSku.getSalesNumbersForAlternateSizes());
                                skuIdsToFetch.add(selectedSku.getSku());
                                return getProductObservableWithSkuDetails(product, skuIdsToFetch, customerAccountNumber, ordNum, colorNum, prcNum);
                            } else {
                                // With no selected sku there are no ids to fetch, so the parsed
                                // product is delivered as it is.
                                return Observable.just(product);
                            }
                        } else {
                            // Becomes onError, so the observer reports a ServiceError naming the
                            // part number.
                            return Observable.error(new Exception("Product service returned an empty or null response for " + prodNum));
                        }
                    }
                })

                .subscribeOn(Schedulers.newThread())
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<Product>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(Product product) {
                        // A null product is reported as a failure rather than passed to
                        // onProductAvailable.
                        if (product == null) {
                            productServiceCallback.onProductCallFailure(ServiceError.fromException(new Exception("Could not load product information")));
                        } else {
                            productServiceCallback.onProductAvailable(product);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        productServiceCallback.onProductCallFailure(ServiceError.fromException(error));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches details for one sku id. The reply goes through the shared observer from
     * getSkuServiceCallbackSubscriber, so an empty detail list counts as a failure.
     */
    @Override
    public void fetchSkuDetailsBySkuId(String skuId, String customerAccountNumber, String orderNumber, String colorNumber, String prcNumber, final SkuServiceCallback skuServiceCallback) {
        gigyaServices
                .getSkuDetailsBySkuId(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                        AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), skuId,
                        customerAccountNumber, orderNumber, colorNumber, prcNumber)
                .subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler()).subscribe(getSkuServiceCallbackSubscriber(skuServiceCallback));
    }

    /**
     * Works like the single-id fetch but sends the whole id list in one request. Results and
     * failures go through the same shared observer.
     */
    @Override
    public void fetchSkuDetailsBySkuIds(List<String> skuIds, String customerAccountNumber, String orderNumber, String colorNumber, String prcNumber, final SkuServiceCallback skuServiceCallback) {
        gigyaServices.getSkuDetailsBySkuIds(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), skuIds, customerAccountNumber,
                orderNumber, colorNumber, prcNumber)
                .subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler()).subscribe(getSkuServiceCallbackSubscriber(skuServiceCallback));
    }

    /**
     * Searches colors within a product line, using a request body that holds the single search
     * term. observeOn comes before subscribeOn here, but subscribeOn still moves the request to a
     * new thread wherever it appears. Callbacks still run on the main scheduler.
     */
    @Override
    public void searchColorsByProductLine(String productLine, String searchTerm, final ColorsByProductLineServiceCallback colorsByProductLineCallback) {
        ColorSearchRequestDTO searchRequestDTO = new ColorSearchRequestDTO();
        searchRequestDTO.addSearchTerm(searchTerm);

        gigyaServices.getColorsByProductLine(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), productLine, searchRequestDTO)
                .observeOn(RxKt.getMainScheduler())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<ColorSearchResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(ColorSearchResponseDTO colorSearchResponseDTO) {
                        colorsByProductLineCallback.onColorsByProductLineSuccess(colorSearchResponseDTO);
                    }

                    @Override
                    public void onError(Throwable e) {
                        colorsByProductLineCallback.onColorsByProductLineFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Looks up the sku ids for a color and part number. A null reply is reported as success with
     * an immutable empty list rather than as a failure.
     */
    @Override
    public void fetchSkuIdsByColorNumberAndProductId(String colorNumber, String productLinePartNumber, final SkuIdsServiceCallback skuIdsServiceCallback) {
        gigyaServices
                .getSkuIdsForColorAndProductId(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                        AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), colorNumber, productLinePartNumber)
                .subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<SkuIdsResponseDTO>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(SkuIdsResponseDTO skuIdsResponseDTO) {
                        if (skuIdsResponseDTO != null) {
                            skuIdsServiceCallback.onSkuIdsCallSuccess(skuIdsResponseDTO.getSkuIds());
                        } else {
                            skuIdsServiceCallback.onSkuIdsCallSuccess(Collections.<String>emptyList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        skuIdsServiceCallback.onSkuIdsCallFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Searches without an order number by passing null for it to the four-argument overload.
     */
    @Override
    public void searchProducts(String searchTerm, String customerAccountNumber, ProductSearchCallback productSearchCallback) {
        searchProducts(searchTerm, customerAccountNumber, null, productSearchCallback);
    }

    /**
     * Searches products and converts each result DTO to a SearchResultProduct inside map, on the
     * request's thread, keeping the service's order. A reply with no results gives an empty
     * mutable list, which is reported as success.
     */
    @Override
    public void searchProducts(String searchTerm, String customerAccountNumber, String ordNum, final ProductSearchCallback productSearchCallback) {
        gigyaServices.searchProducts(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), ordNum, searchTerm, customerAccountNumber)
                .map(new Function<ProductSearchResultsResponseDTO, List<Product>>() {
                    @Override
                    public List<Product> apply(ProductSearchResultsResponseDTO productSearchResultsResponseDTO) throws Exception {
                        List<Product> products = new ArrayList<>();
                        for (ProductSearchResultDTO productSearchResultDTO : productSearchResultsResponseDTO.getProducts()) {
                            products.add(SearchResultProduct.fromProductSearchResultDTO(productSearchResultDTO));
                        }

                        return products;
                    }
                }).subscribeOn(Schedulers.newThread()).observeOn(RxKt.getMainScheduler())
                .subscribe(new Observer<List<Product>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(List<Product> products) {
                        productSearchCallback.onSearchResultsAvailable(products);
                    }

                    @Override
                    public void onError(Throwable e) {
                        productSearchCallback.onSearchResultsFailure(ServiceError.fromException(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a new observer for each sku-detail fetch. A reply that is null or has an empty detail
     * list is reported as a failure with a fixed message. Request errors are forwarded as they
     * are.
     */
    private Observer<SkuDetailResponseDTO> getSkuServiceCallbackSubscriber(final SkuServiceCallback skuServiceCallback) {
        return new Observer<SkuDetailResponseDTO>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(SkuDetailResponseDTO skuDetailResponseDTO) {
                if (skuDetailResponseDTO != null && !skuDetailResponseDTO.getSkuDetailDTOs().isEmpty()) {
                    Log.d(LOG_TAG, "Found sku details");
                    skuServiceCallback.onSkusCallSuccess(skuDetailResponseDTO.getSkuDetailDTOs());
                } else {
                    skuServiceCallback.onSkusCallFailure(ServiceError.fromException(new Exception("Could not load sku details")));
                }
            }

            @Override
            public void onError(Throwable error) {
                skuServiceCallback.onSkusCallFailure(ServiceError.fromException(error));
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * Requests details for skuIdsToFetch and returns an Observable that emits the same product
     * instance it was given. The product is changed in place: details are added first, then the
     * selected sku is replaced by the result of selectCorrectSkuIfReplacementsAreAvailable. That
     * call happens only after the details have been added. An empty reply leaves the product
     * untouched.
     */
    private Observable<Product> getProductObservableWithSkuDetails(final Product product, List<String> skuIdsToFetch, String customerAccountNumber, String ordNum, String colorNum, String prcNum) {
        return gigyaServices.getSkuDetailsBySkuIds(tokensDataSource.getWCToken(), tokensDataSource.getWCTrustedToken(),
                AUTHORIZATION_HEADER_PREFIX + tokensDataSource.getJWTToken(), skuIdsToFetch, customerAccountNumber, ordNum, colorNum, prcNum)
                .flatMap(new Function<SkuDetailResponseDTO, ObservableSource<Product>>() {
                    @Override
                    public ObservableSource<Product> apply(SkuDetailResponseDTO skuDetailResponseDTO) throws Exception {
                        if (skuDetailResponseDTO != null && !skuDetailResponseDTO.getSkuDetailDTOs().isEmpty()) {
                            product.addSkuDetails(skuDetailResponseDTO.getSkuDetailDTOs());
                            if (product.getSelectedSku() != null) {
                                Sku selectedSku = product.getSelectedSku().selectCorrectSkuIfReplacementsAreAvailable();
                                product.setSelectedSku(selectedSku);
                            }

                            return Observable.just(product);
                        } else {
                            return Observable.just(product);
                        }
                    }
                })
                .onErrorReturn(new Function<Throwable, Product>() {
                    @Override
                    public Product apply(Throwable e) throws Exception {
                        // Any error, from the request or from the enrichment step, is logged and
                        // replaced by the product, so fetchProductById still succeeds. If the
                        // error came after addSkuDetails, the product may already hold the new
                        // details.
                        Logger.logException(LOG_TAG, "Exception while trying to get sku details by id", e);
                        return product;
                    }
                });
    }
}
