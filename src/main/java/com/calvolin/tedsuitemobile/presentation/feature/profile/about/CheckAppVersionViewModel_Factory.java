/*
 * Builds CheckAppVersionViewModel instances for Dagger from a provider of CheckVersionUseCase.
 * get() draws a use case from the provider and passes it to newInstance, which calls the
 * constructor. newInstance can also be used directly with a use case already in hand.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about;

import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppVersionViewModel_Factory implements Factory<CheckAppVersionViewModel> {
  /**
   * Holds a CheckVersionUseCase provider despite the field name; it is read once per get() call.
   */
  private final Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider;

  public CheckAppVersionViewModel_Factory(
      Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider) {
    this.sendAppInfoUseCaseProvider = sendAppInfoUseCaseProvider;
  }

  @Override
  public CheckAppVersionViewModel get() {
    // Each call constructs a fresh view model.
    return newInstance(sendAppInfoUseCaseProvider.get());
  }

  public static CheckAppVersionViewModel_Factory create(
      Provider<CheckVersionUseCase> sendAppInfoUseCaseProvider) {
    return new CheckAppVersionViewModel_Factory(sendAppInfoUseCaseProvider);
  }

  public static CheckAppVersionViewModel newInstance(CheckVersionUseCase sendAppInfoUseCase) {
    return new CheckAppVersionViewModel(sendAppInfoUseCase);
  }
}
