/*
 * Builds PasswordChangeViewModel instances for Dagger. The factory keeps a provider for
 * ChangePasswordUseCase; get pulls a use case from it and hands it to newInstance, which calls the
 * view model's constructor.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.ChangePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordChangeViewModel_Factory implements Factory<PasswordChangeViewModel> {
  private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;

  public PasswordChangeViewModel_Factory(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
  }

  @Override
  public PasswordChangeViewModel get() {
    // Each call asks the provider again and builds a new view model, so nothing is cached at this
    // level.
    return newInstance(changePasswordUseCaseProvider.get());
  }

  public static PasswordChangeViewModel_Factory create(
      Provider<ChangePasswordUseCase> changePasswordUseCaseProvider) {
    return new PasswordChangeViewModel_Factory(changePasswordUseCaseProvider);
  }

  public static PasswordChangeViewModel newInstance(ChangePasswordUseCase changePasswordUseCase) {
    return new PasswordChangeViewModel(changePasswordUseCase);
  }
}
