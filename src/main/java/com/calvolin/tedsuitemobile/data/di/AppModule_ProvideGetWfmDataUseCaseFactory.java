/*
 * Produces a GetWfmDataUseCase from a ControlRepository through AppModule.INSTANCE. The factory
 * stores the repository provider, resolves it on each get(), and passes the module's output
 * through a non-null check.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetWfmDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetWfmDataUseCase}. get() asks every provider again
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
public final class AppModule_ProvideGetWfmDataUseCaseFactory implements Factory<GetWfmDataUseCase> {
  // Takes the same ControlRepository type as the fetch-logs and filter-data factories.
  private final Provider<ControlRepository> controlFilterRepositoryProvider;

  public AppModule_ProvideGetWfmDataUseCaseFactory(Provider<ControlRepository> controlFilterRepositoryProvider) {
    this.controlFilterRepositoryProvider = controlFilterRepositoryProvider;
  }

  @Override
  public GetWfmDataUseCase get() {
    // No caching here: every call goes back to the provider and to the module method.
    return provideGetWfmDataUseCase(controlFilterRepositoryProvider.get());
  }

  public static AppModule_ProvideGetWfmDataUseCaseFactory create(Provider<ControlRepository> controlFilterRepositoryProvider) {
    return new AppModule_ProvideGetWfmDataUseCaseFactory(controlFilterRepositoryProvider);
  }

  // Throws NullPointerException when the module method returns null, so get() never hands out
  // null.
  public static GetWfmDataUseCase provideGetWfmDataUseCase(ControlRepository controlFilterRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetWfmDataUseCase(controlFilterRepository));
  }
}
