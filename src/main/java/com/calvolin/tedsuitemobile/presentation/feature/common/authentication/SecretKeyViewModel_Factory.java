/*
 * Builds SecretKeyViewModel instances for Dagger. The factory keeps a provider for
 * FetchSecretKeyUseCase; get pulls a use case from it and passes it to newInstance, which only
 * calls the view model's constructor.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretKeyViewModel_Factory implements Factory<SecretKeyViewModel> {
  private final Provider<FetchSecretKeyUseCase> fetchSecretKeyUseCaseProvider;

  public SecretKeyViewModel_Factory(
      Provider<FetchSecretKeyUseCase> fetchSecretKeyUseCaseProvider) {
    this.fetchSecretKeyUseCaseProvider = fetchSecretKeyUseCaseProvider;
  }

  @Override
  public SecretKeyViewModel get() {
    // Every call produces a new view model, built with whatever use case the provider returns at
    // that moment.
    return newInstance(fetchSecretKeyUseCaseProvider.get());
  }

  public static SecretKeyViewModel_Factory create(
      Provider<FetchSecretKeyUseCase> fetchSecretKeyUseCaseProvider) {
    return new SecretKeyViewModel_Factory(fetchSecretKeyUseCaseProvider);
  }

  public static SecretKeyViewModel newInstance(FetchSecretKeyUseCase fetchSecretKeyUseCase) {
    return new SecretKeyViewModel(fetchSecretKeyUseCase);
  }
}
