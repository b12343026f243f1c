/*
 * Supplies PasswordResetRepositoryImpl instances to Dagger from one PasswordResetApiService
 * provider, with a new repository built on each get() call.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetRepositoryImpl_Factory implements Factory<PasswordResetRepositoryImpl> {
  private final Provider<PasswordResetApiService> apiServiceProvider;

  public PasswordResetRepositoryImpl_Factory(
      Provider<PasswordResetApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PasswordResetRepositoryImpl get() {
    // The provider is consulted on each call rather than once at construction.
    return newInstance(apiServiceProvider.get());
  }

  public static PasswordResetRepositoryImpl_Factory create(
      Provider<PasswordResetApiService> apiServiceProvider) {
    return new PasswordResetRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Builds the repository straight from a resolved service. This is the same path get() takes
   * after resolving its provider.
   */
  public static PasswordResetRepositoryImpl newInstance(PasswordResetApiService apiService) {
    return new PasswordResetRepositoryImpl(apiService);
  }
}
