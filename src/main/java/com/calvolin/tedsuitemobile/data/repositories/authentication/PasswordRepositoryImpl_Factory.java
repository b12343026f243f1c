/*
 * Supplies PasswordRepositoryImpl instances to Dagger from one PasswordApiService provider. The
 * create method and the public constructor are interchangeable ways to build the factory.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRepositoryImpl_Factory implements Factory<PasswordRepositoryImpl> {
  private final Provider<PasswordApiService> passwordApiServiceProvider;

  public PasswordRepositoryImpl_Factory(
      Provider<PasswordApiService> passwordApiServiceProvider) {
    this.passwordApiServiceProvider = passwordApiServiceProvider;
  }

  @Override
  public PasswordRepositoryImpl get() {
    // Builds a new repository on every call, because no instance is kept here.
    return newInstance(passwordApiServiceProvider.get());
  }

  public static PasswordRepositoryImpl_Factory create(
      Provider<PasswordApiService> passwordApiServiceProvider) {
    return new PasswordRepositoryImpl_Factory(passwordApiServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold a PasswordApiService, skipping the
   * provider.
   */
  public static PasswordRepositoryImpl newInstance(PasswordApiService passwordApiService) {
    return new PasswordRepositoryImpl(passwordApiService);
  }
}
