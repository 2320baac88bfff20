/*
 * Provides repository and service-provider instances to the app graph, each exposed through its
 * interface. Most repositories come from a static getInstance_ call that takes the Application, so
 * this module does not decide their lifetime. The promotions repository and the forgot-password
 * provider are instead injected implementations, marked @Singleton, so one instance is reused per
 * component. The offer repository is built here directly on top of the injected FirebaseDatabase.
 */
package com.evdarex.pro.di

import android.app.Application
import com.google.firebase.database.FirebaseDatabase
import com.evdarex.pro.provider.forgotpassword.ForgotPasswordServiceProvider
import com.evdarex.pro.provider.forgotpassword.ForgotPasswordServiceProviderImpl
import com.evdarex.pro.repository.cart.CartRepository
import com.evdarex.pro.repository.cart.CartRepositoryImpl_
import com.evdarex.pro.repository.cart.PaymentMethodRepository
import com.evdarex.pro.repository.cart.PaymentMethodRepositoryImpl_
import com.evdarex.pro.repository.cart.PickupPersonRepository
import com.evdarex.pro.repository.cart.PickupPersonRepositoryImpl_
import com.evdarex.pro.repository.offers.OfferRepository
import com.evdarex.pro.repository.offers.OfferRepositoryImpl
import com.evdarex.pro.repository.products.ProductRepository
import com.evdarex.pro.repository.products.ProductRepositoryImpl_
import com.evdarex.pro.repository.promotions.PromotionsRepository
import com.evdarex.pro.repository.promotions.PromotionsRepositoryImpl
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepository
import com.evdarex.pro.repository.purchasehistory.PurchaseHistoryRepositoryImpl_
import com.evdarex.pro.repository.stores.StoreRepository
import com.evdarex.pro.repository.stores.StoreRepositoryImpl_
import com.evdarex.pro.repository.user.UserRepository
import com.evdarex.pro.repository.user.UserRepositoryImpl_
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
@ContributesTo(AppScope::class)
class RepositoryModule {

    /**
     * Unscoped: every injection calls getInstance_ again, and any reuse of an instance comes from
     * that call rather than from Dagger.
     */
    @Provides
    fun provideUserRepository(app: Application): UserRepository = UserRepositoryImpl_.getInstance_(app)

    @Provides
    fun provideStoreRepository(app: Application): StoreRepository = StoreRepositoryImpl_.getInstance_(app)

    @Provides
    fun provideCartRepository(app: Application): CartRepository = CartRepositoryImpl_.getInstance_(app)

    @Provides
    fun provideProductRepository(app: Application): ProductRepository = ProductRepositoryImpl_.getInstance_(app)

    @Provides
    @Singleton
    fun providePromotionsRepository(promotionsRepositoryImpl: PromotionsRepositoryImpl): PromotionsRepository =
            promotionsRepositoryImpl

    @Provides
    @Singleton
    fun provideForgotPasswordServiceProvider(forgotPasswordServiceProviderImpl: ForgotPasswordServiceProviderImpl): ForgotPasswordServiceProvider =
            forgotPasswordServiceProviderImpl

    /**
     * Unscoped with a direct constructor call, so every injection gets a new OfferRepositoryImpl
     * that wraps the injected database.
     */
    @Provides
    fun provideOfferRepository(firebaseDatabase: FirebaseDatabase): OfferRepository =
            OfferRepositoryImpl(firebaseDatabase)

    @Provides
    fun providePickupPersonRepository(app: Application): PickupPersonRepository = PickupPersonRepositoryImpl_.getInstance_(app)

    @Provides
    fun providePaymentMethodRepository(app: Application): PaymentMethodRepository = PaymentMethodRepositoryImpl_.getInstance_(app)

    /**
     * Follows the same getInstance_(app) pattern as the user, store and cart repositories above.
     */
    @Provides
    fun providePurchaseHistoryRepository(app: Application): PurchaseHistoryRepository = PurchaseHistoryRepositoryImpl_.getInstance_(app)
}
