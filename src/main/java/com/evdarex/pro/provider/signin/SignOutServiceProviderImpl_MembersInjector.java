/*
 * Assigns the two injected fields of SignOutServiceProviderImpl: the Gigya provider and the named
 * set of logout actions. injectMembers resolves each held provider once, mGigya first, and hands
 * the value to a static setter that writes the package-visible field directly.
 */
package com.evdarex.pro.provider.signin;

import com.evdarex.gigya.GigyaProvider;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignOutServiceProviderImpl_MembersInjector implements MembersInjector<SignOutServiceProviderImpl> {
    private final Provider<GigyaProvider> mGigyaProvider;

    private final Provider<Set<Function0<Unit>>> logoutActionsProvider;

    public SignOutServiceProviderImpl_MembersInjector(Provider<GigyaProvider> mGigyaProvider, Provider<Set<Function0<Unit>>> logoutActionsProvider) {
        this.mGigyaProvider = mGigyaProvider;
        this.logoutActionsProvider = logoutActionsProvider;
    }

    public static MembersInjector<SignOutServiceProviderImpl> create(Provider<GigyaProvider> mGigyaProvider, Provider<Set<Function0<Unit>>> logoutActionsProvider) {
        return new SignOutServiceProviderImpl_MembersInjector(mGigyaProvider, logoutActionsProvider);
    }

    @Override
    public void injectMembers(SignOutServiceProviderImpl instance) {
        // Together these cover both fields that signOutUser reads before it calls logout.
        injectMGigya(instance, mGigyaProvider.get());
        injectLogoutActions(instance, logoutActionsProvider.get());
    }

    public static void injectMGigya(SignOutServiceProviderImpl instance, GigyaProvider mGigya) {
        instance.mGigya = mGigya;
    }

    /**
     * The qualifier matches the one on the logoutActions field, so the set bound under that name
     * is the one supplied.
     */
    @Named("logoutActions")
    public static void injectLogoutActions(SignOutServiceProviderImpl instance, Set<Function0<Unit>> logoutActions) {
        instance.logoutActions = logoutActions;
    }
}
