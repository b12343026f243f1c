/*
 * Supplies a CheckKvkkStatusUseCase that AppModule.INSTANCE.provideCheckKvkkStatusUseCase builds
 * from a KVKKRepository. get() resolves the repository from the stored provider and passes it to
 * the static method. That method throws NullPointerException if the module yields null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideCheckKvkkStatusUseCase}. get() asks every provider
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
public final class AppModule_ProvideCheckKvkkStatusUseCaseFactory implements Factory<CheckKvkkStatusUseCase> {
  // Final and set once in the constructor, so the provider cannot be swapped after create().
  private final Provider<KVKKRepository> kvkkRepositoryProvider;

  public AppModule_ProvideCheckKvkkStatusUseCaseFactory(Provider<KVKKRepository> kvkkRepositoryProvider) {
    this.kvkkRepositoryProvider = kvkkRepositoryProvider;
  }

  @Override
  public CheckKvkkStatusUseCase get() {
    return provideCheckKvkkStatusUseCase(kvkkRepositoryProvider.get());
  }

  public static AppModule_ProvideCheckKvkkStatusUseCaseFactory create(Provider<KVKKRepository> kvkkRepositoryProvider) {
    return new AppModule_ProvideCheckKvkkStatusUseCaseFactory(kvkkRepositoryProvider);
  }

  public static CheckKvkkStatusUseCase provideCheckKvkkStatusUseCase(KVKKRepository kvkkRepository) {
    // The non-null check runs only after the module method returns. If the module method itself
    // throws, that exception propagates unchanged.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckKvkkStatusUseCase(kvkkRepository));
  }
}
