/*
 * Builds AuthViewModel objects from four providers: a login use case, a user-status check, a
 * KVKK-status check and a token manager. get resolves every provider and passes the values to
 * newInstance, which calls the constructor directly. create is a static alternative to the
 * constructor and takes the same four providers.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication;

import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider;

  private final Provider<CheckKvkkStatusUseCase> checkKvkkStatusUseCaseProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public AuthViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider,
      Provider<CheckKvkkStatusUseCase> checkKvkkStatusUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.checkUserStatusUseCaseProvider = checkUserStatusUseCaseProvider;
    this.checkKvkkStatusUseCaseProvider = checkKvkkStatusUseCaseProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  /**
   * Returns a new AuthViewModel on every call, since newInstance always runs the constructor;
   * whether the four dependencies are shared depends on the providers.
   */
  @Override
  public AuthViewModel get() {
    return newInstance(loginUseCaseProvider.get(), checkUserStatusUseCaseProvider.get(), checkKvkkStatusUseCaseProvider.get(), tokenManagerProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CheckUserStatusUseCase> checkUserStatusUseCaseProvider,
      Provider<CheckKvkkStatusUseCase> checkKvkkStatusUseCaseProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new AuthViewModel_Factory(loginUseCaseProvider, checkUserStatusUseCaseProvider, checkKvkkStatusUseCaseProvider, tokenManagerProvider);
  }

  /**
   * Arguments are passed in the constructor's parameter order, so a change to AuthViewModel's
   * constructor signature has to be matched here and in get.
   */
  public static AuthViewModel newInstance(LoginUseCase loginUseCase,
      CheckUserStatusUseCase checkUserStatusUseCase, CheckKvkkStatusUseCase checkKvkkStatusUseCase,
      TokenManager tokenManager) {
    return new AuthViewModel(loginUseCase, checkUserStatusUseCase, checkKvkkStatusUseCase, tokenManager);
  }
}
