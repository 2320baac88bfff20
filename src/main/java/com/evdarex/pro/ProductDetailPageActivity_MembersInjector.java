/*
 * Injects a ProductDetailPageActivity with Dagger, taking a product-parameters registry and an
 * account-number provider from two Providers when injectMembers runs and writing them straight
 * into the activity's fields.
 */
package com.evdarex.pro;

import com.evdarex.productdetailpage.provider.AccountNumberProvider;
import com.evdarex.productdetailpage.registry.LoadProductParamsRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailPageActivity_MembersInjector
    implements MembersInjector<ProductDetailPageActivity>
{

    private final Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider;
    private final Provider<AccountNumberProvider> accountNumberProvider;

    public ProductDetailPageActivity_MembersInjector(Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider, Provider<AccountNumberProvider> accountNumberProvider) {
        this.loadProductParamsRegistryProvider = loadProductParamsRegistryProvider;
        this.accountNumberProvider = accountNumberProvider;
    }

    public static MembersInjector<ProductDetailPageActivity> create(Provider<LoadProductParamsRegistry> loadProductParamsRegistryProvider, Provider<AccountNumberProvider> accountNumberProvider) {
        return new ProductDetailPageActivity_MembersInjector(loadProductParamsRegistryProvider, accountNumberProvider);
    }

    @Override
    public void injectMembers(ProductDetailPageActivity instance) {
        // Each provider's get() is called once per injection, the registry first and then the
        // account-number provider.
        injectLoadProductParamsRegistry(instance, loadProductParamsRegistryProvider.get());
        injectAccountNumberProvider(instance, accountNumberProvider.get());
    }

    /**
     * Static helpers let the fields be set without an injector instance; both fields must be
     * non-private.
     */
    public static void injectLoadProductParamsRegistry(ProductDetailPageActivity instance, LoadProductParamsRegistry loadProductParamsRegistry) {
        instance.loadProductParamsRegistry = loadProductParamsRegistry;
    }

    public static void injectAccountNumberProvider(ProductDetailPageActivity instance, AccountNumberProvider accountNumberProvider) {
        instance.accountNumberProvider = accountNumberProvider;
    }

}
