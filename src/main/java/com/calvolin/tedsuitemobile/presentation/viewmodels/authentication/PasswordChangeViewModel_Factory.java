/*
 * Produces PasswordChangeViewModel objects. The factory keeps a provider for
 * ChangePasswordUseCase, and each get() draws a use case from it and passes it to newInstance,
 * which calls the constructor. Both create and the public constructor yield a factory around the
 * given provider.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.PasswordChangeViewModel;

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
    // The use case is resolved only here, at call time, not when the factory is built.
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
