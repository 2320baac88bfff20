/*
 * Fills three package-visible fields of a SignInServiceProviderImpl for Dagger: the account
 * services, the store services and the preferences. injectMembers reads each held provider once,
 * in that order, and passes the value to a static setter that assigns the field directly. The
 * static setters can also be called on their own when only one field needs setting.
 */
package com.evdarex.pro.provider.signin;

import com.evdarex.account.UserServicesGenerator;
import com.evdarex.pro.di.Preferences;
import com.evdarex.store.service.StoreServicesGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInServiceProviderImpl_MembersInjector implements MembersInjector<SignInServiceProviderImpl> {
    private final Provider<UserServicesGenerator.GigyaServices> gigyaServicesProvider;

    private final Provider<StoreServicesGenerator.StoreServices> storeServicesProvider;

    private final Provider<Preferences> preferencesProvider;

    public SignInServiceProviderImpl_MembersInjector(Provider<UserServicesGenerator.GigyaServices> gigyaServicesProvider, Provider<StoreServicesGenerator.StoreServices> storeServicesProvider, Provider<Preferences> preferencesProvider) {
        this.gigyaServicesProvider = gigyaServicesProvider;
        this.storeServicesProvider = storeServicesProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<SignInServiceProviderImpl> create(Provider<UserServicesGenerator.GigyaServices> gigyaServicesProvider, Provider<StoreServicesGenerator.StoreServices> storeServicesProvider, Provider<Preferences> preferencesProvider) {
        return new SignInServiceProviderImpl_MembersInjector(gigyaServicesProvider, storeServicesProvider, preferencesProvider);
    }

    /**
     * Nothing is checked or returned; each field takes exactly what its provider gives.
     */
    @Override
    public void injectMembers(SignInServiceProviderImpl instance) {
        // Whether each get returns a shared or a fresh value depends on the scope of that binding.
        injectGigyaServices(instance, gigyaServicesProvider.get());
        injectStoreServices(instance, storeServicesProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * Writes straight to the field, bypassing any setter, so the field must stay visible to this
     * package.
     */
    public static void injectGigyaServices(SignInServiceProviderImpl instance, UserServicesGenerator.GigyaServices gigyaServices) {
        instance.gigyaServices = gigyaServices;
    }

    public static void injectStoreServices(SignInServiceProviderImpl instance, StoreServicesGenerator.StoreServices storeServices) {
        instance.storeServices = storeServices;
    }

    public static void injectPreferences(SignInServiceProviderImpl instance, Preferences preferences) {
        instance.preferences = preferences;
    }
}
