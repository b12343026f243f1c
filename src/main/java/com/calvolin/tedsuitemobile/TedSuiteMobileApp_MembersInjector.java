/*
 * Sets the presence and workerFactory fields of a TedSuiteMobileApp from two Dagger providers. A
 * caller builds the injector once, through create or the constructor, and then calls injectMembers
 * on each instance. The static inject methods assign one field each, so other code can set a
 * single field without holding an injector.
 */
package com.calvolin.tedsuitemobile;

import androidx.hilt.work.HiltWorkerFactory;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TedSuiteMobileApp_MembersInjector implements MembersInjector<TedSuiteMobileApp> {
  private final Provider<PresenceManager> presenceProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public TedSuiteMobileApp_MembersInjector(Provider<PresenceManager> presenceProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.presenceProvider = presenceProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<TedSuiteMobileApp> create(
      Provider<PresenceManager> presenceProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new TedSuiteMobileApp_MembersInjector(presenceProvider, workerFactoryProvider);
  }

  // Each provider's get runs at injection time, so an unscoped binding may give each instance a
  // new object. presence is assigned before workerFactory, and an exception from a get leaves the
  // later field unset.
  @Override
  public void injectMembers(TedSuiteMobileApp instance) {
    injectPresence(instance, presenceProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectPresence(TedSuiteMobileApp instance, PresenceManager presence) {
    instance.presence = presence;
  }

  public static void injectWorkerFactory(TedSuiteMobileApp instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
