/*
 * Dagger members injector for SplashActivity. create() wraps an AuthRepository provider, and
 * injectMembers asks that provider for a value and writes it through the static setter.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's one injected field, authRepository. The provider is read once per
 * injectMembers call.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SplashActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SplashActivity_MembersInjector(authRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  // Public and static, so a caller that already holds an AuthRepository can set the field without
  // an injector; the assignment needs the field to be non-private.
  public static void injectAuthRepository(SplashActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
