/*
 * Dagger MembersInjector that fills the service and preference fields of an existing
 * CartRepositoryImpl. It keeps one Provider per field, and injectMembers pulls a value from each
 * Provider at injection time and writes it straight into the instance through the static inject
 * methods. Those static methods can also set a single field on their own.
 */
package com.evdarex.pro.repository.cart;

import com.evdarex.account.UserServicesGenerator;
import com.evdarex.cart.service.CartServicesGenerator;
import com.evdarex.delivery.service.DeliveryServicesGenerator;
import com.evdarex.pro.di.Preferences;
import com.evdarex.product.service.ProductServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartRepositoryImpl_MembersInjector implements MembersInjector<CartRepositoryImpl> {
  /**
   * Providers are held rather than values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<DeliveryServicesGenerator.GigyaServices> gigyaDeliveryServicesProvider;

  private final Provider<CartServicesGenerator.GigyaServices> gigyaCartServicesProvider;

  private final Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider;

  private final Provider<UserServicesGenerator.GigyaServices> gigyaAccountServicesProvider;

  private final Provider<Preferences> preferencesProvider;

  public CartRepositoryImpl_MembersInjector(
      Provider<DeliveryServicesGenerator.GigyaServices> gigyaDeliveryServicesProvider,
      Provider<CartServicesGenerator.GigyaServices> gigyaCartServicesProvider,
      Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider,
      Provider<UserServicesGenerator.GigyaServices> gigyaAccountServicesProvider,
      Provider<Preferences> preferencesProvider) {
    this.gigyaDeliveryServicesProvider = gigyaDeliveryServicesProvider;
    this.gigyaCartServicesProvider = gigyaCartServicesProvider;
    this.gigyaProductServicesProvider = gigyaProductServicesProvider;
    this.gigyaAccountServicesProvider = gigyaAccountServicesProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five providers in the same
   * order.
   */
  public static MembersInjector<CartRepositoryImpl> create(
      Provider<DeliveryServicesGenerator.GigyaServices> gigyaDeliveryServicesProvider,
      Provider<CartServicesGenerator.GigyaServices> gigyaCartServicesProvider,
      Provider<ProductServicesGenerator.GigyaServices> gigyaProductServicesProvider,
      Provider<UserServicesGenerator.GigyaServices> gigyaAccountServicesProvider,
      Provider<Preferences> preferencesProvider) {
    return new CartRepositoryImpl_MembersInjector(gigyaDeliveryServicesProvider,
        gigyaCartServicesProvider,
        gigyaProductServicesProvider,
        gigyaAccountServicesProvider,
        preferencesProvider);
  }

  @Override
  public void injectMembers(CartRepositoryImpl instance) {
    injectGigyaDeliveryServices(instance, gigyaDeliveryServicesProvider.get());
    injectGigyaCartServices(instance, gigyaCartServicesProvider.get());
    injectGigyaProductServices(instance, gigyaProductServicesProvider.get());
    injectGigyaAccountServices(instance, gigyaAccountServicesProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, which needs gigyaDeliveryServices to be non-private in
   * CartRepositoryImpl because this class only shares its package, and the other inject methods
   * rely on the same access.
   */
  public static void injectGigyaDeliveryServices(CartRepositoryImpl instance,
      DeliveryServicesGenerator.GigyaServices gigyaDeliveryServices) {
    instance.gigyaDeliveryServices = gigyaDeliveryServices;
  }

  public static void injectGigyaCartServices(CartRepositoryImpl instance,
      CartServicesGenerator.GigyaServices gigyaCartServices) {
    instance.gigyaCartServices = gigyaCartServices;
  }

  public static void injectGigyaProductServices(CartRepositoryImpl instance,
      ProductServicesGenerator.GigyaServices gigyaProductServices) {
    instance.gigyaProductServices = gigyaProductServices;
  }

  public static void injectGigyaAccountServices(CartRepositoryImpl instance,
      UserServicesGenerator.GigyaServices gigyaAccountServices) {
    instance.gigyaAccountServices = gigyaAccountServices;
  }

  /**
   * There is no null check, so whatever value is passed, null included, becomes the field value.
   */
  public static void injectPreferences(CartRepositoryImpl instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
