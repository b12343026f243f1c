package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository;
import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideCheckAppInfo}. get() asks every provider again and
 * calls the module method; scoping, if any, comes from the DoubleCheck the component wraps around
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideCheckAppInfoFactory implements Factory<CheckVersionUseCase> {
  private final Provider<AppInfoRepository> appInfoRepoProvider;

  public AppModule_ProvideCheckAppInfoFactory(Provider<AppInfoRepository> appInfoRepoProvider) {
    this.appInfoRepoProvider = appInfoRepoProvider;
  }

  @Override
  public CheckVersionUseCase get() {
    return provideCheckAppInfo(appInfoRepoProvider.get());
  }

  public static AppModule_ProvideCheckAppInfoFactory create(Provider<AppInfoRepository> appInfoRepoProvider) {
    return new AppModule_ProvideCheckAppInfoFactory(appInfoRepoProvider);
  }

  public static CheckVersionUseCase provideCheckAppInfo(AppInfoRepository appInfoRepo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckAppInfo(appInfoRepo));
  }
}
