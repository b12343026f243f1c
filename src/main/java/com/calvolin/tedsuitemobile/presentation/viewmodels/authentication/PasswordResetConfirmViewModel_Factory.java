/*
 * Supplies PasswordResetConfirmViewModel to Dagger. The factory keeps a Provider of
 * ResetPasswordUseCase, and each get() fetches a use case from it and builds a fresh view model
 * through newInstance().
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.ResetPasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetConfirmViewModel_Factory implements Factory<PasswordResetConfirmViewModel> {
  /**
   * Keeping the Provider means a use case is requested anew on every get(), while its binding
   * decides whether the same use case comes back each time.
   */
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  public PasswordResetConfirmViewModel_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
  }

  @Override
  public PasswordResetConfirmViewModel get() {
    return newInstance(resetPasswordUseCaseProvider.get());
  }

  public static PasswordResetConfirmViewModel_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
    return new PasswordResetConfirmViewModel_Factory(resetPasswordUseCaseProvider);
  }

  /**
   * This is the direct constructor path, and it can be called without any factory instance.
   */
  public static PasswordResetConfirmViewModel newInstance(ResetPasswordUseCase resetPasswordUseCase) {
    return new PasswordResetConfirmViewModel(resetPasswordUseCase);
  }
}
