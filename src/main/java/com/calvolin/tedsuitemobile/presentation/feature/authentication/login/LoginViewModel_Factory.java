/*
 * Builds LoginViewModel objects from providers of a login use case, a user-status check and a
 * token manager. get resolves all three providers and hands the values to newInstance, which runs
 * the constructor. create takes the same providers as the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login;

import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is created until get runs.
   */
  public LoginViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.checkUserStatusUseCaseProvider = checkUserStatusUseCaseProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Produces a new LoginViewModel per call, resolving each provider again each time.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginUseCaseProvider.get(), checkUserStatusUseCaseProvider.get(), tokenManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new LoginViewModel_Factory(loginUseCaseProvider, checkUserStatusUseCaseProvider, tokenManagerProvider);
  }

  /**
   * Argument order follows LoginViewModel's constructor, so reordering or adding a constructor
   * parameter needs the same change here and in get.
   */
  public static LoginViewModel newInstance(LoginUseCase loginUseCase,
      CheckUserStatusUseCase checkUserStatusUseCase, TokenManager tokenManager) {
    return new LoginViewModel(loginUseCase, checkUserStatusUseCase, tokenManager);
  }
}
