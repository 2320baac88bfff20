/*
 * Exposes member-injection entry points for classes that the graph does not construct itself.
 * Anvil adds this interface to the AppScope component. Each class then passes itself to the
 * matching inject call to have its @Inject fields filled, and it must make that call before
 * reading those fields.
 */
package com.evdarex.pro.di

import com.evdarex.pro.data.datasource.TokensDataSourceImpl
import com.evdarex.pro.provider.signin.SignInServiceProviderImpl
import com.evdarex.pro.repository.address.AddressRepositoryImpl
import com.evdarex.pro.repository.cart.CartRepositoryImpl
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl
import com.evdarex.pro.repository.products.ProductRepositoryImpl
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl
import com.evdarex.pro.repository.stores.StoreRepositoryImpl
import com.evdarex.pro.util.CookieHandler
import com.squareup.anvil.annotations.ContributesTo

/**
 * The methods return nothing, so Dagger treats each one as a request to populate the argument in
 * place.
 */
@ContributesTo(AppScope::class)
interface ServiceComponent {
    fun inject(tokensDataSourceImpl: TokensDataSourceImpl)

    fun inject(signInServiceProviderImpl: SignInServiceProviderImpl)

    fun inject(addressRepositoryImpl: AddressRepositoryImpl)

    fun inject(cartRepositoryImpl: CartRepositoryImpl)

    fun inject(paymentMethodRepositoryImpl: PaymentMethodRepositoryImpl)

    fun inject(pickupPersonRepositoryImpl: PickupPersonRepositoryImpl)

    fun inject(productRepositoryImpl: ProductRepositoryImpl)

    fun inject(purchaseHistoryRepositoryImpl: PurchaseHistoryRepositoryImpl)

    fun inject(storeRepositoryImpl: StoreRepositoryImpl)

    /**
     * Overloads are chosen by static type, so each class must pass exactly the type declared here.
     */
    fun inject(cookieHandler: CookieHandler)
}
