/*
 * Builds QADashboardPresenterImpl instances for Dagger from four providers: a sign-out service
 * provider, preferences, a key store manager and a QAForcedSessionInterruption. The constructor
 * only stores the providers. Each get() call asks every provider for a value at that moment and
 * passes the values to newInstance, so the presenter gets whatever scoping the providers apply.
 * create and newInstance are static entry points for callers that hold providers or already
 * resolved values.
 */
package com.evdarex.pro.app.qadashboard;

import com.evdarex.pro.crypto.KeyStoreManager;
import com.evdarex.pro.di.Preferences;
import com.evdarex.pro.provider.signin.SignOutServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QADashboardPresenterImpl_Factory implements Factory<QADashboardPresenterImpl> {
  private final Provider<SignOutServiceProvider> signOutServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<KeyStoreManager> keystoreManagerProvider;

  private final Provider<QAForcedSessionInterruption> forcedSessionInterruptionProvider;

  public QADashboardPresenterImpl_Factory(
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<KeyStoreManager> keystoreManagerProvider,
      Provider<QAForcedSessionInterruption> forcedSessionInterruptionProvider) {
    this.signOutServiceProvider = signOutServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.keystoreManagerProvider = keystoreManagerProvider;
    this.forcedSessionInterruptionProvider = forcedSessionInterruptionProvider;
  }

  @Override
  public QADashboardPresenterImpl get() {
    // The argument order must match the presenter constructor: sign-out service, preferences, key
    // store manager, session interruption.
    return newInstance(signOutServiceProvider.get(), preferencesProvider.get(), keystoreManagerProvider.get(), forcedSessionInterruptionProvider.get());
  }

  public static QADashboardPresenterImpl_Factory create(
      Provider<SignOutServiceProvider> signOutServiceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<KeyStoreManager> keystoreManagerProvider,
      Provider<QAForcedSessionInterruption> forcedSessionInterruptionProvider) {
    return new QADashboardPresenterImpl_Factory(signOutServiceProvider, preferencesProvider, keystoreManagerProvider, forcedSessionInterruptionProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold every dependency.
   */
  public static QADashboardPresenterImpl newInstance(SignOutServiceProvider signOutServiceProvider,
      Preferences preferences, KeyStoreManager keystoreManager,
      QAForcedSessionInterruption forcedSessionInterruption) {
    return new QADashboardPresenterImpl(signOutServiceProvider, preferences, keystoreManager, forcedSessionInterruption);
  }
}
