package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService;
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideWfmRepository}. get() asks every provider again and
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
public final class AppModule_ProvideWfmRepositoryFactory implements Factory<WfmRepository> {
  private final Provider<WfmApiService> wfmApiServiceProvider;

  public AppModule_ProvideWfmRepositoryFactory(Provider<WfmApiService> wfmApiServiceProvider) {
    this.wfmApiServiceProvider = wfmApiServiceProvider;
  }

  @Override
  public WfmRepository get() {
    return provideWfmRepository(wfmApiServiceProvider.get());
  }

  public static AppModule_ProvideWfmRepositoryFactory create(Provider<WfmApiService> wfmApiServiceProvider) {
    return new AppModule_ProvideWfmRepositoryFactory(wfmApiServiceProvider);
  }

  public static WfmRepository provideWfmRepository(WfmApiService wfmApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWfmRepository(wfmApiService));
  }
}
