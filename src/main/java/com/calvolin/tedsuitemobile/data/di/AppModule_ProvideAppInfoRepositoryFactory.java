/*
 * Builds an AppInfoRepository from a CheckVersionApiService by delegating to
 * AppModule.INSTANCE.provideAppInfoRepository. The component gets the factory through create().
 * Each get() then pulls a service from the stored provider and passes it to the static
 * provideAppInfoRepository, which throws NullPointerException if the module method returns null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.CheckVersionApiService;
import com.calvolin.tedsuitemobile.domain.repositories.AppInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideAppInfoRepository}. get() asks every provider again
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
public final class AppModule_ProvideAppInfoRepositoryFactory implements Factory<AppInfoRepository> {
  // Final and set only in the constructor, so one factory always reads from the same provider.
  private final Provider<CheckVersionApiService> versionApiServiceProvider;

  public AppModule_ProvideAppInfoRepositoryFactory(Provider<CheckVersionApiService> versionApiServiceProvider) {
    this.versionApiServiceProvider = versionApiServiceProvider;
  }

  @Override
  public AppInfoRepository get() {
    // Asked on every call, so whether the same service comes back each time depends on how that
    // provider behaves.
    return provideAppInfoRepository(versionApiServiceProvider.get());
  }

  public static AppModule_ProvideAppInfoRepositoryFactory create(Provider<CheckVersionApiService> versionApiServiceProvider) {
    return new AppModule_ProvideAppInfoRepositoryFactory(versionApiServiceProvider);
  }

  public static AppInfoRepository provideAppInfoRepository(CheckVersionApiService versionApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppInfoRepository(versionApiService));
  }
}
