/*
 * Dagger factory for PromotionsRepositoryImpl. It keeps one Provider per constructor argument. On
 * each get it pulls a value from every provider and passes them to newInstance, which calls the
 * constructor in the same order. create only wraps the given providers and builds nothing. No
 * repository instance is cached here, so whether callers share one instance is decided by whatever
 * wraps this factory.
 */
package com.evdarex.pro.repository.promotions;

import com.evdarex.dictionary.AemServiceType;
import com.evdarex.dictionary.RevTraxServiceType;
import com.evdarex.pro.di.Preferences;
import com.evdarex.promotions.service.PromotionServices;
import com.evdarex.revtrax.service.RevTraxServicesGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromotionsRepositoryImpl_Factory implements Factory<PromotionsRepositoryImpl> {
  private final Provider<RevTraxServiceType> revTraxServiceTypeProvider;

  private final Provider<AemServiceType> aemServiceTypeProvider;

  private final Provider<PromotionServices> promotionServicesProvider;

  private final Provider<RevTraxServicesGenerator.CouponServices> couponServicesProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<String> defaultLanguageProvider;

  private final Provider<PromotionHelper> promotionHelperProvider;

  public PromotionsRepositoryImpl_Factory(
      Provider<RevTraxServiceType> revTraxServiceTypeProvider,
      Provider<AemServiceType> aemServiceTypeProvider,
      Provider<PromotionServices> promotionServicesProvider,
      Provider<RevTraxServicesGenerator.CouponServices> couponServicesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> defaultLanguageProvider,
      Provider<PromotionHelper> promotionHelperProvider) {
    this.revTraxServiceTypeProvider = revTraxServiceTypeProvider;
    this.aemServiceTypeProvider = aemServiceTypeProvider;
    this.promotionServicesProvider = promotionServicesProvider;
    this.couponServicesProvider = couponServicesProvider;
    this.preferencesProvider = preferencesProvider;
    this.defaultLanguageProvider = defaultLanguageProvider;
    this.promotionHelperProvider = promotionHelperProvider;
  }

  /**
   * Every get calls each provider again, so the scoping of each provider decides whether a new
   * repository receives fresh or shared dependencies.
   */
  @Override
  public PromotionsRepositoryImpl get() {
    return newInstance(
        revTraxServiceTypeProvider.get(),
        aemServiceTypeProvider.get(),
        promotionServicesProvider.get(),
        couponServicesProvider.get(),
        preferencesProvider.get(),
        defaultLanguageProvider.get(),
        promotionHelperProvider.get());
  }

  /**
   * Only stores the providers; no provider is called until get runs.
   */
  public static PromotionsRepositoryImpl_Factory create(
      Provider<RevTraxServiceType> revTraxServiceTypeProvider,
      Provider<AemServiceType> aemServiceTypeProvider,
      Provider<PromotionServices> promotionServicesProvider,
      Provider<RevTraxServicesGenerator.CouponServices> couponServicesProvider,
      Provider<Preferences> preferencesProvider,
      Provider<String> defaultLanguageProvider,
      Provider<PromotionHelper> promotionHelperProvider) {
    return new PromotionsRepositoryImpl_Factory(
        revTraxServiceTypeProvider,
        aemServiceTypeProvider,
        promotionServicesProvider,
        couponServicesProvider,
        preferencesProvider,
        defaultLanguageProvider,
        promotionHelperProvider);
  }

  /**
   * The helper arrives typed as Object and is cast back to PromotionHelper, which is
   * package-private and visible here because this factory shares its package. Passing any other
   * type fails with a ClassCastException at the cast.
   */
  public static PromotionsRepositoryImpl newInstance(
      RevTraxServiceType revTraxServiceType,
      AemServiceType aemServiceType,
      PromotionServices promotionServices,
      RevTraxServicesGenerator.CouponServices couponServices,
      Preferences preferences,
      String defaultLanguage,
      Object promotionHelper) {
    // The argument order mirrors the constructor: RevTraxServiceType comes before AemServiceType,
    // and the helper comes last.
    return new PromotionsRepositoryImpl(
        revTraxServiceType,
        aemServiceType,
        promotionServices,
        couponServices,
        preferences,
        defaultLanguage,
        (PromotionHelper) promotionHelper);
  }
}
