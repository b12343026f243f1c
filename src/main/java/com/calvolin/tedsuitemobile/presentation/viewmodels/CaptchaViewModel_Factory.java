package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetCaptchaUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a CaptchaViewModel each time get is called. The GetCaptchaUseCase comes from the
 * provider passed at construction. newInstance does the actual constructor call and can be used
 * directly when a use case is already built.
 */
public final class CaptchaViewModel_Factory implements Factory<CaptchaViewModel> {
  private final Provider<GetCaptchaUseCase> getCaptchaUseCaseProvider;

  public CaptchaViewModel_Factory(Provider<GetCaptchaUseCase> getCaptchaUseCaseProvider) {
    this.getCaptchaUseCaseProvider = getCaptchaUseCaseProvider;
  }

  @Override
  public CaptchaViewModel get() {
    // The provider is queried on every call, not once at construction.
    return newInstance(getCaptchaUseCaseProvider.get());
  }

  public static CaptchaViewModel_Factory create(
      Provider<GetCaptchaUseCase> getCaptchaUseCaseProvider) {
    return new CaptchaViewModel_Factory(getCaptchaUseCaseProvider);
  }

  public static CaptchaViewModel newInstance(GetCaptchaUseCase getCaptchaUseCase) {
    return new CaptchaViewModel(getCaptchaUseCase);
  }
}
