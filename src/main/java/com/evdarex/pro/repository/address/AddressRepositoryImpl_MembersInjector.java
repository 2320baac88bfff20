/*
 * A Dagger MembersInjector that fills AddressRepositoryImpl's gigyaServices field. The field is
 * read from the Provider on each injectMembers call. The static injectGigyaServices writes the
 * package-private field directly, which is why that field cannot be private. It is created through
 * create with a provider supplied by the component.
 */
package com.evdarex.pro.repository.address;

import com.evdarex.delivery.service.DeliveryServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressRepositoryImpl_MembersInjector implements MembersInjector<AddressRepositoryImpl> {
  private final Provider<DeliveryServicesGenerator.GigyaServices> gigyaServicesProvider;

  public AddressRepositoryImpl_MembersInjector(Provider<DeliveryServicesGenerator.GigyaServices> gigyaServicesProvider) {
    this.gigyaServicesProvider = gigyaServicesProvider;
  }

  public static MembersInjector<AddressRepositoryImpl> create(Provider<DeliveryServicesGenerator.GigyaServices> gigyaServicesProvider) {
    return new AddressRepositoryImpl_MembersInjector(gigyaServicesProvider);
  }

  @Override
  public void injectMembers(AddressRepositoryImpl instance) {
    injectGigyaServices(instance, gigyaServicesProvider.get());
  }

  public static void injectGigyaServices(AddressRepositoryImpl instance, DeliveryServicesGenerator.GigyaServices gigyaServices) {
    instance.gigyaServices = gigyaServices;
  }
}
