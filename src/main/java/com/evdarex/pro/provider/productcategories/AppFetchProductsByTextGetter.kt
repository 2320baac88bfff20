/*
 * Turns the callback-based ProductRepository search into the suspending
 * FetchProductsByTextUsecase.Getter and binds it into AppScope through Anvil. getProductsByText
 * suspends until one of the two callbacks fires. It then returns the results converted to the
 * categories module's Product model or throws the service error's exception.
 */
package com.evdarex.pro.provider.productcategories

import com.evdarex.legacy.product.entity.product.Product as OKAPIProduct
import com.evdarex.pro.di.AppScope
import com.evdarex.pro.network.error.ServiceError
import com.evdarex.pro.repository.products.ProductRepository
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.productcategories.domain.model.Product
import com.evdarex.productcategories.presentation.search.FetchProductsByTextUsecase
import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@ContributesBinding(AppScope::class)
class AppFetchProductsByTextGetter @Inject constructor(
    val productRepository: ProductRepository,
    val userRepository: UserRepository
) :
    FetchProductsByTextUsecase.Getter {
    override suspend fun getProductsByText(searchText: String): List<Product> =
        suspendCoroutine {
            productRepository.searchProducts(
                searchText,
                userRepository.getCurrentUser().pickupStore?.number,
                object : ProductRepository.ProductSearchCallback {
                    override fun onSearchResultsAvailable(products: List<OKAPIProduct>) {
                        it.resume(
                            products.map { product ->
                                toCategoryProduct(product)
                            }
                        )
                    }

                    override fun onSearchResultsFailure(serviceError: ServiceError) {
                        // The underlying exception is rethrown to the caller of getProductsByText.
                        it.resumeWithException(serviceError.exception)
                    }
                }
            )
        }

    /**
     * Only the name, id and image are carried over, with 0 and null in the other two fields.
     */
    fun toCategoryProduct(it: OKAPIProduct) =
        Product(0, it.name, it.id, it.productLineImageSrc, null)
}
