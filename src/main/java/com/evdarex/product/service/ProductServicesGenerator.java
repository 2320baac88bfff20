/*
 * Declares two Retrofit service interfaces over one set of relative mobile-api paths for product
 * lookup, SKU details, product search, order-history purchases and color search, each returning an
 * RxJava Observable of the decoded response. Retrofit builds the implementation at runtime. It
 * fills each {placeholder} from the matching @Path argument, appends @Query arguments, sets
 * @Header arguments and, for the one POST, serializes the @Body. ProductServices sends only an
 * Authorization header. GigyaServices declares the same eleven endpoints and also sends WCToken
 * and WCTrustedToken, plus Accept-Language on search. Nothing is stored between calls, so the
 * caller passes every token and id on each call.
 */
package com.evdarex.product.service;

import com.evdarex.product.model.ColorSearchRequestDTO;
import com.evdarex.product.model.ColorSearchResponseDTO;
import com.evdarex.product.model.FrequentyPurchasedProductsResponse;
import com.evdarex.product.model.ProductResponseDTO;
import com.evdarex.product.model.ProductSearchResultsResponseDTO;
import com.evdarex.product.model.PurchasedColorDTO;
import com.evdarex.product.model.SkuDetailResponseDTO;
import com.evdarex.product.model.SkuIdsResponseDTO;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ProductServicesGenerator {

    // Variant that sends only the Authorization header
    public interface ProductServices {

        @GET("mobile-api/product/v1/color/{colorNumber}/line/{productId}")
        Observable<SkuIdsResponseDTO> getSkuIdsForColorAndProductId(@Header("Authorization") String authorization,
                                                                    @Path("colorNumber") String colorNumber,
                                                                    @Path("productId") String productId);


        /**
         * With productId 123 and storeNbr 45 the request is
         * mobile-api/product/v1/line/123?storeNbr=45, and a null storeNbr drops the query string.
         * Among the SKU lookups below, getSkuDetailsForAListOfSkuIds uses the same single-id path
         * as getSkuDetailsBySkuId, so it sends one skuId segment. getSkuDetailsBySkuIds instead
         * carries its ids as repeated id query pairs.
         */
        @GET("mobile-api/product/v1/line/{productId}")
        Observable<ProductResponseDTO> getProductById(@Header("Authorization") String authorization,
                                                      @Path("productId") String productId,
                                                      @Query("storeNbr") String storeNbr);

        // Search products
        @GET("mobile-api/search/v1/products/{searchTerms}")
        Observable<ProductSearchResultsResponseDTO> searchProducts(@Header("Authorization") String authorization,
                                                                   @Path("searchTerms") String searchTerms,
                                                                   @Query("storeNbr") String storeNbr);

        // v1
        @GET("mobile-api/product/v1/sku/byId/{skuId}")
        Observable<SkuDetailResponseDTO> getSkuDetailsBySkuId(@Header("Authorization") String authorization,
                                                              @Path("skuId") String skuId,
                                                              @Query("storeNbr") String storeNbr,
                                                              @Query("acctNbr") String accountNumber,
                                                              @Query("jobNbr") String jobNumber,
                                                              @Query("prcNbr") String priceNumber);

        // v1
        @GET("mobile-api/product/v1/sku/byIds")
        Observable<SkuDetailResponseDTO> getSkuDetailsBySkuIds(@Header("Authorization") String authorization,
                                                               @Query("id") List<String> ids,
                                                               @Query("storeNbr") String storeNbr,
                                                               @Query("acctNbr") String accountNumber,
                                                               @Query("jobNbr") String jobNumber,
                                                               @Query("prcNbr") String priceNumber);

        // v1
        @GET("mobile-api/product/v1/sku/byId/{skuId}")
        Observable<SkuDetailResponseDTO> getSkuDetailsForAListOfSkuIds(@Header("Authorization") String authorization,
                                                                       @Path("skuId") String skuId,
                                                                       @Query("storeNbr") String storeNbr,
                                                                       @Query("acctNbr") String accountNumber,
                                                                       @Query("jobNbr") String jobNumber,
                                                                       @Query("prcNbr") String priceNumber);


        /**
         * Sends no count parameter. getSpecifiedNumberOfFrequentlyPurchasedProducts targets the
         * same path and differs only by adding one.
         */
        @GET("mobile-api/orderhistory/v1/products/frequent-purchased")
        Observable<FrequentyPurchasedProductsResponse> getFrequentlyPurchasedProducts(@Header("Authorization") String authorization);

        /**
         * count is a primitive int, so it can never be null and is always appended. A value of 5
         * yields frequent-purchased?count=5, and zero or negative values are sent as given with no
         * check on this side.
         */
        @GET("mobile-api/orderhistory/v1/products/frequent-purchased")
        Observable<FrequentyPurchasedProductsResponse> getSpecifiedNumberOfFrequentlyPurchasedProducts(@Header("Authorization") String authorization,
                                                                                                       @Query("count") int count);

        /**
         * The response body is a bare list, decoded into List<PurchasedColorDTO> by whichever
         * converter the Retrofit instance registers. accountNumber fills the path and must not be
         * null.
         */
        @GET("mobile-api/orderhistory/v1/colors/purchased/accountNumber/{accountNumber}")
        Observable<List<PurchasedColorDTO>> getFrequentlyPurchasedColorsByAccountNumber(@Header("Authorization") String authorization,
                                                                                        @Path("accountNumber") String accountNumber);

        /**
         * Adds a jobNumber segment to the account-only variant, and both are required path values.
         * For example, account 100 and job 7 give .../accountNumber/100/jobNumber/7.
         */
        @GET("mobile-api/orderhistory/v1/colors/purchased/accountNumber/{accountNumber}/jobNumber/{jobNumber}")
        Observable<List<PurchasedColorDTO>> getFrequentlyPurchasedColorsByAccountNumberAndJobNumber(@Header("Authorization") String authorization,
                                                                                                    @Path("accountNumber") String accountNumber,
                                                                                                    @Path("jobNumber") String jobNumber);


        // Color Search
        @POST("mobile-api/product/v1/color/byLine/{productLinePartNbr}")
        Observable<ColorSearchResponseDTO> getColorsByProductLine(@Header("Authorization") String authorization,
                                                                  @Path("productLinePartNbr") String productID,
                                                                  @Body ColorSearchRequestDTO colorSearchRequestDTO);
    }


    // Variant that also sends the WCToken and WCTrustedToken headers
    public interface GigyaServices {

        /**
         * Every GigyaServices method takes the two WC token headers ahead of Authorization.
         * Retrofit omits any header whose argument is null, so passing null tokens sends the same
         * request as the ProductServices counterpart. searchProducts is the only method here that
         * also takes Accept-Language.
         */
        @GET("mobile-api/product/v1/color/{colorNumber}/line/{productId}")
        Observable<SkuIdsResponseDTO> getSkuIdsForColorAndProductId(@Header("WCToken") String wcToken,
                                                                    @Header("WCTrustedToken") String wcTrustedToken,
                                                                    @Header("Authorization") String authorization,
                                                                    @Path("colorNumber") String colorNumber,
                                                                    @Path("productId") String productId);


        /**
         * Argument order follows the parameter list, not the URL: three header strings come first,
         * then productId and storeNbr. Because all five are Strings, swapping two still compiles
         * but sends a token in the wrong place.
         */
        @GET("mobile-api/product/v1/line/{productId}")
        Observable<ProductResponseDTO> getProductById(@Header("WCToken") String wcToken,
                                                      @Header("WCTrustedToken") String wcTrustedToken,
                                                      @Header("Authorization") String authorization,
                                                      @Path("productId") String productId,
                                                      @Query("storeNbr") String storeNbr);

        // Search products
        @GET("mobile-api/search/v1/products/{searchTerms}")
        Observable<ProductSearchResultsResponseDTO> searchProducts(@Header("WCToken") String wcToken,
                                                                   @Header("WCTrustedToken") String wcTrustedToken,
                                                                   @Header("Authorization") String authorization,
                                                                   @Header("Accept-Language") String acceptLanguage,
                                                                   @Path("searchTerms") String searchTerms,
                                                                   @Query("storeNbr") String storeNbr);

        // v1
        @GET("mobile-api/product/v1/sku/byId/{skuId}")
        Observable<SkuDetailResponseDTO> getSkuDetailsBySkuId(@Header("WCToken") String wcToken,
                                                              @Header("WCTrustedToken") String wcTrustedToken,
                                                              @Header("Authorization") String authorization,
                                                              @Path("skuId") String skuId,
                                                              @Query("storeNbr") String storeNbr,
                                                              @Query("acctNbr") String accountNumber,
                                                              @Query("jobNbr") String jobNumber,
                                                              @Query("prcNbr") String priceNumber);

        // v1
        @GET("mobile-api/product/v1/sku/byIds")
        Observable<SkuDetailResponseDTO> getSkuDetailsBySkuIds(@Header("WCToken") String wcToken,
                                                               @Header("WCTrustedToken") String wcTrustedToken,
                                                               @Header("Authorization") String authorization,
                                                               @Query("id") List<String> ids,
                                                               @Query("storeNbr") String storeNbr,
                                                               @Query("acctNbr") String accountNumber,
                                                               @Query("jobNbr") String jobNumber,
                                                               @Query("prcNbr") String priceNumber);

        // v1
        @GET("mobile-api/product/v1/sku/byId/{skuId}")
        Observable<SkuDetailResponseDTO> getSkuDetailsForAListOfSkuIds(@Header("WCToken") String wcToken,
                                                                       @Header("WCTrustedToken") String wcTrustedToken,
                                                                       @Header("Authorization") String authorization,
                                                                       @Path("skuId") String skuId,
                                                                       @Query("storeNbr") String storeNbr,
                                                                       @Query("acctNbr") String accountNumber,
                                                                       @Query("jobNbr") String jobNumber,
                                                                       @Query("prcNbr") String priceNumber);


        /**
         * Header-only request. As in ProductServices, the count variant below shares this path.
         */
        @GET("mobile-api/orderhistory/v1/products/frequent-purchased")
        Observable<FrequentyPurchasedProductsResponse> getFrequentlyPurchasedProducts(@Header("WCToken") String wcToken,
                                                                                      @Header("WCTrustedToken") String wcTrustedToken,
                                                                                      @Header("Authorization") String authorization);

        /**
         * count behaves as in ProductServices: it is always appended, so 10 gives ?count=10.
         */
        @GET("mobile-api/orderhistory/v1/products/frequent-purchased")
        Observable<FrequentyPurchasedProductsResponse> getSpecifiedNumberOfFrequentlyPurchasedProducts(@Header("WCToken") String wcToken,
                                                                                                       @Header("WCTrustedToken") String wcTrustedToken,
                                                                                                       @Header("Authorization") String authorization,
                                                                                                       @Query("count") int count);

        /**
         * The three header arguments come before accountNumber, which must not be null since it
         * fills the path.
         */
        @GET("mobile-api/orderhistory/v1/colors/purchased/accountNumber/{accountNumber}")
        Observable<List<PurchasedColorDTO>> getFrequentlyPurchasedColorsByAccountNumber(@Header("WCToken") String wcToken,
                                                                                        @Header("WCTrustedToken") String wcTrustedToken,
                                                                                        @Header("Authorization") String authorization,
                                                                                        @Path("accountNumber") String accountNumber);

        /**
         * Takes five String arguments in a row, three headers followed by the account and job
         * numbers. A mix-up compiles silently, so pass them in the declared order.
         */
        @GET("mobile-api/orderhistory/v1/colors/purchased/accountNumber/{accountNumber}/jobNumber/{jobNumber}")
        Observable<List<PurchasedColorDTO>> getFrequentlyPurchasedColorsByAccountNumberAndJobNumber(@Header("WCToken") String wcToken,
                                                                                                    @Header("WCTrustedToken") String wcTrustedToken,
                                                                                                    @Header("Authorization") String authorization,
                                                                                                    @Path("accountNumber") String accountNumber,
                                                                                                    @Path("jobNumber") String jobNumber);

        // Color Search
        @POST("mobile-api/product/v1/color/byLine/{productLinePartNbr}")
        Observable<ColorSearchResponseDTO> getColorsByProductLine(@Header("WCToken") String wcToken,
                                                                  @Header("WCTrustedToken") String wcTrustedToken,
                                                                  @Header("Authorization") String authorization,
                                                                  @Path("productLinePartNbr") String productID,
                                                                  @Body ColorSearchRequestDTO colorSearchRequestDTO);
    }
}
