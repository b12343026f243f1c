/*
 * Builds PresenceManager objects from an Android Context supplied by a Dagger provider. get asks
 * the provider for a Context on every call and passes it to newInstance. So each get makes a new
 * PresenceManager unless a scoping wrapper around this factory caches it.
 */
package com.calvolin.tedsuitemobile.core.presence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenceManager_Factory implements Factory<PresenceManager> {
  private final Provider<Context> appProvider;

  public PresenceManager_Factory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PresenceManager get() {
    return newInstance(appProvider.get());
  }

  public static PresenceManager_Factory create(Provider<Context> appProvider) {
    return new PresenceManager_Factory(appProvider);
  }

  // Direct constructor call. Callers that already hold a Context can build a PresenceManager
  // without a provider.
  public static PresenceManager newInstance(Context app) {
    return new PresenceManager(app);
  }
}
