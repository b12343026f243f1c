/*
 * Produces a ControlRepository from a ControlApiService via AppModule.INSTANCE. Construction just
 * stores the service provider; each get() reads that provider, passes the service to the static
 * method and returns its checked result.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.control.ControlApiService;
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideControlFilterRepository}. get() asks every provider
 * again and calls the module method; scoping, if any, comes from the DoubleCheck the component
 * wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideControlFilterRepositoryFactory implements Factory<ControlRepository> {
  private final Provider<ControlApiService> controlFilterServiceProvider;

  public AppModule_ProvideControlFilterRepositoryFactory(Provider<ControlApiService> controlFilterServiceProvider) {
    this.controlFilterServiceProvider = controlFilterServiceProvider;
  }

  @Override
  public ControlRepository get() {
    // Resolving the service here, not in the constructor, lets the component create this factory
    // before the service binding has produced a value.
    return provideControlFilterRepository(controlFilterServiceProvider.get());
  }

  public static AppModule_ProvideControlFilterRepositoryFactory create(Provider<ControlApiService> controlFilterServiceProvider) {
    return new AppModule_ProvideControlFilterRepositoryFactory(controlFilterServiceProvider);
  }

  public static ControlRepository provideControlFilterRepository(ControlApiService controlFilterService) {
    // Throws NullPointerException if the module returns null, so a ControlRepository from here is
    // never null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideControlFilterRepository(controlFilterService));
  }
}
