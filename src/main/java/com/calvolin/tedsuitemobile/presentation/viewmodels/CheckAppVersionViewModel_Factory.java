/*
 * Builds CheckAppVersionViewModel instances for Dagger. A provider of CheckVersionUseCase, stored
 * as sendAppInfoUseCaseProvider, is kept from construction. Each get asks that provider for a use
 * case and hands it to newInstance, so every call returns a fresh view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppVersionViewModel_Factory implements Factory<CheckAppVersionViewModel> {
  private final Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider;

  public CheckAppVersionViewModel_Factory(
      Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider) {
    this.sendAppInfoUseCaseProvider = sendAppInfoUseCaseProvider;
  }

  @Override
  public CheckAppVersionViewModel get() {
    // The provider is called on each get, so sharing of the use case depends only on how that
    // provider is scoped.
    return newInstance(sendAppInfoUseCaseProvider.get());
  }

  public static CheckAppVersionViewModel_Factory create(
      Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider) {
    return new CheckAppVersionViewModel_Factory(sendAppInfoUseCaseProvider);
  }

  /**
   * Static entry point that builds the view model straight from a ready use case, with no factory
   * object.
   */
  public static CheckAppVersionViewModel newInstance(CheckVersionUseCase sendAppInfoUseCase) {
    return new CheckAppVersionViewModel(sendAppInfoUseCase);
  }
}
