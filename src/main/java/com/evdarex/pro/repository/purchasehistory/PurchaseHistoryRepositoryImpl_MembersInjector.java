/*
 * Supplies the two service fields of PurchaseHistoryRepositoryImpl through Dagger's
 * MembersInjector contract. It holds one Provider per field, and injectMembers asks each provider
 * for a value on every call, assigning it straight to the package-private field. This direct
 * assignment works only because the class shares the target's package. The static inject methods
 * set a single field without a provider, and create does the same as the constructor.
 */
package com.evdarex.pro.repository.purchasehistory;

import com.evdarex.product.service.ProductServicesGenerator;
import com.evdarex.purchasehistory.service.PurchaseHistoryServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseHistoryRepositoryImpl_MembersInjector implements MembersInjector<PurchaseHistoryRepositoryImpl> {
  private final Provider<PurchaseHistoryServicesGenerator.GigyaServices> gigyaPurchaseServicesProvider;

  private final Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider;

  public PurchaseHistoryRepositoryImpl_MembersInjector(Provider<PurchaseHistoryServicesGenerator.GigyaServices> gigyaPurchaseServicesProvider, Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider) {
    this.gigyaPurchaseServicesProvider = gigyaPurchaseServicesProvider;
    this.gigyaProductServicesProvider = gigyaProductServicesProvider;
  }

  public static MembersInjector<PurchaseHistoryRepositoryImpl> create(Provider<PurchaseHistoryServicesGenerator.GigyaServices> gigyaPurchaseServicesProvider, Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider) {
    return new PurchaseHistoryRepositoryImpl_MembersInjector(gigyaPurchaseServicesProvider, gigyaProductServicesProvider);
  }

  @Override
  public void injectMembers(PurchaseHistoryRepositoryImpl instance) {
    // The purchase service is assigned first, then the product service, so a provider that throws
    // leaves the second field unset.
    injectGigyaPurchaseServices(instance, gigyaPurchaseServicesProvider.get());
    injectGigyaProductServices(instance, gigyaProductServicesProvider.get());
  }

  public static void injectGigyaPurchaseServices(PurchaseHistoryRepositoryImpl instance, PurchaseHistoryServicesGenerator.GigyaServices gigyaPurchaseServices) {
    instance.gigyaPurchaseServices = gigyaPurchaseServices;
  }

  public static void injectGigyaProductServices(PurchaseHistoryRepositoryImpl instance, ProductServicesGenerator.GigyaServices gigyaProductServices) {
    instance.gigyaProductServices = gigyaProductServices;
  }
}
