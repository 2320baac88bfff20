/*
 * Adapts ProductRepository searches to the bid module's SearchProductsUsecase, turning products
 * into SearchResult items and repository errors into callback failures.
 */
package com.evdarex.pro.provider.bid;

import com.evdarex.legacy.product.entity.product.Product;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchProductsUsecase;
import com.evdarex.pro.bid.core.areadetail.areaproduct.SearchResult;
import com.evdarex.pro.network.error.ServiceError;
import com.evdarex.pro.repository.products.ProductRepository;
import com.evdarex.pro.repository.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * App SearchProductsProvider, provides product search results to the bid submodule
 */

public class AppSearchProductsProvider implements SearchProductsUsecase {

    ProductRepository productRepository;
    UserRepository userRepository;

    public AppSearchProductsProvider(ProductRepository productRepository, UserRepository userRepository){
        this.userRepository = userRepository;
        this.productRepository = productRepository;
    }

    @Override
    public void execute(String searchString, ResultsCallback callback, String upcCode) {

       // Searches are scoped to the current user's pickup store, so a current user with a pickup
       // store must exist before execute is called.
       productRepository.searchProducts(searchString, userRepository.getCurrentUser().getPickupStore().getNumber(), upcCode, new ProductRepository.ProductSearchCallback() {
            @Override
            public void onSearchResultsAvailable(List<Product> products) {
               ArrayList<SearchResult> res = new ArrayList<>();
               // Results keep the repository's order, and an empty product list yields an empty
               // result list. Each item takes the product's id, name and product line image, with
               // the last flag always false.
               for (Product product : products) {
                   res.add(new SearchResult(product.getId(), product.getName(), product.getProductLineImageSrc(), false));
               }
               callback.onResults(res);
            }

            @Override
            public void onSearchResultsFailure(ServiceError serviceError) {
                // Only the exception inside the ServiceError reaches the caller.
                callback.onFailure(serviceError.getException());
            }
        });
    }
}
