/*
 * Produces SecretKeyViewModel objects. get() obtains a FetchSecretKeyUseCase from the stored
 * provider and hands it to newInstance, which calls the constructor, and create wraps a provider
 * in a new factory just as the public constructor does.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecretKeyViewModel_Factory implements Factory<SecretKeyViewModel> {
  /**
   * The provider is stored rather than resolved, so the use case is requested from it on each
   * get().
   */
  private final Provider<FetchSecretKeyUseCase> fetchSecretKeyUseCaseProvider;

  public SecretKeyViewModel_Factory(
      Provider<FetchSecretKeyUseCase> fetchSecretKeyUseCaseProvider) {
    this.fetchSecretKeyUseCaseProvider = fetchSecretKeyUseCaseProvider;
  }

  @Override
  public SecretKeyViewModel get() {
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
