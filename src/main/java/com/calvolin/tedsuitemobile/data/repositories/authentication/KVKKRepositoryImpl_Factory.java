/*
 * Supplies KVKKRepositoryImpl instances to Dagger by combining a KVKK API service with an Android
 * Context. The providers are stored once, and each get() resolves both and passes them to
 * newInstance.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication;

import android.content.Context;

import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KVKKRepositoryImpl_Factory implements Factory<KVKKRepositoryImpl> {
  private final Provider<KVKKApiService> kvkkApiServiceProvider;

  private final Provider<Context> contextProvider;

  public KVKKRepositoryImpl_Factory(Provider<KVKKApiService> kvkkApiServiceProvider,
      Provider<Context> contextProvider) {
    this.kvkkApiServiceProvider = kvkkApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KVKKRepositoryImpl get() {
    // Resolves the API service before the Context, matching the repository constructor's parameter
    // order, and returns a new repository each time.
    return newInstance(kvkkApiServiceProvider.get(), contextProvider.get());
  }

  public static KVKKRepositoryImpl_Factory create(
      Provider<KVKKApiService> kvkkApiServiceProvider, Provider<Context> contextProvider) {
    return new KVKKRepositoryImpl_Factory(kvkkApiServiceProvider, contextProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static KVKKRepositoryImpl newInstance(KVKKApiService kvkkApiService, Context context) {
    return new KVKKRepositoryImpl(kvkkApiService, context);
  }
}
