/*
 * Produces PasswordResetViewModel for Dagger. create() stores a Provider of
 * RequestPasswordResetTokenUseCase, and each get() takes a use case from it and builds a new view
 * model through the static newInstance().
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.RequestPasswordResetTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  /**
   * Each get() reads this Provider again instead of reusing a captured use case, so the scope of
   * the use case's binding controls whether instances are shared.
   */
  private final Provider<RequestPasswordResetTokenUseCase> requestPasswordResetTokenUseCaseProvider;

  public PasswordResetViewModel_Factory(
      Provider<RequestPasswordResetTokenUseCase> requestPasswordResetTokenUseCaseProvider) {
    this.requestPasswordResetTokenUseCaseProvider = requestPasswordResetTokenUseCaseProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    return newInstance(requestPasswordResetTokenUseCaseProvider.get());
  }

  public static PasswordResetViewModel_Factory create(
      Provider<RequestPasswordResetTokenUseCase> requestPasswordResetTokenUseCaseProvider) {
    return new PasswordResetViewModel_Factory(requestPasswordResetTokenUseCaseProvider);
  }

  /**
   * This is static, so the view model can be built from a use case that is already in hand,
   * without going through a provider.
   */
  public static PasswordResetViewModel newInstance(
      RequestPasswordResetTokenUseCase requestPasswordResetTokenUseCase) {
    return new PasswordResetViewModel(requestPasswordResetTokenUseCase);
  }
}
