/*
 * Builds a KVKKRepository from a KVKKApiService and an Android Context by delegating to
 * AppModule.INSTANCE. Both providers are read on each get(), service before context, and the
 * module's result must not be null.
 */
package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.KVKKRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideKVKKRepository}. get() asks every provider again and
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
public final class AppModule_ProvideKVKKRepositoryFactory implements Factory<KVKKRepository> {
  private final Provider<KVKKApiService> kvkkApiServiceProvider;

  // The component decides which Context binding arrives here; this factory does not choose between
  // an application and an activity context.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideKVKKRepositoryFactory(Provider<KVKKApiService> kvkkApiServiceProvider, Provider<Context> contextProvider) {
    this.kvkkApiServiceProvider = kvkkApiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public KVKKRepository get() {
    // The service is requested before the context, matching the parameter order of the module
    // method.
    return provideKVKKRepository(kvkkApiServiceProvider.get(), contextProvider.get());
  }

  // Each call builds a separate factory holding the two given providers.
  public static AppModule_ProvideKVKKRepositoryFactory create(Provider<KVKKApiService> kvkkApiServiceProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideKVKKRepositoryFactory(kvkkApiServiceProvider, contextProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static KVKKRepository provideKVKKRepository(KVKKApiService kvkkApiService, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKVKKRepository(kvkkApiService, context));
  }
}
