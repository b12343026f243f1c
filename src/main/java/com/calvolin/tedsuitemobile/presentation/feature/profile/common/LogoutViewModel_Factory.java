/*
 * Builds a LogoutViewModel on demand. get pulls a LogoutUseCase from the held provider and passes
 * it to newInstance, which calls the constructor. create is a static shortcut for the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.common;

import com.calvolin.tedsuitemobile.domain.usecases.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public LogoutViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public LogoutViewModel get() {
    // No caching happens here: two calls yield two distinct view models.
    return newInstance(logoutUseCaseProvider.get());
  }

  public static LogoutViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new LogoutViewModel_Factory(logoutUseCaseProvider);
  }

  public static LogoutViewModel newInstance(LogoutUseCase logoutUseCase) {
    return new LogoutViewModel(logoutUseCase);
  }
}
