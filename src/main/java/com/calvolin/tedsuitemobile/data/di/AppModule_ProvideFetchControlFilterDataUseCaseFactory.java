/*
 * Wraps a ControlRepository into a FetchControlFilterDataUseCase by calling AppModule.INSTANCE.
 * create() and the constructor only keep the repository provider; get() resolves it and forwards
 * it to the static method, which checks the result for null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository;
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideFetchControlFilterDataUseCase}. get() asks every
 * provider again and calls the module method; scoping, if any, comes from the DoubleCheck the
 * component wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideFetchControlFilterDataUseCaseFactory implements Factory<FetchControlFilterDataUseCase> {
  // Declared as ControlRepository, the same type the FetchLogs and GetWfmData factories take, so
  // all three are fed from the ControlRepository binding.
  private final Provider<ControlRepository> controlFilterRepositoryProvider;

  public AppModule_ProvideFetchControlFilterDataUseCaseFactory(Provider<ControlRepository> controlFilterRepositoryProvider) {
    this.controlFilterRepositoryProvider = controlFilterRepositoryProvider;
  }

  @Override
  public FetchControlFilterDataUseCase get() {
    return provideFetchControlFilterDataUseCase(controlFilterRepositoryProvider.get());
  }

  public static AppModule_ProvideFetchControlFilterDataUseCaseFactory create(Provider<ControlRepository> controlFilterRepositoryProvider) {
    return new AppModule_ProvideFetchControlFilterDataUseCaseFactory(controlFilterRepositoryProvider);
  }

  public static FetchControlFilterDataUseCase provideFetchControlFilterDataUseCase(ControlRepository controlFilterRepository) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFetchControlFilterDataUseCase(controlFilterRepository));
  }
}
