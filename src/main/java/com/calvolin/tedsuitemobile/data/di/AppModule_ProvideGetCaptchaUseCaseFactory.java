/*
 * Yields a GetCaptchaUseCase made by AppModule.INSTANCE from an AuthRepository. The repository
 * provider is fixed at construction and read on each get(), and the module's output is
 * null-checked before return.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.GetCaptchaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetCaptchaUseCase}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideGetCaptchaUseCaseFactory implements Factory<GetCaptchaUseCase> {
  // Supplies an AuthRepository, the single input passed to the module method.
  private final Provider<AuthRepository> captchaRepositoryProvider;

  public AppModule_ProvideGetCaptchaUseCaseFactory(Provider<AuthRepository> captchaRepositoryProvider) {
    this.captchaRepositoryProvider = captchaRepositoryProvider;
  }

  @Override
  public GetCaptchaUseCase get() {
    return provideGetCaptchaUseCase(captchaRepositoryProvider.get());
  }

  // Only wraps the provider; no repository is resolved yet.
  public static AppModule_ProvideGetCaptchaUseCaseFactory create(Provider<AuthRepository> captchaRepositoryProvider) {
    return new AppModule_ProvideGetCaptchaUseCaseFactory(captchaRepositoryProvider);
  }

  // Static so the use case can be built from an existing AuthRepository; a null result throws
  // NullPointerException.
  public static GetCaptchaUseCase provideGetCaptchaUseCase(AuthRepository captchaRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetCaptchaUseCase(captchaRepository));
  }
}
